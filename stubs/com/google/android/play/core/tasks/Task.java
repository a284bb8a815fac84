// Stand-in for Google Play Core (com.google.android.play.core): a task that is already complete; listeners are called on the main looper.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import playtasks.PlaySuccessListener;

public class Task {

    private final boolean successful;
    private final Object result;

    public Task(boolean successful, Object result) {
        this.successful = successful;
        this.result = result;
    }

    public Task addOnSuccessListener(Executor executor, PlaySuccessListener listener) {
        if (successful) {
            executor.execute(() -> listener.onSuccess(result));
        }
        return this;
    }

    /** Adds a completion listener. */
    public Task a(u4.a_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
        return this;
    }

    /** Result; null when the task failed. */
    public Object c() {
        return result;
    }

    /** Whether the task succeeded. */
    public boolean d() {
        return successful;
    }
}
