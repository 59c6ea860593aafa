package net.duohuo.core.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs Tasks on worker threads, a new one when all are busy, so a long task (a code screen's
 * minute of countdown) keeps no other task waiting.
 */
public class ThreadWorker {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static void execute(final Task task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                task.run();
            }
        });
    }
}
