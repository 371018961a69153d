/*
 * Each test taps a toggle or link in SettingsActivity and checks three things: the saved mode read
 * back through AppUtils or preferences, the drawable recorded by the shadow, and the side effect.
 * Side effects are media players created, services started or stopped, vibration time, or started
 * intents. The media info provider doubles as a counter of sound players created.
 */
package com.example.kidsbraintest.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.billing.SoundHelper;

import app.resources.util.AppUtils;

import com.example.kidsbraintest.utils.BackGroundMusic;
import com.kids.braintest.braingames.R;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * Counts media info lookups, one for each player given a data source, which stands for the
     * sounds played.
     */
    private final AtomicInteger sounds = new AtomicInteger();
    private SettingsActivity settings;
    private Application app;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            sounds.incrementAndGet();
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        app = RuntimeEnvironment.getApplication();
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private void click(int id) {
        SoundHelper.lastTapTime = 0;
        settings.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void soundOffSilencesClicksAndSticks() {
        click(R.id.mImgSound);
        // One tap sets sound mode 1 and paints the sound row with red_bg.
        assertEquals(1, AppUtils.getSoundMode(settings));
        assertEquals(R.drawable.red_bg, shadowOf(settings.soundLayout.getBackground()).getCreatedFromResId());
        sounds.set(0);
        // With the counter at zero, a click sound in this mode must not create a player.
        SoundHelper.playClickSound(settings);
        assertEquals(0, sounds.get());

        // A fresh instance reads the saved mode, so the red background survives reopening.
        SettingsActivity reopened = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(R.drawable.red_bg, shadowOf(reopened.soundLayout.getBackground()).getCreatedFromResId());
    }

    @Test
    public void musicTogglesTheService() {
        // Clearing the recorded starts leaves only this test's toggles to check.
        shadowOf(app).clearStartedServices();
        // The first tap stops BackGroundMusic and the second starts it again.
        click(R.id.mImgMusic);
        assertEquals(BackGroundMusic.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        click(R.id.mImgMusic);
        assertEquals(BackGroundMusic.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void vibrationOnBuzzesOnce() {
        click(R.id.mImgVibrate);
        assertEquals(1, app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getInt("vibratemode", 0));
        Vibrator vibrator = (Vibrator) settings.getSystemService(Context.VIBRATOR_SERVICE);
        // The first tap saves vibratemode 1 without vibrating. Only the second tap buzzes, for 200
        // ms.
        assertEquals(0, shadowOf(vibrator).getMilliseconds());
        click(R.id.mImgVibrate);
        assertEquals(200, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void voiceOffStopsSpeaking() {
        click(R.id.mImgSpeackSwitch);
        assertEquals(1, AppUtils.getSpeakMode(settings));
        assertEquals(R.drawable.speack_off, shadowOf(settings.speakSwitchImage.getDrawable()).getCreatedFromResId());
        // With tts cleared and speak mode 1 saved, speak must leave tts null, meaning no speech
        // engine was created.
        SoundHelper.tts = null;
        SoundHelper.speak(settings, "question");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull(SoundHelper.tts);
    }

    @Test
    public void languageSheetSavesAndRestarts() {
        click(R.id.mRelanguage);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        SoundHelper.lastTapTime = 0;
        ShadowDialog.getLatestDialog().findViewById(R.id.mTxtFrench).performClick();
        // Choosing French saves "fr" and switches the current configuration's locale at once.
        assertEquals("fr", AppUtils.getLanguage(settings));
        assertEquals("fr", settings.getResources().getConfiguration().locale.getLanguage());
        // The screen restarts itself by starting SettingsActivity and finishing this instance.
        assertEquals(SettingsActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
        SettingsActivity restarted = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The restarted screen shows the saved language by its display name.
        assertEquals("Française", ((TextView) restarted.findViewById(R.id.mTxtSelectedLanguage)).getText().toString());
    }

    @Test
    public void linksAndScreens() {
        click(R.id.mRelShareApp);
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share chooser wraps a text intent whose text holds the store link to this package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.kids.braintest.braingames"));

        click(R.id.mTxtPrivacy);
        assertEquals(Intent.ACTION_VIEW, shadowOf(settings).getNextStartedActivity().getAction());

        click(R.id.mRelCoinStore);
        assertEquals(CoinStoreActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        click(R.id.mImgBack);
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.onBackPressed();
        // The system back starts some activity, but its target is not checked here.
        assertNotNull(shadowOf(settings).getNextStartedActivity());
    }
}
