// Stand-in for Firebase Installations: cross-process lock, a file lock on the named file in the app's files folder.
package sync;

import android.content.Context;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public class ProcessLock {
    private final FileChannel channel;
    private final FileLock lock;

    private ProcessLock(FileChannel channel, FileLock lock) {
        this.channel = channel;
        this.lock = lock;
    }

    /** Waits for the lock; null when the file cannot be locked. */
    public static ProcessLock acquire(Context context, String lockName) {
        FileChannel channel = null;
        try {
            channel = new RandomAccessFile(new File(context.getFilesDir(), lockName), "rw").getChannel();
            return new ProcessLock(channel, channel.lock());
        } catch (Exception | Error e) {
            try {
                if (channel != null) {
                    channel.close();
                }
            } catch (Exception ignored) {
            }
            return null;
        }
    }

    public void release() {
        try {
            lock.release();
            channel.close();
        } catch (Exception ignored) {
        }
    }
}
