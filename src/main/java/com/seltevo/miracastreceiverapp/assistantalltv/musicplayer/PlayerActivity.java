/*
 * Runs the full-screen music player around one static MediaPlayer that outlives the activity and
 * is shared with PlayerService. onCreate binds the controls into statics, creates the player and
 * its bass and reverb effects once, and sets up the preset and effects tabs. It then either
 * redraws the track already loaded (fromControl) or takes a new list from the intent and plays
 * songPosition. playSong drives the player and notifies the service, and showSong redraws the
 * title, favourite and play state. Next, previous and track completion all move songPosition round
 * the list.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.musicplayer;

import android.content.Intent;
import android.media.MediaPlayer;
import android.media.audiofx.BassBoost;
import android.media.audiofx.PresetReverb;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltevo.miracastreceiverapp.assistantalltv.R;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_ScreenMirroringActivity;

import app.adapter.PresetAdapter;
import app.fragments.AudioEffectsFragment;
import app.model.FeedItem;
import app.model.MessageEntry;
import app.model.MessageList;
import fragments.AnimationHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Music player: plays the list it is given from songPosition, with previous/next, play/pause
 * (through PlayerService), a favourite toggle, the reverb presets and the bass/reverb knobs.
 * The player, the effects and the controls are statics shared with PlayerService and HomeActivity.
 */
public class PlayerActivity extends AppCompatActivity {
    /**
     * Static so playback survives this activity closing; onCreate creates it only when it is
     * absent and never releases it.
     */
    public static MediaPlayer mediaPlayer;
    public static PresetReverb presetReverb;
    public static BassBoost bassBoost;
    /**
     * Index into songsList. A caller sets it before starting this activity, because onCreate never
     * reads a position from the intent.
     */
    public static int songPosition;
    /** The list being played, kept for reopening the player from the mini-player. */
    public static List<FeedItem> songsList = new ArrayList<>();
    public static ImageView nextButton;
    public static ImageView prevButton;
    public static View closeButton;
    /** The play/pause button; PlayerService sets its icon too. */
    public static ImageView playPauseButton;

    public ImageView albumArt, favouriteButton;
    public TextView titleView, artistView;
    public RecyclerView presetList;
    public View effectsContainer;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        albumArt = findViewById(R.id.player_album_art);
        favouriteButton = findViewById(R.id.player_favourite);
        titleView = findViewById(R.id.player_title);
        artistView = findViewById(R.id.player_artist);
        presetList = findViewById(R.id.player_presets);
        effectsContainer = findViewById(R.id.player_effects);
        nextButton = findViewById(R.id.player_next);
        prevButton = findViewById(R.id.player_prev);
        closeButton = findViewById(R.id.player_close);
        playPauseButton = findViewById(R.id.player_play);

        // One full turn every 10 seconds, repeated forever at constant speed and pivoting on the
        // view's centre. AnimationHolder keeps both the animation and the album art so code
        // outside this activity can reach them.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(10000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        AnimationHolder.albumArt = albumArt;
        AnimationHolder.rotateAnimation = rotate;

        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        // The effect views use both effects without a null check, so they exist before the list
        // and the knobs are shown.
        try {
            if (bassBoost == null) {
                // Both effects attach to the player's audio session with priority 0 and are made
                // only once. If a constructor throws, the error is logged and that effect stays
                // null.
                bassBoost = new BassBoost(0, mediaPlayer.getAudioSessionId());
                bassBoost.setEnabled(true);
            }
            if (presetReverb == null) {
                presetReverb = new PresetReverb(0, mediaPlayer.getAudioSessionId());
                presetReverb.setEnabled(true);
            }
        } catch (Exception e) {
            com.applovin.exoplayer2.e.b.CrashLog.record("music", e);
        }

