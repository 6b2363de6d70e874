/*
 * Searches the API for the text in the "query" extra and lists the matching tracks. onCreate
 * builds an empty list and adapter, then starts LoadSearch. LoadSearch fetches into its own list
 * on a background thread; back on the main thread it appends that list to listSearch and refreshes
 * the adapter. A tap sends the tapped track, its position and origin "search" to
 * FawwazPlayerActivity through Inters.showThenStart.
 */
package com.example.songs;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.songs.adapter.TrackAdapter;
import com.example.songs.fragment.HomeFragment;
import com.example.songs.model.TrackModel;
import com.example.songs.models.ApiRes;
import com.example.songs.utils.PopUp.Inters;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the API's search results for the query typed on the main screen; a tap plays the song.
 */
public class FawwazSearchActivity extends AppCompatActivity {
    /**
     * Static, so it outlives this activity; each onCreate replaces it with a new empty list, so a
     * new search drops the earlier results.
     */
    public static List<TrackModel> listSearch;
    private TrackAdapter mAdapter;
    private ProgressBar progressBar;
    private String query;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_main_fawwaz);
        query = getIntent().getStringExtra("query");
        setTitle(query);
        progressBar = findViewById(R.id.progressBar);
        RecyclerView recView = findViewById(R.id.recViewSearch);
        recView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        listSearch = new ArrayList<>();
        mAdapter = new TrackAdapter(this, listSearch);
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(FawwazSearchActivity.this, FawwazPlayerActivity.class);
                // Position i indexes listSearch directly, so the list must keep the adapter's
                // order; "online" pairs with the listOnline extra, as "offline" pairs with
                // listOffline in the Saved tab.
                intent.putExtra("listOnline", listSearch.get(i));
                intent.putExtra("cat", "online");
                intent.putExtra("pos", i);
                intent.putExtra("origin", "search");
                Inters.showThenStart(FawwazSearchActivity.this, intent);
            }
        });
        recView.setAdapter(mAdapter);
        new LoadSearch().execute();
    }

    public class LoadSearch extends AsyncTask<Void, Void, Void> {
        // Filled off the main thread; onPostExecute hands it to the adapter's list.
        List<TrackModel> found = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // The URL is ApiRes's search base, key, package and query parts followed by the
                // URL-encoded query, so spaces and symbols survive: "rock & roll" becomes
                // "rock+%26+roll". found is passed in to be filled.
                HomeFragment.loadTracks(new ApiRes().getSearch() + ApiRes.key + ApiRes.pname + ApiRes.query
                        + URLEncoder.encode(query, "UTF-8"), found);
            } catch (UnsupportedEncodingException e) {
                // Java always supports UTF-8, so this catch exists only because the exception is
                // checked; found then stays empty.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The shared list changes only here on the main thread, after the fetch, so the
            // adapter never sees it half filled; an empty result leaves an empty list and hides
            // the progress bar.
            listSearch.addAll(found);
            mAdapter.notifyDataSetChanged();
            progressBar.setVisibility(View.GONE);
        }
    }
}
