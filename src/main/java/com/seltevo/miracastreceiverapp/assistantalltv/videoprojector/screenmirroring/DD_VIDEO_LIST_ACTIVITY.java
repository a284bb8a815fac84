/*
 * Shows the videos of one MediaStore bucket as a vertical list. onCreate sets the screen title
 * from the "name" extra, then loadVideos queries the external video table for the rows whose
 * BUCKET_ID equals the "Bucket" extra, newest DATE_ADDED first, and adds one VideoItem per row to
 * videos. The adapter is built over that same list only after loading, so the first layout already
 * holds every row. A failed load is recorded, and the screen opens with whatever rows were added
 * before the failure.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring;

import android.content.ContentUris;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltevo.miracastreceiverapp.assistantalltv.R;

import java.util.ArrayList;

import adapters.VideoAdapter;
import app.videoui.VideoItem;
import app.videoui.VideoListAdapter;

/**
 * The videos of one bucket: "Bucket" is the MediaStore bucket id, "name" the bucket's title.
 */
public class DD_VIDEO_LIST_ACTIVITY extends AppCompatActivity {
    public RecyclerView recyclerView;
    public VideoListAdapter adapter;
    /**
     * Filled only by loadVideos, in query order, and shared with the adapter as its data.
     */
    public ArrayList<VideoItem> videos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        ((TextView) findViewById(R.id.video_list_title)).setText(getIntent().getStringExtra("name"));
        recyclerView = findViewById(R.id.video_list);
        // A query error or a column missing from the cursor is caught here so the screen still
        // opens; a NullPointerException goes to its own log before the general branch.
        try {
            loadVideos(getIntent().getStringExtra("Bucket"));
        } catch (NullPointerException e) {
            com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity video list", e);
        } catch (Exception e) {
            com.applovin.exoplayer2.e.b.CrashLog.record("activity video list", e);
        }
        // Built after loadVideos returns, so the adapter starts with the full list and no change
        // notification is needed.
        adapter = new VideoListAdapter(this, this, videos);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    public void loadVideos(String bucketId) {
        // A null projection returns every column, and the bucket id is passed as a bound selection
        // argument rather than put into the SQL text.
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Video.Media.BUCKET_ID + " = ?", new String[]{bucketId},
                MediaStore.Video.Media.DATE_ADDED + " DESC");
        // With a null cursor there are no rows to read, so the list stays empty.
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            VideoItem item = new VideoItem();
            item.title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
            item.name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
            item.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
            // The content uri is the video table's uri with the row's _ID appended, e.g. id 42
            // gives that uri ending in /42.
            item.uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID))).toString();
            item.duration = VideoAdapter.formatDuration(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)));
            // SIZE is a byte count; formatShortFileSize turns it into a short readable size for
            // the current locale.
            item.size = Formatter.formatShortFileSize(this, cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)));
            item.resolution = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.RESOLUTION));
            // DATE_ADDED is kept as the cursor's text, which is seconds since the epoch.
            item.dateTaken = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED));
            videos.add(item);
        }
        cursor.close();
    }
}
