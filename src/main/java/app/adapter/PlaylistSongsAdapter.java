/*
 * Binds each FeedItem of the song list to a row, with the title in the first text view and the
 * item's link field in the artist view. The row count and row content both come from the songs
 * list alone. The row holder is static, so the search adapter reuses it.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltevo.miracastreceiverapp.assistantalltv.R;

import app.model.FeedItem;
import app.model.MessageEntry;

import java.util.List;

/**
 * Song rows (title and artist) of a list of songs. A row tap plays the whole list from that row
 * through ActionClickListener kind 2.
 */
public class PlaylistSongsAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<MessageEntry> entries;
    /**
     * Sets both the row count and each row's content. A null list gives 0 rows.
     */
    public List<FeedItem> songs;

    public PlaylistSongsAdapter(Context context, List<MessageEntry> entries, List<FeedItem> songs) {
        this.context = context;
        this.entries = entries;
        this.songs = songs;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SongViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_song, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SongViewHolder mHolder = (SongViewHolder) holder;
        try {
            FeedItem mItem = songs.get(position);
            mHolder.titleView.setText(mItem.title);
            // The artist line shows the item's link field.
            mHolder.artistView.setText(mItem.link);
            // The listener gets this adapter and the bind-time position, so if the list changes
            // without a rebind, playback starts from a shifted row.
            mHolder.itemView.setOnClickListener(new ActionClickListener(this, position));
        } catch (NullPointerException e) {
            com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("music", e);
        } catch (Exception e) {
            com.applovin.exoplayer2.e.b.CrashLog.record("music", e);
        }
    }

    public int getItemCount() {
        try {
            return songs.size();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Static, so SearchSongsAdapter can create this holder without an outer PlaylistSongsAdapter
     * instance.
     */
    public static class SongViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView artistView;

        public SongViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.song_row_title);
            artistView = itemView.findViewById(R.id.song_row_artist);
        }
    }
}
