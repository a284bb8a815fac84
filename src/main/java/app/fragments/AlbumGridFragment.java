/*
 * Inflates the album layout and sets its RecyclerView up as a two-column grid over the album list
 * held statically on DD_ScreenMirroringActivity, then records a screen view. Any exception during
 * setup is caught and logged, and the inflated view is still returned, so a failure leaves an
 * empty screen rather than a crash.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.seltevo.miracastreceiverapp.assistantalltv.R;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_ScreenMirroringActivity;

import app.adapter.AlbumAdapter;
import analytics.AnalyticsLogger;
import logging.ErrorLogger;

public class AlbumGridFragment extends Fragment {
    public RecyclerView albumList;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(
            LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.dd_fragment_album, viewGroup, false);
        try {
            RecyclerView recyclerView = inflate.findViewById(R.id.albumList);
            this.albumList = recyclerView;
            // Fixed size tells the RecyclerView that adapter changes do not alter its own size, so
            // item updates skip a relayout of the list.
            recyclerView.setHasFixedSize(true);
            this.albumList.setLayoutManager(new GridLayoutManager(getContext(), 2));
            // The adapter is given whatever the static albums field holds at the moment this view
            // is created.
            AlbumAdapter albumAdapter = new AlbumAdapter(getContext(), DD_ScreenMirroringActivity.albums);
            this.albumList.setAdapter(albumAdapter);
            // The screen view is logged to Firebase Analytics and AnalyticsLogger each time this
            // view is created.
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(inflate.getContext());
            Bundle params = new Bundle();
            // Both the item id and item name carry the screen name, the same string used as the
            // event name.
            params.putString("item_id", "FragmentAlbum");
            params.putString("item_name", "FragmentAlbum");
            firebaseAnalytics.logEvent("FragmentAlbum", params);
            AnalyticsLogger.logScreen("FragmentAlbum");
        } catch (NullPointerException e) {
            // A NullPointerException is caught first so it reaches its own logger call; anything
            // else goes to the general handler.
            ErrorLogger.logNullPointerException("activity CASY", e);
        } catch (Exception e) {
            ErrorLogger.logException("activity CAST", e);
        }
        return inflate;
    }
}
