/*
 * Runs a foreground service that controls the shared MediaPlayer kept in a static field on
 * PlayerActivity and shows a custom notification with play/pause, previous, next and close
 * buttons. Each button sends an action intent back to this service, and onStartCommand dispatches
 * on the action string to drive the player, the static views of HomeActivity and PlayerActivity,
 * and the notification. onCreate builds notificationViews, which onStartCommand edits before
 * showNotification posts them. The pause branch reposts the notification object that
 * showNotification built earlier. A static sleep timer is replaced on each STARTTIMER. The service
 * starts itself again from onDestroy, unless it was closed, and from onTaskRemoved.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.musicplayer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.applovin.exoplayer2.e.b.CrashLog;
import com.applovin.exoplayer2.e.b.NullPointerCrashLog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.seltevo.miracastreceiverapp.assistantalltv.R;

import analytics.AnalyticsLogger;

import fragments.AnimationHolder;

import timer.SleepTimer;

public class PlayerService extends Service {
    /**
     * Built once in onCreate and then changed by onStartCommand. Changes to RemoteViews only reach
     * the screen when a notification is posted again, so each edit is followed by showNotification
     * or startForeground.
     */
    public RemoteViews notificationViews;
    /**
     * Assigned only in showNotification. The pause branch reposts this same instance instead of
     * building a new one.
     */
    public Notification notification;
    /**
     * Static, so a later STARTTIMER can cancel the running timer even after the service instance
     * has been recreated.
     */
    public static CountDownTimer countDownTimer;
    /** Set by the notification's close action, so onDestroy does not start the service again. */
    public boolean closed;
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered, so callers reach the service only through start intents.
        return null;
    }


    public final void showNotification() {
        try {
            Intent notificationIntent = new Intent(this, HomeActivity.class);
            notificationIntent.setAction("action.main");
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);

            // Tapping the notification body opens HomeActivity in a new task, and the flags clear
            // any task already there.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                    notificationIntent, PendingIntent.FLAG_IMMUTABLE);

            Intent playIntent = new Intent(this, PlayerService.class);
            playIntent.setAction("action.play");
            // All four service PendingIntents use request code 0. They stay separate because their
            // actions differ, and intent matching compares actions.
            PendingIntent pendingPlayIntent = PendingIntent.getService(this, 0,
                    playIntent, PendingIntent.FLAG_IMMUTABLE);

            Intent closeIntent = new Intent(this, PlayerService.class);
            closeIntent.setAction("action.stopforeground");
            PendingIntent pendingCloseIntent = PendingIntent.getService(this, 0,
                    closeIntent, PendingIntent.FLAG_IMMUTABLE);

            Intent prevIntent = new Intent(this, PlayerService.class);
            prevIntent.setAction("action.prev");
            PendingIntent pendingPrevIntent = PendingIntent.getService(this, 0,
                    prevIntent, PendingIntent.FLAG_IMMUTABLE);

            Intent nextIntent = new Intent(this, PlayerService.class);
            nextIntent.setAction("action.next");
            PendingIntent pendingNextIntent = PendingIntent.getService(this, 0,
                    nextIntent, PendingIntent.FLAG_IMMUTABLE);

            notificationViews.setOnClickPendingIntent(R.id.play_pause_button_view_notification, pendingPlayIntent);
            notificationViews.setOnClickPendingIntent(R.id.close_notification, pendingCloseIntent);
            notificationViews.setOnClickPendingIntent(R.id.prev_button_view_notification, pendingPrevIntent);
            notificationViews.setOnClickPendingIntent(R.id.next_button_view_notification, pendingNextIntent);
            // From API 26 a notification must name a channel. Creating a channel with an id that
            // already exists reuses that channel, so calling this on every show is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String CHANNEL_ONE_ID = "Channel123";
                String CHANNEL_ONE_NAME = "Channel";
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                        CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_LOW);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                manager.createNotificationChannel(notificationChannel);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ONE_ID)
                        .setOngoing(true)
                        .setSmallIcon(R.mipmap.logo_foreground)
                        .setCustomBigContentView(notificationViews)
                        .setContentIntent(pendingIntent)
                        .setContent(notificationViews)
                        .setPriority(4)
                        .setCategory(NotificationCompat.CATEGORY_SERVICE);
                notification = builder.build();
            } else {
                // Before API 26 the custom views are attached by setting fields directly on the
                // built notification.
                Notification.Builder builder = new Notification.Builder(this);
                notification = builder.build();
                notification.contentView = notificationViews;
                notification.flags = Notification.FLAG_ONGOING_EVENT;
                notification.icon = R.mipmap.logo_foreground;
                notification.contentIntent = pendingIntent;
                notification.bigContentView = notificationViews;
            }


            // The pause branch also uses id 101, so both calls replace the same notification
            // instead of adding another.
            startForeground(101, notification);

        } catch (NullPointerException e) {
            NullPointerCrashLog.record("activity splash", e);
        } catch (Exception e) {
            CrashLog.record("activity splash", e);
        }
    }

    @Override
    public void onCreate() {
        try {
            // Creates the shared player only when no screen has made one yet, so existing playback
            // state is kept.
            if (PlayerActivity.mediaPlayer == null) {
                PlayerActivity.mediaPlayer = new MediaPlayer();
            }
            // Must exist before any onStartCommand branch sets text or icons on it.
            notificationViews = new RemoteViews(getPackageName(), R.layout.notification);
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this.getApplicationContext());
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "PlayerService");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "PlayerService");
            // Logs an analytics event each time a service instance is created.
            firebaseAnalytics.logEvent("PlayerService", bundle);
            AnalyticsLogger.logScreen("PlayerService");
        } catch (NullPointerException e) {
            NullPointerCrashLog.record("activity CASY", e);
        } catch (Exception e) {
            CrashLog.record("activity CAST", e);
        }
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Start the service again after it has been destroyed, unless it was closed.
        try {
            if (closed) {
                return;
            }
            Intent intent = new Intent(this, PlayerService.class);
            Context context = getApplicationContext();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26 a background start needs startForegroundService, and the started
                // service is expected to call startForeground shortly after.
                context.startForegroundService(intent);
            } else {
                startService(intent);
            }
        }catch (NullPointerException e){
            NullPointerCrashLog.record("activity splash", e);

        }catch (Exception e){
            CrashLog.record("activity splash", e);
        }
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("SERVICE", "onStartCommand: ");
        try {
            // The same check runs again, so every command below finds a player even if the static
            // field was cleared after onCreate.
            if (PlayerActivity.mediaPlayer == null) {
                PlayerActivity.mediaPlayer = new MediaPlayer();
            }
        } catch (NullPointerException e) {
            NullPointerCrashLog.record("activity CASY", e);
        } catch (Exception e) {
            CrashLog.record("activity CAST", e);
        }
        try {
            // A null intent, such as a sticky restart, or one without an action makes getAction()
            // throw NullPointerException. The catch below logs it, so the command does nothing.
            if (intent.getAction().equals("action.startforeground")) {
                // HomeActivity's static views are used without null checks. If one is null, the
                // rest of this branch, including showNotification, is skipped and the error is
                // logged.
                HomeActivity.miniPlayer.setVisibility(View.VISIBLE);

                String title = intent.getStringExtra("title");
                String subTitle = intent.getStringExtra("subtitle");
                notificationViews.setTextViewText(R.id.song_title_notification, title);
                notificationViews.setTextViewText(R.id.song_artist_notification, subTitle);

                HomeActivity.songTitleText.setText(title);
                HomeActivity.songArtistText.setText(subTitle);
                // PlayerActivity's button only exists while that screen has been opened, so it is
                // checked for null. HomeActivity's buttons are not checked.
                if (PlayerActivity.playPauseButton != null) {
                    PlayerActivity.playPauseButton.setImageResource(R.drawable.pause_button_view);
                }
                HomeActivity.playButton.setImageResource(R.drawable.pause_button_view);
                notificationViews.setImageViewResource(R.id.play_pause_button_view_notification, R.drawable.pause_button_view);
                notificationViews.setImageViewResource(R.id.close_notification_icon, R.drawable.close_notification_image);
                showNotification();

            } else if (intent.getAction().equals("action.play")) {
                // Toggles playback. For example, tapping the notification button while music plays
                // pauses it, switches every play/pause icon to play, and reposts the notification.
                if (PlayerActivity.mediaPlayer.isPlaying()) {
                    PlayerActivity.mediaPlayer.pause();
                    if (PlayerActivity.playPauseButton != null) {
                        AnimationHolder.albumArt.clearAnimation();
                        PlayerActivity.playPauseButton.setImageResource(R.drawable.play_button_view);
                    }
                    HomeActivity.playButton.setImageResource(R.drawable.play_button_view);
                    notificationViews.setImageViewResource(R.id.play_pause_button_view_notification, R.drawable.play_button_view);
                    // Reposts the stored notification so the changed icon appears, without
                    // rebuilding the intents.
                    startForeground(101, notification);
                } else {
                    PlayerActivity.mediaPlayer.start();
                    if (PlayerActivity.playPauseButton != null) {
                        AnimationHolder.albumArt.startAnimation(AnimationHolder.rotateAnimation);
                        PlayerActivity.playPauseButton.setImageResource(R.drawable.pause_button_view);
                    }
                    HomeActivity.playButton.setImageResource(R.drawable.pause_button_view);
                    showNotification();
                }
            } else if (intent.getAction().equals("action.stopforeground")) {
                // Set before stopSelf, so the onDestroy that follows returns without starting the
                // service again.
                closed = true;
                HomeActivity.miniPlayer.setVisibility(View.GONE);
                // Passing true also removes the notification.
                stopForeground(true);
                stopSelf();
                // stop followed by reset returns the player to its idle state, ready for a new
                // data source.
                PlayerActivity.mediaPlayer.stop();
                PlayerActivity.mediaPlayer.reset();
                try {
                    // This fails when PlayerActivity's close button is not available. The error is
                    // ignored so that closing still completes.
                    PlayerActivity.closeButton.performClick();
                } catch (Exception e) {
                    // ignored
                }
            } else if (intent.getAction().equals("action.prev")) {
                // Previous and next reuse the click handlers of PlayerActivity's buttons. If those
                // buttons are null, the error is logged and nothing changes.
                PlayerActivity.prevButton.performClick();
            } else if (intent.getAction().equals("action.next")) {
                PlayerActivity.nextButton.performClick();
            } else if (intent.getAction().equals("STARTTIMER")) {
                // Sleep timer: hours and minutes converted to milliseconds
                String hour = intent.getStringExtra("hour");
                int minute = Integer.parseInt(intent.getStringExtra("minute"));
                // For example, hour "1" and minute "30" give (1*60+30)*60*1000 = 5,400,000 ms. A
                // missing or non-numeric extra throws NumberFormatException, which is logged, and
                // no timer starts.
                long totalMillis = (Integer.parseInt(hour) * 60 + minute) * 60 * 1000;
                // Only one sleep timer runs at a time, so an earlier one is cancelled first.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                // Ticks every 1000 ms and receives this service as its context.
                countDownTimer = new SleepTimer(this, totalMillis, 1000L);
                countDownTimer.start();
            } else if (intent.getAction().equals("action.notification")) {
                // Rebuilds and posts the notification with the current state of the views.
                showNotification();
            }
        } catch (NullPointerException e) {
            NullPointerCrashLog.record("activity splash", e);
        } catch (Exception e) {
            CrashLog.record("activity splash", e);
        }

        // START_STICKY asks the system to recreate the service after it is killed, and
        // onStartCommand then gets a null intent.
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Starts the service again with an intent that has no action when the user removes the
        // app's task.
        Intent service = new Intent(this, PlayerService.class);
        startService(service);
    }

}
