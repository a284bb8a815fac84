/*
 * Inflates the shared music list layout and binds every song of the static song list through
 * PlaylistSongsAdapter, in one column.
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

import app.adapter.PlaylistSongsAdapter;

/**
 * Songs page: every song of DD_ScreenMirroringActivity.songs; a row plays the list from that song.
 */
public class SongsFragment extends Fragment {
    public RecyclerView list;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_music_list, viewGroup, false);
        try {
            list = inflate.findViewById(R.id.musicList);
            list.setLayoutManager(new GridLayoutManager(getContext(), 1));
            // Passes null for the entries list, since the rows come from the song list alone. A
            // null song list gives no rows.
            list.setAdapter(new PlaylistSongsAdapter(getContext(), null, DD_ScreenMirroringActivity.songs));
        } catch (NullPointerException e) {
            com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("music", e);
        } catch (Exception e) {
            com.applovin.exoplayer2.e.b.CrashLog.record("music", e);
        }
        // The view is returned even if setup failed, which leaves an empty page.
        return inflate;
    }
}
