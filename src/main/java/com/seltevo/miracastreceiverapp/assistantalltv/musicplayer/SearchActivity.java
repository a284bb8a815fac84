/*
 * Filters DD_ScreenMirroringActivity.songs by title on every edit. filter builds a new list of
 * matches that ignore case, and the text watcher swaps that list into SearchSongsAdapter and
 * refreshes the rows. The screen starts with filter(""), which lists every song that has a title.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.musicplayer;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltevo.miracastreceiverapp.assistantalltv.R;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_ScreenMirroringActivity;

import app.adapter.SearchSongsAdapter;
import app.model.FeedItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Searches the scanned songs by title as the user types; a result row plays the results from that
 * song.
 */
public class SearchActivity extends AppCompatActivity {
    public EditText searchInput;
    public RecyclerView results;
    public SearchSongsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        searchInput = findViewById(R.id.search_input);
        results = findViewById(R.id.search_results);
        results.setLayoutManager(new GridLayoutManager(this, 1));
        // An empty query matches every non-null title, because any string contains "".
        adapter = new SearchSongsAdapter(this, filter(""));
        results.setAdapter(adapter);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A new list each time: the list handed to the player stays as it was.
                adapter.songs = filter(s.toString());
                // notifyDataSetChanged redraws every row because the whole list was replaced.
                adapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /** Songs whose title contains the query, ignoring case. */
    public static List<FeedItem> filter(String query) {
        List<FeedItem> found = new ArrayList<>();
        String q = query.trim().toLowerCase(Locale.ROOT);
        for (FeedItem item : DD_ScreenMirroringActivity.songs) {
            // Songs with a null title never appear, not even for an empty query. The query is
            // trimmed, but the titles are not.
            if (item.title != null && item.title.toLowerCase(Locale.ROOT).contains(q)) {
                found.add(item);
            }
        }
        return found;
    }
}
