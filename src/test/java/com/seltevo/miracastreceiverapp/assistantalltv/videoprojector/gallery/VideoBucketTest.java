/*
 * Follows a video bucket from its row in BucketAdapter to DD_VIDEO_LIST_ACTIVITY and on to the
 * player. VideoStore puts video files under the app's files directory; the adapter gets hand-made
 * BucketItems, so the count label comes from each item's count string, while the listed videos
 * follow the bucket id. The test then checks that the list holds only the Movies videos and that
 * tapping its first row plays b.mp4, the file the test names newest.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.gallery;

import static com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.gallery.VideoStore.addVideo;
import static com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.gallery.VideoStore.layout;
import static com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.gallery.VideoStore.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.seltevo.miracastreceiverapp.assistantalltv.R;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_VIDEO_LIST_ACTIVITY;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_VIDEO_PLAYER_ACTIVITY;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.videoui.BucketAdapter;
import app.videoui.BucketItem;
import app.videoui.VideoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoBucketTest {

    @Test
    public void bucketRowOpensTheBucketVideoListWhichPlays() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Installed before any video is added and before any screen or adapter queries for videos.
        VideoStore.install();
        File movies = new File(app.getFilesDir(), "DCIM/Movies");
        addVideo(movies, "a.mp4", 65000, 100);
        // Its last argument, 200, is larger than a.mp4's 100, and the list is expected to put this
        // file first.
        File newest = addVideo(movies, "b.mp4", 5000, 200);
        addVideo(new File(app.getFilesDir(), "DCIM/Clips"), "c.mp4", 5000, 300);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The second bucket's id "0" is only bound, never clicked; it exists to exercise the
        // singular label.
        BucketAdapter adapter = new BucketAdapter(host, Arrays.asList(
                bucket(VideoStore.bucketId(movies), "Movies", "2"), bucket("0", "Clips", "1")), host);
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(host), 0);
        // Binding position 1 and then 0 into one holder shows the label is rewritten on each bind:
        // count "1" gives "1 Video" and "2" gives "2 Videos".
        adapter.onBindViewHolder(row, 1);
        assertEquals("1 Video", text(row.itemView, R.id.count));
        adapter.onBindViewHolder(row, 0);
        assertEquals("2 Videos", text(row.itemView, R.id.count));

        row.itemView.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(DD_VIDEO_LIST_ACTIVITY.class.getName(), open.getComponent().getClassName());
        // The recorded intent is replayed into a real list activity, so the list reads exactly the
        // extras the adapter put in.
        DD_VIDEO_LIST_ACTIVITY activity = Robolectric.buildActivity(DD_VIDEO_LIST_ACTIVITY.class, open).setup().get();
        assertEquals("Movies", text(activity.getWindow().getDecorView(), R.id.video_list_title));
        RecyclerView list = activity.findViewById(R.id.video_list);
        layout(list);
        // Two rows only: c.mp4 in DCIM/Clips belongs to a different bucket and is left out.
        assertEquals(2, list.getChildCount());

        list.getChildAt(0).performClick();
        Intent play = shadowOf(app).getNextStartedActivity();
        assertEquals(DD_VIDEO_PLAYER_ACTIVITY.class.getName(), play.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        ArrayList<VideoItem> videos = (ArrayList<VideoItem>) play.getSerializableExtra("list");
        // The player gets the whole list plus a position, and indexing the list by that position
        // must land on b.mp4.
        assertEquals(newest.getPath(), videos.get(play.getIntExtra("position", -1)).path);
    }

    /**
     * Builds a BucketItem from plain strings; count is kept as text, the same form the adapter
     * turns into its label.
     */
    private static BucketItem bucket(String id, String name, String count) {
        BucketItem item = new BucketItem();
        item.bucketId = id;
        item.name = name;
        item.count = count;
        return item;
    }
}
