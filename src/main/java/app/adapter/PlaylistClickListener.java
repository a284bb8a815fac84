/*
 * Handles taps on playlist rows: kind 0 opens the tapped playlist and any other kind deletes it.
 * Both paths index the static group list with the position captured at bind time; deletion then
 * starts a background save, refreshes the adapter and toggles the panel's empty view.
 */
package app.adapter;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.NewPlaylistActivity;
import com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.ViewPLaylistSongsActivity;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_ScreenMirroringActivity;

import app.fragments.PlaylistPanel;

import java.util.Objects;

public final class PlaylistClickListener implements View.OnClickListener {
    public final int index;
    // 0 opens the playlist, any other value deletes it
    public final int kind;

    public final PlaylistAdapter owner;

    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PlaylistAdapter adapter = owner;
                int pos = this.index;

                // The index is into groupList's groups, which the adapter's rows must follow in
                // order.
                DD_ScreenMirroringActivity.selectedPlaylist = DD_ScreenMirroringActivity.groupList.getGroups().get(pos);
                Intent intent = new Intent(adapter.context, ViewPLaylistSongsActivity.class);
                adapter.context.startActivity(intent);
                return;
        }
        PlaylistAdapter adapter2 = owner;
        int index = this.index;
        // The in-memory removal happens before the background save is started and before the
        // adapter is told about it.
        DD_ScreenMirroringActivity.groupList.getGroups().remove(index);
        new NewPlaylistActivity.SavePlaylistsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);

        adapter2.notifyItemRemoved(index);
        // The full refresh follows notifyItemRemoved so rows below the deleted one are rebound and
        // their listeners get their new, lower positions.
        adapter2.notifyDataSetChanged();

        PlaylistPanel panel = (PlaylistPanel) adapter2.panel;
        // Fails fast with NullPointerException if the adapter has no panel, before the empty view
        // is touched.
        Objects.requireNonNull(panel);
        if (DD_ScreenMirroringActivity.groupList.getGroups().size() <= 0) {
            panel.emptyView.setVisibility(View.VISIBLE);
        } else {
            panel.emptyView.setVisibility(View.GONE);
        }

    }

    public PlaylistClickListener(PlaylistAdapter owner, int i, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = i;
    }
}
