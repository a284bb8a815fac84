/*
 * Exercises small classes whose behaviour is picked by a tag or kind. The cases are a named easing
 * curve, a rating read from a bundle, cursor rows grouped into a map, a task that completes its
 * source even when its handler throws, a report file deleted after a task succeeds, and an
 * activity that gets finished. Each test builds its input by hand and checks only the visible
 * outcome: a value, a thrown message, map sizes, a file's existence or the activity's finishing
 * state.
 */
package internals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.MatrixCursor;
import android.os.Bundle;

import androidx.constraintlayout.core.state.a_2;
import androidx.constraintlayout.core.state.e_2;

import app.listeners.CallbackRouter;
import com.applovin.exoplayer2.e.b.c_2;
import com.google.android.exoplayer2.p_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.my.target.common.MyTargetActivity;
import dns.DnsTask;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchersTest {
    @Test
    public void easingTagEvaluatesTheNamedConstraintLayoutCurve() {
        // The 1e-4 tolerance allows for float rounding when the curve is evaluated at 0.5.
        assertEquals(0.8179f, new a_2("decelerate").getInterpolation(0.5f), 1e-4f);
    }

    @Test
    public void googleExoPlayerRatingTagDispatchesOnTheStoredType() {
        Bundle heart = new Bundle();
        heart.putInt("0", 0);
        // With tag 14 the int under key "0" selects the rating type, and type 0 yields a p_2.
        assertTrue(new e_2(14).fromBundle_2(heart) instanceof p_2);
        Bundle unknown = new Bundle();
        unknown.putInt("0", 7);
        // An unlisted type such as 7 is rejected, and its number appears in the message.
        IllegalArgumentException error =
                assertThrows(IllegalArgumentException.class, () -> new e_2(14).fromBundle_2(unknown));
        assertEquals("Unknown RatingType: 7", error.getMessage());
    }

    @Test
    public void dataTransportMapTagGroupsCursorRowsById() {
        MatrixCursor rows = new MatrixCursor(new String[] {"_id", "backend_name", "extras"});
        rows.addRow(new Object[] {1L, "cct", "a"});
        rows.addRow(new Object[] {1L, "fl", "b"});
        rows.addRow(new Object[] {2L, "cct", "c"});
        // Rows with the same _id collect into one set, so id 1 with two rows gives size 2 and id 2
        // with one row gives size 1.
        Map<Long, Set<?>> byId = new HashMap<>();
        new c_2(byId).apply(rows);
        assertEquals(2, byId.get(1L).size());
        assertEquals(1, byId.get(2L).size());
    }

    @Test
    public void firebaseMessagingKindCompletesItsTaskEvenWhenHandlingThrows() {
        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        // The handler throws with the intent's action as its message, so the test can check that
        // this exact exception escapes run while the source still completes successfully.
        DnsTask task = new DnsTask(intent -> {
            throw new IllegalStateException(intent.getAction());
        }, new Intent("push"), done);
        assertEquals("push", assertThrows(IllegalStateException.class, task::run).getMessage());
        assertTrue(done.getTask().isSuccessful());
    }

    @Test
    public void crashlyticsTagDeletesTheEnqueuedReportFile() throws Exception {
        File file = File.createTempFile("report", ".json");
        // The report supplies only the temp file and a session name. A successful task carrying it
        // gives TRUE and deletes the file, and a failed task gives FALSE without needing a report.
        j5.b0_2 report = new j5.b0_2() {
            @Override public File b() { return file; }
            @Override public String c() { return "session"; }
        };
        assertEquals(Boolean.TRUE, new c_2(new j5.k0_2()).then(Tasks.forResult(report)));
        assertFalse(file.exists());
        assertEquals(Boolean.FALSE, new c_2(new j5.k0_2()).then(Tasks.forException(new Exception())));
    }

    @Test
    public void myTargetActivityKindFinishesTheActivity() {
        MyTargetActivity activity = Robolectric.buildActivity(MyTargetActivity.class).setup().get();
        // Calling a() on the router built around the activity is expected to finish that activity.
        new CallbackRouter(activity).a();
        assertTrue(activity.isFinishing());
    }
}
