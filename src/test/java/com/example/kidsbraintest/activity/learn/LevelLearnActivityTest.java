/*
 * Tests the learn-mode level screen: entry from PlayActivity and the level list, right and wrong
 * answers, skip, the more menu, back, and the answer types of levels 1 to 20. It also holds the
 * static helpers LearnLevelsTest imports: opening a level by intent, finding views inside the
 * current level view, simulating taps, touches and drags, advancing the main looper, and asserting
 * the right-answer dialog or a wrong mark. Posted and delayed work runs only when the looper is
 * advanced, so each helper waits a given number of ms after acting, and the assertions depend on
 * those waits being long enough.
 */
package com.example.kidsbraintest.activity.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.billing.SoundHelper;
import app.resources.util.AppUtils;


import com.example.kidsbraintest.activity.CoinStoreActivity;
import com.example.kidsbraintest.activity.LevelsListActivity;
import com.example.kidsbraintest.activity.PlayActivity;
import com.kids.braintest.braingames.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Learn-mode flow and the answer types of levels 1 to 20. */
@RunWith(RobolectricTestRunner.class)
public class LevelLearnActivityTest {
    @Before
    public void setUp() {
        // Each test gets a media-info provider with a 100 ms duration and no preparation delay for
        // every sound source.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    // ---- shared helpers (LearnLevelsTest uses them too) ----

    static void idle(long ms) {
        // Advances the paused main looper by ms, running every task posted or delayed up to then;
        // all waits in these tests go through it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static LevelLearnActivity start(Intent intent) {
        // The last-dialog record is cleared first, so shown() cannot return a dialog from an
        // activity opened earlier in the same test, as the looping tests do.
        ShadowDialog.reset();
        LevelLearnActivity a = Robolectric.buildActivity(LevelLearnActivity.class, intent).setup().get();
        // 500 ms of looper time let work posted during setup run before the test looks at the
        // level.
        idle(500);
        return a;
    }

    /** Opens learn level index (0-based) as the level list does. */
    static LevelLearnActivity open(int index) {
        // levelno is passed as a string, for example "5" for index 5, the sixth level, with
        // activitynm set to levellist.
        return start(new Intent().putExtra("activitynm", "levellist").putExtra("levelno", "" + index));
    }

    static View v(LevelLearnActivity a, int id) {
        // Looks only inside the current level view, so ids of a replaced level are not found;
        // controls outside it need a.findViewById.
        return a.levelView.findViewById(id);
    }

    /** Taps a view, then lets ms of looper time pass. */
    static void tap(View view, long ms) {
        // The static last-tap time is zeroed before each click, since it persists across clicks
        // and tests.
        SoundHelper.lastTapTime = 0;
        // performClick returns false when no click listener ran, so this assert also catches taps
        // on views without a handler.
        assertTrue(view.performClick());
        idle(ms);
    }

    static void tap(View view) {
        // Default wait of 1500 ms, the same span assertWrong waits for a mark to hide.
        tap(view, 1500);
    }

    static void touch(View view, int action, float rawX, float rawY) {
        SoundHelper.lastTapTime = 0;
        // Down and event times are 0 and meta state is 0; the given screen coordinates become the
        // event's position as they are, and 50 ms pass after dispatch.
        MotionEvent e = MotionEvent.obtain(0, 0, action, rawX, rawY, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
        idle(50);
    }

    static int[] onScreen(View view) {
        int[] at = new int[2];
        // Screen coordinates of the view's top-left corner, in {x, y} order.
        view.getLocationOnScreen(at);
        return at;
    }

    /** Drags piece so that its top-left corner lands at d px from zone's top-left corner. */
    static void drag(View piece, View zone, int d) {
        // Each drag is three events on the piece: down at its own corner, then move and up at the
        // zone's corner plus d on both axes; for a zone at (200, 300) and d = 4 the drop is at
        // (204, 304).
        int[] from = onScreen(piece);
        int[] to = onScreen(zone);
        touch(piece, MotionEvent.ACTION_DOWN, from[0], from[1]);
        touch(piece, MotionEvent.ACTION_MOVE, to[0] + d, to[1] + d);
        touch(piece, MotionEvent.ACTION_UP, to[0] + d, to[1] + d);
    }

    /** The showing dialog, or null. */
    static Dialog shown() {
        // The latest dialog stays recorded after it is dismissed, so the isShowing check turns a
        // closed dialog into null.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** Asserts the right-answer dialog shows the level's finish message. */
    static Dialog assertSolved(LevelLearnActivity a) {
        Dialog d = shown();
        // The failure message names the 1-based level, so index 0 reads as level 1.
        assertNotNull("right-answer dialog for level " + (a.levelIndex + 1), d);
        assertNotNull(d.findViewById(R.id.mBtnNext));
        // The message text must equal the activity's finishMessage for the level.
        assertEquals(a.finishMessage, ((TextView) d.findViewById(R.id.mTxtMsg)).getText().toString());
        return d;
    }

    /** Taps a wrong option: its mark shows at once, hides again later, and no dialog comes. */
    static void assertWrong(LevelLearnActivity a, View option, View mark) {
        tap(option, 100);
        assertEquals("cross of level " + (a.levelIndex + 1), View.VISIBLE, mark.getVisibility());
        idle(1500);
        // Once hidden the mark is INVISIBLE, not GONE, and no dialog may be showing.
        assertEquals(View.INVISIBLE, mark.getVisibility());
        assertNull(shown());
    }

    static String started(Activity a) {
        // Consumes the next started intent and returns only its target class name, or null.
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    // ---- flow ----

    @Test
    public void opensFromPlayAtSavedProgress() {
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class).setup().get();
        // Saving level 5 makes the learning entry open index 5, labelled l_level6.
        AppUtils.saveLevel(play, 5);
        tap(play.findViewById(R.id.mRelLearning), 300);
        Intent intent = shadowOf(play).getNextStartedActivity();
        assertEquals(LevelLearnActivity.class.getName(), intent.getComponent().getClassName());
        LevelLearnActivity a = start(intent);
        assertEquals(5, a.levelIndex);
        assertEquals(a.getString(R.string.l_level6), a.labelText.getText().toString());
        assertEquals(a.getString(R.string.l_que6), a.questionText.getText().toString());
        assertNotNull(v(a, R.id.mBtnBasket));
    }

    private static void cells(View view, List<View> out) {
        // Collects, depth-first in child order, every view whose id is mLL, so rows.get(2) below
        // is the third such view.
        if (view.getId() == R.id.mLL) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) cells(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void opensFromTheLevelList() {
        Intent easy = new Intent().putExtra("activitynm", "Easy");
        LevelsListActivity list = Robolectric.buildActivity(LevelsListActivity.class, easy).setup().get();
        // Progress is saved through the first list, then a fresh list is built so it reads the
        // saved value when it is created.
        AppUtils.saveLevel(list, 3);
        list = Robolectric.buildActivity(LevelsListActivity.class, easy).setup().get();
        List<View> rows = new ArrayList<>();
        cells(list.recyclerView, rows);
        SoundHelper.lastTapTime = 0;
        // The third row, index 2, opens learn level 3.
        rows.get(2).performClick();
        idle(300);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(LevelLearnActivity.class.getName(), intent.getComponent().getClassName());
        LevelLearnActivity a = start(intent);
        assertEquals(2, a.levelIndex);
        assertEquals(a.getString(R.string.l_level3), a.labelText.getText().toString());
        assertNotNull(v(a, R.id.mImgOpt4));
    }

    @Test
    public void rightAnswerSavesProgressAndLoadsTheNextLevel() {
        LevelLearnActivity a = open(0);
        // Level 1 is solved by option 1, which shows mark 1 as its tick.
        tap(v(a, R.id.mImgOpt1));
        assertEquals(View.VISIBLE, v(a, R.id.mImgMark1).getVisibility());
        Dialog d = assertSolved(a);
        View oldLevel = a.levelView;
        tap(d.findViewById(R.id.mBtnNext));
        assertNull(shown());
        // After solving index 0 the max level becomes 1 and Next loads index 1, whose mTxtEnter
        // field shows the new level view is in place.
        assertEquals(1, AppUtils.getMaxLevel(a));
        assertEquals(1, AppUtils.getMaxLevel(a));
        assertEquals(1, a.levelIndex);
        assertTrue(oldLevel != a.levelView && oldLevel.getParent() == null);
        assertEquals(a.getString(R.string.l_level2), a.labelText.getText().toString());
        assertNotNull(v(a, R.id.mTxtEnter));
    }

    @Test
    public void wrongAnswerShowsTheCrossThenHidesIt() {
        LevelLearnActivity a = open(0);
        // The wrong option leaves the level at index 0 and the right answer still works
        // afterwards.
        assertWrong(a, v(a, R.id.mImgOpt2), v(a, R.id.mImgMark2));
        assertEquals(0, a.levelIndex);
        tap(v(a, R.id.mImgOpt1));
        assertSolved(a);
    }

    @Test
    public void skipCostsFiveCoinsOrOpensTheCoinStore() {
        LevelLearnActivity a = open(0);
        AppUtils.setCoins(a, 7);
        // The skip control lives outside the level view, so it is looked up on the activity.
        tap(a.findViewById(R.id.mImgSkip), 300);
        tap(shown().findViewById(R.id.mBtnGetCoins));
        // 7 coins minus the 5-coin skip leaves 2, and the level moves to index 1.
        assertEquals(2, AppUtils.getCoins(a));
        assertEquals(1, a.levelIndex);
        assertNotNull(v(a, R.id.mTxtEnter));

        // Two coins left: the insufficient-coins dialog, whose button opens the coin store.
        tap(a.findViewById(R.id.mImgSkip), 300);
        // With 2 coins the confirm leads to the insufficient-coins dialog, marked by mTxtNoHint.
        tap(shown().findViewById(R.id.mBtnGetCoins));
        Dialog no = shown();
        assertNotNull(no.findViewById(R.id.mTxtNoHint));
        assertEquals(2, AppUtils.getCoins(a));
        assertEquals(1, a.levelIndex);
        tap(no.findViewById(R.id.mBtnGetCoins), 300);
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(CoinStoreActivity.class.getName(), store.getComponent().getClassName());
        // The store is given activitynm Learn; the dialog is still there afterwards and its close
        // button dismisses it.
        assertEquals("Learn", store.getStringExtra("activitynm"));
        tap(no.findViewById(R.id.mImgClose), 300);
        assertNull(shown());
    }

    @Test
    public void moreMenuOpensLevelListReplaysAndSkips() {
        LevelLearnActivity a = open(4);
        tap(a.findViewById(R.id.mImgMore), 300);
        tap(shown().findViewById(R.id.mImgLevel), 500);
        Intent list = shadowOf(a).getNextStartedActivity();
        assertEquals(LevelsListActivity.class.getName(), list.getComponent().getClassName());
        // From learn mode the level list opens with activitynm Easy, the same value
        // opensFromTheLevelList uses to build it.
        assertEquals("Easy", list.getStringExtra("activitynm"));
        assertNull(shown());

        View before = a.levelView;
        tap(a.findViewById(R.id.mImgMore), 300);
        tap(shown().findViewById(R.id.mImgReply), 500);
        assertNull(shown());
        // Replay keeps index 4 but attaches a newly built level view.
        assertEquals(4, a.levelIndex);
        assertTrue(before != a.levelView && a.levelView.getParent() != null);

        tap(a.findViewById(R.id.mImgMore), 300);
        tap(shown().findViewById(R.id.mImgSkip), 500);
        // Skip from the menu reaches a dialog with a watch-video button.
        assertNotNull(shown().findViewById(R.id.mBtnWatchVideo));
    }

    @Test
    public void backGoesToPlay() {
        LevelLearnActivity a = open(0);
        tap(a.findViewById(R.id.mImgBack), 300);
        assertEquals(PlayActivity.class.getName(), started(a));
        a = open(25);
        // Index 25 is level 26, past 20, where the second bar's back button mImgBack1 is used.
        tap(a.findViewById(R.id.mImgBack1), 300);
        assertEquals(PlayActivity.class.getName(), started(a));
        // onBackPressed bypasses the tap helper, so the last-tap time is cleared by hand.
        SoundHelper.lastTapTime = 0;
        a.onBackPressed();
        assertEquals(PlayActivity.class.getName(), started(a));
    }

    // ---- answer types of levels 1 to 20 ----

    /** Each picture level: {index, right option, wrong option, its mark}. Level 1 is above. */
    @Test
    public void pictureChoiceLevels() {
        int o1 = R.id.mImgOpt1, o2 = R.id.mImgOpt2, o3 = R.id.mImgOpt3, o4 = R.id.mImgOpt4;
        int m1 = R.id.mImgMark1, m2 = R.id.mImgMark2;
        // Rows are {index, right option, wrong option, mark of the wrong option}; {2, o2, o1, m1}
        // opens level 3, flashes mark 1 on option 1, then solves with option 2.
        int[][] levels = {{2, o2, o1, m1}, {4, o1, o2, m2}, {7, o2, o1, m1}, {9, o3, o1, m1}, {10, o2, o1, m1},
                {11, o1, o2, m2}, {12, o4, o1, m1}, {13, o2, o1, m1}, {14, o3, o1, m1}, {15, o1, o2, m2},
                {16, o1, o2, m2}, {17, o1, o2, m2}, {18, o2, o1, m1}};
        for (int[] l : levels) {
            LevelLearnActivity a = open(l[0]);
            assertWrong(a, v(a, l[2]), v(a, l[3]));
            tap(v(a, l[1]));
            assertSolved(a);
        }
    }

    private static void type(LevelLearnActivity a, int field, String text) {
        ((TextView) v(a, field)).setText(text);
        idle(100);
    }

    @Test
    public void typedAnswers() {
        // Rows are {index as a string, right answer}: index 1 takes d, index 3 Kate, index 6
        // butterfly; zz is typed first and must be rejected by OK.
        String[][] levels = {{"1", "d"}, {"3", "Kate"}, {"6", "butterfly"}};
        for (String[] l : levels) {
            LevelLearnActivity a = open(Integer.parseInt(l[0]));
            type(a, R.id.mTxtEnter, "zz");
            assertWrong(a, v(a, R.id.mBtnOk), v(a, R.id.mImgWrong));
            type(a, R.id.mTxtEnter, l[1]);
            tap(v(a, R.id.mBtnOk));
            assertSolved(a);
        }
    }

    @Test
    public void typedSumsSevenAndNine() throws InterruptedException {
        LevelLearnActivity a = open(8);
        // A right number typed soon after a wrong one stays once the wrong one's clear is due.
        type(a, R.id.mTxtSeven, "1");
        type(a, R.id.mTxtSeven, "7");
        // Both the wall clock, by sleeping 600 ms, and looper time are advanced, so the clear
        // scheduled for the wrong 1 is due whichever clock it follows; the 7 must still be there.
        Thread.sleep(600);
        idle(100);
        assertEquals("7", ((TextView) v(a, R.id.mTxtSeven)).getText().toString());
        assertNull(shown());
        // Typing 9 in the second field needs no OK button; after 1500 ms the right-answer dialog
        // is up.
        type(a, R.id.mTxtNine, "9");
        idle(1500);
        assertSolved(a);
    }

    @Test
    public void dragFruitOntoTheBasket() {
        LevelLearnActivity a = open(5);
        // Card 1 onto the box shows mImgWrong1; card 2 onto the basket wins after the wait.
        drag(v(a, R.id.mImgCard1), v(a, R.id.mBtnBox), 4);
        assertEquals(View.VISIBLE, v(a, R.id.mImgWrong1).getVisibility());
        idle(1500);
        assertNull(shown());
        drag(v(a, R.id.mImgCard2), v(a, R.id.mBtnBasket), 4);
        idle(1500);
        assertSolved(a);
    }

    /**
     * Level 20 as a player reaches it, with Next from level 19: GREEN is right; Next shows the
     * popup, whose OK loads level 21 with the second bar.
     */
    @Test
    public void level20PopupLeadsToLevel21() {
        LevelLearnActivity a = open(18);
        tap(v(a, R.id.mImgOpt2));
        // An ad was just seen, so no interstitial is waited for: Next loads level 20 at once.
        a.getSharedPreferences(a.getPackageName(), Context.MODE_PRIVATE).edit()
                .putLong("lastSeenIntrAdTime", System.currentTimeMillis()).commit();
        tap(assertSolved(a).findViewById(R.id.mBtnNext));
        assertEquals(a.getString(R.string.l_level20), a.labelText.getText().toString());
        assertWrong(a, v(a, R.id.mBtn1), v(a, R.id.mImgWrong));
        tap(v(a, R.id.mBtn2));
        tap(assertSolved(a).findViewById(R.id.mBtnNext));
        // Next from level 20 shows the popup instead of loading the next level, and the label
        // stays l_level20 until OK.
        assertTrue(a.popupWindow.isShowing());
        // Learn mode's popup speaks of the More menu, not of expert mode's hearts.
        View popup = a.popupWindow.getContentView();
        assertEquals(a.getString(R.string.l_popup20), ((TextView) popup.findViewById(R.id.mTxt4)).getText().toString());
        assertEquals(View.GONE, popup.findViewById(R.id.mLinHearts).getVisibility());
        assertEquals(a.getString(R.string.l_level20), a.labelText.getText().toString());
        SoundHelper.lastTapTime = 0;
        popup.findViewById(R.id.mBtnOk).performClick();
        idle(500);
        assertFalse(a.popupWindow.isShowing());
        // OK loads index 20, level 21, records 20 as max level, shows the second control bar and
        // hides the hint layout.
        assertEquals(20, a.levelIndex);
        assertEquals(20, AppUtils.getMaxLevel(a));
        assertEquals(View.VISIBLE, a.controlLayout.getVisibility());
        assertEquals(View.INVISIBLE, a.hintLayout.getVisibility());
        assertEquals(a.getString(R.string.l_level21), a.labelText.getText().toString());
    }
}
