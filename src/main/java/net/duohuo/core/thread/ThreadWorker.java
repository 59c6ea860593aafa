package net.duohuo.core.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs Tasks on a small pool of worker threads.
 */
public class ThreadWorker {
    private static final ExecutorService executor = Executors.newFixedThreadPool(3);

    public static void execute(final Task task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                task.run();
            }
        });
    }
}
