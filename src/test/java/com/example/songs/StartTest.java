/*
 * Checks the start from the launcher: the launch intent targets the splash activity, and an online
 * start shows HomeFragment inside MainHomeFragment with the settings copied into ApiRes and
 * MyApps. With no active network, or with a settings request that fails, the start lands on
 * FragmentMySave with offlineMode set.
 */
package com.example.songs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.example.songs.fragment.HomeFragment;
import com.example.songs.models.ApiRes;
import com.example.songs.nav_fragments.FragmentMySave;
import com.example.songs.nav_fragments.MainHomeFragment;
import com.example.songs.stub.StartApp;
import com.example.songs.utils.MyApps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1 and 12: the start from the launcher, online and offline. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The server's base URL, kept so a test can build a settings address under it.
     */
    private String api;

    @Before
    public void setUp() {
        api = StartApp.host().baseUrl();
    }

    /**
     * The outer and inner containers share R.id.fragment_container. The tab fragment is looked up
     * in MainHomeFragment's child manager, not in the activity's manager.
     */
    static Fragment shownTab(FawwazMainActivity main) {
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(home instanceof MainHomeFragment);
        return home.getChildFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void launcherLoadsSettingsAndOpensHome() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(FawwazSplashActivity.class.getName(), launch.getComponent().getClassName());

        FawwazMainActivity main = AppDriver.startOnHome();
        assertTrue(shownTab(main) instanceof HomeFragment);
        // These are the values the app holds after the settings request made at start.
        assertEquals("sc-test-key-7f3a9c", ApiRes.sc_key);
        assertEquals("ad", ApiRes.ads_home);
        assertEquals("Try Our Radio App", ApiRes.popup_title);
        assertTrue(MyApps.strict);
        assertFalse(MyApps.offlineMode);
    }

    @Test
    public void withoutNetworkStartsOfflineOnSaved() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Having no active network info means no connection is reported when the app checks.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // StartApp.launch is used here because the start ends on the Saved tab rather than on
        // home.
        assertTrue(shownTab(StartApp.launch()) instanceof FragmentMySave);
        assertTrue(MyApps.offlineMode);
    }

    @Test
    public void failedSettingsRequestStartsOffline() {
        // The settings request goes to a path under the base URL that this test expects to fail.
        System.setProperty("songs.api", api + "missing/");
        assertTrue(shownTab(StartApp.launch()) instanceof FragmentMySave);
        assertTrue(MyApps.offlineMode);
    }
}
