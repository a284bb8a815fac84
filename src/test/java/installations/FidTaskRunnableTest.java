/*
 * Runs the id-generation task on a fresh Firebase installations object and checks that it creates
 * an id, stores it as registered, keeps it in j and passes it once to the listener added to k. It
 * then checks that two more runs, with the boolean argument false and then true, leave all of that
 * unchanged. It also checks that the task releases the file lock it takes in the app's files
 * directory.
 */
package installations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.firebase.installations.FirebaseInstallations;

import core.AppHandle;
import fidstore.FidEntry;
import fidstore.FidStore;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FidTaskRunnableTest {
    @Test
    public void firstRunRegistersAFreshIdAndLaterRunsKeepIt() throws Exception {
        FirebaseInstallations installations = new FirebaseInstallations();
        // The app handle's context is the Robolectric application, and the test builds the lock
        // file's path from that context's files directory.
        installations.a = new AppHandle();
        installations.a.context = RuntimeEnvironment.getApplication();
        List<String> told = new ArrayList<>();
        installations.k.add(told::add);

        new FidTaskRunnable(installations, false, 1).run();
        FidEntry stored = installations.c.c();
        assertEquals(FidStore.Status.REGISTERED, stored.getStatus());
        String fid = stored.getFid();
        assertTrue(fid, fid.matches("[cdef][A-Za-z0-9_-]{21}"));
        assertEquals(fid, installations.j);
        assertEquals(List.of(fid), told);
        // the cross-process lock was taken on the named file and freed
        File lockFile = new File(installations.a.context.getFilesDir(), "generatefid.lock");
        // In one JVM, a lock still held on this file makes tryLock throw
        // OverlappingFileLockException, and a lock held by another process makes it return null,
        // so a non-null lock shows the task released its lock.
        try (FileChannel channel = new RandomAccessFile(lockFile, "rw").getChannel()) {
            assertNotNull(channel.tryLock());
        }

        new FidTaskRunnable(installations, false, 1).run();
        new FidTaskRunnable(installations, true, 1).run();
        assertEquals(fid, installations.c.c().getFid());
        assertEquals(FidStore.Status.REGISTERED, installations.c.c().getStatus());
        assertEquals(fid, installations.j);
        // The list still holding one entry shows the later runs did not notify the listener again.
        assertEquals(List.of(fid), told);
    }
}
