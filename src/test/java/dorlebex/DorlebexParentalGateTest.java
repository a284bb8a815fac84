/*
 * Tests what a click on promoted content does through PromotedContentLauncher.handleContentClick.
 * With the SolleTix lock off, a Play item opens its market URL at once. With it on, a dialog asks
 * for the sum of two numbers, and the store opens only after the right button is tapped. The
 * helper answer reads the question and taps a matching or non-matching button. Other tests check
 * where the correct button falls and how often a right answer is reported.
 */
package dorlebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.host.ContentItem;
import app.solletix.SolleTixDialog;
import content.ActionType;
import manager.Analytics_Manager;
import promotion.PromotedContentLauncher;

@RunWith(RobolectricTestRunner.class)
public class DorlebexParentalGateTest {

    private Activity activity;
    private ContentItem playItem;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        playItem = new ContentItem();
        playItem.id = "com.example.app";
        playItem.action = ActionType.GOOGLE_PLAY_APPLICATION;
        // Reset so this test starts with lastClickTime 0, whatever an earlier test stored there.
        PromotedContentLauncher.lastClickTime = 0;
    }

    private void click() {
        // Reset before each call, so a second click in the same test starts from the same value as
        // the first.
        PromotedContentLauncher.lastClickTime = 0;
        // Each click uses widget type Interstitial and style 7 for a Google Play item with id
        // com.example.app.
        PromotedContentLauncher.handleContentClick(activity, playItem, "Interstitial", "7", 0, false, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withTheLockOffAPlayItemOpensTheStoreAtOnce() {
        click();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.example.app", intent.getDataString());
    }

    @Test
    public void withTheLockOnTheStoreOpensOnlyAfterTheRightSum() {
        SolleTixDialog.setSolleTixActive(activity, true);

        click();
        SolleTixDialog dialog = (SolleTixDialog) ShadowDialog.getLatestDialog();
        answer(dialog, false);
        // A wrong answer shows the retry view and starts nothing.
        assertEquals(View.VISIBLE, dialog.retryView.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Retry closes the dialog, so the next click shows a new one.
        dialog.retryView.performClick();
        assertFalse(dialog.isShowing());

        click();
        dialog = (SolleTixDialog) ShadowDialog.getLatestDialog();
        answer(dialog, true);
        assertFalse(dialog.isShowing());
        assertEquals("market://details?id=com.example.app", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void aPromotedAppClickIsKeptAsAClickReport() {
        playItem.action = ActionType.PROMOTED_PLAY_APPLICATION;
        playItem.data = "market://details?id=com.example.app";
        // clickEvents is read before the click, and its length is compared after.
        JSONArray reports = Analytics_Manager.getInstance(activity).clickEvents;
        int before = reports.length();
        click();
        assertEquals(before + 1, reports.length());
        // The new report is the entry at the old length, with the package name taken from the
        // item's market URL.
        assertEquals("com.example.app", reports.optJSONObject(before).optString("packageName"));
    }

    /** Taps the button showing the sum of "x + y = ?", or one that does not. */
    private static void answer(SolleTixDialog dialog, boolean right) {
        // The question has the form "x + y = ?", so split on spaces puts x at index 0 and y at
        // index 2. For "3 + 4 = ?" the sum is "7".
        String[] parts = dialog.questionView.getText().toString().split(" ");
        String sum = String.valueOf(Integer.parseInt(parts[0]) + Integer.parseInt(parts[2]));
        for (TextView button : new TextView[]{dialog.answerButton1, dialog.answerButton2, dialog.answerButton3,
                dialog.answerButton4}) {
            // With right true, the first button whose text equals the sum is tapped; with right
            // false, the first button whose text differs is tapped.
            if (button.getText().toString().equals(sum) == right) {
                button.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no button matches, for example when all four show the sum and a wrong
        // one is asked for.
        throw new AssertionError("no such answer");
    }

    @Test
    public void theRightSumCanBeOnAnyOfTheFourButtons() {
        SolleTixDialog.setSolleTixActive(activity, true);
        click();
        SolleTixDialog dialog = (SolleTixDialog) ShadowDialog.getLatestDialog();
        boolean[] seen = new boolean[4];
        // Each prepareDialog picks the correct button again. correctIndex must be 0 to 3 to index
        // seen, and all four must appear within 200 tries.
        for (int i = 0; i < 200; i++) {
            dialog.prepareDialog();
            seen[dialog.correctIndex] = true;
        }
        assertTrue(seen[0] && seen[1] && seen[2] && seen[3]);
    }

    @Test
    public void theRightSumInLockModeIsReportedOnce() {
        final List<Boolean> results = new ArrayList<>();
        // The dialog is shown directly with a callback that records every onResult value.
        SolleTixDialog dialog = SolleTixDialog.showDialog(activity, false, 0.5F, 0.5F, new SolleTixDialog.Callback() {
            @Override
            public void onResult(boolean isActive) {
                results.add(isActive);
            }

            @Override
            public void onDismissed() {
            }
        });
        answer(dialog, true);
        assertTrue(SolleTixDialog.isSolleTixActive(activity));
        // The right sum turns the lock on, and onResult(true) must come exactly once.
        assertEquals(1, Collections.frequency(results, true));
    }
}
