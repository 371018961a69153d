/*
 * Plays each expert level from 21 to 40 by its answer mechanism and expects the right-answer
 * dialog, with helpers of its own in place of ExpertTestSupport. Level 21 gets its own opening:
 * open loads level 20 first and then level 21 on top of it, leaving the stopwatch running.
 * level21Stopwatch then drives the stopwatch by hand through stopwatchAt and a counting Handler.
 * All other levels follow one path: open, then tap, hold or drag, then assertSolved, with a check
 * before each step that no dialog shows.
 */
package com.example.kidsbraintest.activity.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.billing.SoundHelper;
import app.ui2.GameTimer;

import com.kids.braintest.braingames.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The right answer of each mechanism of expert levels 21 to 40 reaches the right-answer dialog. */
@RunWith(RobolectricTestRunner.class)
public class ExpertLevels21to40Test {
    /**
     * Replaced by every open, so one test can play several levels in turn.
     */
    LevelExpertActivity a;

    @Before
    public void setUp() {
        // Gives every data source a 100 ms duration and no preparation delay, so each MediaPlayer
        // the activity creates can be prepared and played under the shadow.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Offline, every ad request reports back at once and the level loads without an ad.
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Opens level index (0-based) as the level list does. Level 21's stopwatch reposts its tick
     * with no delay, so the looper never idles while it runs: that level is loaded over level 20
     * and its ticks are left to the test.
     */
    void open(int index) {
        ShadowDialog.reset();
        Intent i = new Intent().putExtra("activitynm", "levellist").putExtra("levelno", "" + (index == 20 ? 19 : index));
        a = Robolectric.buildActivity(LevelExpertActivity.class, i).setup().get();
        idle(100);
        // Loading level 21 straight from the activity starts its stopwatch with a tick queued; no
        // idle follows, so each test stops or removes the ticks itself.
        if (index == 20) {
            a.levelIndex = 20;
            a.loadLevel(false);
        }
    }

    View v(int id) {
        return a.levelView.findViewById(id);
    }

    void tap(int id) {
        SoundHelper.lastTapTime = 0;
        // performClick returns true only when a listener ran, so a view with no click handler
        // fails here.
        assertTrue(v(id).performClick());
        idle(100);
    }

    void hold(int id) {
        SoundHelper.lastTapTime = 0;
        // The same check for long clicks: a view with no long-click handler fails here.
        assertTrue(v(id).performLongClick());
        idle(50);
    }

    static void touch(View view, int action, int x, int y) {
        // Only the event time is current; the down time 0 is passed as given.
        MotionEvent e = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
        idle(20);
    }

    static int[] at(View view) {
        int[] p = new int[2];
        view.getLocationOnScreen(p);
        return p;
    }

    /** Drags view by way of a midpoint so that its top-left corner lands on screen point (x, y). */
    static void drag(View view, int x, int y) {
        // Down and every move add 5 px, so the offset inside the view stays the same and the
        // view's top-left corner ends on (x, y).
        int[] p = at(view);
        touch(view, MotionEvent.ACTION_DOWN, p[0] + 5, p[1] + 5);
        touch(view, MotionEvent.ACTION_MOVE, (p[0] + x) / 2 + 5, (p[1] + y) / 2 + 5);
        touch(view, MotionEvent.ACTION_MOVE, x + 5, y + 5);
        touch(view, MotionEvent.ACTION_UP, x + 5, y + 5);
    }

    static Dialog shown() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** Lets the tick zoom in, then expects the right-answer dialog with the level's message and Next. */
    void assertSolved() {
        // 2000 ms, more than ExpertTestSupport's 1500, before the dialog is looked for.
        idle(2000);
        Dialog d = shown();
        assertNotNull("right-answer dialog of level " + (a.levelIndex + 1), d);
        assertNotNull(d.findViewById(R.id.mBtnNext));
        assertEquals(a.finishMessage, ((TextView) d.findViewById(R.id.mTxtMsg)).getText().toString());
    }

    /** Sets level 21's stopwatch to totalMs and shows it, leaving no tick queued. */
    static void stopwatchAt(GameTimer t, long elapsedMs) {
        // Moving the start time back by elapsedMs makes the next tick compute that much elapsed
        // time, so one tick shows a chosen time.
        t.startTime = SystemClock.uptimeMillis() - elapsedMs;
        t.tickTask.run();
        // The tick just run reposts itself, and that repost is removed so the looper can idle
        // again.
        t.handler.removeCallbacks(t.tickTask);
    }

    /** Level 21: a stop away from 6 s restarts the stopwatch; one near 6 s (06:40) is right. */
    @Test
    public void level21Stopwatch() {
        open(20);
        GameTimer old = a.levelTimer;
        // After open(20), level 21's stopwatch has a tick queued.
        assertTrue(old.handler.hasCallbacks(old.tickTask));
        // Leaving the level (here a replay) stops the old stopwatch before the new one starts.
        a.replayLevel();
        GameTimer t = a.levelTimer;
        assertFalse(old.handler.hasCallbacks(old.tickTask));
        assertNotEquals(old, t);
        assertEquals(View.VISIBLE, a.linear2Layout.getVisibility());
        // Past 10 s the stopwatch starts again at 00:00 with one tick queued, not two.
        int[] ticksQueued = {0};
        // The queued tick is removed from the old handler before it is swapped out.
        t.handler.removeCallbacks(t.tickTask);
        // post and postDelayed both pass through sendMessageAtTime, so this count is the number of
        // ticks queued.
        t.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public boolean sendMessageAtTime(Message message, long uptimeMillis) {
                ticksQueued[0]++;
                return super.sendMessageAtTime(message, uptimeMillis);
            }
        };
        // At 11000 ms, past 10 s, the stopwatch starts again at 00:00 and queues one tick.
        stopwatchAt(t, 11000);
        assertEquals(1, ticksQueued[0]);
        assertEquals("00:00", ((TextView) v(R.id.mTxtTimer)).getText().toString());
        stopwatchAt(t, 3000);
        // A first OK at 3000 ms leaves the stopwatch running with a tick queued.
        v(R.id.mBtnOk).performClick();
        assertTrue(t.handler.hasCallbacks(t.tickTask));
        stopwatchAt(t, 3050);  // 3000 ms saved + 3050 ms
        assertEquals("06:40", ((TextView) v(R.id.mTxtTimer)).getText().toString());
        // 100 ms pass with no dialog before the second OK.
        idle(100);
        assertNull(shown());
        // The second OK at "06:40" stops the ticks and solves the level.
        v(R.id.mBtnOk).performClick();
        assertFalse(t.handler.hasCallbacks(t.tickTask));
        assertSolved();
    }

