/*
 * Plays each expert level from 1 to 20 by its own answer mechanism and expects the right-answer
 * dialog at the end. Levels that share a mechanism are run from tables: taps in tapLevels, typed
 * answers in typedAnswers. Levels with gestures get their own tests: drags, a two-finger pinch, a
 * touch on one character of the question text, and a slide on a candle. Every step goes through
 * ExpertTestSupport, whose setUpDevice must run before each test so the device is offline and
 * sounds are recorded.
 */
package com.example.kidsbraintest.activity.expert;

import static com.example.kidsbraintest.activity.expert.ExpertTestSupport.assertCross;
import static com.example.kidsbraintest.activity.expert.ExpertTestSupport.assertSolved;
import static com.example.kidsbraintest.activity.expert.ExpertTestSupport.drag;
import static com.example.kidsbraintest.activity.expert.ExpertTestSupport.idle;
import static com.example.kidsbraintest.activity.expert.ExpertTestSupport.onScreen;
import static com.example.kidsbraintest.activity.expert.ExpertTestSupport.open;
import static com.example.kidsbraintest.activity.expert.ExpertTestSupport.tap;
import static com.example.kidsbraintest.activity.expert.ExpertTestSupport.touch;
import static com.example.kidsbraintest.activity.expert.ExpertTestSupport.v;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.billing.SoundHelper;

import app.resources.util.AppUtils;

import com.kids.braintest.braingames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Expert levels 1 to 20: each answer mechanism, given its right answer. */
@RunWith(RobolectricTestRunner.class)
public class ExpertLevels1to20Test {
    @Before
    public void setUp() {
        // Offline before every test, so each level loads without waiting on an ad, and the list of
        // recorded sounds starts empty.
        ExpertTestSupport.setUpDevice();
    }

    /** Taps on pictures, buttons and words: {index, the views to tap in order}. */
    @Test
    public void tapLevels() {
        // Each row holds a 0-based index, then the views to tap in order; index 3 needs two taps.
        // Indices 8, 11 and 13 are typed, 14 and 16 are dragged, and 17 to 19 have tests of their
        // own.
        int[][] levels = {{0, R.id.mImgAnt}, {1, R.id.mImgMaskThree}, {2, R.id.mBtn}, {3, R.id.mBtnNum1, R.id.mBtnnum2},
                {4, R.id.mImgt2}, {5, R.id.mBtnYellow}, {6, R.id.mBtnM}, {7, R.id.mBtnwrong}, {9, R.id.mBtn2},
                {10, R.id.mTxt9}, {12, R.id.mTxtSkin}, {15, R.id.mBtnApple}};
        for (int[] l : levels) {
            LevelExpertActivity a = open(l[0]);
            for (int i = 1; i < l.length; i++) {
                // No dialog may show before any tap, so the level is solved only by the last tap
                // of its row.
                assertNull("level " + (l[0] + 1), ExpertTestSupport.shown());
                tap(v(a, l[i]), 100);
            }
            assertSolved(a);
        }
    }

    /**
     * Fills the answer field and taps OK with no idle, leaving assertCross or assertSolved to let
     * the looper run.
     */
    private static void type(LevelExpertActivity a, String text) {
        ((TextView) v(a, R.id.mTxtEnter)).setText(text);
        tap(v(a, R.id.mBtnOk), 0);
    }

    /** Typed answers of levels 9, 12 and 14; level 20's "4" is in its own test below. */
    @Test
    public void typedAnswers() {
        // Each pair is {0-based index, right answer}; "1" is typed first as a wrong answer for
        // every one.
        String[][] levels = {{"8", "87"}, {"11", "40"}, {"13", "v"}};
        for (String[] l : levels) {
            LevelExpertActivity a = open(Integer.parseInt(l[0]));
            type(a, "1");
            assertCross(a, v(a, R.id.mImgWrong));
            type(a, l[1]);
            assertSolved(a);
        }
    }

    /** Level 15: the leaf dropped on the goat's mouth; level 17: H, O, U, S, E in the frame in order. */
    @Test
    public void dragAndDrop() {
        LevelExpertActivity a = open(14);
        View goat = v(a, R.id.mImgGoat);
        int[] g = onScreen(goat);
        // The leaf's top-left corner goes 10 px right of the goat's horizontal middle and 5 px
        // below its top: for a goat at x 100 that is 200 px wide, x is 210.
        drag(v(a, R.id.mImgLeaf2), g[0] + goat.getWidth() / 2 + 10, g[1] + 5);
        assertSolved(a);

        a = open(16);
        View frame = v(a, R.id.mImgText);
        int[] f = onScreen(frame);
        int[] letters = {R.id.mImgH, R.id.mImgO, R.id.mImgU, R.id.mImgS, R.id.mImgE};
        for (int i = 0; i < letters.length; i++) {
            assertNull(ExpertTestSupport.shown());
            // The letters land left to right, 40 px apart, from an eighth of the frame's width in:
            // H at f[0] + width/8 + 4, E at 160 px further right.
            drag(v(a, letters[i]), f[0] + frame.getWidth() / 8 + 4 + i * 40, f[1] + 10);
        }
        assertSolved(a);
    }

