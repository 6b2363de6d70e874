/*
 * Drives the toolbar search: a query is submitted in the main screen's SearchView, then the search
 * screen is opened from the intent that started it. The test reads the static result list once the
 * progress bar is hidden. Queries in upper and lower case both find title matches, and ad rows are
 * marked by view type 1.
 */
package com.example.songs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.example.songs.model.TrackModel;
import com.example.songs.stub.StartApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 3: the toolbar's search, its results and a tap that plays one. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void setUp() {
        StartApp.host();
    }

    /**
     * The intent must carry the submitted query before the search screen is built from it.
     */
    static FawwazSearchActivity search(FawwazMainActivity main, String query) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        SearchView searchView = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        searchView.setQuery(query, true);
        Intent intent = AppDriver.nextStarted(main, FawwazSearchActivity.class);
        assertEquals(query, intent.getStringExtra("query"));
        FawwazSearchActivity search = AppDriver.open(FawwazSearchActivity.class, intent);
        // Results are read only after the progress bar is gone, because listSearch is filled by
        // then.
        StartApp.idleUntil(() -> search.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        return search;
    }

    static List<String> titles(List<TrackModel> list) {
        List<String> titles = new ArrayList<>();
        for (TrackModel track : list) {
            // Ad rows become "ad" so the expected lists can show where the ad sits.
            titles.add(track.getViewType() == 1 ? "ad" : track.getTrackTitle());
        }
        return titles;
    }

    @Test
    public void searchListsMatchingSongsAndATapPlaysOne() {
        FawwazMainActivity main = AppDriver.startOnHome();
        FawwazSearchActivity search = search(main, "PAPER");
        // The ad row is at index 2, so the tap on row 3 reaches Paper Planes at Dawn.
        assertEquals(List.of("Morning Light", "Quiet Streets", "ad", "Paper Planes at Dawn"),
                titles(FawwazSearchActivity.listSearch));

        RecyclerView rows = search.findViewById(R.id.recViewSearch);
        AppDriver.clickRow(rows, 3);
        Intent player = AppDriver.nextStarted(search, FawwazPlayerActivity.class);
        assertEquals("search", player.getStringExtra("origin"));
        assertEquals("online", player.getStringExtra("cat"));
        TrackModel track = player.getParcelableExtra(FawwazPlayerActivity.LIST_ONLINE);
        assertEquals("Paper Planes at Dawn", track.getTrackTitle());
    }

    @Test
    public void aSearchWithOneMatchListsItWithoutAnAdRow() {
        search(AppDriver.startOnHome(), "copper rivers");
        // With a single match, no ad row is added to the results.
        assertEquals(List.of("Copper Rivers"), titles(FawwazSearchActivity.listSearch));
    }
}
