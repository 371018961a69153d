package app.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;

import app.resources.util.AppUtils;

import com.example.kidsbraintest.utils.BackGroundMusic;
import com.kids.braintest.braingames.R;

import java.util.Locale;

/**
 * Küçük bir yardımcı araç: ses efektleri, titreşim, TTS ve ağ bağlantısı kontrolü.
 */
public class SoundHelper {
    /**
     * Shared by initTts, speak and SpeakTask. SpeakTask shuts it down and replaces it, so any
     * reference kept elsewhere may point at a stopped engine.
     */
    public static TextToSpeech tts;
    public static long lastTapTime;
    public static boolean ttsRetried;

    // -------------------------------------------------------------------------
    // JESTS & HAPTICS
    // -------------------------------------------------------------------------

    /**
     * Son kabul edilen dokunuştan 500 ms içinde gelen dokunuşu algılar.
     */
    public static boolean isDoubleTap() {
        long now = System.currentTimeMillis();
        // A tap inside the window returns true without moving lastTapTime. For example, taps at 0,
        // 400 and 800 ms give false, true, false.
        if ((now - lastTapTime) < 500) {
            return true;
        }
        lastTapTime = now;
        return false;
    }

    /** Kullanıcı titreşimi etkinleştirmişse kısa bir titreşim verir. */
    public static void vibrate(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        // Stored value 0, which is also the default when nothing is saved, means vibration is on.
        // Any other value turns it off.
        if (prefs.getInt("vibratemode", 0) == 0) {
            // The context must be an Activity, otherwise ClassCastException.
            Vibrator vibrator = (Vibrator) ((Activity) context).getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(200);
            }
        }
    }

    // -------------------------------------------------------------------------
    // TEXT-TO-SPEECH
    // -------------------------------------------------------------------------

    /**
     * Bir TextToSpeech örneği başlatır. İlk başlatma hata verirse bir kez daha dener.
     */
    public static void initTts(Context context) {
        try {
            Locale locale = new Locale("" + AppUtils.getLanguage(context));
            // The same getSpeakMode check gates speak and SpeakInitListener, so all three follow one
            // setting.
            if (AppUtils.getSpeakMode(context) == 0) {
                tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int status) {
                        // Every status except ERROR sets the language, so SUCCESS and the next
                        // branch behave the same.
                        if (status == TextToSpeech.SUCCESS) {
                            tts.setLanguage(locale);
                        } else if (status != TextToSpeech.ERROR) {
                            tts.setLanguage(locale);
                        } else if (!SoundHelper.ttsRetried) {
                            // ttsRetried is never reset, so the process gets at most one retry. It
                            // is set after the call because the new engine reports its status
                            // later. The failed engine is shut down before the retry replaces it.
                            tts.shutdown();
                            initTts(context);
                            SoundHelper.ttsRetried = true;
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** TTS ayarı açıksa metni kısa bir gecikmeyle seslendirir. */
    public static void speak(Context context, String text) {
        try {
            Locale locale = new Locale("" + AppUtils.getLanguage(context));

            if (AppUtils.getSpeakMode(context) == 0) {
                // Handler() binds to the calling thread's Looper, so speak must run on a thread
                // that has one, such as the main thread.
                // Each call posts its own SpeakTask, and each SpeakTask recreates the engine. A
                // newer text therefore cuts off an older one.
                new Handler().postDelayed(new SpeakTask(context, text, locale), 100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** TTS örneğini durdurur ve serbest bırakır. */
    public static void releaseTts(Context context) {
        try {
            if (tts != null) {
                tts.stop();
                tts.shutdown();
                // Cleared so later calls see no engine rather than a shut-down one.
                tts = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Süren konuşmayı durdurur. */
    public static void stopSpeaking() {
        // Mevcut konuşma isteklerini durdurun.
        if (tts != null) {
            tts.stop();
        }
    }

    // -------------------------------------------------------------------------
    // SES FX
    // -------------------------------------------------------------------------

    /** Plays a short sound once and releases its player when it ends. */
    public static void play(MediaPlayer player) {
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }

    /** Ses açıksa kısa tıklama sesini çalar. */
    public static void playClickSound(Context context) {
        // getSoundMode returning 0 is the sound-on state for all three effects.
        if (AppUtils.getSoundMode(context) == 0) {
            play(MediaPlayer.create(context, R.raw.click));
        }
    }

    /** Ses açıksa yanlış cevap sesini çalar. */
    public static void playWrongSound(Context context) {
        if (AppUtils.getSoundMode(context) == 0) {
            play(MediaPlayer.create(context, R.raw.wrong));
        }
    }

    /** Ses açıksa seviye tamamlama sesini çalar. */
    public static void playLevelCompleteSound(Context context) {
        if (AppUtils.getSoundMode(context) == 0) {
            play(MediaPlayer.create(context, R.raw.complate_level));
        }
    }

    /** Müzik ayarı açıksa arka plan müziği servisini başlatır. */
    public static void startBackgroundMusic(Context context) {
        try {
            // Music follows its own getMusicMode setting, separate from the getSoundMode sound-effect setting.
            if (AppUtils.getMusicMode(context) == 0) {
                context.startService(new Intent(context, BackGroundMusic.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // -------------------------------------------------------------------------
    // GENEL DURUM VE ORTAK YAPILANDIRMA HELPERS
    // -------------------------------------------------------------------------

    /**
     * Etkin ve bağlı bir ağ olup olmadığını döndürür.
     */
    public static boolean isNetworkConnected(Context context) {
        // A null context, or any failure from the system service, gives false instead of throwing.
        if (context == null) return false;
        boolean connected = false;
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity.getActiveNetworkInfo() != null
                    && connectivity.getActiveNetworkInfo().isConnected()) {
                connected = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return connected;
    }
}