        presetList.setLayoutManager(new GridLayoutManager(this, 1));
        // The seven names follow the order of PresetReverb's preset constants, from PRESET_NONE
        // (0) to PRESET_PLATE (6).
        presetList.setAdapter(new PresetAdapter(this, new ArrayList<>(Arrays.asList(
                "None", "Small Room", "Medium Room", "Large Room", "Medium Hall", "Large Hall", "Plate"))));
        // After recreation the fragment manager restores the fragment by itself; commitNow
        // attaches it synchronously, before the rest of the setup runs.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.player_effects, new AudioEffectsFragment()).commitNow();
        }
        final View presetsTab = findViewById(R.id.player_tab_presets);
        final View effectsTab = findViewById(R.id.player_tab_effects);
        // The two tabs share one area: each tab shows its own panel, hides the other one and swaps
        // the highlight colours.
        presetsTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presetList.setVisibility(View.VISIBLE);
                effectsContainer.setVisibility(View.GONE);
                presetsTab.setBackgroundResource(R.color.music_accent);
                effectsTab.setBackgroundResource(R.color.music_surface);
            }
        });
        effectsTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presetList.setVisibility(View.GONE);
                effectsContainer.setVisibility(View.VISIBLE);
                presetsTab.setBackgroundResource(R.color.music_surface);
                effectsTab.setBackgroundResource(R.color.music_accent);
            }
        });

        playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play and pause go through PlayerService rather than touching mediaPlayer here.
                Intent intent = new Intent(PlayerActivity.this, PlayerService.class);
                intent.setAction("action.play");
                startService(intent);
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps past the end, so position 4 of 5 becomes 0. This button and the previous
                // button both need a non-empty songsList.
                songPosition = (songPosition + 1) % songsList.size();
                playSong();
            }
        });
        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding the size first keeps the dividend non-negative, because Java's % keeps
                // the sign of the dividend: position 0 of 5 gives (0 - 1 + 5) % 5 = 4.
                songPosition = (songPosition - 1 + songsList.size()) % songsList.size();
                playSong();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        favouriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFavourite();
            }
        });

        // "true" reopens the track already playing; otherwise a new list starts at songPosition.
        if ("true".equals(getIntent().getStringExtra("fromControl"))) {
            showSong();
        } else {
            Bundle bundle = getIntent().getBundleExtra("BUNDLE");
            // This path needs the BUNDLE extra, because getSerializable is called on it directly.
            songsList = (List<FeedItem>) bundle.getSerializable("ARRAYLIST");
            playSong();
        }
    }

    /**
     * Plays songsList[songPosition] from its file path and tells PlayerService, which shows the
     * track in the mini-player and the notification.
     */
    public void playSong() {
        FeedItem item = songsList.get(songPosition);
        try {
            // reset returns the player to its idle state, which setDataSource requires once a
            // track has already been loaded.
            mediaPlayer.reset();
            // summary holds the song's file path; prepare loads it synchronously on the main
            // thread before start.
            mediaPlayer.setDataSource(item.summary);
            mediaPlayer.prepare();
            mediaPlayer.start();
            // Completion presses next, so playback advances through the list and wraps back to the
            // first song.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    nextButton.performClick();
                }
            });
        } catch (Exception e) {
            com.applovin.exoplayer2.e.b.CrashLog.record("music", e);
        }
        showSong();
        Intent intent = new Intent(this, PlayerService.class);
        intent.setAction("action.startforeground");
        // The service gets the same title and link text that showSong displays as the title and
        // the artist.
        intent.putExtra("title", item.title);
        intent.putExtra("subtitle", item.link);
        startService(intent);
    }

    public void showSong() {
        FeedItem item = songsList.get(songPosition);
        titleView.setText(item.title);
        artistView.setText(item.link);
        favouriteButton.setImageResource(findFavourite(item) != null ? R.drawable.music_favourite_on : R.drawable.music_favourite_off);
        // The icon and the spinning art follow the player's actual state, so reopening the player
        // while paused shows the play icon and still art.
        if (mediaPlayer.isPlaying()) {
            playPauseButton.setImageResource(R.drawable.pause_button_view);
            albumArt.startAnimation(AnimationHolder.rotateAnimation);
        } else {
            playPauseButton.setImageResource(R.drawable.play_button_view);
            albumArt.clearAnimation();
        }
    }

    /** The favourites entry of this song (same file), or null. */
    public static MessageEntry findFavourite(FeedItem item) {
        if (DD_ScreenMirroringActivity.favourites == null) {
            return null;
        }
        for (MessageEntry entry : DD_ScreenMirroringActivity.favourites.getMessages()) {
            // Matching is by file path, not by object, so an equal song from another list is
            // found; entries without an item are skipped.
            if (entry.item != null && item.summary.equals(entry.item.summary)) {
                return entry;
            }
        }
        return null;
    }

    /** Adds the current song to the favourites or removes it, and stores the favourites. */
    public void toggleFavourite() {
        FeedItem item = songsList.get(songPosition);
        if (DD_ScreenMirroringActivity.favourites == null) {
            DD_ScreenMirroringActivity.favourites = new MessageList();
        }
        MessageEntry entry = findFavourite(item);
        // The icon is set here directly rather than by redrawing through showSong.
        if (entry != null) {
            DD_ScreenMirroringActivity.favourites.getMessages().remove(entry);
            favouriteButton.setImageResource(R.drawable.music_favourite_off);
        } else {
            DD_ScreenMirroringActivity.favourites.getMessages().add(new MessageEntry(true, item, null));
            favouriteButton.setImageResource(R.drawable.music_favourite_on);
        }
        new DD_ScreenMirroringActivity.FavouritesSaveTask().execute();
    }
}
