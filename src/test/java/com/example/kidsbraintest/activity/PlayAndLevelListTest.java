/*
 * PlayActivity's mode buttons and back actions are checked by the class of the next started
 * activity. LevelsListActivity is checked by walking its mLL cells, using a saved unlocked level
 * to show named, hidden and locked rows. It is also checked through the extras it sends to the
 * level screen.
 */
package com.example.kidsbraintest.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.billing.SoundHelper;

import app.resources.util.AppUtils;

import com.example.kidsbraintest.activity.expert.LevelExpertActivity;
import com.example.kidsbraintest.activity.learn.LevelLearnActivity;
import com.kids.braintest.braingames.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class PlayAndLevelListTest {
    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /**
     * Returns null instead of throwing when the tap starts nothing, and otherwise the started
     * class name.
     */
    private static String tap(android.app.Activity activity, int id) {
        SoundHelper.lastTapTime = 0;
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void playOpensEachModeAndGoesBack() {
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class).setup().get();
        // No native ad view is added to the ad frame.
        assertEquals(0, ((ViewGroup) play.findViewById(R.id.frame_nativeAds)).getChildCount());
        assertEquals(LevelExpertActivity.class.getName(), tap(play, R.id.mRelExpert));
        assertEquals(LevelLearnActivity.class.getName(), tap(play, R.id.mRelLearning));
        // Both the back icon and the system back start MainActivity explicitly instead of only
        // finishing.
        assertEquals(MainActivity.class.getName(), tap(play, R.id.mImgBack));
        play.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(play).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Collects every mLL view in tree order, so the list's index matches the level position.
     */
    private static void cells(View view, List<View> out) {
        if (view.getId() == R.id.mLL) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) cells(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void levelListShowsProgressAndOpensALevel() {
        // The first instance only provides a Context for saving the unlocked level. The second is
        // built afterwards so it reads the saved value as it starts.
        LevelsListActivity list = Robolectric.buildActivity(LevelsListActivity.class,
                new Intent().putExtra("activitynm", "Expert")).setup().get();
        AppUtils.saveUnlockedLevel(list, 2);
        list = Robolectric.buildActivity(LevelsListActivity.class, new Intent().putExtra("activitynm", "Expert")).setup().get();
        List<View> rows = new ArrayList<>();
        cells(list.recyclerView, rows);
        // Expert mode always lays out 40 cells; the rows are not recycled away in this layout.
        assertEquals(40, rows.size());
        String[] names = list.getResources().getStringArray(R.array.levelnm1);
        // With level 2 saved, index 1 shows its name from levelnm1 and index 2 shows "?". Index 3
        // is disabled, with its imglevel shown.
        assertEquals(names[1], ((TextView) rows.get(1).findViewById(R.id.txtlevelnm)).getText().toString());
        assertEquals("?", ((TextView) rows.get(2).findViewById(R.id.txtlevelnm)).getText().toString());
        assertFalse(rows.get(3).isEnabled());
        assertEquals(View.VISIBLE, rows.get(3).findViewById(R.id.imglevel).getVisibility());

        rows.get(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent level = shadowOf(list).getNextStartedActivity();
        assertEquals(LevelExpertActivity.class.getName(), level.getComponent().getClassName());
        // The level screen receives "levellist" as its source, and the position as a string: "1"
        // for index 1.
        assertEquals("levellist", level.getStringExtra("activitynm"));
        assertEquals("1", level.getStringExtra("levelno"));
        // The list closes itself once a level opens.
        assertTrue(list.isFinishing());
    }

    @Test
    public void backClosesTheList() {
        LevelsListActivity list = Robolectric.buildActivity(LevelsListActivity.class,
                new Intent().putExtra("activitynm", "Easy")).setup().get();
        SoundHelper.lastTapTime = 0;
        list.onBackPressed();
        assertTrue(list.isFinishing());
    }
}
