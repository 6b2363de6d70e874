/*
 * Lists audio files found on external storage and opens the tapped one in the player. onCreateView
 * sets up the RecyclerView over the static listSongs, shows a banner unless MyApps.offlineMode is
 * set, and starts LoadSavedSong. That task walks the storage tree through searchDir into
 * allShownAudioPath and turns each file into an OfflineModel on a background thread; then, on the
 * main thread, it copies the results into listSongs and either refreshes the adapter or shows the
 * no-songs view. Taps are picked up by a RecyclerTouchListener and forward the OfflineModel, its
 * position and two tags to the player.
 */
package com.example.songs.nav_fragments;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.songs.FawwazPlayerActivity;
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

public class FragmentMyMusic extends Fragment {
    /**
     * Recreated on each onCreateView; the click handler casts its entries to OfflineModel, which
     * holds because LoadSavedSong adds nothing else.
     */
    public static List<Object> listSongs;
    OfflineAdapter mAdapter;
    public RelativeLayout adView;
    RecyclerView recView;
    RelativeLayout nosong;
    private ProgressBar progressBar;
    /**
     * searchDir only appends to this list; nothing shown clears it.
     */
    private ArrayList<File> allShownAudioPath = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_recycler, container, false);
        getActivity().setTitle(getResources().getString(R.string.mymusic));


        adView = view.findViewById(R.id.adView);

        recView = view.findViewById(R.id.recView);
        nosong = view.findViewById(R.id.nosong);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recView.setLayoutManager(manager);
        recView.setItemAnimator(new DefaultItemAnimator());
        recView.setHasFixedSize(true);
        // The empty-state view stays hidden until the scan has finished and shown there are no
        // files.
        nosong.setVisibility(View.GONE);

        // The adapter gets this list before the task starts, and onPostExecute fills this same
        // list, so notifyDataSetChanged is enough to show the results.
        listSongs = new ArrayList<>();
        mAdapter = new OfflineAdapter(getActivity(), listSongs);

        progressBar = view.findViewById(R.id.progressBar);

        if (!MyApps.offlineMode){
            Spanduk.showBanner(getActivity(), adView);
        }

        new LoadSavedSong().execute();

        recView.setAdapter(mAdapter);

        recView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int pos) {

                OfflineModel item = (OfflineModel) listSongs.get(pos);

                Intent intent = new Intent(getActivity(), FawwazPlayerActivity.class);
                intent.putExtra("listOffline", item);
                intent.putExtra("cat", "library");
                intent.putExtra("pos", pos);
                intent.putExtra("origin", "songs");
                Inters.showThenStart(getActivity(), intent);


            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        return view;
    }

    /**
     * Recurses depth-first. It skips hidden entries and every directory named exactly "Android",
     * at any depth. It keeps files whose names end in ".mp3", ".ogg" or ".aac"; the check is
     * case-sensitive, so "SONG.MP3" is left out. listFiles returns null for unreadable paths or
     * non-directories, so those are skipped.
     */
    public void searchDir(File dir){
        File[] allFilesAudio = dir.listFiles();
        if (allFilesAudio != null){
            for (File file : allFilesAudio){
                if (file.isDirectory()){
                    if (!file.getName().equals("Android") && !file.isHidden())
                        searchDir(file);

                }else {
                    if (!file.isHidden()){
                        String name = file.getName();
                        if (name.endsWith(".mp3") || name.endsWith(".ogg") || name.endsWith(".aac")){
                            allShownAudioPath.add(file);
                        }
                    }
                }
            }
        }
    }

    public class LoadSavedSong extends AsyncTask<Void, Void, Void> {
        File filedir;
        // Filled off the main thread; onPostExecute hands it to the adapter's list.
        List<Object> found = new ArrayList<>();
        public LoadSavedSong() {
            // The scan starts at the root of the external storage directory.
            filedir = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);

        }
        @Override
        protected Void doInBackground(final Void... params) {

            // Worked example: "/storage/emulated/0/Music/song.mp3" gives name "song.mp3" and title
            // "song"; the regex only removes a matching extension at the very end of the name.
            searchDir(filedir);
            if (allShownAudioPath != null){
                for (int j = 0; j < allShownAudioPath.size(); j++) {
                    String pathName = String.valueOf(allShownAudioPath.get(j));
                    String name = pathName.substring(pathName.lastIndexOf("/") + 1);
                    String title = name.replaceAll("\\.(mp3|ogg|aac)$","");

                    OfflineModel item = new OfflineModel(title,pathName);
                    found.add(item);

                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Results are copied into the adapter's list here on the main thread, so the adapter
            // never sees the list change during the background scan.
            listSongs.clear();
            listSongs.addAll(found);
            if (listSongs.size() < 1) {
                listSongs.clear();
                progressBar.setVisibility(View.GONE);
                nosong.setVisibility(View.VISIBLE);
            } else {
                nosong.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                mAdapter.notifyDataSetChanged();
            }

        }
    }

}
