/*
 * Checks VideoFilesActivity, opened with a folderName extra, against videos that VideoStore places
 * in two DCIM folders. setUp adds two Movies files and one Clips file and keeps one intent, so
 * both tests build the activity the same way and differ only in the premium preference. The first
 * test reads a row's title, duration, size and thumbnail plus the banner and back button; the
 * second shows that premium users get no banner.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.gallery;

import static com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.gallery.VideoStore.addVideo;
import static com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.gallery.VideoStore.layout;
import static com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.gallery.VideoStore.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltevo.miracastreceiverapp.assistantalltv.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class VideoFilesTest {
    private Application app;
    private Intent intent;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        VideoStore.install();
        // Every folder sits under the app's own files directory, which Robolectric gives a fresh
        // start in each test.
        File root = new File(app.getFilesDir(), "DCIM");
        addVideo(new File(root, "Movies"), "a.mp4", 65000, 100);
        // 3725000 ms is 1 h 2 min 5 s, which exercises the hour form "1:02:05", while 65000 ms
        // gives "1:05".
        addVideo(new File(root, "Movies"), "b.mp4", 3725000, 200);
        addVideo(new File(root, "Clips"), "c.mp4", 5000, 300);
        intent = new Intent(app, VideoFilesActivity.class).putExtra("folderName", "Movies");
    }

    @Test
    public void showsTheFolderVideosWithThumbnailDurationSizeAndBanner() {
        VideoFilesActivity activity = Robolectric.buildActivity(VideoFilesActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        layout(list);

        assertEquals("Movies", text(activity.getWindow().getDecorView(), R.id.headlineone));
        // Only the two Movies files are listed; c.mp4 is in Clips.
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(0);
        // The title shows the file name without its .mp4 extension.
        assertEquals("a", text(row, R.id.title));
        assertEquals("1:05", text(row, R.id.sub_title));
        assertEquals("1:02:05", text(list.getChildAt(1), R.id.sub_title));
        // The expected size goes through formatShortFileSize, so the check follows the locale's
        // unit text instead of a fixed string.
        assertEquals(Formatter.formatShortFileSize(app, 2048), text(row, R.id.size));
        assertNotNull(((ImageView) row.findViewById(R.id.thumbnail)).getDrawable());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.banner_lin).getVisibility());

        activity.findViewById(R.id.back_Button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void premiumUsersSeeNoBanner() {
        PreferenceHelper.save(app, "false", true);
        VideoFilesActivity activity = Robolectric.buildActivity(VideoFilesActivity.class, intent).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.banner_lin).getVisibility());
    }
}
