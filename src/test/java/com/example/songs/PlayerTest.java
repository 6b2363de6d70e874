/*
 * Tests the player screen against the SongsServer that StartApp.host returns. They cover play,
 * pause, seek and repeat, next and previous through the home list, and streams that fail or are
 * replaced mid-resolve. They also cover release on destroy, the end of the list, playback errors,
 * downloads and the promo, rate and share actions. Most tests enter through AppDriver.playFromHome
 * with a home row index and read the static FawwazPlayerActivity.pos for the current row. idle
 * moves Robolectric's paused main-looper clock, so ShadowMediaPlayer playback and posted UI
 * updates advance in simulated time rather than real time.
 */
package com.example.songs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.TextView;

import com.example.songs.model.TrackModel;
import com.example.songs.stub.SongsServer;
import com.example.songs.stub.StartApp;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Jobs 4, 5, 9 and 10: playing online songs, moving through the list, download, promo, rate, share. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * Used to build the exact URLs that expected data sources and hand-made tracks point at.
     */
    private SongsServer server;

    @Before
    public void setUp() {
        server = StartApp.host();
    }

    /**
     * Runs every main-looper task due within the given span and advances simulated playback by the
     * same amount.
     */
    private static void idle(int millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(FawwazPlayerActivity player, int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    /**
     * The title is checked only after playback starts, so the text has been set by the time it is
     * read.
     */
    private static void waitPlaying(FawwazPlayerActivity player, String title) {
        StartApp.idleUntil(() -> player.mediaPlayer.isPlaying());
        assertEquals(title, text(player, R.id.playerTitle));
    }

    @Test
    public void playsPausesSeeksRepeatsAndMovesOn() {
        FawwazPlayerActivity player = AppDriver.playFromHome(0);
        waitPlaying(player, "Morning Light");
        player.findViewById(R.id.btn_play).performClick();
        assertFalse(player.mediaPlayer.isPlaying());
        player.findViewById(R.id.btn_play).performClick();
        assertTrue(player.mediaPlayer.isPlaying());

        // At 3.5 s into a 60 s song, the time reads 0:03 and the bar reads 5. For example, 3000 *
        // 100 / 60000 = 5, so the bar is a whole percentage of the length.
        idle(3500);
        assertEquals("0:03", text(player, R.id.slidepanel_time_progress));
        assertEquals("1:00", text(player, R.id.slidepanel_time_total));
        assertEquals(5, player.seekBar.getProgress());
        // Setting 50 and then ending the touch seeks to half of 60 s. After another 1.5 s the
        // position is 31.5 s, which reads 0:31.
        player.seekBar.setProgress(50);
        player.onStopTrackingTouch(player.seekBar);
        idle(1500);
        assertEquals("0:31", text(player, R.id.slidepanel_time_progress));

        player.findViewById(R.id.btn_repeat).performClick();
        // With repeat on, 30 more seconds pass the 60 s end, and the song restarts from the
        // beginning. It is then about 1.5 s in, which is under the 5000 ms bound.
        idle(30_000);
        assertTrue("repeat one starts the song again", player.mediaPlayer.isPlaying());
        assertEquals("Morning Light", text(player, R.id.playerTitle));
        assertTrue(player.mediaPlayer.getCurrentPosition() < 5000);

        // A second press turns repeat off, so the next end moves on to row 1.
        player.findViewById(R.id.btn_repeat).performClick();
        idle(60_000);
        waitPlaying(player, "Copper Rivers");
        assertEquals(1, FawwazPlayerActivity.pos);
    }

    @Test
    public void nextAndPreviousPassOverTheAdRowAndResolveProgressiveSongs() {
        FawwazPlayerActivity player = AppDriver.playFromHome(1);
        waitPlaying(player, "Copper Rivers");
        player.findViewById(R.id.btn_forward).performClick();
        // Forward from row 1 lands on row 3 because row 2 is an ad row. The song then plays from
        // the direct audio URL, not from the address it was listed under.
        assertEquals(3, FawwazPlayerActivity.pos);
        waitPlaying(player, "Midnight Orchard");
        assertEquals(DataSource.toDataSource(server.url("audio/midnight_orchard.mp3")),
                shadowOf(player.mediaPlayer).getDataSource());

        player.findViewById(R.id.btn_backward).performClick();
        assertEquals(1, FawwazPlayerActivity.pos);
        waitPlaying(player, "Copper Rivers");

        // The first back press came within five seconds of the start and moved to the previous
        // row. This one comes after 6000 ms, so it stays on row 1.
        idle(6000);
        player.findViewById(R.id.btn_backward).performClick();
        assertEquals("back after five seconds restarts the song and keeps its place", 1, FawwazPlayerActivity.pos);
    }

    @Test
    public void aStreamThatCannotBeResolvedSaysSo() {
        AppDriver.startOnHome();
        // A hand-made track whose stream address is not expected to resolve. It is opened over the
        // home screen with the same extras a home row would send.
        Intent intent = new Intent()
                .putExtra("listOnline", new TrackModel("#", "Gone", server.url("stream/gone/progressive"), "", "", ""))
                .putExtra("cat", "online").putExtra("pos", 0).putExtra("origin", "top");
        FawwazPlayerActivity player = AppDriver.open(FawwazPlayerActivity.class, intent);
        // Matched with startsWith, so any text that follows the apology does not matter.
        StartApp.idleUntil(() -> text(player, R.id.playerTitle).startsWith("Sorry.. This song can't playing"));
        assertFalse(player.mediaPlayer.isPlaying());
    }

    @Test
    public void aSkipWhileAStreamResolvesKeepsTheNewSong() throws Exception {
        // Forward is pressed right away, while row 3's stream may still be resolving, and the
        // player moves on to row 4.
        FawwazPlayerActivity player = AppDriver.playFromHome(3);
        player.findViewById(R.id.btn_forward).performClick();
        waitPlaying(player, "Say \"Hi\"/Bye");
        // Thread.sleep passes real time, which idle does not, so work on other threads can finish.
        // idle(100) then runs whatever that work posted to the main thread. The data source must
        // still be row 4's, so a late result for row 3 does not replace it.
        Thread.sleep(2500);
        idle(100);
        assertEquals(DataSource.toDataSource(server.url("audio/say_hi_bye.mp3")),
                shadowOf(player.mediaPlayer).getDataSource());
    }

    @Test
    public void closingThePausedPlayerReleasesIt() {
        FawwazMainActivity main = AppDriver.startOnHome();
        AppDriver.clickRow(main.findViewById(R.id.recViewMusic), 0);
        // Built through a controller so the test can destroy the activity itself.
        ActivityController<FawwazPlayerActivity> controller = Robolectric.buildActivity(
                FawwazPlayerActivity.class, AppDriver.nextStarted(main, FawwazPlayerActivity.class)).setup();
        FawwazPlayerActivity player = controller.get();
        // Kept before destroy so the state check reads the same player object the activity used.
        MediaPlayer mediaPlayer = player.mediaPlayer;
        waitPlaying(player, "Morning Light");
        player.findViewById(R.id.btn_play).performClick();
        controller.destroy();
        // END is the state ShadowMediaPlayer enters after release(), so this checks that a paused
        // player is still released on destroy.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mediaPlayer).getState());
    }

    @Test
    public void nextAtTheEndSaysItIsTheLastSong() {
        FawwazPlayerActivity player = AppDriver.playFromHome(6);
        waitPlaying(player, "Paper Planes at Dawn");
        player.findViewById(R.id.btn_forward).performClick();
        assertEquals("This is the last songs", ShadowToast.getTextOfLatestToast());
        // Row 6 is the last row; forward only shows the toast and leaves pos unchanged.
        assertEquals(6, FawwazPlayerActivity.pos);
    }

    @Test
    public void anUnplayableSongSaysSo() {
        DataSource broken = DataSource.toDataSource(server.url("audio/copper_rivers.mp3"));
        // Every source reports a 60 s length with no preparation delay, and only row 1's audio
        // schedules an error 1000 ms in. idle(2000) then passes that offset, so the error message
        // replaces the title.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> {
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(60_000, 0);
            if (dataSource.equals(broken)) {
                info.scheduleErrorAtOffset(1000, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
            return info;
        });
        FawwazPlayerActivity player = AppDriver.playFromHome(1);
        waitPlaying(player, "Copper Rivers");
        idle(2000);
        assertEquals("Sorry. This song is unavailable. Please select another song to play.",
                text(player, R.id.playerTitle));
    }

    @Test
    public void downloadSavesTheSongIntoFolder1() throws Exception {
        FawwazPlayerActivity player = AppDriver.playFromHome(4);
        // The expected name puts one underscore where the title has a quote and one for the "/
        // pair, so Say "Hi"/Bye is saved as Say _Hi_Bye.mp3. It is deleted first so that a file
        // left from an earlier run cannot pass the byte comparison.
        File saved = new File(FawwazSplashActivity.downloadFolder, "Say _Hi_Bye.mp3");
        saved.delete();
        player.findViewById(R.id.download).performClick();
        assertTrue(player.mProgressDialog.isShowing());
        StartApp.idleUntil(() -> !player.mProgressDialog.isShowing());
        // The saved bytes must equal the server's data file exactly, not just exist.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/data/audio/say_hi_bye.mp3").toPath()),
                Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void aFailedDownloadSaysSo() {
        AppDriver.startOnHome();
        Intent intent = new Intent()
                .putExtra("listOnline", new TrackModel("x1", "Gone", server.url("audio/gone.mp3"), "", "", ""))
                .putExtra("cat", "online").putExtra("pos", 0).putExtra("origin", "top");
        FawwazPlayerActivity player = AppDriver.open(FawwazPlayerActivity.class, intent);
        player.findViewById(R.id.download).performClick();
        // Waits for any toast, then checks that no Gone.mp3 was left in the download folder.
        StartApp.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(new File(FawwazSplashActivity.downloadFolder, "Gone.mp3").exists());
    }

    @Test
    public void cancellingADownloadReleasesItsWakeLock() {
        FawwazPlayerActivity player = AppDriver.playFromHome(4);
        player.findViewById(R.id.download).performClick();
        // Cancelling the progress dialog must release the wake lock; the wait ends only when the
        // latest lock is no longer held.
        player.mProgressDialog.cancel();
        StartApp.idleUntil(() -> !ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void promoPopupArtworkRateAndShare() {
        FawwazPlayerActivity player = AppDriver.playFromHome(0);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        // The popup, the title line and the description line all carry the promo texts from the
        // start-up settings.
        assertEquals("Try Our Radio App", ((TextView) popup.findViewById(R.id.txttitle)).getText().toString());
        assertEquals("Try Our Radio App", text(player, R.id.textrate));
        assertEquals("Listen to live stations from around the world.", text(player, R.id.textdeskrp));
        // Installing from the popup closes it and opens the store page for the promoted package.
        popup.findViewById(R.id.text_innstal).performClick();
        assertFalse(popup.isShowing());
        assertEquals(Uri.parse("market://details?id=com.example.radio"),
                shadowOf(player).getNextStartedActivity().getData());

        // Waits for the artwork to load before the rate and share buttons are tried.
        StartApp.idleUntil(() -> player.playerImg.getDrawable() != null);

        player.findViewById(R.id.btnrete).performClick();
        assertEquals(Uri.parse("market://details?id=com.example.songs"),
                shadowOf(player).getNextStartedActivity().getData());
        player.findViewById(R.id.btnshare).performClick();
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getStringExtra(Intent.EXTRA_TEXT));

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.radio"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // Only the web listing gets a resolver. With checkActivities(true), Robolectric throws
        // ActivityNotFoundException for the store intent, so the player falls back to the listing.
        shadowOf(player.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        player.findViewById(R.id.text_innstal).performClick();
        assertEquals("without a store app the install link opens the web listing",
                web.getData(), shadowOf(player).getNextStartedActivity().getData());
    }
}
