/*
 * Checks the answer mechanisms of learn levels 21 to 40, one test per mechanism or per group of
 * tap-to-choose levels, reusing the helpers of LevelLearnActivityTest. Each test opens a level by
 * 0-based index, makes a wrong move and checks that its mark shows and hides with no dialog, then
 * makes the right moves and checks the right-answer dialog. Drags and slides are driven with touch
 * events at screen positions, and the main looper is advanced so delayed checks and animations
 * finish before they are asserted.
 */
package com.example.kidsbraintest.activity.learn;

import static com.example.kidsbraintest.activity.learn.LevelLearnActivityTest.assertSolved;
import static com.example.kidsbraintest.activity.learn.LevelLearnActivityTest.assertWrong;
import static com.example.kidsbraintest.activity.learn.LevelLearnActivityTest.drag;
import static com.example.kidsbraintest.activity.learn.LevelLearnActivityTest.idle;
import static com.example.kidsbraintest.activity.learn.LevelLearnActivityTest.onScreen;
import static com.example.kidsbraintest.activity.learn.LevelLearnActivityTest.open;
import static com.example.kidsbraintest.activity.learn.LevelLearnActivityTest.shown;
import static com.example.kidsbraintest.activity.learn.LevelLearnActivityTest.started;
import static com.example.kidsbraintest.activity.learn.LevelLearnActivityTest.tap;
import static com.example.kidsbraintest.activity.learn.LevelLearnActivityTest.touch;
import static com.example.kidsbraintest.activity.learn.LevelLearnActivityTest.v;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.kidsbraintest.activity.PlayActivity;
import com.kids.braintest.braingames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The answer mechanisms of learn levels 21 to 40. */
@RunWith(RobolectricTestRunner.class)
public class LearnLevelsTest {
    @Before
    public void setUp() {
        // Every media source reports a 100 ms duration and no preparation delay, so each sound the
        // activity plays has media info to prepare with.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** Tap levels: {index, right option, wrong option, its mark}. 35 and 37 are on new holders. */
    @Test
    public void choiceLevels() {
        // Each row is {index, right option, wrong option, mark of the wrong option}; {26, mBtn2,
        // mBtn1, mImgWrong} opens level 27, expects mImgWrong to flash on mBtn1, then solves with
        // mBtn2.
        int o1 = R.id.mImgOpt1, o2 = R.id.mImgOpt2, o3 = R.id.mImgOpt3, o4 = R.id.mImgOpt4;
        int m1 = R.id.mImgMark1, m2 = R.id.mImgMark2;
        int[][] levels = {{20, o4, o1, m1}, {22, R.id.mTxtOpt4, R.id.mTxtOpt2, m2},
                {26, R.id.mBtn2, R.id.mBtn1, R.id.mImgWrong}, {28, o3, o1, m1}, {33, o1, o2, m2},
                {34, R.id.mBtn4, R.id.mBtn1, m1}, {36, o3, o1, m1}};
        for (int[] l : levels) {
            LevelLearnActivity a = open(l[0]);
            // From level 21 on the second control bar is visible, which every row checks before
            // answering.
            assertEquals(View.VISIBLE, a.controlLayout.getVisibility());
            assertWrong(a, v(a, l[2]), v(a, l[3]));
            tap(v(a, l[1]));
            assertSolved(a);
        }
    }

    /** Levels 24, 30 and 38: a wrong word flashes red, the right one turns green and wins. */
    @Test
    public void textChoiceLevels() {
        // Rows here are {index, right word, wrong word}; index 23 is level 24.
        int[][] levels = {{23, R.id.mTxtOpt2, R.id.mTxtOpt1}, {29, R.id.mTxtOpt2, R.id.mTxtOpt1}, {37, R.id.mTxtOpt3, R.id.mTxtOpt1}};
        for (int[] l : levels) {
            LevelLearnActivity a = open(l[0]);
            TextView wrong = (TextView) v(a, l[2]);
            tap(wrong, 50);
            // Checked 50 ms after the tap the wrong word is red; 500 ms later its colour has
            // changed back, and no dialog has opened.
            assertEquals(a.getResources().getColor(R.color.red1), wrong.getCurrentTextColor());
            idle(500);
            assertNotEquals(a.getResources().getColor(R.color.red1), wrong.getCurrentTextColor());
            assertNull(shown());
            tap(v(a, l[1]));
            assertSolved(a);
        }
    }

    /** Level 22 (AnswerPanel2): fish to Water, bird to Nest, dog to Kennel, then Check. */
    @Test
    public void dragAnimalsHome() {
        LevelLearnActivity a = open(21);
        // An offset of 4 px puts the piece's corner just inside the slot; a fish in the Nest slot
        // counts as wrong only when Check is tapped.
        drag(v(a, R.id.mImgPiece1), v(a, R.id.mBtnSlot2), 4);
        assertWrong(a, v(a, R.id.mBtnCheck), v(a, R.id.mImgWrong));
        // Piece 1 is dragged again from where it was dropped, so a placed piece can still be moved
        // to another slot.
        drag(v(a, R.id.mImgPiece1), v(a, R.id.mBtnSlot1), 4);
        drag(v(a, R.id.mImgPiece2), v(a, R.id.mBtnSlot2), 4);
        drag(v(a, R.id.mImgPiece3), v(a, R.id.mBtnSlot3), 4);
        tap(v(a, R.id.mBtnCheck));
        assertSolved(a);
    }

    /** Level 25 (BoardDragHolder): four animals to their own homes, then Done. */
    @Test
    public void dragFourAnimalsThenDone() {
        LevelLearnActivity a = open(24);
        drag(v(a, R.id.mImgPiece1), v(a, R.id.mBtnSlot2), 4);
        assertWrong(a, v(a, R.id.mBtnCheck), v(a, R.id.mImgWrong));
        int[][] pairs = {{R.id.mImgPiece1, R.id.mBtnSlot1}, {R.id.mImgPiece2, R.id.mBtnSlot2},
                {R.id.mImgPiece3, R.id.mBtnSlot3}, {R.id.mImgPiece4, R.id.mBtnSlot4}};
        // Each piece goes to the slot with the same number, which also moves piece 1 off the wrong
        // slot it was left in.
        for (int[] p : pairs) drag(v(a, p[0]), v(a, p[1]), 4);
        tap(v(a, R.id.mBtnCheck));
        assertSolved(a);
    }

    /** Level 28 (DragPanel): only the green piece Part3 fills the gap. */
    @Test
    public void dragThePieceIntoTheGap() {
        LevelLearnActivity a = open(27);
        // Piece 1 in the gap is wrong on Check; piece 3 then takes the same slot and wins.
        drag(v(a, R.id.mImgPiece1), v(a, R.id.mBtnSlot1), 4);
        assertWrong(a, v(a, R.id.mBtnCheck), v(a, R.id.mImgWrong));
        drag(v(a, R.id.mImgPiece3), v(a, R.id.mBtnSlot1), 4);
        tap(v(a, R.id.mBtnCheck));
        assertSolved(a);
    }

    /** Level 33 (ChoiceBoard): each ball dropped centred on the square of its colour, then Check. */
    @Test
    public void dragBallsOntoTheirSquares() {
        LevelLearnActivity a = open(32);
        int[] pieces = {R.id.mImgPiece1, R.id.mImgPiece2, R.id.mImgPiece3, R.id.mImgPiece4, R.id.mImgPiece5, R.id.mImgPiece6,
                R.id.mImgPiece7, R.id.mImgPiece8, R.id.mImgPiece9};
        int[] cells = {R.id.mBtnSlot1, R.id.mBtnSlot2, R.id.mBtnSlot3, R.id.mBtnSlot4, R.id.mBtnSlot5, R.id.mBtnSlot6,
                R.id.mBtnSlot7, R.id.mBtnSlot8, R.id.mBtnSlot9};
        // For a 100 px square and a 60 px ball, c = (100 - 60) / 2 = 20, so the ball's corner
        // lands 20 px in on each axis and its centre meets the square's; the width is used for
        // both axes.
        int c = (v(a, cells[0]).getWidth() - v(a, pieces[0]).getWidth()) / 2; // ball centred on square
        // Ball 1 on square 2 does not count: with the other eight in place, Check is still wrong.
        drag(v(a, pieces[0]), v(a, cells[1]), c);
        // The other eight balls are placed first, so the failing Check shows that one ball off its
        // own square is enough to lose.
        for (int i = 1; i < 9; i++) drag(v(a, pieces[i]), v(a, cells[i]), c);
        assertWrong(a, v(a, R.id.mBtnCheck), v(a, R.id.mImgWrong));
        // Moving ball 1 onto square 1 completes the board.
        drag(v(a, pieces[0]), v(a, cells[0]), c);
        tap(v(a, R.id.mBtnCheck));
        assertSolved(a);
    }

    /** Level 39 (TileDragHolder): slide the sun fully left, then fully right. */
    @Test
    public void slideTheSunBothWays() {
        LevelLearnActivity a = open(38);
        View sun = v(a, R.id.mImgSun);
        // The down event is at the sun's own screen position; x = -1000 and x = 1000 lie beyond
        // either edge, so the sun is pushed as far as it goes each way.
        int[] at = onScreen(sun);
        touch(sun, MotionEvent.ACTION_DOWN, at[0], at[1]);
        touch(sun, MotionEvent.ACTION_MOVE, -1000, at[1]);
        // Reaching the left end lights the first lamp without finishing the level.
        assertEquals(View.VISIBLE, v(a, R.id.mImgLamp1On).getVisibility());
        assertNull(shown());
        touch(sun, MotionEvent.ACTION_MOVE, 1000, at[1]);
        touch(sun, MotionEvent.ACTION_UP, 1000, at[1]);
        // After the up event 1500 ms pass so the delayed win can show.
        idle(1500);
        assertSolved(a);
    }

    /** Level 26 (PairSequenceChecker): C and D differ; E and F, the green squares, match. */
    @Test
    public void pairOfCards() {
        LevelLearnActivity a = open(25);
        // The cross shows 250 ms after the second card, and after 1500 ms more still no dialog has
        // appeared.
        tap(v(a, R.id.mImgCardC), 300);
        tap(v(a, R.id.mImgCardD), 250);
        assertEquals(View.VISIBLE, v(a, R.id.mImgWrong).getVisibility());
        idle(1500);
        assertNull(shown());
        tap(v(a, R.id.mImgCardE), 300);
        tap(v(a, R.id.mImgCardF));
        assertSolved(a);
    }

    /** Level 31 (LevelPanelHolder): Root, Trunk, Branch and Leaf; Wheel is wrong. */
    @Test
    public void fourPartsOfATree() {
        LevelLearnActivity a = open(30);
        // Wheel (mBtn5) shows mImgPart1 as its mark; the first three right parts give no dialog
        // and the fourth finishes the level.
        assertWrong(a, v(a, R.id.mBtn5), v(a, R.id.mImgPart1));
        for (int id : new int[] {R.id.mBtn1, R.id.mBtn2, R.id.mBtn3}) tap(v(a, id), 300);
        assertNull(shown());
        tap(v(a, R.id.mBtn4));
        assertSolved(a);
    }

    /** Level 32 (DialogHolder): the big buttons do not close the pop-up; the small x does. */
    @Test
    public void popupClosesOnlyByTheSmallX() {
        LevelLearnActivity a = open(31);
        // A big button marks wrong while the pop-up stays visible; only the close button hides it
        // with GONE and solves.
        assertWrong(a, v(a, R.id.mBtn1), v(a, R.id.mImgWrong));
        assertEquals(View.VISIBLE, v(a, R.id.mRelPopup).getVisibility());
        tap(v(a, R.id.mBtnClose));
        assertEquals(View.GONE, v(a, R.id.mRelPopup).getVisibility());
        assertSolved(a);
    }

    /** Level 36 (RetryTarget): Wait, Help and Cancel only flash; five Retry presses win. */
    @Test
    public void retryFiveTimes() {
        LevelLearnActivity a = open(35);
        for (int id : new int[] {R.id.mBtnWait, R.id.mBtnHelp, R.id.mBtnCancel}) {
            Button flash = (Button) v(a, id);
            tap(flash, 50);
            // Each decoy turns white 50 ms after the tap and is back to green2 300 ms later.
            assertEquals(a.getResources().getColor(R.color.white), flash.getCurrentTextColor());
            idle(300);
            assertEquals(a.getResources().getColor(R.color.green2), flash.getCurrentTextColor());
        }
        // Four Retry presses bring the counter to 4 / 5 with no dialog; the fifth press, on mBtn1,
        // wins.
        int[] retries = {R.id.mBtn5, R.id.mBtn4, R.id.mBtn3, R.id.mBtn2};
        for (int id : retries) tap(v(a, id), 100);
        assertNull(shown());
        assertEquals("4 / 5", ((TextView) v(a, R.id.mTxtTries)).getText().toString());
        tap(v(a, R.id.mBtn1));
        assertSolved(a);
    }

    /** Level 40 (RoundController): both switches light the lamp; Next then opens Play. */
    @Test
    public void bothSwitchesAndThenPlay() {
        LevelLearnActivity a = open(39);
        // The first switch shows mark 1 but the level is not done until the second.
        tap(v(a, R.id.mBtn1));
        assertEquals(View.VISIBLE, v(a, R.id.mImgMark1).getVisibility());
        assertNull(shown());
        tap(v(a, R.id.mBtn2));
        tap(assertSolved(a).findViewById(R.id.mBtnNext), 500);
        // The started helper returns a class name, compared with PlayActivity's.
        assertEquals(PlayActivity.class.getName(), started(a));
    }
}
