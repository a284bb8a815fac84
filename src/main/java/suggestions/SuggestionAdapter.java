/*
 * Offers URL-bar suggestions from texts typed earlier. Each filtering pass first collects the
 * remembered texts that are longer than the current text and start with it, ignoring case. It then
 * remembers the current text. publishResults swaps the matches into the adapter on the UI thread.
 */
package suggestions;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestions of the URL bar: the texts typed before in this screen that start with the current
 * text. A text that goes on from a remembered one replaces it, so one entry is kept per typing.
 */
public class SuggestionAdapter extends ArrayAdapter<String> {

    private final List<String> typed = new ArrayList<>();

    public SuggestionAdapter(Context context, int layoutRes) {
        super(context, layoutRes, new ArrayList<>());
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    private final Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<String> matches = new ArrayList<>();
            if (constraint != null) {
                String text = constraint.toString();
                // Filter runs performFiltering on a worker thread, so the list is read and changed
                // only while holding its lock.
                synchronized (typed) {
                    for (String entry : typed) {
                        if (entry.length() > text.length() && entry.toLowerCase().startsWith(text.toLowerCase())) {
                            matches.add(entry);
                        }
                    }
                    // Remembering comes after matching, so the text being typed is never offered
                    // back to itself in the same pass.
                    remember(text);
                }
            }
            FilterResults results = new FilterResults();
            results.values = matches;
            results.count = matches.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Stops clear() and addAll() from each notifying, so observers are told once, after
            // the list is complete.
            setNotifyOnChange(false);
            clear();
            addAll((List<String>) results.values);
            notifyDataSetChanged();
        }
    };

    /**
     * Typing extends an entry instead of adding to it. With typed ["goo"], the text "goog"
     * replaces "goo", giving ["goog"]. An empty text or an exact duplicate is not stored.
     */
    private void remember(String text) {
        if (text.isEmpty() || typed.contains(text)) {
            return;
        }
        for (int i = 0; i < typed.size(); i++) {
            if (text.startsWith(typed.get(i))) {
                typed.set(i, text);
                return;
            }
        }
        typed.add(text);
    }
}
