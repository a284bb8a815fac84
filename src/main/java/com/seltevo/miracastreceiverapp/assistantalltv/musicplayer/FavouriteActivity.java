/*
 * Shows the favourites kept in DD_ScreenMirroringActivity's static MessageList as a one-column
 * list. onCreate copies the item field of each message, in order, into a local FeedItem list. It
 * then hands ResultAdapter both the message list and that copy, so index i in one matches index i
 * in the other. The back button gets a ClickDispatcher built with this activity. Any exception
 * during setup is recorded through CrashReporter, and the screen is left partly built.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.musicplayer;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltevo.miracastreceiverapp.assistantalltv.R;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_ScreenMirroringActivity;

import app.adapter.ResultAdapter;
import app.listeners.ClickDispatcher;
import app.model.FeedItem;
import app.model.MessageList;
import crash.CrashReporter;

import java.util.ArrayList;
import java.util.List;

public class FavouriteActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public ImageView backButton;
    public RecyclerView recyclerView;
    public List<FeedItem> favourites;

    @Override
    public void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            setContentView(R.layout.activity_favourite);
            this.recyclerView = findViewById(R.id.rvFav);
            this.favourites = new ArrayList<>();
            this.backButton = findViewById(R.id.back_button);
            // Tells the RecyclerView that its own size does not depend on how many items the
            // adapter holds.
            this.recyclerView.setHasFixedSize(true);
            // A GridLayoutManager with a span count of 1 puts one item on each row, like a
            // vertical list.
            this.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
            // favourites is a static shared with DD_ScreenMirroringActivity. It is created here
            // when absent so the loop and adapter below never read a null list; an empty list just
            // gives an empty screen.
            if (DD_ScreenMirroringActivity.favourites == null) {
                DD_ScreenMirroringActivity.favourites = new MessageList();
            }
            // The loop starts at DEFAULT_VALUE, which is 0, so every message is copied and none is
            // skipped.
            for (int i = DEFAULT_VALUE; i < DD_ScreenMirroringActivity.favourites.getMessages().size(); i++) {
                this.favourites.add(DD_ScreenMirroringActivity.favourites.getMessages().get(i).item);
            }
            ResultAdapter adapter = new ResultAdapter(this, DD_ScreenMirroringActivity.favourites.getMessages(), this.favourites);
            this.recyclerView.setAdapter(adapter);
            this.backButton.setOnClickListener(new ClickDispatcher(this));
        } catch (NullPointerException e) {
            CrashReporter.getInstance().recordException(e);
        } catch (Exception e) {
            CrashReporter.getInstance().recordException(e);
        }
    }
}
