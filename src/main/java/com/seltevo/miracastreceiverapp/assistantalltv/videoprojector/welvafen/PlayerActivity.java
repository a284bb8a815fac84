/*
 * Plays a single YouTube video in an embedded player and lets the user shrink it into a
 * picture-in-picture window. onCreate works out the video id from the launching intent, inflates
 * the layout and calls setupPlayer. setupPlayer ties the player view to the activity lifecycle,
 * overlays a PiP button and loads the video once the player is ready. Both the button and the back
 * key go through enterPictureInPicture. onStop and onResume keep the stopped flag, which
 * onPictureInPictureModeChanged reads to decide whether leaving PiP should close the activity.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.welvafen;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import com.applovin.exoplayer2.e.b.CrashLog;
import com.applovin.exoplayer2.e.b.NullPointerCrashLog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.seltevo.miracastreceiverapp.assistantalltv.R;

import analytics.AnalyticsLogger;

import utils.UrlUtils;

import prefs.PreferenceHelper;

import events.EventLogger;

public class PlayerActivity extends AppCompatActivity {

    /**
     * Assigned in setupPlayer, and pipButton in addPipButton; onPictureInPictureModeChanged
     * dereferences both, so it assumes setup completed without an exception.
     */
    public YouTubePlayerView playerView;
    public ImageView pipButton;
    /**
     * Set in onCreate after setContentView and used as the dialog context in
     * enterPictureInPicture.
     */
    public Context context;
    /**
     * Resolved once in onCreate and read later inside the asynchronous player-ready callback.
     */
    public String videoId;
    public FirebaseAnalytics mFirebaseAnalytics;
    public boolean stopped = false;


    /**
     * Every analytics event and the preference write run before the SDK and feature checks, so
     * they are recorded even when no PiP window opens.
     */
    public void enterPictureInPicture() {
        Log.i("welvafen11", "3");
        AnalyticsLogger.log("applyPip_clicked");

        Bundle bundle = new Bundle();

        bundle.putString("applyPip_clicked", "true");
        mFirebaseAnalytics.logEvent("applyPip_clicked", bundle);

        PreferenceHelper.saveSetting(getApplicationContext(), "false", false);


        AnalyticsLogger.log("applyPip_clicked_isSub");
        Bundle bundle1 = new Bundle();

        bundle1.putString("applyPip_clicked_isSub", "true");
        mFirebaseAnalytics.logEvent("applyPip_clicked_isSub", bundle1);


        // The no-argument enterPictureInPictureMode exists only from API 24 (N), hence the version
        // gate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On an N+ device without the PiP feature this returns silently, with no dialog.
            if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE))
                return;

            enterPictureInPictureMode();
        } else {
            new AlertDialog.Builder(context)
                    .setTitle("Can't enter picture in picture mode")
                    .setMessage("In order to enter picture in picture mode you need a SDK version >= N.")
                    .show();
        }
    }

    public final void addPipButton(YouTubePlayerView playerView) {
        try {
            EventLogger.logEvent("pip_tub_pictue1", "pip_tub_pictue1", getApplicationContext());

            Log.i("welvafen11", "1");

            // Built in code rather than in the layout, so it exists only if this method runs
            // without throwing.
            pipButton = new ImageView(this);
            pipButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.yt_pip_icon));
            pipButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.i("welvafen11", "2");

                    EventLogger.logEvent("pip_tub_applypip", "pip_tub_applypip", getApplicationContext());

                    enterPictureInPicture();
                }
            });

            // Converts 48 dp to pixels; with a density of 2.0 the button is 96 by 96 px.
            int size = (int) (48 * getResources().getDisplayMetrics().density);
            // TOP | END puts the button in the top-right corner of the player in a left-to-right
            // layout.
            playerView.addView(pipButton, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));

        } catch (NullPointerException e) {
            NullPointerCrashLog.record(PlayerActivity.class.getSimpleName(), e);
        } catch (Exception e) {
            CrashLog.record(PlayerActivity.class.getSimpleName(), e);
        }
    }

    public final void setupPlayer() {
        try {
            playerView = findViewById(R.id.youtube_player_view);

            // Registering the view as an observer lets it receive the activity's lifecycle events.
            getLifecycle().addObserver(playerView);
            addPipButton(playerView);

            // The callback fires later, once the player is initialized; "" + videoId passes the
            // string "null" if no id was found.
            playerView.getYouTubePlayerWhenReady(new YouTubePlayerCallback() {
                @Override
                public void onYouTubePlayer(@NonNull YouTubePlayer youTubePlayer) {
                    Log.i("welvafen11", "6");
                    Lifecycle lifecycle = getLifecycle();
                    // plays right away only while the activity is resumed, otherwise just cues
                    YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, lifecycle, "" + videoId, 0f);
                }
            });

        } catch (NullPointerException e) {
            NullPointerCrashLog.record(PlayerActivity.class.getSimpleName(), e);
        } catch (Exception e) {
            CrashLog.record(PlayerActivity.class.getSimpleName(), e);
        }
    }


    /**
     * Back enters picture-in-picture instead of closing; on a device without the PiP feature
     * (which no device before N has) back closes the player as usual.
     */
    @Override
    public void onBackPressed() {

        Log.i("welvafen11", "5");
        EventLogger.logEvent("pip_onBack_applypip", "pip_onBack_applypip", getApplicationContext());
        enterPictureInPicture();
        // The feature check runs after enterPictureInPicture, so on a device without PiP the
        // dialog or the silent return comes first and the activity then closes.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE))
            super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        try {
            Bundle extras = getIntent().getExtras();
            mFirebaseAnalytics =FirebaseAnalytics.getInstance(this);

            // Extras are read before super.onCreate because only the intent is needed to pick the
            // video.
            if (extras != null) {
                // An explicit "youtubeId" extra is used as is; only the shared-text fallback goes
                // through UrlUtils.extractYoutubeId.
                videoId = extras.getString("youtubeId");
                if (videoId == null) {
                    videoId = extras.getString("android.intent.extra.TEXT");

                    if (videoId != null) {
                        videoId = UrlUtils.extractYoutubeId(videoId);
                    }
                }
            }


            // A data URI overrides anything found in the extras; with both a youtubeId extra and a
            // link URI, the id from the URI wins.
            Uri data = getIntent().getData();
            if (data != null) {
                videoId = UrlUtils.extractYoutubeId(data.toString());
            }

            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_youtube_player);
            context = this;

            // Runs after setContentView, since setupPlayer looks up the player view by id.
            setupPlayer();

        } catch (
                NullPointerException e) {
            NullPointerCrashLog.record(PlayerActivity.class.getSimpleName(), e);
        } catch (
                Exception e) {
            CrashLog.record(PlayerActivity.class.getSimpleName(), e);
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {

        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);

        if (isInPictureInPictureMode) {
            // In PiP the player fills the small window and the button is hidden, since it cannot
            // be tapped usefully there.
            playerView.matchParent();

            pipButton.setVisibility(View.GONE);
        } else {
            // Returning to full screen restores the player's normal sizing and shows the button
            // again.
            playerView.wrapContent();

            pipButton.setVisibility(View.VISIBLE);
            // stopped is set in onStop and cleared in onResume, so only an exit from
            // picture-in-picture while stopped (the PiP window was closed) finishes the player;
            // expanding it back returns to the full-screen player.
            if (stopped)
                finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared here so that expanding the PiP window back, which resumes the activity, is not
        // treated as a close.
        stopped = false;
        EventLogger.logEvent("pip_yotube", "pip_yotube", getApplicationContext());

    }

    @Override
    public void onStop() {
        super.onStop();

        // Set on every stop, including the one that happens when the PiP window is dismissed.
        stopped = true;
        Log.d("PIP", "onStopCalled=true");
    }
}
