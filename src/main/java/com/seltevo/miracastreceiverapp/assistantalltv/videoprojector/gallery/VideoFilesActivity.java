/*
 * Reads a folder name from the launching intent, shows it as the heading, and lists that folder's
 * MediaStore videos in a two-column grid through VideoAdapter. loadVideos runs at creation and on
 * each swipe refresh, building a new adapter each time. A banner ad is loaded unless a purchase
 * flag is set in PreferenceHelper. Failures in onCreate go to ErrorLogger.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.gallery;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import logging.ErrorLogger;
import com.seltevo.miracastreceiverapp.assistantalltv.R;
import com.yodo1.mas.banner.Yodo1MasBannerAdView;

import adapters.VideoAdapter;

import java.io.File;
import java.util.ArrayList;

import prefs.PreferenceHelper;

/**
 * Shows MediaStore videos whose data path contains the folder name passed in the "folderName"
 * extra.
 */
public class VideoFilesActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public VideoAdapter adapter;
    /**
     * Set once in onCreate; loadVideos uses it both for the query pattern and for the exact folder
     * check.
     */
    public String folderName;
    public SwipeRefreshLayout refreshLayout;
    public ImageView backButton;
    /**
     * Stays null when a purchase flag is set, because the banner is hidden instead.
     */
    public Yodo1MasBannerAdView adView;
    public static final int defaultFlag = 0;

    @Override
    public void onBackPressed() {
        // Only calls the superclass, so back works as the default.
        super.onBackPressed();
    }

    // Loads the videos of the named folder and shows them in a two-column grid
    public final void loadVideos() {
        // The ? placeholder is bound from selectionArgs, so the folder name is passed as a value
        // and not spliced into the SQL text.
        String selection = MediaStore.Video.Media.DATA + " like?";
        // Wildcards on both sides match the name anywhere in the path, so "Camera" also matches
        // ".../CameraRoll/x.mp4"; the loop keeps only files whose own folder has the name. A
        // missing extra makes the pattern "%null%".
        String[] selectionArgs = new String[]{"%" + folderName + "%"};
        ArrayList<MediaFiles> mediaFiles = new ArrayList<>();
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // With a null projection every column is returned; with a null sort order the provider
        // decides the order.
        Cursor cursor = getContentResolver().query(uri, null, selection, selectionArgs, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                    String title = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.TITLE));
                    String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                    String size = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                    String duration = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                    String dateAdded = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED));
                    // The check is an exact, case-sensitive match on the immediate parent
                    // directory name, for example "Camera" for ".../DCIM/Camera/a.mp4".
                    if (!new File(path).getParentFile().getName().equals(folderName)) {
                        continue;
                    }
                    MediaFiles m = new MediaFiles(id, title, displayName, size, duration, path, dateAdded);
                    mediaFiles.add(m);
                }
            } finally {
                // The finally block closes the cursor even if a row throws.
                cursor.close();
            }
        }
        // Each call replaces the previous adapter, so a refresh shows only the rows from this
        // query.
        adapter = new VideoAdapter(mediaFiles, VideoFilesActivity.this);
        recyclerView.setAdapter(adapter);
        // A span count of 2 lays the videos out two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(VideoFilesActivity.this, 2));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.fragment__layout_main_activity);
            // This is null when the extra is absent; the heading then shows no text.
            folderName = getIntent().getStringExtra("folderName");
            recyclerView = findViewById(R.id.recycler_view);
            refreshLayout = findViewById(R.id.swip_refresh_layout);
            backButton = findViewById(R.id.back_Button);
            TextView folderNameTv = findViewById(R.id.headlineone);
            folderNameTv.setText(folderName);

            // A failed load is logged here, so the refresh listener, banner and back button are
            // still set up.
            try {
                // loadVideos runs only after recyclerView is found, because it sets the adapter on
                // it.
                loadVideos();
            } catch (Exception e) {
                ErrorLogger.logException("activity splash", e);
            }
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    loadVideos();
                    refreshLayout.setRefreshing(false);
                }
            });

            // These are the same two preference reads used on the profile screen; they are read
            // once per creation.
            boolean isPay = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);
            boolean isSubscriptionPurchase = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);
            // Buyers see no banner
            if (isPay || isSubscriptionPurchase) {
                findViewById(R.id.banner_lin).setVisibility(View.GONE);

            } else {
                adView = findViewById(R.id.ysw_banner_ad_view);
                // The placement string names this banner slot to the ad library.
                adView.setAdPlacement("banner_VideoFilesActivity");
                adView.loadAd();

            }

            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closes this screen and returns to the folder list that started it.
                    finish();
                }
            });

        } catch (NullPointerException nullPointerException) {
            // An exception outside the inner try skips the rest of the setup, leaving later views
            // without listeners.
            ErrorLogger.logNullPointerException("activity splash", nullPointerException);
        } catch (Exception e) {
            ErrorLogger.logException("activity splash", e);
        }
    }
}
