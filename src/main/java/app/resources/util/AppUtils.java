/*
 * Static helpers with no instances. Every saved number goes through getInt or putInt, which open
 * the preferences through a new PrefsHolder on each call, so the typed getters and setters only
 * choose a key and a default. The typefaces and the rewarded ad live in static fields and outlive
 * any single activity. loadRewardedVideo has to run before showRewardedVideo can show anything.
 */
package app.resources.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;

import app.ads.AdIds;
import app.ads.AdManager;
import app.ads.CallbackAdListener;
import app.ads.FullScreenAdListener;
import app.billing.PrefsHolder;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.kids.braintest.braingames.R;

/**
 * The app's shared helpers: fonts, the saved game state (coins, progress, hints, hearts), the
 * settings flags, the event log, screen transitions and the rewarded video of the coin store.
 * Everything is kept in the package-named preferences file.
 */
public class AppUtils {
    /**
     * boldTypeface and regularTypeface stay null until their getter first runs, then hold the
     * loaded font for the rest of the process.
     */
    public static Typeface boldTypeface;
    public static Typeface regularTypeface;
    public static RewardedAd rewardedAd;

    /**
     * Builds a fresh PrefsHolder on every call and returns its prefs; nothing is cached here.
     */
    public static SharedPreferences prefs(Context context) {
        return new PrefsHolder(context).prefs;
    }

    /**
     * def comes back whenever the key has never been written.
     */
    public static int getInt(Context context, String key, int def) {
        return prefs(context).getInt(key, def);
    }

    /**
     * commit writes synchronously before returning, so a read straight after sees the new value;
     * its boolean result is ignored.
     */
    public static void putInt(Context context, String key, int value) {
        PrefsHolder holder = new PrefsHolder(context);
        holder.editor.putInt(key, value);
        holder.editor.commit();
    }

    public static Typeface getBoldTypeface(Context context) {
        // The font file is read from assets only on the first call, and later calls get the same
        // Typeface; a missing asset makes createFromAsset throw.
        if (boldTypeface == null) boldTypeface = Typeface.createFromAsset(context.getAssets(), "hindmadurai_bold.ttf");
        return boldTypeface;
    }

    public static Typeface getRegularTypeface(Context context) {
        // Same pattern as the bold font, kept in its own field.
        if (regularTypeface == null) regularTypeface = Typeface.createFromAsset(context.getAssets(), "hindmadurai_medium.ttf");
        return regularTypeface;
    }

    /** Coins a new player starts with. */
    public static int getCoins(Context context) {
        return getInt(context, "coins", 20);
    }

    public static void setCoins(Context context, int coins) {
        putInt(context, "coins", coins);
    }

    /** Learn mode: 0-based index of the next level to play. */
    public static int getMaxLevel(Context context) {
        return getInt(context, "learnlevel", 0);
    }

    public static void saveLevel(Context context, int level) {
        putInt(context, "learnlevel", level);
    }

    /** Expert mode: 0-based index of the next level to play. */
    public static int getUnlockedLevel(Context context) {
        return getInt(context, "expertlevel", 0);
    }

    public static void saveUnlockedLevel(Context context, int level) {
        putInt(context, "expertlevel", level);
    }

    /** Hearts 1, 2 and 3, read back as "savefirst", "savesecond" and "savethird". */
    public static void saveFirstHeart(Context context, int lives) {
        putInt(context, "savefirst", lives);
    }

    public static void saveSecondHeart(Context context, int lives) {
        putInt(context, "savesecond", lives);
    }

    public static void saveThirdHeart(Context context, int lives) {
        putInt(context, "savethird", lives);
    }

    /** Free hints of the hint button mBtnHint. */
    public static int getFreeHints(Context context) {
        // A player who never used a hint gets 3, and "hints" and "hints1" count apart.
        return getInt(context, "hints", 3);
    }

    public static void setFreeHints(Context context, int hints) {
        putInt(context, "hints", hints);
    }

    /** Free hints of the hint button mBtnHint1. */
    public static int getFreeHints1(Context context) {
        return getInt(context, "hints1", 3);
    }

    public static void setFreeHints1(Context context, int hints) {
        putInt(context, "hints1", hints);
    }

    /** Language code, as Settings saves it. */
    public static String getLanguage(Context context) {
        // "en" comes back until a language has been saved.
        return prefs(context).getString("language", "en");
    }

    /** Sound effects, music and speech flags: 0 is on. */
    public static int getSoundMode(Context context) {
        // A key that was never written reads as 0, which counts as on, so the sound flags start
        // on.
        return getInt(context, "soundmode", 0);
    }

    public static void setSoundMode(Context context, int mode) {
        putInt(context, "soundmode", mode);
    }

    public static int getMusicMode(Context context) {
        return getInt(context, "musicmode", 0);
    }

    public static void setMusicMode(Context context, int mode) {
        putInt(context, "musicmode", mode);
    }

    public static int getSpeakMode(Context context) {
        return getInt(context, "speakmode", 0);
    }

    public static void setSpeakMode(Context context, int mode) {
        putInt(context, "speakmode", mode);
    }

    /** Vibration flag, read directly as "vibratemode" (0 is on). */
    public static void setVibrateMode(Context context, int mode) {
        putInt(context, "vibratemode", mode);
    }

    /** Logs an analytics event with the name as its item id. */
    public static void logEvent(Context context, String name) {
        // The event name doubles as its ITEM_ID parameter, so each event carries its own name.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, name);
        FirebaseAnalytics.getInstance(context).logEvent(name, bundle);
    }

    /** Transition for a screen opened forward; call right after startActivity. */
    public static void applyTransition(Context context) {
        ((Activity) context).overridePendingTransition(R.anim.animate_slide_left_enter, R.anim.animate_slide_left_exit);
    }

    /** Transition for going back to an earlier screen. */
    public static void applyBackTransition(Context context) {
        ((Activity) context).overridePendingTransition(R.anim.animate_slide_right_enter, R.anim.animate_slide_right_exit);
    }

    /**
     * finish comes first, so the back transition applies to this activity leaving.
     */
    public static void finishActivity(Activity activity) {
        activity.finish();
        applyBackTransition(activity);
    }

    /** Loads the coin store's rewarded video; listener.onAdLoaded follows when it is ready. */
    public static void loadRewardedVideo(Activity activity, AdManager.FullScreenListener listener) {
        // AdIds.rewardedVideoId is read at call time, so a value set later from Remote Config
        // applies to the next load; the result is kept in rewardedAd for showRewardedVideo.
        rewardedAd = RewardedAd.load(activity, AdIds.rewardedVideoId, AdManager.createAdRequest(), new CallbackAdListener(listener));
    }

    /** Shows the loaded rewarded video; listener.onAdClosed follows when it is closed. */
    public static void showRewardedVideo(Activity activity, AdManager.FullScreenListener listener) {
        // A call before any load, or while rewardedAd is null, does nothing, and the listener is
        // then never called.
        if (rewardedAd != null) rewardedAd.show(activity, new FullScreenAdListener(listener));
    }
}
