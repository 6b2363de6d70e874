/*
 * Shows a vertical list of popular tracks fetched from a web API, or a no-connection message when
 * the network check fails. When connected, onViewCreated creates the shared static listOnlineTop
 * and a TrackAdapter over it, then starts LoadData, which fills that list through loadTracks on a
 * background thread and refreshes the adapter when done. Tapping a row sends the chosen track, its
 * index and two tags to the player activity through Inters. loadTracks is public and static, so it
 * can fill any list from any endpoint that answers in the same JSON shape, mixing ad placeholder
 * rows in with the tracks.
 */
package com.example.songs.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.songs.FawwazMainActivity;
import com.example.songs.FawwazPlayerActivity;
import com.example.songs.R;
import com.example.songs.adapter.TrackAdapter;
import com.example.songs.model.TrackModel;
import com.example.songs.models.ApiRes;
import com.example.songs.utils.NetworkInst;
import com.example.songs.utils.PopUp.Inters;
import com.example.songs.utils.SharedPreference;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment {
    private FawwazMainActivity activity;
    private CoordinatorLayout coordinatorLayout;
    private ProgressBar progressBar;
    private TrackAdapter mAdapter;
    private RecyclerView recView;
    private RelativeLayout relativeHome;
    private LinearLayout card_looding;
    private NestedScrollView scrollView;
    private TextView tvNoItem;
    /**
     * Replaced with a fresh list each time onViewCreated runs with a connection; the click
     * listener indexes into it, so its positions match the adapter rows, ad rows included.
     */
    public static List<TrackModel> listOnlineTop;
    SharedPreference sharedPreference;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = (FawwazMainActivity) getActivity();
        return inflater.inflate(R.layout.fragment_home, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getActivity().setTitle(getResources().getString(R.string.app_name));
        card_looding = view.findViewById(R.id.card_looding);
        progressBar = view.findViewById(R.id.progressBar1);
        relativeHome = view.findViewById(R.id.relativehome);
        tvNoItem = view.findViewById(R.id.tv_noitem);
        coordinatorLayout = view.findViewById(R.id.coordinator_lyt);
        scrollView = view.findViewById(R.id.scrollView);

        recView = view.findViewById(R.id.recViewMusic);


        if (new NetworkInst(getActivity()).isNetworkAvailable()) {

            // The list must exist before the adapter wraps it and before LoadData writes into it,
            // because onPostExecute only calls notifyDataSetChanged and does not hand over a new
            // list.
            listOnlineTop = new ArrayList<>();
            mAdapter = new TrackAdapter(getActivity(), listOnlineTop);

            new LoadData().execute();

        } else {
            // Offline branch: show the layout that holds the message and hide both list
            // containers; LoadData is not started.
            tvNoItem.setText(getString(R.string.no_internet));
            coordinatorLayout.setVisibility(View.VISIBLE);
            relativeHome.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);


        }

        RecyclerView.LayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recView.setLayoutManager(manager);
        recView.setItemAnimator(new DefaultItemAnimator());
        recView.setHasFixedSize(true);

        // without a network connection no adapter is created
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // i indexes listOnlineTop directly, the same list the adapter shows, so the
                    // clicked row and the track passed on line up.
                    TrackModel track = listOnlineTop.get(i);

                    Intent intent = new Intent(getActivity(), FawwazPlayerActivity.class);
                    // Passing a TrackModel as an extra requires it to be Serializable or
                    // Parcelable for the putExtra overload to apply.
                    intent.putExtra("listOnline", track);
                    intent.putExtra("cat", "online");

                    intent.putExtra("pos", i);
                    intent.putExtra("origin", "top");
                    Inters.showThenStart(getActivity(), intent);


                }
            });
        }

        // When no adapter was created this passes null, and the RecyclerView shows no rows.
        recView.setAdapter(mAdapter);


    }


    /**
     * Non-static inner class, so it works on the fragment's own progressBar, relativeHome,
     * mAdapter and listOnlineTop; the spinner replaces the content while loading, and the two swap
     * back afterwards.
     */
    public class LoadData extends AsyncTask<Void, Void, Void> {
        public LoadData() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            relativeHome.setVisibility(View.GONE);

        }

        @Override
        protected Void doInBackground(final Void... params) {
            // The URL is the popular endpoint followed by key and then pname; key begins the query
            // string with "?" and pname adds "&app_id=", so the order of the two must not change.
            loadTracks(new ApiRes().getPopular() + ApiRes.key + ApiRes.pname, listOnlineTop);
            return null;
        }


        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // If loadTracks caught an error, the list stays empty and this just shows an empty
            // list with no message.
            mAdapter.notifyDataSetChanged();
            progressBar.setVisibility(View.GONE);
            relativeHome.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds the tracks of an API answer (popular or search) to list, with an ad row
     * (TrackAdapter.VIEW_ADS) at position 2 and every 8 positions after it.
     */
    public static void loadTracks(String address, List<TrackModel> list) {
        try {
            URL url = new URL(address);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            // Caches are turned off so every call fetches the current list from the server.
            urlConnection.setUseCaches(false);
            urlConnection.setDefaultUseCaches(false);
            urlConnection.connect(); // opens connection
            InputStream inputStream = urlConnection.getInputStream();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            String json = "";
            String line = "";

            // Lines are joined with no separators, which is harmless for JSON since line breaks
            // are only whitespace.
            while (line != null) {
                line = bufferedReader.readLine(); // read new line, returns null if there is no new line
                json = json + line; // add current line to json string variable
            }
            bufferedReader.close();
            urlConnection.disconnect();
            try {
                // Parse to json object the JSON String
                JSONObject jsonObject = new JSONObject(json); // create an onject from json string
                // The answer must be an object with a "result" array whose elements each hold all
                // six string fields; getString throws on a missing key, which ends the loop and
                // keeps the tracks added so far.
                JSONArray array = jsonObject.getJSONArray("result");
                for (int i = 0; i < array.length(); i++) {
                    String id_youtube = array.getJSONObject(i).getString("id_youtube");
                    String title = array.getJSONObject(i).getString("title");
                    String artwork = array.getJSONObject(i).getString("artwork");
                    String mp3_url = array.getJSONObject(i).getString("mp3_url");
                    String artist = array.getJSONObject(i).getString("artist");
                    String duration = array.getJSONObject(i).getString("duration");
                    // The constructor takes mp3_url before artwork, which is not the order the
                    // fields are read above.
                    TrackModel item = new TrackModel(id_youtube,title,mp3_url,artwork,artist,duration);
                        list.add(item);
                        item.setViewType(TrackAdapter.VIEW_ITEM);
                    Log.d("Video Title", title);
                }

            } catch (JSONException e) {
                // Parse errors are only logged, so the caller gets whatever was added before the
                // failure.
                e.printStackTrace();
            }


            // Worked example with 20 tracks: an ad goes in at 2 (size 21); then i=0 puts one at 10
            // (size 22), i=1 at 18 (size 23), and i=2 computes 26, which is past the end, so ads
            // sit at 2, 10 and 18. size/7 is recomputed on each pass and counts the ads already
            // inserted. The same placeholder object is put at every ad position. With exactly 2
            // tracks the ad lands at the end and the loop runs zero times.
            if (list.size() >= 2) {
                // ad rows at position 2 and every 8 positions after it
                TrackModel item = new TrackModel();
                item.setViewType(TrackAdapter.VIEW_ADS);
                list.add(2, item);
                for (int i = 0; i < list.size() / 7; i++) {
                    int index = ((i + 1) * 8 + 2);
                    if (index < list.size()) {
                        list.add(index, item);
                    }
                }
            }


        } catch (MalformedURLException e) {
            // MalformedURLException is a subclass of IOException; both only print a stack trace,
            // so the caller cannot tell failure from an empty result.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


}
