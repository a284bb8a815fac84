/*
 * Runs the video folder screen FolderFragment, reached from the home screen's video button once
 * storage permissions are granted. setUp installs VideoStore and fixes the DCIM root; each test
 * adds videos and builds the screen, then checks the folder rows and their counts, the empty view,
 * or that the folder query closed its cursor. A refresh is triggered by calling the
 * SwipeRefreshLayout's private listener through reflection, and the list is laid out again before
 * its rows are counted.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.gallery;

import static com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.gallery.VideoStore.addVideo;
import static com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.gallery.VideoStore.layout;
import static com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.gallery.VideoStore.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltevo.miracastreceiverapp.assistantalltv.R;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_ScreenMirroringActivity;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoFoldersTest {
    private Application app;
    private File root;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        VideoStore.install();
        root = new File(app.getFilesDir(), "DCIM");
    }

    @Test
    public void listsEachVideoFolderWithItsCountRefreshesAndOpensIt() throws Exception {
        addVideo(new File(root, "Movies"), "a.mp4", 65000, 100);
        addVideo(new File(root, "Movies"), "b.mp4", 5000, 200);
        // A nested folder is its own entry, named by its last path part, Trips, and is not counted
        // into Movies.
        addVideo(new File(root, "Movies/Trips"), "c.mp4", 5000, 300);
        // Home screen: video button, storage granted
        DD_ScreenMirroringActivity home = Robolectric.buildActivity(DD_ScreenMirroringActivity.class).create().get();
        // The click asks for storage permissions; answering request code 101 with both granted is
        // what makes the home screen start the folder screen.
        home.findViewById(R.id.video).performClick();
        home.onRequestPermissionsResult(101, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Read from the home activity's own queue, then passed to buildActivity so the folder
        // screen gets the intent the home screen sent.
        Intent folders = shadowOf(home).getNextStartedActivity();
        FolderFragment activity = Robolectric.buildActivity(FolderFragment.class, folders).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        layout(list);

        // One row per folder holding videos: Movies with two files and Trips with one.
        assertEquals(2, list.getChildCount());
        assertEquals("Movies", text(list.getChildAt(0), R.id.video_folder_name));
        assertEquals("2 Videos", text(list.getChildAt(0), R.id.video_folder_count));
        assertEquals("Trips", text(list.getChildAt(1), R.id.video_folder_name));
        assertEquals("1 Video", text(list.getChildAt(1), R.id.video_folder_count));
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());

        list.getChildAt(0).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoFilesActivity.class.getName(), next.getComponent().getClassName());
        // The folder is passed by name only, in the folderName extra that VideoFilesActivity
        // reads.
        assertEquals("Movies", next.getStringExtra("folderName"));

        addVideo(new File(root, "Clips"), "d.mp4", 5000, 400);
        refresh(activity);
        layout(list);
        // The refresh queries again, so the Clips folder added after start shows up as a third row
        // once the list is laid out again.
        assertEquals(3, list.getChildCount());

        activity.findViewById(R.id.back_Button).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * mListener is a private field of SwipeRefreshLayout, so this depends on the library's
     * internal field name; onRefresh is called directly, with no gesture or spinner.
     */
    private static void refresh(FolderFragment activity) throws Exception {
        SwipeRefreshLayout refresh = activity.findViewById(R.id.swip_refresh_layout);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    @Test
    public void emptyViewShowsWhenThereIsNoVideoAndGoesWhenARefreshFindsOne() throws Exception {
        // Built with no intent and no videos, so the empty view must show from the start.
        FolderFragment activity = Robolectric.buildActivity(FolderFragment.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
        addVideo(new File(root, "Clips"), "d.mp4", 5000, 400);
        refresh(activity);
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void theFolderQueryClosesItsCursor() throws Exception {
        addVideo(new File(root, "Clips"), "d.mp4", 5000, 400);
        Robolectric.buildActivity(FolderFragment.class).setup();
        // Requires the cursor VideoStore keeps as lastCursor to be closed by the time setup
        // returns.
        assertTrue(VideoStore.lastCursor.isClosed());
    }
}
