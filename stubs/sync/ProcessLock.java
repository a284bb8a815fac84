// Stand-in for Firebase Installations: cross-process file lock; none is taken here.
package sync;

import android.content.Context;

public class ProcessLock {
    public static ProcessLock acquire(Context context, String lockName) {
        return null;
    }

    public void release() {
    }
}
