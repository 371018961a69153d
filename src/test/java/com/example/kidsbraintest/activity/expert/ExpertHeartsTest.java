/*
 * Drives LevelExpertActivity under Robolectric to check the heart system of expert levels 21 to
 * 40, the popup after level 20, the locked dialog and the end at level 40. Each test first calls
 * open, which writes hearts and coins into the app's package-named preferences and starts the
 * activity at a 0-based level index. It then taps views, idles the main looper so delayed handlers
 * run, and reads back saved(), shownHearts() and the showing dialog. The helpers share the fields
 * ctl and a, which every open replaces, so any helper that reads a must run after an open.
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
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.billing.SoundHelper;
import app.resources.util.AppUtils;

import com.example.kidsbraintest.activity.CoinStoreActivity;
import com.example.kidsbraintest.activity.PlayActivity;
import com.kids.braintest.braingames.R;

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

/** Level 20's popup, the hearts from level 21 on, the locked dialog and the end at level 40. */
@RunWith(RobolectricTestRunner.class)
public class ExpertHeartsTest {
    /**
     * Kept beside the activity so a test can drive its lifecycle, as the coin-store round trip
     * does with pause, stop, restart and resume.
     */
    ActivityController<LevelExpertActivity> ctl;
    LevelExpertActivity a;
    /**
     * The preferences file named after this context's package holds the hearts and coins that open
     * writes and saved() reads.
     */
    Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Gives every data source a 100 ms duration and no preparation delay, so each MediaPlayer
        // the activity creates can be prepared and played under the shadow.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Offline, every ad request reports back at once and the level loads without an ad.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Advances the main looper's clock by ms and runs every task that falls due on the way,
     * delayed posts included.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Opens level index (0-based, not 20) as the level list does, with these saved hearts and coins. */
    void open(int index, int first, int second, int third, int coins) {
        // commit writes synchronously, so the hearts and coins are in place before setup() below
        // lets the activity read them.
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit().putInt("savefirst", first)
                .putInt("savesecond", second).putInt("savethird", third).putInt("coins", coins).commit();
        // Clears the latest dialog so that shown() cannot return one left by an earlier open in
        // the same test, such as the first level in wrongAnswersTakeLivesHeartByHeart.
        ShadowDialog.reset();
        // levelno travels as a string, so index 19 (level 20) is sent as "19".
        Intent i = new Intent().putExtra("activitynm", "levellist").putExtra("levelno", "" + index);
        // setup() runs create, start, resume and makes the activity visible before the level's
        // view is looked up.
        ctl = Robolectric.buildActivity(LevelExpertActivity.class, i).setup();
        a = ctl.get();
        // 100 ms is enough for the offline ad callback and the level load to run.
        idle(100);
    }

    /** The saved hearts, "first,second,third". */
    String saved() {
        // The -1 defaults show up as "-1" in the result, so a heart that was never saved cannot
        // pass for an empty one.
        SharedPreferences p = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
        return p.getInt("savefirst", -1) + "," + p.getInt("savesecond", -1) + "," + p.getInt("savethird", -1);
    }

    String shownHearts() {
        // The three counters as drawn, in the same order and format as saved(), so the two can be
        // compared with one string.
        return a.heartText1.getText() + "," + a.heartText2.getText() + "," + a.heartText3.getText();
    }

    static void tap(View view, long ms) {
        // Zeroing the last tap time makes the guard see no recent tap, so taps made in quick
        // succession are not dropped.
        SoundHelper.lastTapTime = 0;
        // performClick returns true only when a click listener ran, so a view with no handler
        // fails here.
        assertTrue(view.performClick());
        idle(ms);
    }