    /** Level 22: a wrong day turns red for a moment; Saturday is right. */
    @Test
    public void level22TextChoice() {
        open(21);
        TextView sun = (TextView) v(R.id.mTxtSun);
        tap(R.id.mTxtSun);
        // A wrong day turns red at once and loses the red within 300 ms.
        assertEquals(a.getResources().getColor(R.color.red1), sun.getCurrentTextColor());
        idle(300);
        assertNotEquals(a.getResources().getColor(R.color.red1), sun.getCurrentTextColor());
        assertNull(shown());
        tap(R.id.mTxtSat);
        assertEquals(a.getResources().getColor(R.color.green2), ((TextView) v(R.id.mTxtSat)).getCurrentTextColor());
        assertSolved();
    }

    /** Long-press: 23 every circle once, 34 the even numbers 2 to 22 in order, 40 either door. */
    @Test
    public void longPressLevels() {
        // Index 22 is level 23: each of the 16 circles is held once, and the dialog comes only
        // after the last one.
        open(22);
        int[] circles = {R.id.mImgRed1, R.id.mImgRed2, R.id.mImgRed3, R.id.mImgRed4, R.id.mImgRed5, R.id.mImgRed6,
                R.id.mImgYellow1, R.id.mImgYellow2, R.id.mImgYellow3, R.id.mImgYellow4, R.id.mImgYellow5,
                R.id.mImgBlue1, R.id.mImgBlue2, R.id.mImgBlue3, R.id.mImgBlue4, R.id.mImgBlue5};
        for (int id : circles) {
            assertNull(shown());
            hold(id);
        }
        assertSolved();

        open(33);
        int[] evens = {R.id.mBtn3, R.id.mBtnb1, R.id.mBtn4, R.id.mBtn7, R.id.mBtn6, R.id.mBtnb3, R.id.mBtnb6,
                R.id.mBtn11, R.id.mBtnb9, R.id.mBtnb8, R.id.mBtn14};
        for (int n = 0; n < evens.length; n++) {
            // The n-th button must read 2n + 2, so the holds go in value order, from "2" at n = 0
            // to "22" at n = 10.
            assertEquals("" + (2 * n + 2), ((TextView) v(evens[n])).getText().toString());
            assertNull(shown());
            hold(evens[n]);
        }
        assertSolved();

        // A new open before each door, since one held door solves level 40 on its own.
        for (int door : new int[] {R.id.mBtn1, R.id.mBtn2}) {
            open(39);
            hold(door);
            assertSolved();
        }
    }

    /** Level 38: hold >, slide the green 2 left, hold > three more times, slide the blue 2 left. */
    @Test
    public void level38SlideThenLongPress() {
        open(37);
        View green = v(R.id.mImgTwoGreen), blue = v(R.id.mImgTwoBlue);
        // One hold of > brings up the red 2.
        hold(R.id.mImgGreterThan);
        assertEquals(View.VISIBLE, v(R.id.mImgTwoRed).getVisibility());
        int[] g = at(green);
        // The green 2 moves 10 px left; three more holds of > then bring up the blue 2, which is
        // moved 5 px left to solve the level.
        drag(green, g[0] - 10, g[1]);
        for (int i = 0; i < 3; i++) hold(R.id.mImgGreterThan);
        assertEquals(View.VISIBLE, blue.getVisibility());
        assertNull(shown());
        int[] b = at(blue);
        drag(blue, b[0] - 5, b[1]);
        assertSolved();
    }

