/*
 * Delayed task that replaces the shared engine in SoundHelper with a new one. Its
 * SpeakInitListener reads this task's fields once the engine starts.
 */
package app.billing;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Mevcut TTS örneğini bırakıp yenisini oluşturan ve metni seslendiren gecikmeli görev.
 */
public final class SpeakTask implements Runnable {

    public final Context context;

    public final String text;

    public final Locale locale;

    public SpeakTask(Context context, String text, Locale locale) {
        this.context = context;
        this.text = text;
        this.locale = locale;
    }


    @Override
    public void run() {
        try {
            // The old engine is stopped and shut down first, so only the newest task's engine
            // remains in SoundHelper.tts.
            if (SoundHelper.tts != null) {
                SoundHelper.releaseTts(context);
            }

            SoundHelper.tts = new TextToSpeech(context, new SpeakInitListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
