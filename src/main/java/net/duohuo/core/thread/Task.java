package net.duohuo.core.thread;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Work for ThreadWorker: doInBackground runs on a worker thread; transfer(value, state) hands a
 * value to doInUI on the UI thread with that state; when doInBackground returns, doInUI runs once
 * more with null and state 0. Nothing reaches doInUI once the task's Activity is finishing or
 * destroyed, as its views are gone.
 */
public class Task {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private final Context context;

    public Task(Context context) {
        this.context = context;
    }

    public void doInBackground() {
    }

    public void doInUI(Object result, Integer state) {
    }

    public void transfer(final Object value, final Integer state) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
                    return;
                }
                doInUI(value, state);
            }
        });
    }

    void run() {
        doInBackground();
        transfer(null, 0);
    }
}
