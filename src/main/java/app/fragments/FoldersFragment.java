/*
 * Inflates the shared music list layout and attaches app.adapter.FolderAdapter, not the video
 * folder adapter in the adapters package, over the sections of the static section list, in one
 * column.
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

import app.adapter.FolderAdapter;

/**
 * Folders page: one row per folder of DD_ScreenMirroringActivity.sectionList; a row opens the folder's songs.
 */
public class FoldersFragment extends Fragment {
    public RecyclerView list;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_music_list, viewGroup, false);
        try {
            list = inflate.findViewById(R.id.musicList);
            list.setLayoutManager(new GridLayoutManager(getContext(), 1));
            // getSections() is read once here. If sectionList is null the call throws, the
            // exception is caught, and the list has no adapter.
            list.setAdapter(new FolderAdapter(getContext(), DD_ScreenMirroringActivity.sectionList.getSections()));
        } catch (NullPointerException e) {
            com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("music", e);
        } catch (Exception e) {
            com.applovin.exoplayer2.e.b.CrashLog.record("music", e);
        }
        // The view is returned even if setup failed, which leaves an empty page.
        return inflate;
    }
}
