/*
 * Shared helpers for the expert-level tests. setUpDevice prepares the device; open and start
 * launch a level; tap, touch and drag act on views; assertSolved and assertCross check what
 * follows. setUpDevice must run first in each test: it makes the device offline and routes every
 * MediaPlayer data source into the static sounds list, which played() searches. All waiting goes
 * through idle, which advances the main looper's clock rather than real time.
 */
package com.example.kidsbraintest.activity.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.billing.SoundHelper;

import com.kids.braintest.braingames.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Helpers shared by the expert-mode tests: opening a level, taps, touches, drags, and the checks
 * of the right-answer dialog and of the cross. Not for level 21, whose stopwatch reposts itself
 * at once, so the looper must never be idled while it runs.
 */
public final class ExpertTestSupport {
    /** Every sound asked of MediaPlayer since setUpDevice(). */
    public static final List<DataSource> sounds = new ArrayList<>();

    /**
     * Only static helpers; no instance is made.
     */
    private ExpertTestSupport() {
    }

    /**
     * Call it first. Lets MediaPlayer.create work, as a device does, and records each sound. The
     * device is offline, so every level request gets its ad callback at once, whatever ad an
     * earlier test left loaded.
     */
    public static void setUpDevice() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        sounds.clear();
        // Each data source the activity asks MediaPlayer for is recorded, then given a 100 ms
        // duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            sounds.add(ds);
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
    }

    /** True when the raw sound was played since setUpDevice(). */
    public static boolean played(Context context, int raw) {
        // Finds a sound only if the activity asked for it by this same resource URI, made from the
        // package name and the raw resource id.
        return sounds.contains(DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + raw));
    }

    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    public static LevelExpertActivity start(Intent intent) {
        ShadowDialog.reset();
        LevelExpertActivity a = Robolectric.buildActivity(LevelExpertActivity.class, intent).setup().get();
        // 500 ms after setup, enough for the offline ad callback and the level load.
        idle(500);
        return a;
    }

    /** Opens expert level index (0-based) as the level list does; it shows its label and question. */
    public static LevelExpertActivity open(int index) {
        LevelExpertActivity a = start(new Intent().putExtra("activitynm", "levellist").putExtra("levelno", "" + index));
        // Checks that the level the activity opened is the one asked for.
        assertEquals(index, a.levelIndex);
        // Label and question are looked up by the name e_levelN or e_queN, with N = index + 1, so
        // index 0 expects e_level1.
        assertEquals(string(a, "e_level" + (index + 1)), a.labelText.getText().toString());
        assertEquals(string(a, "e_que" + (index + 1)), a.questionText.getText().toString());
        return a;
    }

    private static String string(Context c, String name) {
        // getIdentifier returns 0 for an unknown name, and getString(0) then throws
        // Resources.NotFoundException.
        return c.getString(c.getResources().getIdentifier(name, "string", c.getPackageName()));
    }

    public static View v(LevelExpertActivity a, int id) {
        return a.levelView.findViewById(id);
    }

    /** Taps a view, then lets ms of looper time pass; the double-tap guard uses real time. */
    public static void tap(View view, long ms) {
        SoundHelper.lastTapTime = 0;
        // The click's result is not checked, so a view with no handler passes silently.
        view.performClick();
        idle(ms);
    }

    public static void touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are both now, so every event starts a fresh gesture as far as
        // its timestamps go.
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
        idle(20);
    }

    public static int[] onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at;
    }

    /** Drags piece so that its top-left corner lands on the screen point (x, y). */
    public static void drag(View piece, int x, int y) {
        int[] from = onScreen(piece);
        touch(piece, MotionEvent.ACTION_DOWN, from[0] + 5, from[1] + 5);
        // The midpoint move adds a step between start and end. From (100, 200) to (300, 200): down
        // at (105, 205), then moves to (205, 205) and (305, 205), then up at (305, 205).
        touch(piece, MotionEvent.ACTION_MOVE, (from[0] + x) / 2 + 5, (from[1] + y) / 2 + 5);
        touch(piece, MotionEvent.ACTION_MOVE, x + 5, y + 5);
        touch(piece, MotionEvent.ACTION_UP, x + 5, y + 5);
    }

    /** The showing dialog, or null. */
    public static Dialog shown() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** Lets the tick's animation end, then asserts the right-answer dialog with the level's message. */
    public static Dialog assertSolved(LevelExpertActivity a) {
        // 1500 ms for the tick's animation to end and the dialog to open.
        idle(1500);
        Dialog d = shown();
        assertNotNull("right-answer dialog of level " + (a.levelIndex + 1), d);
        assertNotNull(d.findViewById(R.id.mBtnNext));
        assertEquals(a.finishMessage, ((TextView) d.findViewById(R.id.mTxtMsg)).getText().toString());
        return d;
    }

    /** The cross shows now, hides again once its animation is over, and no dialog comes. */
    public static void assertCross(LevelExpertActivity a, View cross) {
        // After 100 ms the cross must show, after another 1500 ms it must be hidden, and no dialog
        // may have opened.
        idle(100);
        assertEquals("cross of level " + (a.levelIndex + 1), View.VISIBLE, cross.getVisibility());
        idle(1500);
        assertEquals(View.INVISIBLE, cross.getVisibility());
        assertNull(shown());
    }
}
