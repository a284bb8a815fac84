/*
 * Lists one group of songs in a single-column RecyclerView through PlaylistSongsAdapter. songs()
 * picks the group: it reads the chosen album here, while the artist and folder screens override it
 * to read selectedArtist or folderSongs. The list is read once in onCreate, from statics that the
 * picking page sets before it starts this screen.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.musicplayer;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltevo.miracastreceiverapp.assistantalltv.R;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_ScreenMirroringActivity;

import app.adapter.PlaylistSongsAdapter;
import app.model.FeedItem;
import crash.CrashReporter;

/**
 * Lists the songs of the album chosen on the albums page (DD_ScreenMirroringActivity.selectedAlbum), one per row; a row plays them from that song.
 */
public class ViewAlbumSongsActivity extends AppCompatActivity {

    public RecyclerView songsRecyclerView;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole setup sits inside the try, super.onCreate included. An exception such as a
        // null selectedAlbum is therefore reported, and the rest of the setup is skipped.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_view_playlist_songs);
            songsRecyclerView = findViewById(R.id.songs_recycler_view);
            backButton = findViewById(R.id.back_btn);
            // A fixed size tells the RecyclerView that item changes never resize the list itself,
            // so it can skip a full layout when they happen.
            songsRecyclerView.setHasFixedSize(true);
            songsRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
            songsRecyclerView.setAdapter(new PlaylistSongsAdapter(this, null, songs()));
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } catch (NullPointerException e) {
            CrashReporter.getInstance().recordException(e);
        } catch (Exception e) {
            CrashReporter.getInstance().recordException(e);
        }
    }

    /** The songs this screen lists. */
    protected List<FeedItem> songs() {
        return DD_ScreenMirroringActivity.selectedAlbum.items;
    }
}
