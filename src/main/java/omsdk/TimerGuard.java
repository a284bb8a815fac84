package omsdk;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Runs work at once unless locked; while locked (elapsedRealtime before lockedUntil) the work is
 * posted on the main thread for when the lock ends.
 */
public class TimerGuard {

    public long lockedUntil;

    public void postWhenReleased(Runnable task) {
        long remaining = lockedUntil - SystemClock.elapsedRealtime();
        if (remaining <= 0) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(task, remaining);
        }
    }
}
