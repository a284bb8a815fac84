/*
 * Shows, as a one-column list, the songs of the playlist held in the static
 * DD_ScreenMirroringActivity.selectedPlaylist. onCreate inflates the layout, copies each playlist
 * entry's feed item into songs, and gives both lists to PlaylistSongsAdapter. It then wires the
 * back button and logs a screen event to Firebase Analytics and AnalyticsLogger. Exceptions are
 * recorded through CrashReporter instead of ending the activity, so selectedPlaylist must be set
 * before this screen opens.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.musicplayer;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.seltevo.miracastreceiverapp.assistantalltv.R;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_ScreenMirroringActivity;

import crash.CrashReporter;

import analytics.AnalyticsLogger;

import java.util.ArrayList;
import java.util.List;

import app.adapter.PlaylistSongsAdapter;

import app.model.FeedItem;

public class ViewPLaylistSongsActivity extends AppCompatActivity {

    public RecyclerView songsRecyclerView;
    public List<FeedItem> songs;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_view_playlist_songs);

            // songs is filled in the same order as selectedPlaylist.messages, so position i in one matches
            // position i in the other.
            songs = new ArrayList<>();

            songsRecyclerView = findViewById(R.id.songs_recycler_view);
            backButton = findViewById(R.id.back_btn);
            // Tells the RecyclerView that adapter changes do not alter its own size, so it can
            // skip resizing itself.
            songsRecyclerView.setHasFixedSize(true);
            // A span count of 1 makes the grid lay out one item per row.
            songsRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

            // Collect the feed item of every entry in the selected playlist
            for (int i = 0; i < DD_ScreenMirroringActivity.selectedPlaylist.messages.size(); i++) {
                // A null playlist or messages list throws here and skips the adapter, leaving the
                // list empty.
                FeedItem feedItem = DD_ScreenMirroringActivity.selectedPlaylist.messages.get(i).item;
                songs.add(feedItem);
            }

            // Both lists go to the adapter, and their matching order lets one position refer to
            // the same song in each.
            PlaylistSongsAdapter adapter = new PlaylistSongsAdapter(
                    this, DD_ScreenMirroringActivity.selectedPlaylist.messages, songs
            );

            songsRecyclerView.setAdapter(adapter);

            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            // Analytics failures are handled here so they never reach the outer catches, since
            // setup is already done.
            try {
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.ITEM_ID, "ViewPLaylistSongsActivity");
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, "ViewPLaylistSongsActivity");
                firebaseAnalytics.logEvent("ViewPLaylistSongsActivity", params);
                AnalyticsLogger.logEvent("ViewPLaylistSongsActivity");
            } catch (NullPointerException npe) {
                CrashReporter.getInstance().log("activity CASY");
                CrashReporter.getInstance().record(npe);
            } catch (Exception e) {
                CrashReporter.getInstance().log("activity CAST");
                CrashReporter.getInstance().record(e);
            }

        } catch (NullPointerException e) {
            CrashReporter.getInstance().record(e);
        } catch (Exception e) {
            CrashReporter.getInstance().record(e);
        }
    }
}
