/*
 * Shows the list of reverb preset names, marking the one whose position equals the static
 * selectedIndex with a distinct icon. Tapping a row hands the position to ActionClickListener with
 * kind 0, which applies the effect, updates selectedIndex and calls notifyDataSetChanged so the
 * marker moves.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class PresetAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<String> items;
    /**
     * Static so the choice survives new adapter instances; it starts at 0, so the first row is
     * marked until a tap changes it.
     */
    public static int selectedIndex;

    public PresetAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PresetViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558535, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PresetViewHolder vh = (PresetViewHolder) holder;
        try {
            vh.nameView.setText(items.get(position));
            // Both icon branches are set on every bind because holders are recycled and would
            // otherwise keep a stale marker.
            if (position == selectedIndex) {
                vh.iconView.setImageResource(2131231832);
            } else {
                vh.iconView.setImageResource(2131232048);
            }
            vh.itemView.setOnClickListener(new ActionClickListener(this, position));
        } catch (NullPointerException e) {
            // Errors are recorded under the "activity cast" tag and the row is left as far as it
            // was filled.
            com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity cast", e);
        } catch (Exception e) {
            com.applovin.exoplayer2.e.b.CrashLog.record("activity cast", e);
        }
    }

    public int getItemCount() {
        try {
            // A null items list is reported as zero rows.
            return items.size();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static class PresetViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView iconView;

        public PresetViewHolder(View itemView) {
            super(itemView);
            try {
                nameView = itemView.findViewById(2131362217);
                iconView = itemView.findViewById(2131362409);
            } catch (NullPointerException e) {
                com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity cast", e);
            } catch (Exception e) {
                com.applovin.exoplayer2.e.b.CrashLog.record("activity cast", e);
            }
        }
    }
}
