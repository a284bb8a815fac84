/*
 * Builds the playlists page once in onCreateView and refreshes it in each onResume. The refresh
 * rebinds every row and shows or hides the empty view based on the static group list. The page's
 * buttons and the adapter all get this panel.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltevo.miracastreceiverapp.assistantalltv.R;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_ScreenMirroringActivity;

import app.adapter.PlaylistAdapter;
import app.listeners.ClickDispatcher;
import app.listeners.MultiClickListener;

/**
 * Playlists page: buttons for the favourites and a new playlist, and the saved playlists. The list
 * is refreshed on every resume, so a playlist saved by NewPlaylistActivity shows on return.
 */
public class PlaylistPanel extends Fragment {
    public RecyclerView list;
    public PlaylistAdapter adapter;
    /** Shown while there is no playlist. */
    public View emptyView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_playlists, viewGroup, false);
        try {
            emptyView = inflate.findViewById(R.id.playlist_empty);
            list = inflate.findViewById(R.id.playlistList);
            list.setLayoutManager(new GridLayoutManager(getContext(), 1));
            // The adapter reads the static group list itself, so it gets no data here, only this
            // panel.
            adapter = new PlaylistAdapter(getContext(), this);
            list.setAdapter(adapter);
            // The favourites button uses ClickDispatcher and the new-playlist button uses
            // MultiClickListener, and each gets this panel.
            inflate.findViewById(R.id.button_favourites).setOnClickListener(new ClickDispatcher(this));
            inflate.findViewById(R.id.button_new_playlist).setOnClickListener(new MultiClickListener(this));
        } catch (NullPointerException e) {
            com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("music", e);
        } catch (Exception e) {
            com.applovin.exoplayer2.e.b.CrashLog.record("music", e);
        }
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing catches exceptions here, so if setup failed and the adapter or emptyView is
        // null, onResume throws.
        adapter.notifyDataSetChanged();
        // With no playlists the empty view shows. With one or more it is set to GONE, so it takes
        // no space.
        emptyView.setVisibility(DD_ScreenMirroringActivity.groupList.getGroups().isEmpty() ? View.VISIBLE : View.GONE);
    }
}
