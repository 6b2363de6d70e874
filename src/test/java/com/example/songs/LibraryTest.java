/*
 * Robolectric tests that open the main screen's bottom tabs and check what each one shows and
 * starts. My Music lists audio files found on the emulated external storage, Saved lists the
 * download folder, and Settings offers a share row, while two player buttons open the music and
 * save screens. Each test first creates any files it needs, then starts the home screen so the
 * tab's scan can find them. It then opens a tab with openTab and reads the fragment's static list.
 */
package com.example.songs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.songs.model.OfflineModel;
import com.example.songs.nav_fragments.FragmentMyMusic;
import com.example.songs.nav_fragments.FragmentMySave;
import com.example.songs.stub.StartApp;
import com.volcaniccoder.bottomify.BottomifyNavigationView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 6, 7, 8 and 9: My Music, Saved, Settings and the player's shortcuts to them. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    @Before
    public void setUp() {
        StartApp.host();
    }

    /**
     * Creates the parent folders and an empty file; calling it again for an existing file leaves
     * that file in place. Only the names matter, since no test reads the contents.
     */
    private static File put(File dir, String name) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        file.createNewFile();
        return file;
    }

    /**
     * Tab indices in use are 1 (My Music), 2 (Saved) and 3 (Settings). The wait ends when the list
     * is shown with its progress bar gone, or when the empty-state view is visible, since && binds
     * tighter than ||. In the empty case the returned list may not be the one a caller expects.
     */
    private static RecyclerView openTab(FawwazMainActivity main, int tab) {
        BottomifyNavigationView tabs = main.findViewById(R.id.bottomify_nav_light);
        tabs.getChildAt(tab).performClick();
        StartApp.idleUntil(() -> main.findViewById(R.id.recView) != null
                && main.findViewById(R.id.progressBar).getVisibility() == View.GONE
                || main.findViewById(R.id.nosong) != null && main.findViewById(R.id.nosong).getVisibility() == View.VISIBLE);
        return main.findViewById(R.id.recView);
    }

    /**
     * Each element must be an OfflineModel, or the cast throws ClassCastException.
     */
    private static List<String> titles(List<Object> list) {
        List<String> titles = new ArrayList<>();
        for (Object song : list) {
            titles.add(((OfflineModel) song).getTrackTitle());
        }
        return titles;
    }

    /** Taps a row and follows the player's intent; the song plays. */
    private static Intent playRow(FawwazMainActivity main, RecyclerView list, int position) {
        AppDriver.touchRow(list, position);
        // The player is built from the intent that the row tap started, so callers can check the
        // extras that the list actually sent.
        Intent intent = AppDriver.nextStarted(main, FawwazPlayerActivity.class);
        FawwazPlayerActivity player = AppDriver.open(FawwazPlayerActivity.class, intent);
        assertTrue(player.mediaPlayer.isPlaying());
        return intent;
    }

    @Test
    public void myMusicListsTheDeviceSongsAndATapPlaysOne() throws IOException {
        // The four files check the scan rules: .mp3 and .ogg files count, including those in
        // subfolders, and the title drops the extension. A .txt file is ignored, and so is
        // anything under the Android folder.
        File storage = Environment.getExternalStorageDirectory();
        put(storage, "Alpha.mp3");
        put(new File(storage, "Podcasts"), "Beta.ogg");
        put(storage, "notes.txt");
        put(new File(storage, "Android"), "Hidden.mp3");
        FawwazMainActivity main = AppDriver.startOnHome();
        RecyclerView list = openTab(main, 1);
        List<String> titles = titles(FragmentMyMusic.listSongs);
        // The scan order is not fixed, so titles are sorted by natural order before they are
        // compared.
        titles.sort(null);
        assertEquals(List.of("Alpha", "Beta"), titles);

        Intent intent = playRow(main, list, 0);
        assertEquals("library", intent.getStringExtra("cat"));
        assertEquals("songs", intent.getStringExtra("origin"));
    }

    @Test
    public void myMusicWithNoSongsShowsNosong() {
        FawwazMainActivity main = AppDriver.startOnHome();
        openTab(main, 1);
        assertEquals(View.VISIBLE, main.findViewById(R.id.nosong).getVisibility());
    }

    @Test
    public void savedListsFolder1AndATapPlaysIt() throws IOException {
        // The assertions use contains and indexOf, so other files already in the download folder
        // do not break this test.
        put(new File(FawwazSplashActivity.downloadFolder), "Morning Light.mp3");
        FawwazMainActivity main = AppDriver.startOnHome();
        RecyclerView list = openTab(main, 2);
        List<String> titles = titles(FragmentMySave.listOffline);
        assertTrue(titles.contains("Morning Light"));
        Intent intent = playRow(main, list, titles.indexOf("Morning Light"));
        assertEquals("Morning Light", ((OfflineModel) intent.getParcelableExtra("listOffline")).getTrackTitle());
        assertEquals("offline", intent.getStringExtra("cat"));
        assertEquals("saved", intent.getStringExtra("origin"));
    }

    @Test
    public void settingsShareRowSharesTheApp() {
        FawwazMainActivity main = AppDriver.startOnHome();
        ((BottomifyNavigationView) main.findViewById(R.id.bottomify_nav_light)).getChildAt(3).performClick();
        StartApp.idleUntil(() -> main.findViewById(R.id.share_layout) != null);
        main.findViewById(R.id.share_layout).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void playerShortcutsOpenMyMusicAndSaved() {
        // The download button finishes the player and opens the music screen with FragmentMyMusic
        // as its content.
        FawwazPlayerActivity player = AppDriver.playFromHome(0);
        player.findViewById(R.id.btndownload).performClick();
        assertTrue(player.isFinishing());
        FawwazMusicActivity music = AppDriver.open(FawwazMusicActivity.class,
                AppDriver.nextStarted(player, FawwazMusicActivity.class));
        assertTrue(music.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof FragmentMyMusic);

        // The first player has finished, so a new one is opened from home row 0 before the library
        // button is tried.
        player = AppDriver.playFromHome(0);
        player.findViewById(R.id.btnlibrary).performClick();
        FawwazSaveActivity save = AppDriver.open(FawwazSaveActivity.class,
                AppDriver.nextStarted(player, FawwazSaveActivity.class));
        assertTrue(save.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof FragmentMySave);
        assertFalse(save.isFinishing());
    }
}