    /** A touch event of two fingers at (x0, y0) and (x1, y1), or of one finger at (x0, y0). */
    private static void fingers(View view, int action, float... xy) {
        // Each pair of values is one pointer, so 2 values make one finger and 4 make two.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        long t = SystemClock.uptimeMillis();
        // Down time and event time are both now; pointer count, properties and coordinates come
        // from above, with the source set to the touchscreen.
        MotionEvent e = MotionEvent.obtain(t, t, action, n, props, coords, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
        idle(20);
    }

    /** Level 18: a two-finger pinch shrinks the car to its smallest size, then it is parked on a spot. */
    @Test
    public void level18PinchThenDrag() {
        LevelExpertActivity a = open(17);
        View car = v(a, R.id.mImgCar);
        fingers(car, MotionEvent.ACTION_DOWN, 100, 100);
        // The pointer index 1 is packed into the action, so the second finger goes down 400 px
        // from the first.
        fingers(car, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 500, 100);
        // The spread shrinks from 380 to 200 px in steps of 20, ending at half the 400 px the
        // pinch began with; the test expects the car to rest at scale 0.3, its smallest.
        for (int d = 380; d >= 200; d -= 20) {
            fingers(car, MotionEvent.ACTION_MOVE, 100, 100, 100 + d, 100);
        }
        fingers(car, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 300, 100);
        fingers(car, MotionEvent.ACTION_UP, 100, 100);
        assertEquals(0.3f, car.getScaleX(), 0.001f);
        assertNull(ExpertTestSupport.shown());

        // mbtn2 (lower case) is a parking spot; the car's corner is dropped 10 px inside it.
        int[] spot = onScreen(v(a, R.id.mbtn2));
        drag(car, spot[0] + 10, spot[1] + 10);
        assertSolved(a);
    }

    /** Level 19: tapping the '9' of the question unlocks the apples; six dropped in the basket win. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void level19TapTheNineThenDropSixApples() {
        // Runs with native graphics so that the question's Layout measures real glyphs and the '9'
        // gets a real position on the line.
        LevelExpertActivity a = open(18);
        TextView q = a.questionText;
        // The '9' is found by its character offset; its x is the glyph's left edge plus padding
        // and 2 px, and its y is the middle of its line.
        int nine = q.getText().toString().indexOf('9');
        Layout layout = q.getLayout();
        int line = layout.getLineForOffset(nine);
        float x = layout.getPrimaryHorizontal(nine) + q.getTotalPaddingLeft() + 2;
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + q.getTotalPaddingTop();
        // The apples stay disabled until the '9' has been touched.
        assertFalse(v(a, R.id.mImgApple1).isEnabled());
        touch(q, MotionEvent.ACTION_DOWN, x, y);
        assertEquals(a.getString(R.string.e_que191), q.getText().toString());

        int[] basket = onScreen(v(a, R.id.mImgBasket));
        int[] apples = {R.id.mImgApple1, R.id.mImgApple2, R.id.mImgApple3, R.id.mImgApple4, R.id.mImgApple5, R.id.mImgApple6};
        for (int i = 0; i < apples.length; i++) {
            assertNull(ExpertTestSupport.shown());
            // Each apple lands 20 px to the right of the one before, inside the basket, and hides
            // once dropped.
            drag(v(a, apples[i]), basket[0] + 10 + i * 20, basket[1] + 5);
            assertEquals(View.INVISIBLE, v(a, apples[i]).getVisibility());
        }
        assertSolved(a);
    }

    /**
     * Level 20: a wrong number shows the cross; sliding on the candle raises the cake until the
     * candle goes; "4" solves it. Next saves progress and shows the hearts popup, whose OK loads
     * level 21 with the heart bar.
     */
    @Test
    public void level20SlideTypeFourThenPopupLoadsLevel21() {
        LevelExpertActivity a = open(19);
        // Opening level 20 marks the hearts popup as due once the level is solved.
        assertTrue(a.pendingPopup);
        View candle = v(a, R.id.mImgCandle);
        int[] c = onScreen(candle);
        touch(candle, MotionEvent.ACTION_DOWN, c[0] + 5, c[1] + 5);
        // Small moves of 0 to 6 px are repeated until the candle hides; the cap of 400 moves stops
        // a candle that never goes.
        for (int n = 0; n < 400 && candle.getVisibility() == View.VISIBLE; n++) {
            touch(candle, MotionEvent.ACTION_MOVE, c[0] + 5 + n % 7, c[1] + 5);
        }
        assertEquals(View.INVISIBLE, candle.getVisibility());
        assertEquals(View.VISIBLE, v(a, R.id.mImgCake).getVisibility());

        type(a, "5");
        assertCross(a, v(a, R.id.mImgWrong));
        type(a, "4");
        // Next on the right-answer dialog leads on to the hearts popup.
        tap(assertSolved(a).findViewById(R.id.mBtnNext), 300);
        assertTrue(a.popupWindow.isShowing());
        assertEquals(20, AppUtils.getUnlockedLevel(a));
        assertEquals(a.getString(R.string.e_level20), a.labelText.getText().toString());

        // OK loads level 21 150 ms later (at once through the ad path, being offline); its
        // stopwatch reposts itself at once, so a task queued right behind stops it before the
        // looper idles on.
        SoundHelper.lastTapTime = 0;
        a.popupWindow.getContentView().findViewById(R.id.mBtnOk).performClick();
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> a.levelTimer.handler.removeCallbacks(a.levelTimer.tickTask), 150);
        // The ticks are removed 150 ms in, so the 300 ms idle can end.
        idle(300);
        assertFalse(a.popupWindow.isShowing());
        // Index 20 is level 21, now shown with the heart bar in place of the other row.
        assertEquals(20, a.levelIndex);
        assertEquals(a.getString(R.string.e_level21), a.labelText.getText().toString());
        assertEquals(View.VISIBLE, a.linear2Layout.getVisibility());
        assertEquals(View.INVISIBLE, a.linear1Layout.getVisibility());
    }
}
