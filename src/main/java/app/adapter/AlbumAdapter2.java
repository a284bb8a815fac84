package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.NamedItemGroup;

import java.util.List;

/**
 * Lists named groups with their item counts. A row tap opens the artist songs screen through
 * ArtistClickListener.
 */
public class AlbumAdapter2 extends RecyclerView.Adapter {
    public Context context;
    public List<NamedItemGroup> albums;

    public AlbumAdapter2(Context context, List<NamedItemGroup> albums) {
        this.context = context;
        this.albums = albums;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlbumViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558564, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        AlbumAdapter2.AlbumViewHolder mHolder = (AlbumAdapter2.AlbumViewHolder) holder;
        // Any exception while binding is caught and passed to e_2 or d_2 with the tag "music", so
        // one bad entry does not stop the list.
        try {
            NamedItemGroup group = albums.get(position);
            mHolder.title.setText(group.getName());
            // Only counts above 1 take the plural: 3 gives "3 Songs", 1 gives "1 Song", and 0 also
            // takes the singular.
            if (group.items.size() > 1) {
                mHolder.songCount.setText(group.items.size() + " Songs");
            } else {
                mHolder.songCount.setText(group.items.size() + " Song");
            }
            // The listener keeps the bind-time position, so an insertion or removal without a
            // rebind makes it point at a different entry.
            mHolder.itemView.setOnClickListener(new ArtistClickListener(this, position));
        } catch (NullPointerException e) {
            com.applovin.exoplayer2.e.b.e_2.a("music", e);
        } catch (Exception e) {
            com.applovin.exoplayer2.e.b.d_2.a("music", e);
        }
    }

    /**
     * A null list reports 0 rows instead of throwing.
     */
    public int getItemCount() {
        try {
            return albums.size();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView songCount;

        public AlbumViewHolder(View itemView) {
            super(itemView);
            try {
                title = itemView.findViewById(2131361989);
                songCount = itemView.findViewById(2131362849);
            } catch (NullPointerException e) {
                com.applovin.exoplayer2.e.b.e_2.a("music", e);
            } catch (Exception e) {
                com.applovin.exoplayer2.e.b.d_2.a("music", e);
            }
        }
    }
}
