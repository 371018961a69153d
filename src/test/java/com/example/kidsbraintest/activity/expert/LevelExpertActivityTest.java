/*
 * Drives the expert-mode level screen under Robolectric, entering from PlayActivity or opening a
 * level directly, then clicking answers, hints, skip, replay, the more menu and the back controls.
 * It checks saved coins and progress, the loaded level view and the next started activity, with
 * dialogs and sounds checked through ExpertTestSupport helpers. Level indexes are 0-based while
 * labels count from 1: index 6 shows e_level7.
 */
package com.example.kidsbraintest.activity.expert;

import static com.example.kidsbraintest.activity.expert.ExpertTestSupport.assertCross;
import static com.example.kidsbraintest.activity.expert.ExpertTestSupport.assertSolved;
import static com.example.kidsbraintest.activity.expert.ExpertTestSupport.idle;
import static com.example.kidsbraintest.activity.expert.ExpertTestSupport.open;
import static com.example.kidsbraintest.activity.expert.ExpertTestSupport.played;
import static com.example.kidsbraintest.activity.expert.ExpertTestSupport.shown;
import static com.example.kidsbraintest.activity.expert.ExpertTestSupport.start;
import static com.example.kidsbraintest.activity.expert.ExpertTestSupport.tap;
import static com.example.kidsbraintest.activity.expert.ExpertTestSupport.v;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.billing.SoundHelper;

import app.resources.util.AppUtils;

import com.example.kidsbraintest.activity.CoinStoreActivity;
import com.example.kidsbraintest.activity.LevelsListActivity;
import com.example.kidsbraintest.activity.PlayActivity;
import com.kids.braintest.braingames.R;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

/** The expert screen's flow: entry, answers, hints, skip, replay, more menu, leaving. */
@RunWith(RobolectricTestRunner.class)
public class LevelExpertActivityTest {
    @Before
    public void setUp() {
        // Runs before every test, so each one starts from the same device state prepared by
        // ExpertTestSupport.
        ExpertTestSupport.setUpDevice();
    }

