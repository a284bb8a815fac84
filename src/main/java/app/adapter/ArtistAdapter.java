/*
 * Shows artist groups in a RecyclerView, one row per NamedItemGroup with its name and song count.
 * Each bound row gets an ArtistClickListener that carries only the row position, which is later
 * resolved against a shared static artist list. Errors while binding are recorded and swallowed,
 * so a bad item leaves its row partly filled rather than crashing the list.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.NamedItemGroup;

import java.util.List;

public class ArtistAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<NamedItemGroup> artists;

    public ArtistAdapter(Context context, List<NamedItemGroup> artists) {
        this.context = context;
        this.artists = artists;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ArtistViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558564, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ArtistAdapter.ArtistViewHolder mHolder = (ArtistAdapter.ArtistViewHolder) holder;
        try {
            NamedItemGroup group = artists.get(position);
            mHolder.title.setText(group.getName());
            // The count text is singular unless the group holds more than one item, e.g. size 1
            // gives "1 Song" and size 3 gives "3 Songs".
            if (group.items.size() > 1) {
                mHolder.songCount.setText(group.items.size() + " Songs");
            } else {
                mHolder.songCount.setText(group.items.size() + " Song");
            }
            mHolder.itemView.setOnClickListener(new ArtistClickListener(this, position));
        } catch (NullPointerException e) {
            com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("music", e);
        } catch (Exception e) {
            com.applovin.exoplayer2.e.b.CrashLog.record("music", e);
        }
    }

    /**
     * A null artists list makes size() throw; the catch turns that into an empty list of zero
     * rows.
     */
    public int getItemCount() {
        try {
            return artists.size();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public class ArtistViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView songCount;

        public ArtistViewHolder(View itemView) {
            // Child views are looked up once per holder; recycled rows reuse them on every bind.
            super(itemView);
            try {
                title = itemView.findViewById(2131361989);
                songCount = itemView.findViewById(2131362849);
            } catch (NullPointerException e) {
                com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("music", e);
            } catch (Exception e) {
                com.applovin.exoplayer2.e.b.CrashLog.record("music", e);
            }
        }
    }
}
