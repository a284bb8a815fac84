/*
 * Reads its playlists from the static group list of DD_ScreenMirroringActivity, not from a list of
 * its own, so each bind and count reflects whatever that list holds at that moment. Each row gets
 * two PlaylistClickListener instances that differ only in their kind argument: one for the row and
 * one for the delete icon.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltevo.miracastreceiverapp.assistantalltv.R;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_ScreenMirroringActivity;

import app.fragments.PlaylistPanel;
import app.model.SectionGroup;

/**
 * Rows of the saved playlists in DD_ScreenMirroringActivity.groupList: name and song count. A row
 * tap opens the playlist, the delete icon removes it (PlaylistClickListener kinds 0 and 1).
 */
public class PlaylistAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Declared as Object even though the constructor takes a PlaylistPanel, so any use of panel
     * methods needs a cast.
     */
    public Object panel;

    public PlaylistAdapter(Context context, PlaylistPanel panel) {
        this.context = context;
        this.panel = panel;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlaylistViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_playlist, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlaylistViewHolder mHolder = (PlaylistViewHolder) holder;
        try {
            SectionGroup playlist = DD_ScreenMirroringActivity.groupList.getGroups().get(position);
            mHolder.name.setText(playlist.name);
            // There is no singular form here, so a single song reads "1 Songs".
            mHolder.songCount.setText(playlist.messages.size() + " Songs");
            // Both listeners keep the same bind-time position. After a deletion the remaining rows
            // must be rebound, or their listeners still point at the old positions;
            // PlaylistPanel's onResume rebinds them all.
            mHolder.itemView.setOnClickListener(new PlaylistClickListener(this, position, 0));
            mHolder.deleteButton.setOnClickListener(new PlaylistClickListener(this, position, 1));
        } catch (NullPointerException e) {
            com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("music", e);
        } catch (Exception e) {
            com.applovin.exoplayer2.e.b.CrashLog.record("music", e);
        }
    }

    public int getItemCount() {
        try {
            // If the static list or its groups are missing, the call throws and the count is 0.
            return DD_ScreenMirroringActivity.groupList.getGroups().size();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public class PlaylistViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView songCount;
        public ImageView deleteButton;

        public PlaylistViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.playlist_row_name);
            songCount = itemView.findViewById(R.id.playlist_row_count);
            deleteButton = itemView.findViewById(R.id.playlist_row_delete);
        }
    }
}