    /**
     * Takes the next intent the activity started from the shadow's queue; each call consumes one,
     * and null means none is left.
     */
    private static Intent started(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Reduces that intent to its target class name and keeps null when nothing was started, so the
     * back checks compare plain strings.
     */
    private static String startedName(Activity a) {
        Intent next = started(a);
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void expertOpensAtTheSavedLevelAndSpeaksTheQuestion() {
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class).setup().get();
        // Saving unlocked level 6 before the tap makes the expert entry open at index 6, the
        // seventh level, hence e_level7 and e_que7.
        AppUtils.saveUnlockedLevel(play, 6);
        tap(play.findViewById(R.id.mRelExpert), 300);
        LevelExpertActivity a = start(started(play));
        assertEquals(6, a.levelIndex);
        assertEquals(a.getString(R.string.e_level7), a.labelText.getText().toString());
        assertEquals(a.getString(R.string.e_que7), a.questionText.getText().toString());
        assertNotNull(v(a, R.id.mBtnM));
        // The init listener is fired by hand with SUCCESS after US English is made available, and
        // the assertion then finds the question as the last spoken text.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        shadowOf(SoundHelper.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(a.getString(R.string.e_que7), shadowOf(SoundHelper.tts).getLastSpokenText());
    }

    @Test
    public void rightAnswerShowsTheTickThenTheDialogAndNextLoadsTheNextLevel() {
        LevelExpertActivity a = open(2);
        // The click below is a direct performClick with no tap helper, so the shared last-tap time
        // is zeroed by hand first.
        SoundHelper.lastTapTime = 0;
        v(a, R.id.mBtn).performClick();
        assertEquals(View.VISIBLE, a.rightImage.getVisibility());
        assertSame(a.resultZoomAnimation, a.rightImage.getAnimation());
        assertTrue(played(a, R.raw.complate_level));
        // Right after the click only the tick and its zoom animation are up; the answer dialog is
        // not showing yet.
        assertNull(shown());
        Dialog d = assertSolved(a);
        View old = a.levelView;
        tap(d.findViewById(R.id.mBtnNext), 500);
        assertNull(shown());
        // Solving index 2 stores 3 as the unlocked level and Next moves to index 3, so the label
        // reads e_level4.
        assertEquals(3, AppUtils.getUnlockedLevel(a));
        assertEquals(3, a.levelIndex);
        // The old level view must be a different object and detached from its parent, so Next
        // built a fresh level view.
        assertTrue(old != a.levelView && old.getParent() == null);
        assertEquals(a.getString(R.string.e_level4), a.labelText.getText().toString());
        assertNotNull(v(a, R.id.mBtnNum1));
    }

    @Test
    public void wrongAnswerShowsTheCrossAndPlaysTheWrongSound() {
        LevelExpertActivity a = open(7);
        tap(v(a, R.id.mBtnRight), 0);
        assertTrue(played(a, R.raw.wrong));
        assertCross(a, v(a, R.id.mImgWrong));
        assertEquals(7, a.levelIndex);
    }

    @Test
    public void hintsAreFreeThenCostFiveCoinsThenOpenTheCoinStore() {
        LevelExpertActivity a = open(4);
        int free = AppUtils.getFreeHints(a);
        // The hint button shows the free-hint count; using a hint lowers both the label and the
        // stored count by one.
        assertEquals("" + free, a.hintButton.getText().toString());
        tap(a.hintButton, 300);
        assertEquals(a.getString(R.string.e_dhint5), ((TextView) shown().findViewById(R.id.mTxtMsg)).getText().toString());
        assertEquals("" + (free - 1), a.hintButton.getText().toString());
        assertEquals(free - 1, AppUtils.getFreeHints(a));
        tap(shown().findViewById(R.id.mImgClose), 300);
        assertNull(shown());

        // No free hints: the no-hints dialog sells one for 5 coins.
        AppUtils.setFreeHints(a, 0);
        // With 7 coins the 5-coin purchase leaves 7 - 5 = 2, the balance the next step relies on.
        AppUtils.setCoins(a, 7);
        tap(a.hintButton, 300);
        Button buy = shown().findViewById(R.id.mBtnCoins);
        assertTrue(buy.getText().toString().startsWith(" 5 "));
        tap(buy, 300);
        assertEquals(a.getString(R.string.e_dhint5), ((TextView) shown().findViewById(R.id.mTxtMsg)).getText().toString());
        assertEquals(2, AppUtils.getCoins(a));
        tap(shown().findViewById(R.id.mImgClose), 300);

        // Two coins: the insufficient-coins dialog, whose button opens the coin store.
        tap(a.hintButton, 300);
        // Buying again with 2 coins, below the 5 price, opens the insufficient-coins dialog and
        // leaves the balance at 2.
        tap(shown().findViewById(R.id.mBtnCoins), 300);
        Dialog no = shown();
        assertNotNull(no.findViewById(R.id.mBtnGetCoins));
        assertEquals(2, AppUtils.getCoins(a));
        tap(no.findViewById(R.id.mBtnGetCoins), 300);
        // Its get-coins button starts CoinStoreActivity with activitynm set to Expert.
        Intent store = started(a);
        assertEquals(CoinStoreActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("Expert", store.getStringExtra("activitynm"));
    }

    @Test
    public void skipCostsFiveCoinsOrShowsInsufficientCoins() {
        LevelExpertActivity a = open(4);
        // Skipping with 7 coins: the confirm button takes 5, leaving 2, and loads index 5,
        // labelled e_level6.
        AppUtils.setCoins(a, 7);
        tap(a.skipImage, 300);
        tap(shown().findViewById(R.id.mBtnGetCoins), 500);
        assertNull(shown());
        assertEquals(2, AppUtils.getCoins(a));
        assertEquals(5, a.levelIndex);
        assertEquals(a.getString(R.string.e_level6), a.labelText.getText().toString());
        assertNotNull(v(a, R.id.mBtnYellow));

        // A second skip with 2 coins gets the insufficient-coins dialog; unlike the skip dialog
        // reached from the more menu it has no watch-video button, and neither coins nor level
        // change.
        tap(a.skipImage, 300);
        tap(shown().findViewById(R.id.mBtnGetCoins), 300);
        Dialog no = shown();
        assertNotNull(no.findViewById(R.id.mBtnGetCoins));
        assertNull(no.findViewById(R.id.mBtnWatchVideo));
        assertEquals(2, AppUtils.getCoins(a));
        assertEquals(5, a.levelIndex);
    }

    @Test
    public void replayReloadsTheLevel() {
        LevelExpertActivity a = open(9);
        View before = a.levelView;
        tap(a.replayImage, 300);
        assertEquals(9, a.levelIndex);
        assertTrue(before != a.levelView && before.getParent() == null && a.levelView.getParent() != null);
        assertNotNull(v(a, R.id.mBtn2));
    }

    /** The more menu, on the heart bar of level 22: level list, replay and skip. */
    @Test
    public void moreMenuOpensLevelListReplaysAndSkips() {
        // Index 21 is level 22, where the second bar linear2Layout is visible and carries the more
        // and second back buttons.
        LevelExpertActivity a = open(21);
        assertEquals(View.VISIBLE, a.linear2Layout.getVisibility());
        tap(a.moreImage, 300);
        tap(shown().findViewById(R.id.mImgLevel), 500);
        Intent list = started(a);
        assertEquals(LevelsListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("Expert", list.getStringExtra("activitynm"));
        assertNull(shown());

        View before = a.levelView;
        tap(a.moreImage, 300);
        // Replay from the menu keeps index 21 but attaches a newly built level view.
        tap(shown().findViewById(R.id.mImgReply), 500);
        assertNull(shown());
        assertEquals(21, a.levelIndex);
        assertTrue(before != a.levelView && a.levelView.getParent() != null);

        tap(a.moreImage, 300);
        // Skip from the menu leads to a dialog that offers a watch-video button.
        tap(shown().findViewById(R.id.mImgSkip), 500);
        assertNotNull(shown().findViewById(R.id.mBtnWatchVideo));
    }

    @Test
    public void backAndTheBackArrowsReturnToPlay() {
        // All three exits start PlayActivity: the back image on the first bar, the system back
        // press, and backImage1 on the second bar of level 22.
        LevelExpertActivity a = open(3);
        tap(a.backImage, 300);
        assertEquals(PlayActivity.class.getName(), startedName(a));
        // onBackPressed is called directly, so the last-tap time is cleared by hand first.
        SoundHelper.lastTapTime = 0;
        a.onBackPressed();
        assertEquals(PlayActivity.class.getName(), startedName(a));
        a = open(21);
        tap(a.backImage1, 300);
        assertEquals(PlayActivity.class.getName(), startedName(a));
    }
}
