package b.b.k;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;

import app.ads.AdManager;
import app.resources.util.AppUtils;

/**
 * Holder of i_2, the app's own utility class under the short names the code calls it by; each
 * member hands on to AppUtils.
 */
public class k_2 {
    public static class i_2 {
        /** Forward screen transition. */
        public static void a(Context context) { AppUtils.applyTransition(context); }
        /** Back screen transition. */
        public static void b(Context context) { AppUtils.applyBackTransition(context); }
        /** Bold font. */
        public static Typeface a0(Context context) { return AppUtils.getBoldTypeface(context); }
        /** Regular font. */
        public static Typeface C0(Context context) { return AppUtils.getRegularTypeface(context); }
        /** Coins. */
        public static int d0(Context context) { return AppUtils.getCoins(context); }
        public static void h1(Context context, int coins) { AppUtils.setCoins(context, coins); }
        /** Expert progress. */
        public static int S(Context context) { return AppUtils.getUnlockedLevel(context); }
        public static void U(Context context, int level) { AppUtils.saveUnlockedLevel(context, level); }
        /** Learn progress. */
        public static int i0(Context context) { return AppUtils.getMaxLevel(context); }
        /** Hearts 1, 2 and 3, read back as "savefirst", "savesecond" and "savethird". */
        public static void T(Context context, int lives) { AppUtils.putInt(context, "savefirst", lives); }
        public static void V(Context context, int lives) { AppUtils.putInt(context, "savesecond", lives); }
        public static void W(Context context, int lives) { AppUtils.putInt(context, "savethird", lives); }
        /** Free hints of the hint button mBtnHint. */
        public static int f0(Context context) { return AppUtils.getInt(context, "hints", 3); }
        public static void k1(Context context, int hints) { AppUtils.putInt(context, "hints", hints); }
        /** Free hints of the hint button mBtnHint1. */
        public static int e0(Context context) { return AppUtils.getInt(context, "hints1", 3); }
        public static void j1(Context context, int hints) { AppUtils.putInt(context, "hints1", hints); }
        /** Language code, as Settings saves it. */
        public static String g0(Context context) { return AppUtils.prefs(context).getString("language", "en"); }
        /** Sound effects, music and speech flags: 0 is on. */
        public static int v0(Context context) { return AppUtils.getInt(context, "soundmode", 0); }
        public static void r1(Context context, int mode) { AppUtils.putInt(context, "soundmode", mode); }
        public static int j0(Context context) { return AppUtils.getInt(context, "musicmode", 0); }
        public static void o1(Context context, int mode) { AppUtils.putInt(context, "musicmode", mode); }
        public static int w0(Context context) { return AppUtils.getInt(context, "speakmode", 0); }
        public static void s1(Context context, int mode) { AppUtils.putInt(context, "speakmode", mode); }
        /** Vibration flag, read directly as "vibratemode" (0 is on). */
        public static void y1(Context context, int mode) { AppUtils.putInt(context, "vibratemode", mode); }
        /** Event log. */
        public static void H1(Context context, String name) { AppUtils.logEvent(context, name); }
        /** Rewarded video of the coin store: load, then show. */
        public static void z1(Activity activity, AdManager.FullScreenListener listener) { AppUtils.loadRewardedVideo(activity, listener); }
        public static void K0(Activity activity, AdManager.FullScreenListener listener) { AppUtils.showRewardedVideo(activity, listener); }
    }
}