    static Dialog shown() {
        // The latest dialog may already be dismissed, so only a showing one counts.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The showing locked dialog: it has the heart refill as well as the 20-coin button. */
    static Dialog locked() {
        Dialog d = shown();
        assertNotNull("locked dialog", d);
        // Both dialogs have mBtnGetCoins; only the locked one has the heart refill, which tells
        // them apart.
        assertNotNull(d.findViewById(R.id.mRelHeart));
        return d;
    }

    /** The showing insufficient-coins dialog. */
    static Dialog noCoins() {
        Dialog d = shown();
        assertNotNull("insufficient-coins dialog", d);
        assertNull(d.findViewById(R.id.mRelHeart));
        assertNotNull(d.findViewById(R.id.mBtnGetCoins));
        return d;
    }

    /**
     * Taps view, whose handler loads level 21 150 ms later. Level 21's stopwatch reposts its tick
     * with no delay, so tasks are run one by one until it exists, and its ticks are then removed.
     */
    void tapIntoLevel21(View view) {
        SoundHelper.lastTapTime = 0;
        assertTrue(view.performClick());
        // The cap of 1000 single tasks keeps a load that never creates the timer from looping
        // forever; the test then fails on the next line.
        for (int n = 0; n < 1000 && a.levelTimer == null; n++) shadowOf(Looper.getMainLooper()).runOneTask();
        // With the ticks gone, the idle below can finish instead of running a tick that keeps
        // reposting itself.
        a.levelTimer.handler.removeCallbacks(a.levelTimer.tickTask);
        idle(100);
        // levelIndex is 0-based, so 20 is level 21.
        assertEquals(20, a.levelIndex);
        assertEquals(a.getString(R.string.e_level21), a.labelText.getText().toString());
    }

    static String started(LevelExpertActivity activity) {
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // checked only once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void level20PopupShowsTheHeartBarAndLoadsLevel21() {
        // Index 19 is level 20, with three full hearts and no coins.
        open(19, 5, 5, 5, 0);
        // The heart bar stays hidden below level 21.
        assertNotEquals(View.VISIBLE, a.linear2Layout.getVisibility());
        TextView field = a.levelView.findViewById(R.id.mTxtEnter);
        // Below level 21 a wrong answer takes no heart.
        field.setText("5");
        tap(a.levelView.findViewById(R.id.mBtnOk), 1500);
        assertEquals("5,5,5", saved());
        // "4" is level 20's right answer; the 2000 ms let the tick animation end and the
        // right-answer dialog open.
        field.setText("4");
        tap(a.levelView.findViewById(R.id.mBtnOk), 2000);
        // Next on the right-answer dialog shows the hearts popup in place of any dialog, and
        // progress is saved as 20.
        tap(shown().findViewById(R.id.mBtnNext), 300);
        PopupWindow popup = a.popupWindow;
        assertTrue(popup.isShowing());
        assertNull(shown());
        assertEquals(20, AppUtils.getUnlockedLevel(a));
        tapIntoLevel21(popup.getContentView().findViewById(R.id.mBtnOk));
        assertFalse(popup.isShowing());
        assertEquals(View.VISIBLE, a.linear2Layout.getVisibility());
        assertEquals(View.INVISIBLE, a.linear1Layout.getVisibility());
        assertEquals("5,5,5", shownHearts());
    }

    /** Wrong answers empty heart 1, then 2, then 3 (text levels and picture levels alike). */
    @Test
    public void wrongAnswersTakeLivesHeartByHeart() {
        // Index 21 is level 22, where Saturday is right, so Sun is a wrong answer and takes one
        // life from heart 1: 5,5,5 becomes 4,5,5.
        open(21, 5, 5, 5, 0);
        tap(a.levelView.findViewById(R.id.mTxtSun), 500);
        assertEquals("4,5,5", saved());
        assertEquals("4,5,5", shownHearts());

        // Index 24 is level 25, whose right answer is the blue lock. With one life per heart, each
        // wrong tap empties the next heart in order (0,1,1, then 0,0,1, then 0,0,0), and the
        // locked dialog shows only once heart 3 is empty.
        open(24, 1, 1, 1, 0);
        View wrong = a.levelView.findViewById(R.id.mImgRedLock);
        tap(wrong, 1000);
        assertEquals("0,1,1", saved());
        tap(wrong, 1000);
        assertEquals("0,0,1", saved());
        assertNull(shown());
        tap(wrong, 1000);
        assertEquals("0,0,0", saved());
        assertEquals("0,0,0", shownHearts());
        locked();
    }

    /** 10 coins: hearts shift down and the last refills; the refilled heart takes the next hit. */
    @Test
    public void lockedDialogRefillsAHeartForTenCoins() {
        // Opening with every heart empty shows the locked dialog at once. The refill costs 10 of
        // the 12 coins, leaving 2, and gives heart 3 five lives.
        open(24, 0, 0, 0, 12);
        tap(locked().findViewById(R.id.mRelHeart), 300);
        assertNull(shown());
        assertEquals(2, AppUtils.getCoins(a));
        assertEquals("0,0,5", saved());
        assertEquals("0,0,5", shownHearts());
        // The next wrong answer takes from the refilled heart 3, leaving 0,0,4.
        tap(a.levelView.findViewById(R.id.mImgRedLock), 1000);
        assertEquals("0,0,4", saved());
    }

    /** 20 coins: back to level 21 with three full hearts, saved. */
    @Test
    public void lockedDialogRestartsAtLevel21ForTwentyCoins() {
        // Index 30 is level 31. The restart costs 20 of the 25 coins, leaving 5.
        open(30, 0, 0, 0, 25);
        // On the locked dialog, mBtnGetCoins is the 20-coin restart, not the coin store.
        tapIntoLevel21(locked().findViewById(R.id.mBtnGetCoins));
        assertNull(shown());
        assertEquals(5, AppUtils.getCoins(a));
        assertEquals("5,5,5", saved());
        assertEquals("5,5,5", shownHearts());
    }

    /** Close: progress and each heart's own count are saved, and Play opens. */
    @Test
    public void lockedDialogCloseSavesAndReturnsToPlay() {
        // Heart 3 is empty while hearts 1 and 2 still hold lives, and the test expects the locked
        // dialog at open all the same.
        open(26, 3, 2, 0, 0);
        tap(locked().findViewById(R.id.mImgClose), 300);
        assertEquals(PlayActivity.class.getName(), started(a));
        // Closing without solving saves the index of the open level, 26, as progress.
        assertEquals(26, AppUtils.getUnlockedLevel(a));
        assertEquals("3,2,0", saved());
    }

    /**
     * Too few coins for either way out: the insufficient-coins dialog, which leads to the coin
     * store. Coming back re-reads coins and hearts: the locked dialog returns, and with 30 coins or
     * more the insufficient-coins dialog closes first.
     */
    @Test
    public void insufficientCoinsLeadToTheStoreAndBack() {
        // 5 coins are too few for either the 10-coin refill or the 20-coin restart.
        open(24, 0, 0, 0, 5);
        tap(locked().findViewById(R.id.mRelHeart), 300);
        // Closing the insufficient-coins dialog leaves no dialog showing and spends nothing.
        tap(noCoins().findViewById(R.id.mImgClose), 300);
        assertNull(shown());
        assertEquals(5, AppUtils.getCoins(a));
        // This round trip stands in for leaving and coming back, after which the locked dialog
        // must show again.
        ctl.pause().stop().restart().resume();
        idle(100);
        // The 20-coin restart with 5 coins leads to the same insufficient-coins dialog as the
        // refill did.
        tap(locked().findViewById(R.id.mBtnGetCoins), 300);
        Dialog noCoins = noCoins();
        tap(noCoins.findViewById(R.id.mBtnGetCoins), 300);
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(CoinStoreActivity.class.getName(), store.getComponent().getClassName());
        // The store is started with activitynm "Expert", and the level index stays at 24 while it
        // is open.
        assertEquals("Expert", store.getStringExtra("activitynm"));
        assertEquals(24, a.levelIndex);

        // With 40 coins set while away, the return closes the insufficient-coins dialog (40 is at
        // least 30), and the refill then costs 10, leaving 30.
        AppUtils.setCoins(a, 40);
        ctl.pause().stop().restart().resume();
        idle(100);
        assertFalse(noCoins.isShowing());
        tap(locked().findViewById(R.id.mRelHeart), 300);
        assertEquals(30, AppUtils.getCoins(a));
        assertEquals("0,0,5", saved());
    }

    @Test
    public void solvingLevel40SavesProgressAndReturnsToPlay() {
        // Index 39 is level 40; progress is set to 39 so the test can see it rise to 40.
        open(39, 5, 5, 5, 0);
        AppUtils.saveUnlockedLevel(a, 39);
        // The long click does not go through tap(), so the tap guard is cleared here by hand.
        SoundHelper.lastTapTime = 0;
        assertTrue(a.levelView.findViewById(R.id.mBtn2).performLongClick());
        idle(2000);
        assertEquals(a.finishMessage, ((TextView) shown().findViewById(R.id.mTxtMsg)).getText().toString());
        tap(shown().findViewById(R.id.mBtnNext), 300);
        assertEquals(40, AppUtils.getUnlockedLevel(a));
        assertEquals(PlayActivity.class.getName(), started(a));
        assertTrue(a.isFinishing());
    }
}
