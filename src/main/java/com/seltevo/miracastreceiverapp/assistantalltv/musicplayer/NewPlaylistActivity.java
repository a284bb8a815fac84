/*
 * Builds a playlist from a typed name and the songs ticked in a list of
 * DD_ScreenMirroringActivity.songs. The ticks collect in the shared static selectedSongs, which
 * onCreate empties first. save checks the input, wraps each ticked song in a MessageEntry inside a
 * new SectionGroup, and appends it to the shared groupList. It then starts SavePlaylistsTask to
 * write the whole list and closes the screen.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.musicplayer;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltevo.miracastreceiverapp.assistantalltv.R;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_ScreenMirroringActivity;

import app.adapter.SongAdapter;
import app.model.FeedItem;
import app.model.GroupList;
import app.model.MessageEntry;
import app.model.SectionGroup;

import java.util.ArrayList;

/**
 * New playlist: a name and a check list of the scanned songs. Save adds the playlist to
 * DD_ScreenMirroringActivity.groupList and stores all playlists.
 */
public class NewPlaylistActivity extends AppCompatActivity {
    public EditText nameInput;
    public RecyclerView songList;

    /**
     * Writes every playlist to the home screen's preferences as JSON under "allPlaylists"; the home
     * screen reads them back on its next start.
     */
    public static class SavePlaylistsTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... voids) {
            try {
                // commit writes synchronously, which is fine off the main thread. Any exception,
                // whether from serializing the list or from writing it, is only printed, so the
                // playlist then lives only in the in-memory groupList.
                DD_ScreenMirroringActivity.prefsEditor.putString("allPlaylists", DD_ScreenMirroringActivity.gson.toJson(DD_ScreenMirroringActivity.groupList)).commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_playlist);
        // SongAdapter and SongCheckListener keep the ticked songs here.
        DD_ScreenMirroringActivity.selectedSongs = new ArrayList<>();
        nameInput = findViewById(R.id.playlist_name);
        songList = findViewById(R.id.playlist_songs);
        songList.setLayoutManager(new GridLayoutManager(this, 1));
        songList.setAdapter(new SongAdapter(this, DD_ScreenMirroringActivity.songs));
        findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.playlist_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    public void save() {
        String name = nameInput.getText().toString().trim();
        // The name is trimmed first, so a blank name counts as empty. A name already in use is not
        // checked and becomes a second playlist with that name.
        if (name.isEmpty() || DD_ScreenMirroringActivity.selectedSongs.isEmpty()) {
            Toast.makeText(this, R.string.music_playlist_incomplete, Toast.LENGTH_SHORT).show();
            return;
        }
        SectionGroup playlist = new SectionGroup(name);
        for (FeedItem item : DD_ScreenMirroringActivity.selectedSongs) {
            playlist.messages.add(new MessageEntry(true, item, null));
        }
        // groupList is still null before the first playlist exists.
        if (DD_ScreenMirroringActivity.groupList == null) {
            DD_ScreenMirroringActivity.groupList = new GroupList();
        }
        DD_ScreenMirroringActivity.groupList.getGroups().add(playlist);
        // The task is static and holds no reference to this activity, so finishing right away
        // doesn't leave it pointing at a closed screen.
        new SavePlaylistsTask().execute();
        finish();
    }
}
