package com.example.songs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.songs.stub.StartApp;

import org.robolectric.Robolectric;

/**
 * Drives the app as a user does in the tests: through its launcher, its lists and its screens.
 */
class AppDriver {

    /** Launches the app and waits until the Home tab shows the server's popular songs. */
    static FawwazMainActivity startOnHome() {
        FawwazMainActivity main = StartApp.launch();
        RecyclerView list = main.findViewById(R.id.recViewMusic);
        StartApp.idleUntil(() -> main.findViewById(R.id.relativehome).getVisibility() == View.VISIBLE
                && list.getChildCount() > 0);
        return main;
    }

    /** Taps the row at position of a list whose rows take clicks (TrackAdapter). */
    static void clickRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        StartApp.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Taps the row at position of a list that reads touches (RecyclerTouchListener). */
    static void touchRow(RecyclerView list, int position) {
        StartApp.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The activity that from started next, which must be of type. */
    static Intent nextStarted(Activity from, Class<? extends Activity> type) {
        shadowOf(getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the player from the Home row at position, as a tap does. */
    static FawwazPlayerActivity playFromHome(int position) {
        FawwazMainActivity main = startOnHome();
        clickRow(main.findViewById(R.id.recViewMusic), position);
        return open(FawwazPlayerActivity.class, nextStarted(main, FawwazPlayerActivity.class));
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
