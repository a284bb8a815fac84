/*
 * Plays a list of videos passed in the intent, one after another, in a VideoView with a
 * MediaController. readList takes the serialized "list" extra and calls play with the "position"
 * extra, or 0 when it is absent. play stores the index in position, and the completion listener
 * reads it to go on to the next item. onNewIntent runs the same path, so a later intent replaces
 * the list and restarts playback at its own position.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.seltevo.miracastreceiverapp.assistantalltv.R;

import java.util.ArrayList;

import app.videoui.VideoItem;

/**
 * Plays the video at "position" of the "list" extra, then each following video of the list.
 */
public class DD_VIDEO_PLAYER_ACTIVITY extends AppCompatActivity {
    public VideoView videoView;
    public ArrayList<VideoItem> videos;
    public int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        videoView = findViewById(R.id.video_view);
        videoView.setMediaController(new MediaController(this));
        // Reads position as the latest play call set it, so it also follows lists switched in
        // through onNewIntent.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // The last video of the list just stops.
                if (position + 1 < videos.size()) {
                    play(position + 1);
                }
            }
        });
        readList(getIntent());
    }

    /** The list screen starts this one SINGLE_TOP: a new tap switches to the new list and position. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest list for any later read.
        setIntent(intent);
        readList(intent);
    }

    @SuppressWarnings("unchecked")
    public void readList(Intent intent) {
        // A missing "list" extra leaves videos null, and an index out of range makes play throw;
        // either way the exception is logged and nothing starts. E.g. a list of 3 with position 5
        // ends in the general branch.
        try {
            videos = (ArrayList<VideoItem>) intent.getSerializableExtra("list");
            play(intent.getIntExtra("position", 0));
        } catch (NullPointerException e) {
            com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity player", e);
        } catch (Exception e) {
            com.applovin.exoplayer2.e.b.CrashLog.record("activity player", e);
        }
    }

    public void play(int index) {
        position = index;
        VideoItem video = videos.get(index);
        setTitle(video.title);
        // Playback uses the item's path field, not its uri.
        videoView.setVideoPath(video.path);
        videoView.start();
    }
}
