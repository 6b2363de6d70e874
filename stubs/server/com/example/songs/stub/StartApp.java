// The start: runs the app as a user would, with Robolectric as its Android host. It starts the
// stand-in songs server on 127.0.0.1, points the app's songs.api setting at it, gives the host's
// MediaPlayer the media info a device would read from the files, launches FawwazSplashActivity,
// follows it to the main screen, waits for the Home list, prints the titles that it shows and
// saves the screen as target/start.png. Run: mvn -B test -Dtest=StartApp
package com.example.songs.stub;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.songs.FawwazMainActivity;
import com.example.songs.FawwazSplashActivity;
import com.example.songs.R;
import com.squareup.picasso.PicassoProvider;

import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private static SongsServer server;

    /** Starts the stand-in server once and readies the host for the app. */
    public static SongsServer host() {
        if (server == null) {
            server = SongsServer.start();
        }
        System.setProperty("songs.api", server.baseUrl());
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        Robolectric.setupContentProvider(PicassoProvider.class);
        return server;
    }

    /** Runs the main looper until done holds; fails after ten seconds. */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Launches the app's launcher activity and follows its start to the main screen. */
    public static FawwazMainActivity launch() {
        FawwazSplashActivity splash = Robolectric.buildActivity(FawwazSplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(FawwazMainActivity.class, next[0]).setup().get();
    }

    @Test
    public void start() throws Exception {
        host();
        FawwazMainActivity main = launch();
        RecyclerView list = main.findViewById(R.id.recViewMusic);
        idleUntil(() -> main.findViewById(R.id.relativehome).getVisibility() == View.VISIBLE
                && list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title_online);
            if (title != null) {
                System.out.println("Home: " + title.getText());
            }
        }
        View screen = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: target/start.png");
    }
}
