/*
 * Exercises the Home tab: StartApp.host runs before each test, and each test then launches the app
 * through AppDriver or StartApp. The tests check the popular list's rows and its ad row, and the
 * no-internet message when there is no network. They check which interstitial path each ads_home
 * value takes before the player opens, and that an aplvn ad with an empty unit id opens the player
 * only once. ApiRes's static fields are set inside each test that needs a given value.
 */
package com.example.songs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.example.songs.fragment.HomeFragment;
import com.example.songs.model.TrackModel;
import com.example.songs.models.ApiRes;
import com.example.songs.stub.StartApp;
import com.example.songs.utils.PopUp.Inters;
import com.volcaniccoder.bottomify.BottomifyNavigationView;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 2 and 11: the Home list of popular songs, its ad rows and the ads before the player. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Before
    public void setUp() {
        StartApp.host();
    }

    @Test
    public void homeListsPopularSongsWithAnAdRowAtTwo() {
        FawwazMainActivity main = AppDriver.startOnHome();
        List<TrackModel> list = HomeFragment.listOnlineTop;
        // Seven rows including the ad row at index 2, which moves the next track to index 3.
        assertEquals(7, list.size());
        assertEquals("Morning Light", list.get(0).getTrackTitle());
        assertEquals(1, list.get(2).getViewType());
        assertEquals("Midnight Orchard", list.get(3).getTrackTitle());
        RecyclerView rows = main.findViewById(R.id.recViewMusic);
        TextView title = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title_online);
        assertEquals("Morning Light", title.getText().toString());
        View adRow = rows.findViewHolderForAdapterPosition(2).itemView;
        // The ad row's my_template view must be visible, not merely present.
        assertEquals(View.VISIBLE, adRow.findViewById(R.id.my_template).getVisibility());
    }

    @Test
    public void withoutNetworkHomeShowsNoInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes NetworkInst.isNetworkAvailable return false.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        FawwazMainActivity main = StartApp.launch();
        BottomifyNavigationView tabs = main.findViewById(R.id.bottomify_nav_light);
        // The first tab is tapped to show Home, then the test waits until tv_noitem exists.
        tabs.getChildAt(0).performClick();
        StartApp.idleUntil(() -> main.findViewById(R.id.tv_noitem) != null);
        TextView noItem = main.findViewById(R.id.tv_noitem);
        assertEquals(main.getString(R.string.no_internet), noItem.getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.coordinator_lyt).getVisibility());
    }

    @Test
    public void eachAdNetworkShowsItsInterstitialBeforeThePlayer() {
        FawwazMainActivity main = AppDriver.startOnHome();
        RecyclerView rows = main.findViewById(R.id.recViewMusic);

        // Kept so the test can check that the tap uses this ad and loads a different one in its
        // place.
        Object preloaded = Inters.mInterstitialAd;
        AppDriver.clickRow(rows, 0);
        Intent player = AppDriver.nextStarted(main, FawwazPlayerActivity.class);
        assertEquals("top", player.getStringExtra("origin"));
        assertNotSame("the preloaded ad was shown, then another loaded", preloaded, Inters.mInterstitialAd);

        // For fb and aplvn, the loading dialog must be closed by the time the player starts, and
        // the player must still get the tapped position 1.
        for (String network : new String[]{"fb", "aplvn"}) {
            ApiRes.ads_home = network;
            AppDriver.clickRow(rows, 1);
            Dialog loading = ShadowDialog.getLatestDialog();
            assertFalse(network, loading.isShowing());
            assertEquals(1, AppDriver.nextStarted(main, FawwazPlayerActivity.class).getIntExtra("pos", -1));
            // reset clears the latest dialog, so each later check, including the null check for
            // "off", sees only dialogs from its own tap.
            ShadowDialog.reset();
        }

        // With "off", no dialog appears and the preloaded ad stays unused.
        ApiRes.ads_home = "off";
        preloaded = Inters.mInterstitialAd;
        AppDriver.clickRow(rows, 1);
        AppDriver.nextStarted(main, FawwazPlayerActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        assertSame(preloaded, Inters.mInterstitialAd);
    }

    @Test
    public void anAppLovinAdWithNoFillSendsTheUserOnOnce() {
        FawwazMainActivity main = AppDriver.startOnHome();
        ApiRes.ads_home = "aplvn";
        // The empty unit id is the no-fill case the test's name describes; the tap must still open
        // the player.
        ApiRes.id_inter_home = "";
        AppDriver.clickRow(main.findViewById(R.id.recViewMusic), 0);
        AppDriver.nextStarted(main, FawwazPlayerActivity.class);
        // Seventy seconds lets any retry timers run, and none of them may start a second player.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(70));
        assertNull("the retries start nothing", shadowOf(main).getNextStartedActivity());
    }
}
