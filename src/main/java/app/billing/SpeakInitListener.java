/*
 * Runs when the engine created by SpeakTask finishes starting. On success it sets US English and,
 * if that language is available and the speak setting is still 0, reads the task's text at rate
 * 0.7 on the music stream, replacing anything queued.
 */
package app.billing;

import android.media.AudioManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import app.resources.util.AppUtils;

import java.util.Locale;

/**
 * TextToSpeech için init geri çağırma; dil destekleniyorsa metni seslendirir.
 */
public class SpeakInitListener implements TextToSpeech.OnInitListener {
    public final SpeakTask speakTask;

    public SpeakInitListener(SpeakTask speakTask) {
        this.speakTask = speakTask;
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = SoundHelper.tts.setLanguage(Locale.US);
            if (result != TextToSpeech.LANG_MISSING_DATA
                    && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                if (AppUtils.getSpeakMode(speakTask.context) == 0) {
                    Bundle map = new Bundle();
                    map.putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, AudioManager.STREAM_MUSIC);
                    SoundHelper.tts.setSpeechRate(0.7f);
                    SoundHelper.tts.speak(speakTask.text, TextToSpeech.QUEUE_FLUSH, map, null);
                }
            }
        } else if (status != TextToSpeech.ERROR) {
            SoundHelper.tts.setLanguage(speakTask.locale);
        }
    }
}
