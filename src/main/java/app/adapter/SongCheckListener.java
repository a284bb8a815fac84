/*
 * Toggles one song's membership in the static selectedSongs list when its row is tapped, and sets
 * the row's checkbox to match.
 */
package app.adapter;

import android.view.View;

import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_ScreenMirroringActivity;

import app.model.FeedItem;

public final class SongCheckListener implements View.OnClickListener {

    public final int position;

    public final SongAdapter adapter;

    public final SongAdapter.SongViewHolder holder;

    public SongCheckListener(SongAdapter adapter, int position, SongAdapter.SongViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    public void onClick(View v) {
        // The song is read from the adapter's list at tap time using the bind-time position;
        // remove drops only the first equal entry.
        FeedItem item = this.adapter.songs.get(this.position);
        if (DD_ScreenMirroringActivity.selectedSongs.contains(item)) {
            DD_ScreenMirroringActivity.selectedSongs.remove(item);
            holder.checkBox.setChecked(false);
        } else {
            DD_ScreenMirroringActivity.selectedSongs.add(item);
            holder.checkBox.setChecked(true);
        }
    }
}
