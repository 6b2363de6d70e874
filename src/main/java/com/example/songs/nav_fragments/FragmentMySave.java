/*
 * Lists the audio files in FawwazSplashActivity.downloadFolder and plays the one tapped.
 * onCreateView builds an empty static list and its adapter, shows a banner unless in offline mode,
 * and starts LoadSavedSong. LoadSavedSong scans the folder on a background thread. On the main
 * thread it appends the results, hides the progress bar and shows the nosong view when nothing was
 * found. Taps arrive through RecyclerTouchListener and send the tapped OfflineModel, its position
 * and origin "saved" to FawwazPlayerActivity via Inters.showThenStart.
 */
package com.example.songs.nav_fragments;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.songs.FawwazPlayerActivity;
import com.example.songs.FawwazSplashActivity;
import com.example.songs.R;
import com.example.songs.adapter.OfflineAdapter;
import com.example.songs.model.OfflineModel;
import com.example.songs.utils.MyApps;
import com.example.songs.utils.PopUp.Inters;
import com.example.songs.utils.PopUp.Spanduk;
import com.example.songs.utils.RecyclerTouchListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The Saved tab: the songs downloaded into FawwazSplashActivity.downloadFolder.
 */
public class FragmentMySave extends Fragment {
    /**
     * Static and typed as Object, but only OfflineModel items are added; each onCreateView
     * replaces it with a new empty list, so returning to the tab rescans rather than adding
     * duplicates.
     */
    public static List<Object> listOffline;
    OfflineAdapter mAdapter;
    RelativeLayout nosong;
    private ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler, container, false);
        getActivity().setTitle(getResources().getString(R.string.nav_saved));

        RecyclerView recView = view.findViewById(R.id.recView);
        nosong = view.findViewById(R.id.nosong);
        progressBar = view.findViewById(R.id.progressBar);
        recView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        listOffline = new ArrayList<>();
        mAdapter = new OfflineAdapter(getActivity(), listOffline);
        recView.setAdapter(mAdapter);

        // In offline mode no banner is requested at all.
        if (!MyApps.offlineMode) {
            Spanduk.showBanner(getActivity(), view.findViewById(R.id.adView));
        }

        new LoadSavedSong().execute();

        // OfflineAdapter rows are tapped through this touch listener rather than through an
        // adapter click listener.
        recView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int pos) {
                Intent intent = new Intent(getActivity(), FawwazPlayerActivity.class);
                // The cast holds because LoadSavedSong adds only OfflineModel objects to this
                // list.
                intent.putExtra("listOffline", (OfflineModel) listOffline.get(pos));
                intent.putExtra("cat", "offline");
                intent.putExtra("pos", pos);
                intent.putExtra("origin", "saved");
                Inters.showThenStart(getActivity(), intent);
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        return view;
    }

    public class LoadSavedSong extends AsyncTask<Void, Void, Void> {
        // Filled off the main thread; onPostExecute hands it to the adapter's list.
        List<Object> found = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... params) {
            // listFiles returns null when the folder is absent or unreadable, as before the first
            // download; the null check then leaves the list empty so nosong shows. Its order is
            // not guaranteed and nothing sorts it.
            File[] files = new File(FawwazSplashActivity.downloadFolder).listFiles();
            if (files != null) {
                for (File file : files) {
                    String name = file.getName();
                    // Only regular files ending in lowercase .mp3, .ogg or .aac count; "Song.MP3"
                    // and subfolders are skipped.
                    if (file.isFile() && (name.endsWith(".mp3") || name.endsWith(".ogg") || name.endsWith(".aac"))) {
                        // The title is the name without its extension, so "Blue Sky.mp3" gives
                        // "Blue Sky"; the $ anchor strips only the last one, so "a.mp3.ogg" gives
                        // "a.mp3".
                        found.add(new OfflineModel(name.replaceAll("\\.(mp3|ogg|aac)$", ""), file.getAbsolutePath()));
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            listOffline.addAll(found);
            progressBar.setVisibility(View.GONE);
            // Decided after the append, so it reflects the whole scanned list.
            nosong.setVisibility(listOffline.isEmpty() ? View.VISIBLE : View.GONE);
            mAdapter.notifyDataSetChanged();
        }
    }
}