    /** Drag and drop: 24 sweets on their plates, 31 the seven A things in the cart, 32 colours on their names. */
    @Test
    public void dragAndDropLevels() {
        open(23);
        // Each pair is {sweet, plate}.
        int[][] sweets = {{R.id.mImgToffy, R.id.mBtn1}, {R.id.mImgToffy1, R.id.mBtn5}, {R.id.mImgToffy2, R.id.mBtn6},
                {R.id.mImgToffy3, R.id.mBtn7}, {R.id.mImgCandy, R.id.mBtn2}, {R.id.mImgCandy1, R.id.mBtn4},
                {R.id.mImgYc, R.id.mBtn3}, {R.id.mImgLoli, R.id.mBtn8}};
        for (int[] m : sweets) {
            assertNull(shown());
            View sweet = v(m[0]), plate = v(m[1]);
            int[] p = at(plate);
            // The sweet is centred across its plate and dropped 8 px below the plate's top; 150 ms
            // then pass before the next sweet.
            drag(sweet, p[0] + (plate.getWidth() - sweet.getWidth()) / 2, p[1] + 8);
            idle(150);
        }
        assertSolved();

        open(30);
        int[] cart = at(v(R.id.mImgCart));
        int[] things = {R.id.mImgApple, R.id.mImgAcorn, R.id.mImgAlpha, R.id.mImgAlliga, R.id.mImgArrow,
                R.id.mImgAirplan, R.id.mImgAxe};
        for (int i = 0; i < things.length; i++) {
            assertNull(shown());
            // The seven things land 10 px apart inside the cart.
            drag(v(things[i]), cart[0] + 10 + i * 10, cart[1] + 5);
        }
        assertSolved();

        open(31);
        int[] parts = {R.id.mImgPart1, R.id.mImgPart2, R.id.mImgPart3, R.id.mImgPart4, R.id.mImgPart5};
        int[] names = {R.id.mBtn1, R.id.mBtn2, R.id.mBtn3, R.id.mBtn4, R.id.mBtn5};
        for (int i = 0; i < parts.length; i++) {
            assertNull(shown());
            int[] s = at(v(names[i]));
            // Each colour part's corner is dropped 10 px up and to the left of its name's corner.
            drag(v(parts[i]), s[0] - 10, s[1] - 10);
        }
        assertSolved();
    }

    /** Taps: {index, taps...}; level 30 needs all five animals, so no dialog comes before the last tap. */
    @Test
    public void tapLevels() {
        // Rows are {0-based index, views to tap in order}; index 29 is level 30, with five taps.
        int[][] levels = {{24, R.id.mImgBlueLock}, {25, R.id.mImgShape2}, {26, R.id.mImgOdd2}, {27, R.id.mImgRedFrame},
                {28, R.id.mImgCirlce3}, {29, R.id.mBtn1, R.id.mBtn2, R.id.mBtn3, R.id.mBtn4, R.id.mBtn5},
                {34, R.id.mImgGlass2}, {35, R.id.mBtn5}, {38, R.id.mBtn6}};
        for (int[] l : levels) {
            open(l[0]);
            for (int i = 1; i < l.length; i++) {
                assertNull("level " + (l[0] + 1), shown());
                tap(l[i]);
            }
            assertSolved();
        }
    }

    /** Level 33: the pad adds up 35 + 22 + 6 + 6 = 69. */
    @Test
    public void level33NumberPad() {
        open(32);
        // 35 + 22 + 6 make 63; the second 6 brings the total to 69 and solves the level.
        for (int id : new int[] {R.id.mBtn35, R.id.mBtn22, R.id.mBtn6}) tap(id);
        assertEquals("63", ((TextView) v(R.id.mBtnToatal)).getText().toString());
        assertNull(shown());
        tap(R.id.mBtn6);
        assertEquals("69", ((TextView) v(R.id.mBtnToatal)).getText().toString());
        assertSolved();
    }

    /** Level 37: a wrong word shows the cross; "i" is right. */
    @Test
    public void level37TypedI() {
        open(36);
        // "x" shows the cross, and 1500 ms later still no dialog has come.
        TextView field = (TextView) v(R.id.mTxtEnter);
        field.setText("x");
        tap(R.id.mBtnOk);
        assertEquals(View.VISIBLE, v(R.id.mImgWrong).getVisibility());
        idle(1500);
        assertNull(shown());
        field.setText("i");
        tap(R.id.mBtnOk);
        assertSolved();
    }
}
