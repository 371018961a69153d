/*
 * Settings screen that toggles sound, vibration, music and speech, switches the UI language, and
 * links out to sharing, the coin store and a privacy page. onCreate binds the views and paints
 * each toggle from its stored mode, where 0 means on and shows the green background or the
 * speak-on image. It routes every click to the single onClick switch. Language choices come from a
 * bottom sheet whose entries also report back to onClick, which hands a code to setLanguage. That
 * method saves the code, changes the resource locale and restarts this activity, so onCreate runs
 * again and shows the new label and strings.
 */
package com.example.kidsbraintest.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import app.resources.util.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.OpenCoinStoreTask;
import app.ui.ReturnToMainFromSettingsTask;

import app.billing.PrefsHolder;
import app.billing.SoundHelper;

import com.example.kidsbraintest.utils.BackGroundMusic;
import com.kids.braintest.braingames.R;

import java.util.Locale;
import app.effects.ButtonStyler;

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView backImage;
    public ImageView soundImage;
    public ImageView vibrateImage;
    public ImageView musicImage;
    public ImageView languageImage;
    public ImageView speakingImage;
    public ImageView coinStoreImage;
    public ImageView shareAppImage;
    public ImageView speakSwitchImage;
    public TextView soundText;
    public TextView vibrateText;
    public TextView musicText;
    public TextView privacyText;
    public TextView termsText;
    public TextView languageText;
    public TextView speakingText;
    public TextView coinStoreText;
    public TextView shareAppText;
    public TextView selectedLanguageText;
    public Button coinsButton;
    public RelativeLayout shareAppLayout;
    public RelativeLayout languageLayout;
    public RelativeLayout speakingLayout;
    public RelativeLayout coinStoreLayout;
    public RelativeLayout soundLayout;
    public RelativeLayout vibrateLayout;
    public RelativeLayout musicLayout;
    public RelativeLayout topLayout;
    /**
     * Main-thread handler, created in onCreate, that runs the back and coin-store tasks 150 ms
     * after their click.
     */
    public Handler handler;
    public Context context;
    public TextView englishText, hindiText, spanishText, chineseText, japaneseText,
            arabicText, russianText, koreanText, frenchText, portugueseText, turkishText, germanText;

    /**
     * Bottom sheet most recently opened from the language row. Each opening replaces it, and
     * setLanguage dismisses it if it is still showing.
     */
    public BottomSheetDialog languageDialog;
    /**
     * Holds the preferences and editor that store the chosen language code under the key
     * "language". onCreate reads that key and setLanguage writes it.
     */
    public PrefsHolder languagePrefs;
    /**
     * Locale built from the last code passed to setLanguage.
     */
    public Locale locale;

    /**
     * Applies a two-letter language code such as "es": it saves the code, switches the app
     * resources to that locale and relaunches this screen. A repeated tap inside SoundHelper's
     * double-tap window is ignored before any of this happens.
     */
    public final void setLanguage(String prefCode) {
        if (SoundHelper.isDoubleTap()) {
            return;
        }
        // The sheet is dismissed first so it is not left attached to the activity that finish()
        // ends below.
        if (languageDialog != null && languageDialog.isShowing()) {
            languageDialog.dismiss();
        }
        locale = new Locale(prefCode);
        // The code returned by getLanguage is what gets stored, and it matches the cases in
        // onCreate's label switch. commit writes synchronously, so the value is saved before the
        // relaunched instance reads it.
        languagePrefs.editor.putString("language", locale.getLanguage());
        languagePrefs.editor.commit();
        // Text-to-speech is released here because onCreate of the relaunched instance calls
        // initTts again.
        SoundHelper.releaseTts(this);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // Changing the Resources configuration affects strings loaded afterwards, not views
        // already inflated, which is why the activity relaunches itself next.
        conf.locale = locale;
        res.updateConfiguration(conf, dm);
        // Starting a fresh SettingsActivity and finishing this one reinflates the whole layout
        // under the new locale.
        startActivity(new Intent(this, SettingsActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        context = this;
        languagePrefs = new PrefsHolder(this);
        SoundHelper.initTts(this);
        handler = new Handler();
        topLayout = findViewById(R.id.mRelTop1);
        backImage = findViewById(R.id.mImgBack);
        soundImage = findViewById(R.id.mImgSound);
        vibrateImage = findViewById(R.id.mImgVibrate);
        musicImage = findViewById(R.id.mImgMusic);
        languageImage = findViewById(R.id.mImgLanguage);
        speakingImage = findViewById(R.id.mImgSpeaking);
        coinStoreImage = findViewById(R.id.mImgCoinStore);
        shareAppImage = findViewById(R.id.mImgShareApp);
        coinsButton = findViewById(R.id.mBtnCoins);
        speakSwitchImage = findViewById(R.id.mImgSpeackSwitch);
        selectedLanguageText = findViewById(R.id.mTxtSelectedLanguage);
        soundText = findViewById(R.id.mTxtSound);
        vibrateText = findViewById(R.id.mTxtVibrate);
        musicText = findViewById(R.id.mTxtMusic);
        privacyText = findViewById(R.id.mTxtPrivacy);
        termsText = findViewById(R.id.mTxtTerms);
        languageText = findViewById(R.id.mTxtLanguage);
        coinStoreText = findViewById(R.id.mTxtCoinStore);
        speakingText = findViewById(R.id.mTxtSpeaking);
        shareAppText = findViewById(R.id.mTxtShareApp);
        shareAppLayout = findViewById(R.id.mRelShareApp);
        languageLayout = findViewById(R.id.mRelanguage);
        speakingLayout = findViewById(R.id.mRelSpeaking);
        coinStoreLayout = findViewById(R.id.mRelCoinStore);
        soundLayout = findViewById(R.id.mRelSound);
        vibrateLayout = findViewById(R.id.mRelVibrate);
        musicLayout = findViewById(R.id.mRelMusic);
        // Plain labels get the regular typeface, while section headers, the selected language and
        // the coin count get the bold one.
        soundText.setTypeface(AppUtils.getRegularTypeface(context));
        vibrateText.setTypeface(AppUtils.getRegularTypeface(context));
        musicText.setTypeface(AppUtils.getRegularTypeface(context));
        privacyText.setTypeface(AppUtils.getRegularTypeface(context));
        termsText.setTypeface(AppUtils.getRegularTypeface(context));
        selectedLanguageText.setTypeface(AppUtils.getBoldTypeface(context));
        languageText.setTypeface(AppUtils.getBoldTypeface(context));
        speakingText.setTypeface(AppUtils.getBoldTypeface(context));
        coinStoreText.setTypeface(AppUtils.getBoldTypeface(context));
        shareAppText.setTypeface(AppUtils.getBoldTypeface(context));
        coinsButton.setTypeface(AppUtils.getBoldTypeface(context));
        // Each toggle row is painted from its stored mode: 0 means enabled and uses green_bg, and
        // any other value uses red_bg. Example: a stored sound mode of 1 gives a red sound row.
        soundLayout.setBackground(AppUtils.getSoundMode(context) == 0 ? getResources().getDrawable(R.drawable.green_bg) : getResources().getDrawable(R.drawable.red_bg));
        // Vibration mode is read straight from the preferences file named after the package, key
        // "vibratemode". It defaults to 0 (on) when it was never set.
        vibrateLayout.setBackground(context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt("vibratemode", 0) == 0 ? getResources().getDrawable(R.drawable.green_bg) : getResources().getDrawable(R.drawable.red_bg));
        musicLayout.setBackground(AppUtils.getMusicMode(context) == 0 ? getResources().getDrawable(R.drawable.green_bg) : getResources().getDrawable(R.drawable.red_bg));
        // Speech uses an icon instead of a background: mode 0 shows speack_on and any other value
        // shows speack_off.
        speakSwitchImage.setImageResource(AppUtils.getSpeakMode(context) == 0 ? R.drawable.speack_on : R.drawable.speack_off);
        // All clickable views share this activity as their listener, and onClick tells them apart
        // by view id.
        backImage.setOnClickListener(SettingsActivity.this);
        soundImage.setOnClickListener(SettingsActivity.this);
        vibrateImage.setOnClickListener(SettingsActivity.this);
        musicImage.setOnClickListener(SettingsActivity.this);
        shareAppLayout.setOnClickListener(SettingsActivity.this);
        coinStoreLayout.setOnClickListener(SettingsActivity.this);
        speakingLayout.setOnClickListener(SettingsActivity.this);
        languageLayout.setOnClickListener(SettingsActivity.this);
        coinsButton.setOnClickListener(SettingsActivity.this);
        privacyText.setOnClickListener(SettingsActivity.this);
        termsText.setOnClickListener(SettingsActivity.this);
        selectedLanguageText.setOnClickListener(SettingsActivity.this);
        speakSwitchImage.setOnClickListener(SettingsActivity.this);
        // Only these views get the press effect; the language and speaking rows and the two text
        // links are left unstyled.
        ButtonStyler.applyPressEffect(backImage);
        ButtonStyler.applyPressEffect(soundImage);
        ButtonStyler.applyPressEffect(vibrateImage);
        ButtonStyler.applyPressEffect(musicImage);
        ButtonStyler.applyPressEffect(shareAppLayout);
        ButtonStyler.applyPressEffect(coinStoreLayout);
        ButtonStyler.applyPressEffect(coinsButton);
        ButtonStyler.applyPressEffect(selectedLanguageText);
        ButtonStyler.applyPressEffect(speakSwitchImage);
        // The stored code picks the native name shown for the current language. With nothing
        // stored the default is "en", so "English" is shown, and a code outside these twelve
        // leaves the label as the layout sets it.
        switch (languagePrefs.prefs.getString("language", Locale.ENGLISH.getLanguage())) {
            case "ar":
                selectedLanguageText.setText("عربى");
                break;
            case "ja":
                selectedLanguageText.setText(" 日本語");
                break;
            case "zh":
                selectedLanguageText.setText("中文");
                break;
            case "ko":
                selectedLanguageText.setText(" 한국어");
                break;
            case "ru":
                selectedLanguageText.setText("русский");
                break;
            case "fr":
                selectedLanguageText.setText("Française");
                break;
            case "es":
                selectedLanguageText.setText("Española ");
                break;
            case "pt":
                selectedLanguageText.setText("portuguesa");
                break;
            case "de":
                selectedLanguageText.setText("Deutsche");
                break;
            case "tr":
                selectedLanguageText.setText("Türk");
                break;
            case "en":
                selectedLanguageText.setText("English");
                break;
            case "hi":
                selectedLanguageText.setText("हिंदी");
                break;
        }
        // Concatenating with "" turns the coin count into a String; passing the int straight to
        // setText would treat it as a string resource id.
        coinsButton.setText("" + AppUtils.getCoins(this));
        // Any speech still in progress when this screen opens is stopped.
        SoundHelper.stopSpeaking();
    }

    /**
     * Dispatches every click on this screen and in the language sheet by view id. Each action
     * first checks SoundHelper.isDoubleTap and returns on a repeated tap, except the language
     * entries, whose check lives inside setLanguage.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mImgBack:
                if (SoundHelper.isDoubleTap()) {
                    return;
                }
                SoundHelper.playClickSound(this);
                // Navigation back is posted to the handler to run 150 ms later instead of inline,
                // after the click sound has been started.
                handler.postDelayed(new ReturnToMainFromSettingsTask(this), 150L);
                break;
            case R.id.mImgSound:
                if (SoundHelper.isDoubleTap()) {
                    return;
                }
                SoundHelper.playClickSound(this);
                // Toggle: 0 (on) becomes 1 (off) with a red row, and any other value becomes 0
                // with a green row. The branch is chosen from the value read before the write.
                if (AppUtils.getSoundMode(context) == 0) {
                    soundLayout.setBackground(getResources().getDrawable(R.drawable.red_bg));
                    AppUtils.setSoundMode(context, 1);
                } else {
                    soundLayout.setBackground(getResources().getDrawable(R.drawable.green_bg));
                    AppUtils.setSoundMode(context, 0);
                }
                break;
            case R.id.mImgVibrate:
                if (SoundHelper.isDoubleTap()) {
                    return;
                }
                SoundHelper.playClickSound(this);
                // Vibration state is read directly from the package-named preferences but written
                // through AppUtils.setVibrateMode.
                SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
                sharedPreferences.edit();
                if (sharedPreferences.getInt("vibratemode", 0) == 0) {
                    AppUtils.setVibrateMode(context, 1);
                    vibrateLayout.setBackground(getResources().getDrawable(R.drawable.red_bg));
                } else {
                    AppUtils.setVibrateMode(context, 0);
                    vibrateLayout.setBackground(getResources().getDrawable(R.drawable.green_bg));
                    // The phone vibrates only when vibration is switched back on, which gives
                    // immediate feedback of the new setting.
                    SoundHelper.vibrate(this);
                }
                break;
            case R.id.mImgMusic:
                if (SoundHelper.isDoubleTap()) {
                    return;
                }
                SoundHelper.playClickSound(this);
                if (AppUtils.getMusicMode(context) == 0) {
                    musicLayout.setBackground(getResources().getDrawable(R.drawable.red_bg));
                    AppUtils.setMusicMode(context, 1);
                    // Turning music off stops the BackGroundMusic service directly, while turning
                    // it on goes through SoundHelper.startBackgroundMusic.
                    context.stopService(new Intent(context, BackGroundMusic.class));
                } else {
                    musicLayout.setBackground(getResources().getDrawable(R.drawable.green_bg));
                    AppUtils.setMusicMode(context, 0);
                    SoundHelper.startBackgroundMusic(context);
                }
                break;
            case R.id.mRelShareApp:
                if (SoundHelper.isDoubleTap()) {
                    return;
                }
                SoundHelper.playClickSound(this);
                try {
                    // Shares a plain-text recommendation, with the store listing link built from
                    // the app's package id, through a system chooser. Any exception, such as no
                    // activity accepting the intent, is caught and printed.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                    String shareMessage = "\nLet me recommend you this application\n\n";
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + "com.kids.braintest.braingames" + "\n\n";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.mRelCoinStore:
                if (SoundHelper.isDoubleTap()) {
                    return;
                }
                SoundHelper.playClickSound(this);
                handler.postDelayed(new OpenCoinStoreTask(this), 150L);
                break;
            case R.id.mRelanguage:
            case R.id.mTxtSelectedLanguage:
                if (SoundHelper.isDoubleTap()) {
                    return;
                }
                SoundHelper.playClickSound(this);
                try {
                    // Both the language row and the selected-language label open a new bottom
                    // sheet on each tap. Its twelve entries get this activity as their listener,
                    // so a choice comes back into this method and lands on one of the language
                    // cases at the end.
                    languageDialog = new BottomSheetDialog(context, R.style.BaseBottomSheetDialog);
                    languageDialog.setContentView(R.layout.dialog_bottom_sheet);
                    languageDialog.show();
                    englishText = languageDialog.findViewById(R.id.mTxtEnglish);
                    hindiText = languageDialog.findViewById(R.id.mTxtHindi);
                    spanishText = languageDialog.findViewById(R.id.mTxtSpenish);
                    chineseText = languageDialog.findViewById(R.id.mTxtChinise);
                    japaneseText = languageDialog.findViewById(R.id.mTxtJapanise);
                    arabicText = languageDialog.findViewById(R.id.mTxtArabic);
                    russianText = languageDialog.findViewById(R.id.mTxtRussian);
                    koreanText = languageDialog.findViewById(R.id.mTxtKorean);
                    frenchText = languageDialog.findViewById(R.id.mTxtFrench);
                    germanText = languageDialog.findViewById(R.id.mTxtGerman);
                    portugueseText = languageDialog.findViewById(R.id.mTxtPortuguese);
                    turkishText = languageDialog.findViewById(R.id.mTxtTurkish);
                    russianText.setOnClickListener(this);
                    englishText.setOnClickListener(this);
                    hindiText.setOnClickListener(this);
                    koreanText.setOnClickListener(this);
                    spanishText.setOnClickListener(this);
                    chineseText.setOnClickListener(this);
                    arabicText.setOnClickListener(this);
                    japaneseText.setOnClickListener(this);
                    frenchText.setOnClickListener(this);
                    portugueseText.setOnClickListener(this);
                    turkishText.setOnClickListener(this);
                    germanText.setOnClickListener(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.mTxtPrivacy:
                if (SoundHelper.isDoubleTap()) {
                    return;
                }
                try {
                    // Opens the privacy address in whichever app handles ACTION_VIEW. If no such
                    // app is found, the exception is caught and printed.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/home")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.mRelSpeaking:
            case R.id.mImgSpeackSwitch:
                if (SoundHelper.isDoubleTap()) {
                    return;
                }
                SoundHelper.playClickSound(this);
                // Speech mode 0 means speaking is on. Switching it off also stops any utterance in
                // progress, while switching it on starts nothing.
                if (AppUtils.getSpeakMode(context) == 0) {
                    speakSwitchImage.setImageResource(R.drawable.speack_off);
                    AppUtils.setSpeakMode(context, 1);
                    SoundHelper.stopSpeaking();
                } else {
                    speakSwitchImage.setImageResource(R.drawable.speack_on);
                    AppUtils.setSpeakMode(context, 0);
                }
                break;
            // Each sheet entry maps to a two-letter code, and setLanguage repeats the double-tap
            // check and dismisses the sheet. Example: tapping mTxtSpenish passes "es", and after
            // the relaunch onCreate's switch shows the label for "es".
            case R.id.mTxtHindi:
                setLanguage("hi");
                break;
            case R.id.mTxtEnglish:
                setLanguage("en");
                break;
            case R.id.mTxtSpenish:
                setLanguage("es");
                break;
            case R.id.mTxtArabic:
                setLanguage("ar");
                break;
            case R.id.mTxtRussian:
                setLanguage("ru");
                break;
            case R.id.mTxtKorean:
                setLanguage("ko");
                break;
            case R.id.mTxtChinise:
                setLanguage("zh");
                break;
            case R.id.mTxtJapanise:
                setLanguage("ja");
                break;
            case R.id.mTxtFrench:
                setLanguage("fr");
                break;
            case R.id.mTxtGerman:
                setLanguage("de");
                break;
            case R.id.mTxtPortuguese:
                setLanguage("pt");
                break;
            case R.id.mTxtTurkish:
                setLanguage("tr");
                break;
        }
    }

    /**
     * Back does not call super, so the default handling does not finish this screen; it starts
     * MainActivity and applies the back transition instead.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(SettingsActivity.this, MainActivity.class));
        AppUtils.applyBackTransition(this);
    }
}
