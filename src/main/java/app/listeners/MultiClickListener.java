/*
 * Serves as the click listener for seven different owners, each chosen through its own
 * constructor, which records a kind from 0 to 6. Kinds 0 to 2 pass the click to a static handler
 * on the owner. Kinds 3 and 4 open the terms page from either purchase activity. Kind 5 starts
 * PlayerActivity with the adapter's songs and logs an analytics event, and kind 6 opens
 * NewPlaylistActivity.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.my.target.m7_2;
import com.my.target.q_2;
import com.my.target.r0_2;
import com.seltevo.miracastreceiverapp.assistantalltv.InAppSub.InAppPurchaseActivity;
import com.seltevo.miracastreceiverapp.assistantalltv.InAppSub.InAppPurchaseActivity3;
import com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.NewPlaylistActivity;
import com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.PlayerActivity;

import java.io.Serializable;

import app.adapter.ResultAdapter;
import analytics.AnalyticsLogger;
import app.fragments.PlaylistPanel;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object obj;

    public MultiClickListener(m7_2 obj){
        this.kind=0;
        this.obj=obj;
    }

    public MultiClickListener(q_2 obj){
        this.kind=1;
        this.obj=obj;
    }

    public MultiClickListener(r0_2 obj){
        this.kind=2;
        this.obj=obj;
    }


    public MultiClickListener(InAppPurchaseActivity obj){
        this.kind=3;
        this.obj=obj;
    }

    public MultiClickListener(InAppPurchaseActivity3 obj){
        this.kind=4;
        this.obj=obj;
    }

    public MultiClickListener(ResultAdapter obj){
        this.kind=5;
        this.obj=obj;
    }

    public MultiClickListener(PlaylistPanel obj){
        this.kind=6;
        this.obj=obj;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 2 only pass the owner and the clicked view to that type's static a().
        switch (kind){
            case 0:
                m7_2.a((m7_2) obj, view);
                break;
            case 1:
                q_2.a((q_2) obj, view);
                break;
            case 2:
                r0_2.a((r0_2) obj, view);
                break;
            case 3:{
                InAppPurchaseActivity x=(InAppPurchaseActivity) obj;
                // Open the terms page in a browser
                try {
                    // Kinds 3 and 4 run identical code; they differ only in the activity type used
                    // to launch the intent.
                    x.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://legal.example/terms")));
                } catch (ActivityNotFoundException e) {
                    // No app opens web links: the system chooser says so instead of a crash.
                    x.startActivity(Intent.createChooser(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://legal.example/terms")), null));
                }
                break;
            }
            case 4:{
                InAppPurchaseActivity3 x=(InAppPurchaseActivity3) obj;
                // Open the terms page in a browser
                try {
                    x.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://legal.example/terms")));
                } catch (ActivityNotFoundException e) {
                    // No app opens web links: the system chooser says so instead of a crash.
                    x.startActivity(Intent.createChooser(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://legal.example/terms")), null));
                }
                break;
            }
            case 5:{
                ResultAdapter x=(ResultAdapter) obj;
                // fromControl is sent as the string "false", not as a boolean, so the receiver
                // must read it as a string.
                Intent intent = new Intent(x.context, PlayerActivity.class);
                intent.putExtra("fromControl", "false");
                Bundle bundle = new Bundle();
                // songs is cast to Serializable. If the list behind it is not serializable, the
                // click throws ClassCastException here, before any activity starts.
                bundle.putSerializable("ARRAYLIST", (Serializable) x.songs);
                intent.putExtra("BUNDLE", bundle);
                x.context.startActivity(intent);
                // Analytics run only after startActivity returns; if the cast or the launch
                // throws, no event is logged.
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(x.context);
                Bundle eventBundle = new Bundle();
                eventBundle.putString("item_id", "FavouriteAdapter");
                eventBundle.putString("item_name", "FavouriteAdapter");
                analytics.logEvent("FavouriteAdapter", eventBundle);
                // The same event name is also sent through AnalyticsLogger, so each click gives
                // two records.
                AnalyticsLogger.logEvent("FavouriteAdapter");
                break;
            }
            default:{
                PlaylistPanel x=(PlaylistPanel) obj;
                // Default covers kind 6, and the fragment's own context is used for the intent.
                x.startActivity(new Intent(x.getContext(), NewPlaylistActivity.class));

            }
        }
    }
}
