/*
 * Starts PlayerService with the intent the player sends and inflates the custom view of its
 * foreground notification. It then clicks that view's buttons, handing each resulting service
 * intent back to the same service instance. The checks cover the title shown, next, previous and
 * play/pause, and that close pauses playback, stops the service, finishes the player and hides the
 * home mini player. A second test checks that the player's notification channel is not created
 * blocked.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.musicplayer;

import static com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.AudioFixtures.nextService;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.seltevo.miracastreceiverapp.assistantalltv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import app.model.FeedItem;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicNotificationTest {
    /**
     * Set by the test before tap is called; tap sends every action to this one instance.
     */
    PlayerService service;
    /**
     * The notification's content view inflated into real views, so its buttons can be clicked.
     */
    View controls;

    /** Taps a control of the notification and hands the action it sends to the service. */
    void tap(int id, String action) {
        controls.findViewById(id).performClick();
        // The click's pending intent queues a service intent; checking its action proves the
        // tapped button sends the expected one.
        Intent sent = nextService();
        assertEquals(action, sent.getAction());
        // Start id 2, because startCommand already used id 1.
        service.onStartCommand(sent, 0, 2);
    }

    @Test
    public void notificationShowsTheTrackAndItsControlsWorkAndCloseStopsTheService() {
        List<FeedItem> songs = AudioFixtures.library();
        // Home is built first, so its static mini player and title views exist for the service to
        // update.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        PlayerActivity player = MusicPlayerTest.play(songs, 0);
        Intent show = MusicPlayerTest.lastService();
        ServiceController<PlayerService> controller = Robolectric.buildService(PlayerService.class, show).create().startCommand(0, 1);
        service = controller.get();

        Notification notification = shadowOf(service).getLastForegroundNotification();
        // The service runs in the foreground under notification id 101.
        assertEquals(101, shadowOf(service).getLastForegroundNotificationId());
        // Inflating the RemoteViews turns the notification layout into clickable views.
        controls = notification.contentView.apply(RuntimeEnvironment.getApplication(), null);
        assertEquals("Alpha", ((TextView) controls.findViewById(R.id.song_title_notification)).getText().toString());
        assertEquals(View.VISIBLE, HomeActivity.miniPlayer.getVisibility());
        assertEquals("Alpha", HomeActivity.songTitleText.getText().toString());

        tap(R.id.next_button_view_notification, "action.next");
        MusicPlayerTest.assertPlaying(songs.get(1));
        // Empties the intents the track change queued, so the next tap reads only its own.
        MusicPlayerTest.lastService();
        tap(R.id.prev_button_view_notification, "action.prev");
        MusicPlayerTest.assertPlaying(songs.get(0));
        MusicPlayerTest.lastService();
        // The same action toggles: the first tap pauses and the second resumes.
        tap(R.id.play_pause_button_view_notification, "action.play");
        assertFalse(PlayerActivity.mediaPlayer.isPlaying());
        tap(R.id.play_pause_button_view_notification, "action.play");
        assertTrue(PlayerActivity.mediaPlayer.isPlaying());

        tap(R.id.close_notification, "action.stopforeground");
        assertFalse(PlayerActivity.mediaPlayer.isPlaying());
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(player.isFinishing());
        assertEquals(View.GONE, HomeActivity.miniPlayer.getVisibility());
        controller.destroy();
        // Nothing more is queued for the service after it is destroyed.
        assertNull(nextService());
    }

    @Test
    public void playerChannelIsNotBlocked() {
        // "action.notification" is only used to start and create the service, which sets up the
        // channel.
        service = Robolectric.buildService(PlayerService.class, new Intent("action.notification")).create().startCommand(0, 1).get();
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        // A channel with IMPORTANCE_NONE would show none of the player's notifications.
        assertNotEquals(NotificationManager.IMPORTANCE_NONE, manager.getNotificationChannel("Channel123").getImportance());
    }
}
