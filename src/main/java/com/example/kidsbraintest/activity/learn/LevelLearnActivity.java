package com.example.kidsbraintest.activity.learn;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.os.Handler;

import b.b.k.h_2;

import app.ads.AdIds;
import app.ads.AdManager;
import app.billing.SoundHelper;
import app.effects.ButtonStyler;
import app.resources.util.AppUtils;
import app.ui.ImageBindingHandler;
import app.learn.view.AltSlotClickListener;
import app.learn.view.AltSlotHolder;
import app.learn.view.AnswerClickListener;
import app.learn.view.AnswerFieldsHolder;
import app.learn.view.AnswerHolder;
import app.learn.view.AnswerPanel;
import app.learn.view.BackClickListener;
import app.learn.view.ButtonCheckWordListener;
import app.learn.view.ButtonHintListener;
import app.learn.view.ButtonHintListenerC;
import app.learn.view.ButtonHintListenerD;
import app.learn.view.ButtonHintListenerE;
import app.learn.view.ButtonHintListenerF;
import app.learn.view.ButtonHintListenerG;
import app.learn.view.ButtonNextItemListener;
import app.learn.view.ButtonNextItemListenerB;
import app.learn.view.ButtonNextListener;
import app.learn.view.ButtonNextListenerB;
import app.learn.view.ButtonNextListenerC;
import app.learn.view.ButtonRevealListenerD;
import app.learn.view.ButtonRevealListenerE;
import app.learn.view.ButtonRevealListenerF;
import app.learn.view.ButtonRevealListenerG;
import app.learn.view.CardsHolder;
import app.learn.view.CardsHolderB;
import app.learn.view.CardsHolderC;
import app.learn.view.CardsHolderD;
import app.learn.view.ChoiceClickListener;
import app.learn.view.ClearClickListener;
import app.learn.view.ClearSlotClickListener;
import app.learn.view.CloseClickListener;
import app.learn.view.CoinStoreClickListener;
import app.learn.view.DismissAndDragClickListener;
import app.learn.view.DismissDialogClickListener;
import app.learn.view.DismissDialogListener;
import app.learn.view.DragController;
import app.learn.view.EighthPanelClickListener;
import app.learn.view.FadeOutListener;
import app.learn.view.FirstChoiceClickListener;
import app.learn.view.FirstPanelClickListener;
import app.learn.view.FirstRowClickListener;
import app.learn.view.GreenTextRunnable;
import app.learn.view.HintButtonsHolder;
import app.learn.view.HintClickListener;
import app.learn.view.HintClickListener2;
import app.learn.view.HintViewsHolder;
import app.learn.view.HomeClickListener;
import app.learn.view.ImageSlotsHolderA;
import app.learn.view.ImageSlotsHolderB;
import app.learn.view.ItemButtonsHolder;
import app.learn.view.LearnViewsHolder;
import app.learn.view.LevelButtonHolder;
import app.learn.view.LevelEndAnimationListener;
import app.learn.view.LevelEndListener;
import app.learn.view.LevelLearnDelayedDismissListener;
import app.learn.view.LevelLearnNextListener;
import app.learn.view.NameCheckClickListener;
import app.learn.view.NameInputHolder;
import app.learn.view.NextChoiceClickListener;
import app.learn.view.NextClickListener;
import app.learn.view.NextClickListener2;
import app.learn.view.NextSlotClickListener;
import app.learn.view.NineAnswerWatcher;
import app.learn.view.OpenPlayTask;
import app.learn.view.OptionHintListener;
import app.learn.view.OptionMarkListener;
import app.learn.view.OptionPanelHolder;
import app.learn.view.OptionRetryListener;
import app.learn.view.OptionSkipListener;
import app.learn.view.PlayDelayedClickListener;
import app.learn.view.ReplayClickListener;
import app.learn.view.ReplayClickListener2;
import app.learn.view.ReplaySlotClickListener;
import app.learn.view.ResetClickListener;
import app.learn.view.ResultSlotHolder;
import app.learn.view.RetryClickListener2;
import app.learn.view.RetrySlotClickListener;
import app.learn.view.SecondButtonPanel;
import app.learn.view.SecondChoiceClickListener;
import app.learn.view.SecondPanelClickListener;
import app.learn.view.SecondPanelClickListener2;
import app.learn.view.SecondRowClickListener;
import app.learn.view.SevenAnswerWatcher;
import app.learn.view.ShowClickListener;
import app.learn.view.ShowSkipDialogTask;
import app.learn.view.SkipSlotClickListener;
import app.learn.view.StartSlotClickListener;
import app.learn.view.ThirdChoiceClickListener;
import app.learn.view.ThirdRowClickListener;
import app.learn.view.TipClickListener;
import app.learn.view.ToggleClickListener;
import app.learn.view.WordCheckHolder;

import com.example.kidsbraintest.activity.LevelsListActivity;
import com.kids.braintest.braingames.R;

import java.util.Objects;

/**
 * Activity that hosts the 40 learn levels and shows one at a time inside layoutMain. Each
 * setupLevelN looks up the views of level N in the freshly inflated levelView, sets finishMessage
 * and builds the level's holder from app.learn.view with its listeners. A holder reports a right
 * answer through bindImage or flashCorrect and a wrong one through unbindImage or onWrongAnswer.
 */
public class LevelLearnActivity extends h_2 implements View.OnClickListener, ImageBindingHandler {
    public ImageView backImage;
    public ImageView backImage1;
    public ImageView skipImage;
    public ImageView replayImage;
    public ImageView levelsImage;
    public ImageView moreImage;
    public TextView labelText;
    public TextView questionText;
    public TextView msgText;
    public TextView rightText;
    /**
     * Assigned by every setupLevelN. showRightAnswerDialog both displays and speaks it.
     */
    public String finishMessage;
    public Animation zoomInAnimation;
    public Animation resultZoomAnimation;
    /**
     * Set by setupLevel20. Next on its right-answer dialog then shows the custom_popup, whose OK
     * (ContinueClickListener) clears it, swaps hintLayout for controlLayout and loads level 21.
     */
    public boolean isMultiStep;
    /**
     * Set by setupLevel40. Next on its right-answer dialog then opens PlayActivity instead of
     * another level.
     */
    public boolean isAnswered;
    public PopupWindow popupWindow;
    /** Top bar of levels 1 to 20 (mLinear1) and of levels 21 to 40 (mLinear2). */
    public LinearLayout hintLayout;
    public LinearLayout controlLayout;
    public View levelView;
    public Context context;
    /**
     * One dialog slot shared by every dialog of this activity and of the learn listeners. A new
     * dialog is built only when this one is null or not showing.
     */
    public Dialog dialog;
    public Handler handler;
    public RelativeLayout layoutMain;
    public RelativeLayout levelLayout;
    /** Parent of the custom_popup window that PlayDelayedClickListener shows. */
    public RelativeLayout mainLayout;
    /**
     * Zero-based. Index n loads the layout and strings of level n + 1, so the valid range is 0 to
     * 39. Values of 40 or more wrap to 0 in loadLevel.
     */
    public int levelIndex = 0;
    /**
     * Every path that loads a level goes through these callbacks, because showInterstitial only
     * asks AdManager for an interstitial. Each callback ends in loadLevel for the current index.
     */
    public AdManager.AdResultListener adListener = new AdManager.AdResultListener() {
        @Override
        public void onAdClosed(String adType) {
            // Cleared before reloading, so a repeated close callback does not build the level twice.
            if (AdManager.adRequested) {
                AdManager.adRequested = false;
                SharedPreferences.Editor editor = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit();
                editor.putLong("lastSeenIntrAdTime", System.currentTimeMillis());
                editor.commit();
                loadLevel();
                AdManager.initInterstitial(LevelLearnActivity.this, AdIds.interstitialMiddleId, adListener);
            }
        }

        @Override
        public void onAdFailed(String adType) {
            // A failed ad always loads the level, so the player is never left without one.
            loadLevel();
        }

        @Override
        public void onAdSkipped(String adType) {
            if (AdManager.adRequested) {
                AdManager.adRequested = false;
                loadLevel();
            }
        }
    };

    /**
     * Shown after a level is solved, provided no other dialog is showing. The text is the level's
     * finishMessage, displayed and spoken. Next (PlayDelayedClickListener) moves on.
     */
    public static void showRightAnswerDialog(LevelLearnActivity activity) {
        try {
            if (activity.dialog == null || !activity.dialog.isShowing()) {
                activity.dialog = new Dialog(activity.context);
                activity.dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                Objects.requireNonNull(activity.dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                activity.dialog.setContentView(R.layout.dialog_right_answer);
                // Not cancelable, so only Next leaves this dialog.
                activity.dialog.setCancelable(false);
                Button button = activity.dialog.findViewById(R.id.mBtnNext);
                activity.msgText = activity.dialog.findViewById(R.id.mTxtMsg);
                activity.rightText = activity.dialog.findViewById(R.id.mTxtRight);
                activity.msgText.setText(activity.finishMessage);
                activity.rightText.setTypeface(AppUtils.getBoldTypeface(activity.context));
                activity.msgText.setTypeface(AppUtils.getRegularTypeface(activity.context));
                SoundHelper.speak(activity.context, activity.finishMessage);
                button.setTypeface(AppUtils.getBoldTypeface(activity.context));
                ButtonStyler.applyPressEffect(button);
                button.setOnClickListener(new PlayDelayedClickListener(activity, button));
                activity.dialog.show();
            }
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Marks textView as the right answer: it turns green, zoomInAnimation plays, and
     * LevelEndAnimationListener opens the right-answer dialog when it ends.
     */
    public static void flashCorrect(LevelLearnActivity activity, TextView textView) {
        try {
            SoundHelper.stopSpeaking();
            SoundHelper.playLevelCompleteSound(activity);
            textView.setTextColor(activity.getResources().getColor(R.color.green2));
            textView.setAnimation(activity.zoomInAnimation);
            textView.startAnimation(activity.zoomInAnimation);
            activity.zoomInAnimation.setAnimationListener(new LevelEndAnimationListener(activity));
        } catch (Resources.NotFoundException e) { e.printStackTrace(); }
    }

    /**
     * Wrong text answer: the wrong sound, and the text shows red for 200 ms before
     * GreenTextRunnable turns it green again.
     */
    public static void onWrongAnswer(LevelLearnActivity activity, TextView textView) {
        try {
            SoundHelper.playWrongSound(activity);
            textView.setTextColor(activity.getResources().getColor(R.color.red1));
            activity.handler = new Handler();
            activity.handler.postDelayed(new GreenTextRunnable(activity, textView), 200L);
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Opens the level list of learn mode ("Easy") 150 ms after the call.
     */
    public static void openLevelList(final LevelLearnActivity activity) {
        AppUtils.logEvent(activity, "playLearn_LevelsList");
        activity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent(activity, LevelsListActivity.class);
                i.putExtra("activitynm", "Easy");
                activity.startActivity(i);
                activity.overridePendingTransition(R.anim.animate_slide_up_enter, R.anim.animate_slide_up_exit);
            }
        }, 150L);
    }

    /**
     * Reloads the current index through the ad path; the index itself does not change.
     */
    public static void replayCurrent(LevelLearnActivity activity) {
        AppUtils.logEvent(activity, "playLearn_Replay_Level_" + activity.levelIndex);
        activity.showInterstitial(true);
    }

    /**
     * Shown by the skip dialog when there are fewer than 5 coins. The skip dialog is dismissed
     * first, because this method does nothing while another dialog is showing.
     */
    public static void showInsufficientCoinsDialog(LevelLearnActivity activity) {
        try {
            if (activity.dialog == null || !activity.dialog.isShowing()) {
                activity.dialog = new Dialog(activity.context);
                activity.dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                Objects.requireNonNull(activity.dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                activity.dialog.setContentView(R.layout.dialog_insuffiicient_coins);
                activity.dialog.setCancelable(false);
                TextView mTxtNoHint = activity.dialog.findViewById(R.id.mTxtNoHint);
                TextView msgText = activity.dialog.findViewById(R.id.mTxtMsg);
                Button button2 = activity.dialog.findViewById(R.id.mBtnGetCoins);
                ImageView closeImageView = activity.dialog.findViewById(R.id.mImgClose);
                mTxtNoHint.setTypeface(AppUtils.getBoldTypeface(activity.context));
                msgText.setTypeface(AppUtils.getRegularTypeface(activity.context));
                button2.setTypeface(AppUtils.getBoldTypeface(activity.context));
                ButtonStyler.applyPressEffect(button2);
                ButtonStyler.applyPressEffect(closeImageView);
                AppUtils.logEvent(activity, "playLearn_insufficientCoins");
                button2.setOnClickListener(new CoinStoreClickListener(activity));
                closeImageView.setOnClickListener(new DismissDialogListener(activity));
                activity.dialog.show();
            }
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * showAd is not read; every request goes through AdManager.showInterstitialIfReady with the
     * current index as a string. One of the adListener callbacks then loads the level.
     */
    public final void showInterstitial(boolean showAd) {
        AdManager.showInterstitialIfReady(this, adListener, "" + levelIndex);
    }

    /**
     * Right answer: the mark view zooms in with the completion sound, and LevelEndListener opens
     * the right-answer dialog when the animation ends. Skipped when isDoubleTap() is true.
     */
    @Override
    public void bindImage(ImageView view) {
        if (!SoundHelper.isDoubleTap()) {
            try {
                SoundHelper.stopSpeaking();
                SoundHelper.playLevelCompleteSound(this);
                view.setVisibility(View.VISIBLE);
                view.setAnimation(resultZoomAnimation);
                view.startAnimation(resultZoomAnimation);
                resultZoomAnimation.setAnimationListener(new LevelEndListener(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Wrong answer: vibration and the wrong sound, then the mark view zooms in and FadeOutListener
     * hides it again. Skipped when isDoubleTap() is true.
     */
    @Override
    public void unbindImage(ImageView view) {
        if (!SoundHelper.isDoubleTap()) {
            try {
                SoundHelper.vibrate(this);
                SoundHelper.playWrongSound(this);
                view.setVisibility(View.VISIBLE);
                view.setAnimation(resultZoomAnimation);
                view.startAnimation(resultZoomAnimation);
                resultZoomAnimation.setAnimationListener(new FadeOutListener(this, view));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles the top-bar controls. Each returns early when SoundHelper.isDoubleTap() is true.
     */
    @Override
    public void onClick(View view) {
        if (SoundHelper.isDoubleTap()) {
            return;
        }
        try {
            switch (view.getId()) {
                case R.id.mImgBack:
                case R.id.mImgBack1:
                    SoundHelper.stopSpeaking();
                    SoundHelper.playClickSound(this);
                    handler.postDelayed(new OpenPlayTask(this), 150L);
                    break;
                case R.id.mImgLevels:
                    SoundHelper.stopSpeaking();
                    SoundHelper.playClickSound(this);
                    openLevelList(this);
                    break;
                case R.id.mImgMore:
                    SoundHelper.stopSpeaking();
                    SoundHelper.playClickSound(this);
                    showMoreDialog();
                    break;
                case R.id.mImgReplay:
                    SoundHelper.playClickSound(this);
                    replayCurrent(this);
                    break;
                case R.id.mImgSkip:
                    SoundHelper.stopSpeaking();
                    SoundHelper.playClickSound(this);
                    new ShowSkipDialogTask(this).run();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_frame);
        try {
            // handler and context first: the typeface calls take context, and click handlers post
            // to handler.
            handler = new Handler();
            context = this;
            layoutMain = (RelativeLayout) findViewById(R.id.mRelativeLayout);
            mainLayout = (RelativeLayout) findViewById(R.id.mRelMainP);
            backImage = (ImageView) findViewById(R.id.mImgBack);
            skipImage = (ImageView) findViewById(R.id.mImgSkip);
            replayImage = (ImageView) findViewById(R.id.mImgReplay);
            levelsImage = (ImageView) findViewById(R.id.mImgLevels);
            labelText = (TextView) findViewById(R.id.mTxtLabel);
            questionText = (TextView) findViewById(R.id.mTxtQuestion);
            hintLayout = (LinearLayout) findViewById(R.id.mLinear1);
            controlLayout = (LinearLayout) findViewById(R.id.mLinear2);
            backImage1 = (ImageView) findViewById(R.id.mImgBack1);
            moreImage = (ImageView) findViewById(R.id.mImgMore);
            // Learn mode has no hints and no hearts, so those frame controls stay hidden.
            int[] unused = {R.id.mBtnHint, R.id.mBtnHint1, R.id.mImgHeart1, R.id.mImgHeart2, R.id.mImgHeart3,
                    R.id.mTxtHeart1, R.id.mTxtHeart2, R.id.mTxtHeart3};
            for (int id : unused) {
                findViewById(id).setVisibility(View.GONE);
            }
            labelText.setTypeface(AppUtils.getBoldTypeface(context));
            questionText.setTypeface(AppUtils.getRegularTypeface(context));
            backImage.setOnClickListener(this);
            skipImage.setOnClickListener(this);
            levelsImage.setOnClickListener(this);
            replayImage.setOnClickListener(this);
            backImage1.setOnClickListener(this);
            moreImage.setOnClickListener(this);
            ButtonStyler.applyPressEffect(backImage);
            ButtonStyler.applyPressEffect(skipImage);
            ButtonStyler.applyPressEffect(levelsImage);
            ButtonStyler.applyPressEffect(replayImage);
            ButtonStyler.applyPressEffect(backImage1);
            ButtonStyler.applyPressEffect(moreImage);
            zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoomin1);
            resultZoomAnimation = AnimationUtils.loadAnimation(this, R.anim.zoomin);
            // "levellist" parses the "levelno" extra (a 0-based list index); anything else, such
            // as "play", continues at the saved learn progress.
            String stringExtra = getIntent().getStringExtra("activitynm");
            levelIndex = "levellist".equalsIgnoreCase(stringExtra)
                    ? Integer.parseInt(getIntent().getStringExtra("levelno")) : AppUtils.getMaxLevel(context);
            // Only asks for the ad. The level view appears when an adListener callback calls
            // loadLevel.
            showInterstitial(false);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does not call super: back opens PlayActivity through OpenPlayTask, like the Back button.
     */
    @Override
    public void onBackPressed() {
        if (SoundHelper.isDoubleTap()) {
            return;
        }
        new OpenPlayTask(this).run();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SoundHelper.stopSpeaking();
    }

    /**
     * Menu with level list, skip and replay. It is cancelable, so back or an outside tap also
     * closes it.
     */
    public final void showMoreDialog() {
        try {
            if (dialog == null || !dialog.isShowing()) {
                dialog = new Dialog(context);
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.dialog_level_more);
                dialog.setCancelable(true);
                ImageView levelImage = (ImageView) dialog.findViewById(R.id.mImgLevel);
                ImageView skipIcon = (ImageView) dialog.findViewById(R.id.mImgSkip);
                ImageView replyImage = (ImageView) dialog.findViewById(R.id.mImgReply);
                ImageView closeImage = (ImageView) dialog.findViewById(R.id.mImgClose);
                TextView levelText = (TextView) dialog.findViewById(R.id.mTxtLevel);
                TextView skipText = (TextView) dialog.findViewById(R.id.mTxtSkip);
                TextView replyText = (TextView) dialog.findViewById(R.id.mTxtReply);
                levelText.setTypeface(AppUtils.getBoldTypeface(context));
                skipText.setTypeface(AppUtils.getBoldTypeface(context));
                replyText.setTypeface(AppUtils.getBoldTypeface(context));
                ButtonStyler.applyPressEffect(levelImage);
                ButtonStyler.applyPressEffect(skipIcon);
                ButtonStyler.applyPressEffect(replyImage);
                ButtonStyler.applyPressEffect(closeImage);
                closeImage.setOnClickListener(new DismissDialogClickListener(this));
                // Skip dismisses this menu, then opens the skip dialog (ShowSkipDialogTask).
                skipIcon.setOnClickListener(new DismissAndDragClickListener(this));
                replyImage.setOnClickListener(new LevelLearnDelayedDismissListener(this));
                levelImage.setOnClickListener(new LevelLearnNextListener(this));
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the current level view with the one for levelIndex, sets the label and question,
     * runs the level's setup, then speaks the question. Errors are printed, and the screen keeps
     * whatever was built before the error.
     */
    public final void loadLevel() {
        // 40 learn levels; wrap back to the first one
        if (levelIndex >= 40) {
            levelIndex = 0;
        }
        // Level 20 sets isMultiStep and level 40 isAnswered again in their setups; no other level
        // keeps them.
        isMultiStep = false;
        isAnswered = false;
        AppUtils.logEvent(this, "PlayLearn_Level_" + levelIndex);
        // The old level view is removed before a new one is inflated, so only one level is ever
        // attached to layoutMain. Inflating against layoutMain keeps the level's own layout
        // params (match_parent), without attaching it yet.
        layoutMain.removeView(levelView);
        try {
            switch (levelIndex) {
                case 0:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_one, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level1));
                    questionText.setText(getResources().getString(R.string.l_que1));
                    setupLevel1();
                    break;
                case 1:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_two, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level2));
                    questionText.setText(getResources().getString(R.string.l_que2));
                    setupLevel2();
                    break;
                case 2:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_three, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level3));
                    questionText.setText(getResources().getString(R.string.l_que3));
                    setupLevel3();
                    break;
                case 3:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_four, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level4));
                    questionText.setText(getResources().getString(R.string.l_que4));
                    setupLevel4();
                    break;
                case 4:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_five, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level5));
                    questionText.setText(getResources().getString(R.string.l_que5));
                    setupLevel5();
                    break;
                case 5:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_six, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level6));
                    questionText.setText(getResources().getString(R.string.l_que6));
                    setupLevel6();
                    break;
                case 6:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_seven, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level7));
                    questionText.setText(getResources().getString(R.string.l_que7));
                    setupLevel7();
                    break;
                case 7:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_eight, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level8));
                    questionText.setText(getResources().getString(R.string.l_que8));
                    setupLevel8();
                    break;
                case 8:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_nine, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level9));
                    questionText.setText(getResources().getString(R.string.l_que9));
                    setupLevel9();
                    break;
                case 9:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_ten, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level10));
                    questionText.setText(getResources().getString(R.string.l_que10));
                    setupLevel10();
                    break;
                case 10:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_eleven, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level11));
                    questionText.setText(getResources().getString(R.string.l_que11));
                    setupLevel11();
                    break;
                case 11:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_twelve, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level12));
                    questionText.setText(getResources().getString(R.string.l_que12));
                    setupLevel12();
                    break;
                case 12:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_thirteen, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level13));
                    questionText.setText(getResources().getString(R.string.l_que13));
                    setupLevel13();
                    break;
                case 13:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_fourteen, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level14));
                    questionText.setText(getResources().getString(R.string.l_que14));
                    setupLevel14();
                    break;
                case 14:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_fifteen, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level15));
                    questionText.setText(getResources().getString(R.string.l_que15));
                    setupLevel15();
                    break;
                case 15:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_sixteen, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level16));
                    questionText.setText(getResources().getString(R.string.l_que16));
                    setupLevel16();
                    break;
                case 16:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_seventeen, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level17));
                    questionText.setText(getResources().getString(R.string.l_que17));
                    setupLevel17();
                    break;
                case 17:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_eighteen, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level18));
                    questionText.setText(getResources().getString(R.string.l_que18));
                    setupLevel18();
                    break;
                case 18:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_nineteen, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level19));
                    questionText.setText(getResources().getString(R.string.l_que19));
                    setupLevel19();
                    break;
                case 19:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_twenty, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level20));
                    questionText.setText(getResources().getString(R.string.l_que20));
                    setupLevel20();
                    break;
                default:
                    break;
            }
            if (levelView != null) {
                layoutMain.addView(levelView);
            }
            SoundHelper.speak(context, questionText.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Three balls: the first, biggest one is right. */
    public final void setupLevel1() {
        try {
            levelLayout = (RelativeLayout) levelView.findViewById(R.id.mLayout);
            ImageView view = (ImageView) levelView.findViewById(R.id.mImgOpt1);
            ImageView view1 = (ImageView) levelView.findViewById(R.id.mImgOpt2);
            ImageView view2 = (ImageView) levelView.findViewById(R.id.mImgOpt3);
            ImageView view3 = (ImageView) levelView.findViewById(R.id.mImgMark1);
            ImageView view4 = (ImageView) levelView.findViewById(R.id.mImgMark2);
            ImageView view5 = (ImageView) levelView.findViewById(R.id.mImgMark3);
            finishMessage = getString(R.string.l_dialogfinish1);
            AnswerHolder holder = new AnswerHolder(view, view1, view2, view3, view4, view5, levelLayout, this);
            try {
                // Option N shows mark N: fourthImage over the first, fifth over the second, sixth
                // over the third.
                holder.firstImage.setOnClickListener(new RetryClickListener2(holder));
                holder.secondImage.setOnClickListener(new CloseClickListener(holder));
                holder.thirdImage.setOnClickListener(new NextClickListener2(holder));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Typed letter: "d" (or "D") is right. */
    public final void setupLevel2() {
        try {
            levelLayout = (RelativeLayout) levelView.findViewById(R.id.mLayout);
            TextView view = (TextView) levelView.findViewById(R.id.mTxtEnter);
            Button button = (Button) levelView.findViewById(R.id.mBtnOk);
            ImageView view1 = (ImageView) levelView.findViewById(R.id.mImgRight);
            ImageView view2 = (ImageView) levelView.findViewById(R.id.mImgWrong);
            button.setTypeface(AppUtils.getBoldTypeface(context));
            view.setTypeface(AppUtils.getBoldTypeface(context));
            ButtonStyler.applyPressEffect(button);
            finishMessage = getString(R.string.l_dialogfinish2);
            AnswerPanel panel = new AnswerPanel(view, button, view1, view2, levelLayout, this);
            try {
                panel.submitButton.setOnClickListener(new AnswerClickListener(panel));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Four shapes: the second, the square, is right. */
    public final void setupLevel3() {
        try {
            levelLayout = (RelativeLayout) levelView.findViewById(R.id.mLayout);
            ImageView view = (ImageView) levelView.findViewById(R.id.mImgOpt1);
            ImageView view1 = (ImageView) levelView.findViewById(R.id.mImgOpt2);
            ImageView view2 = (ImageView) levelView.findViewById(R.id.mImgOpt3);
            ImageView view3 = (ImageView) levelView.findViewById(R.id.mImgOpt4);
            ImageView view4 = (ImageView) levelView.findViewById(R.id.mImgMark1);
            ImageView view5 = (ImageView) levelView.findViewById(R.id.mImgMark2);
            ImageView view6 = (ImageView) levelView.findViewById(R.id.mImgMark3);
            ImageView view7 = (ImageView) levelView.findViewById(R.id.mImgMark4);
            finishMessage = getString(R.string.l_dialogfinish3);
            CardsHolder holder = new CardsHolder(view, view1, view2, view3, view4, view5, view6, view7, levelLayout, this);
            try {
                // Cards A to D are the options and E to H their marks, in the same order.
                holder.cardA.setOnClickListener(new EighthPanelClickListener(holder));
                holder.cardB.setOnClickListener(new SecondChoiceClickListener(holder));
                holder.cardC.setOnClickListener(new FirstChoiceClickListener(holder));
                holder.cardD.setOnClickListener(new ThirdChoiceClickListener(holder));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Typed name: "Kate", "kate" or "KATE" is right. */
    public final void setupLevel4() {
        try {
            levelLayout = (RelativeLayout) levelView.findViewById(R.id.mLayout);
            TextView view = (TextView) levelView.findViewById(R.id.mTxtEnter);
            Button button = (Button) levelView.findViewById(R.id.mBtnOk);
            ImageView view1 = (ImageView) levelView.findViewById(R.id.mImgRight);
            ImageView view2 = (ImageView) levelView.findViewById(R.id.mImgWrong);
            button.setTypeface(AppUtils.getBoldTypeface(context));
            view.setTypeface(AppUtils.getBoldTypeface(context));
            ButtonStyler.applyPressEffect(button);
            finishMessage = getString(R.string.l_dialogfinish4);
            // The right mark comes before the wrong one in NameInputHolder's parameters.
            NameInputHolder holder = new NameInputHolder(view, button, view1, view2, levelLayout, this);
            try {
                holder.submitButton.setOnClickListener(new NameCheckClickListener(holder));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Four colours: the first, red, is right. */
    public final void setupLevel5() {
        try {
            levelLayout = (RelativeLayout) levelView.findViewById(R.id.mLayout);
            ImageView view = (ImageView) levelView.findViewById(R.id.mImgOpt1);
            ImageView view1 = (ImageView) levelView.findViewById(R.id.mImgOpt2);
            ImageView view2 = (ImageView) levelView.findViewById(R.id.mImgOpt3);
            ImageView view3 = (ImageView) levelView.findViewById(R.id.mImgOpt4);
            ImageView view4 = (ImageView) levelView.findViewById(R.id.mImgMark1);
            ImageView view5 = (ImageView) levelView.findViewById(R.id.mImgMark2);
            ImageView view6 = (ImageView) levelView.findViewById(R.id.mImgMark3);
            ImageView view7 = (ImageView) levelView.findViewById(R.id.mImgMark4);
            finishMessage = getString(R.string.l_dialogfinish5);
            CardsHolderB holder = new CardsHolderB(view, view1, view2, view3, view4, view5, view6, view7, levelLayout, this);
            try {
                holder.cardA.setOnClickListener(new SecondRowClickListener(holder));
                holder.cardB.setOnClickListener(new FirstRowClickListener(holder));
                holder.cardC.setOnClickListener(new ThirdRowClickListener(holder));
                holder.cardD.setOnClickListener(new ClearClickListener(holder));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Drag a fruit: a drop on the basket (buttonJ) is right, on the box or the bag wrong. */
    public final void setupLevel6() {
        try {
            levelLayout = (RelativeLayout) levelView.findViewById(R.id.mLayout);
            Button button = (Button) levelView.findViewById(R.id.mBtnBox);
            Button button1 = (Button) levelView.findViewById(R.id.mBtnBag);
            Button button2 = (Button) levelView.findViewById(R.id.mBtnBasket);
            ImageView view = (ImageView) levelView.findViewById(R.id.mImgCard1);
            ImageView view1 = (ImageView) levelView.findViewById(R.id.mImgCard2);
            ImageView view2 = (ImageView) levelView.findViewById(R.id.mImgCard3);
            ImageView view3 = (ImageView) levelView.findViewById(R.id.mImgCard4);
            ImageView view4 = (ImageView) levelView.findViewById(R.id.mImgRight);
            ImageView view5 = (ImageView) levelView.findViewById(R.id.mImgWrong1);
            ImageView view6 = (ImageView) levelView.findViewById(R.id.mImgWrong2);
            button.setTypeface(AppUtils.getBoldTypeface(context));
            button1.setTypeface(AppUtils.getBoldTypeface(context));
            button2.setTypeface(AppUtils.getBoldTypeface(context));
            finishMessage = getString(R.string.l_dialogfinish6);
            DragController controller = new DragController(view4, view5, view6, view, view1, view2, view3, button, button1, button2,
                    levelLayout, this);
            try {
                // Each fruit gets its own DragTouchListener from the same controller.
                controller.cardD.setOnTouchListener(controller.new DragTouchListener());
                controller.cardE.setOnTouchListener(controller.new DragTouchListener());
                controller.cardF.setOnTouchListener(controller.new DragTouchListener());
                controller.cardG.setOnTouchListener(controller.new DragTouchListener());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Typed word: "butterfly" in any case is right. */
    public final void setupLevel7() {
        try {
            levelLayout = (RelativeLayout) levelView.findViewById(R.id.mLayout);
            TextView view = (TextView) levelView.findViewById(R.id.mTxtEnter);
            Button button = (Button) levelView.findViewById(R.id.mBtnOk);
            ImageView view1 = (ImageView) levelView.findViewById(R.id.mImgRight);
            ImageView view2 = (ImageView) levelView.findViewById(R.id.mImgWrong);
            button.setTypeface(AppUtils.getBoldTypeface(context));
            view.setTypeface(AppUtils.getBoldTypeface(context));
            ButtonStyler.applyPressEffect(button);
            finishMessage = getString(R.string.l_dialogfinish7);
            WordCheckHolder holder = new WordCheckHolder(context, view, button, view1, view2, levelLayout, this);
            try {
                holder.checkButton.setOnClickListener(new ButtonCheckWordListener(holder));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Four shapes: the second, the circle, is right. */
    public final void setupLevel8() {
        try {
            levelLayout = (RelativeLayout) levelView.findViewById(R.id.mLayout);
            ImageView view = (ImageView) levelView.findViewById(R.id.mImgOpt1);
            ImageView view1 = (ImageView) levelView.findViewById(R.id.mImgOpt2);
            ImageView view2 = (ImageView) levelView.findViewById(R.id.mImgOpt3);
            ImageView view3 = (ImageView) levelView.findViewById(R.id.mImgOpt4);
            ImageView view4 = (ImageView) levelView.findViewById(R.id.mImgMark1);
            ImageView view5 = (ImageView) levelView.findViewById(R.id.mImgMark2);
            ImageView view6 = (ImageView) levelView.findViewById(R.id.mImgMark3);
            ImageView view7 = (ImageView) levelView.findViewById(R.id.mImgMark4);
            finishMessage = getString(R.string.l_dialogfinish8);
            CardsHolderC holder = new CardsHolderC(view, view1, view2, view3, view4, view5, view6, view7, levelLayout, this);
            try {
                holder.cardA.setOnClickListener(new ToggleClickListener(holder));
                holder.cardB.setOnClickListener(new HintClickListener(holder));
                holder.cardC.setOnClickListener(new NextClickListener(holder));
                holder.cardD.setOnClickListener(new TipClickListener(holder));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Two typed sums: 7 in the first field and 9 in the second are right. */
    public final void setupLevel9() {
        try {
            levelLayout = (RelativeLayout) levelView.findViewById(R.id.mLayout);
            TextView view = (TextView) levelView.findViewById(R.id.mTxtSeven);
            TextView view1 = (TextView) levelView.findViewById(R.id.mTxtNine);
            Button button = (Button) levelView.findViewById(R.id.mBtnAdd1);
            Button button1 = (Button) levelView.findViewById(R.id.mBtnAdd2);
            ImageView view2 = (ImageView) levelView.findViewById(R.id.mImgRight);
            ImageView view3 = (ImageView) levelView.findViewById(R.id.mImgWrong);
            ImageView view4 = (ImageView) levelView.findViewById(R.id.mImgAlt1);
            ImageView view5 = (ImageView) levelView.findViewById(R.id.mImgAlt2);
            view.setTypeface(AppUtils.getBoldTypeface(context));
            view1.setTypeface(AppUtils.getBoldTypeface(context));
            button.setTypeface(AppUtils.getBoldTypeface(context));
            button1.setTypeface(AppUtils.getBoldTypeface(context));
            finishMessage = getString(R.string.l_dialogfinish9);
            // The right mark comes before the wrong one in the parameters; the two alt images are
            // only kept by the holder.
            AnswerFieldsHolder holder = new AnswerFieldsHolder(this, view, view1, button, button1, view2, view3, view5, view4,
                    levelLayout, this);
            try {
                holder.sevenField.addTextChangedListener(new SevenAnswerWatcher(holder));
                holder.nineField.addTextChangedListener(new NineAnswerWatcher(holder));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Four colours: the third, blue, is right. */
    public final void setupLevel10() {
        try {
            levelLayout = (RelativeLayout) levelView.findViewById(R.id.mLayout);
            ImageView view = (ImageView) levelView.findViewById(R.id.mImgOpt1);
            ImageView view1 = (ImageView) levelView.findViewById(R.id.mImgOpt2);
            ImageView view2 = (ImageView) levelView.findViewById(R.id.mImgOpt3);
            ImageView view3 = (ImageView) levelView.findViewById(R.id.mImgOpt4);
            ImageView view4 = (ImageView) levelView.findViewById(R.id.mImgMark1);
            ImageView view5 = (ImageView) levelView.findViewById(R.id.mImgMark2);
            ImageView view6 = (ImageView) levelView.findViewById(R.id.mImgMark3);
            ImageView view7 = (ImageView) levelView.findViewById(R.id.mImgMark4);
            finishMessage = getString(R.string.l_dialogfinish10);
            CardsHolderD holder = new CardsHolderD(view, view1, view2, view3, view4, view5, view6, view7, levelLayout, this);
            try {
                holder.cardA.setOnClickListener(new FirstPanelClickListener(holder));
                holder.cardB.setOnClickListener(new ResetClickListener(holder));
                holder.cardC.setOnClickListener(new SecondPanelClickListener(holder));
                holder.cardD.setOnClickListener(new ShowClickListener(holder));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Four balls: the second, smallest one is right. */
    public final void setupLevel11() {
        try {
            levelLayout = (RelativeLayout) levelView.findViewById(R.id.mLayout);
            ImageView view = (ImageView) levelView.findViewById(R.id.mImgOpt1);
            ImageView view1 = (ImageView) levelView.findViewById(R.id.mImgOpt2);
            ImageView view2 = (ImageView) levelView.findViewById(R.id.mImgOpt3);
            ImageView view3 = (ImageView) levelView.findViewById(R.id.mImgOpt4);
            ImageView view4 = (ImageView) levelView.findViewById(R.id.mImgMark1);
            ImageView view5 = (ImageView) levelView.findViewById(R.id.mImgMark2);
            ImageView view6 = (ImageView) levelView.findViewById(R.id.mImgMark3);
            ImageView view7 = (ImageView) levelView.findViewById(R.id.mImgMark4);
            finishMessage = getString(R.string.l_dialogfinish11);
            HintButtonsHolder holder = new HintButtonsHolder(view, view1, view2, view3, view4, view5, view6, view7, levelLayout, this);
            try {
                // Images 1 to 4 are the options and 5 to 8 their marks, in the same order.
                holder.image1.setOnClickListener(new OptionHintListener(holder));
                holder.image2.setOnClickListener(new OptionMarkListener(holder));
                holder.image3.setOnClickListener(new OptionSkipListener(holder));
                holder.image4.setOnClickListener(new ButtonHintListener(holder));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Two pictures: the first, the elephant, is right. */
    public final void setupLevel12() {
        try {
            levelLayout = (RelativeLayout) levelView.findViewById(R.id.mLayout);
            ImageView view = (ImageView) levelView.findViewById(R.id.mImgOpt1);
            ImageView view1 = (ImageView) levelView.findViewById(R.id.mImgOpt2);
            ImageView view2 = (ImageView) levelView.findViewById(R.id.mImgMark1);
            ImageView view3 = (ImageView) levelView.findViewById(R.id.mImgMark2);
            finishMessage = getString(R.string.l_dialogfinish12);
            // The marks fill image1 and image2, which the listeners bind and unbind; the options
            // fill image3 and image4.
            HintViewsHolder holder = new HintViewsHolder(view2, view3, view, view1, levelLayout, this);
            try {
                holder.image3.setOnClickListener(new ChoiceClickListener(holder));
                holder.image4.setOnClickListener(new NextChoiceClickListener(holder));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Four shapes: the fourth, the odd one out, is right. */
    public final void setupLevel13() {
        try {
            levelLayout = (RelativeLayout) levelView.findViewById(R.id.mLayout);
            ImageView view = (ImageView) levelView.findViewById(R.id.mImgOpt1);
            ImageView view1 = (ImageView) levelView.findViewById(R.id.mImgOpt2);
            ImageView view2 = (ImageView) levelView.findViewById(R.id.mImgOpt3);
            ImageView view3 = (ImageView) levelView.findViewById(R.id.mImgOpt4);
            ImageView view4 = (ImageView) levelView.findViewById(R.id.mImgMark1);
            ImageView view5 = (ImageView) levelView.findViewById(R.id.mImgMark2);
            ImageView view6 = (ImageView) levelView.findViewById(R.id.mImgMark3);
            ImageView view7 = (ImageView) levelView.findViewById(R.id.mImgMark4);
            finishMessage = getString(R.string.l_dialogfinish13);
            ImageSlotsHolderA holder = new ImageSlotsHolderA(view, view1, view2, view3, view4, view5, view6, view7, levelLayout, this);
            try {
                holder.image1.setOnClickListener(new ButtonRevealListenerG(holder));
                holder.image2.setOnClickListener(new ButtonHintListenerC(holder));
                holder.image3.setOnClickListener(new ButtonNextListener(holder));
                holder.image4.setOnClickListener(new ButtonRevealListenerF(holder));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Two sticks: the second, taller one is right. */
    public final void setupLevel14() {
        try {
            ImageView view = (ImageView) levelView.findViewById(R.id.mImgOpt1);
            ImageView view1 = (ImageView) levelView.findViewById(R.id.mImgOpt2);
            ImageView view2 = (ImageView) levelView.findViewById(R.id.mImgMark1);
            ImageView view3 = (ImageView) levelView.findViewById(R.id.mImgMark2);
            finishMessage = getString(R.string.l_dialogfinish14);
            // The fourth image (mark 2) comes before the third (mark 1) in the parameters.
            OptionPanelHolder holder = new OptionPanelHolder(view, view1, view3, view2, this);
            try {
                holder.firstImage.setOnClickListener(new ReplayClickListener2(holder));
                holder.secondImage.setOnClickListener(new OptionRetryListener(holder));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Four colours: the third, green, is right. */
    public final void setupLevel15() {
        try {
            levelLayout = (RelativeLayout) levelView.findViewById(R.id.mLayout);
            ImageView view = (ImageView) levelView.findViewById(R.id.mImgOpt1);
            ImageView view1 = (ImageView) levelView.findViewById(R.id.mImgOpt2);
            ImageView view2 = (ImageView) levelView.findViewById(R.id.mImgOpt3);
            ImageView view3 = (ImageView) levelView.findViewById(R.id.mImgOpt4);
            ImageView view4 = (ImageView) levelView.findViewById(R.id.mImgMark1);
            ImageView view5 = (ImageView) levelView.findViewById(R.id.mImgMark2);
            ImageView view6 = (ImageView) levelView.findViewById(R.id.mImgMark3);
            ImageView view7 = (ImageView) levelView.findViewById(R.id.mImgMark4);
            finishMessage = getString(R.string.l_dialogfinish15);
            ImageSlotsHolderB holder = new ImageSlotsHolderB(view, view1, view2, view3, view4, view5, view6, view7, levelLayout, this);
            try {
                holder.image1.setOnClickListener(new ButtonNextListenerB(holder));
                holder.image2.setOnClickListener(new ButtonNextListenerC(holder));
                holder.image3.setOnClickListener(new ReplaySlotClickListener(holder));
                holder.image4.setOnClickListener(new RetrySlotClickListener(holder));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Four shapes: the first, the square, is right. */
    public final void setupLevel16() {
        try {
            ImageView view = (ImageView) levelView.findViewById(R.id.mImgOpt1);
            ImageView view1 = (ImageView) levelView.findViewById(R.id.mImgOpt2);
            ImageView view2 = (ImageView) levelView.findViewById(R.id.mImgOpt3);
            ImageView view3 = (ImageView) levelView.findViewById(R.id.mImgOpt4);
            ImageView view4 = (ImageView) levelView.findViewById(R.id.mImgMark1);
            ImageView view5 = (ImageView) levelView.findViewById(R.id.mImgMark2);
            ImageView view6 = (ImageView) levelView.findViewById(R.id.mImgMark3);
            ImageView view7 = (ImageView) levelView.findViewById(R.id.mImgMark4);
            finishMessage = getString(R.string.l_dialogfinish16);
            ItemButtonsHolder holder = new ItemButtonsHolder(view, view1, view2, view3, view4, view5, view6, view7, this);
            try {
                holder.image1.setOnClickListener(new ButtonRevealListenerE(holder));
                holder.image2.setOnClickListener(new ButtonNextItemListener(holder));
                holder.image3.setOnClickListener(new ButtonNextItemListenerB(holder));
                holder.image4.setOnClickListener(new ButtonHintListenerE(holder));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Four colours: the first, orange, is right. */
    public final void setupLevel17() {
        try {
            levelLayout = (RelativeLayout) levelView.findViewById(R.id.mLayout);
            ImageView view = (ImageView) levelView.findViewById(R.id.mImgOpt1);
            ImageView view1 = (ImageView) levelView.findViewById(R.id.mImgOpt2);
            ImageView view2 = (ImageView) levelView.findViewById(R.id.mImgOpt3);
            ImageView view3 = (ImageView) levelView.findViewById(R.id.mImgOpt4);
            ImageView view4 = (ImageView) levelView.findViewById(R.id.mImgMark1);
            ImageView view5 = (ImageView) levelView.findViewById(R.id.mImgMark2);
            ImageView view6 = (ImageView) levelView.findViewById(R.id.mImgMark3);
            ImageView view7 = (ImageView) levelView.findViewById(R.id.mImgMark4);
            finishMessage = getString(R.string.l_dialogfinish17);
            LearnViewsHolder holder = new LearnViewsHolder(view, view1, view2, view3, view4, view5, view6, view7, levelLayout, this);
            try {
                holder.image1.setOnClickListener(new ButtonRevealListenerD(holder));
                holder.image2.setOnClickListener(new ButtonHintListenerF(holder));
                holder.image3.setOnClickListener(new ButtonHintListenerG(holder));
                holder.image4.setOnClickListener(new ButtonHintListenerD(holder));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Four shapes: the first, the ring, is right. */
    public final void setupLevel18() {
        try {
            levelLayout = (RelativeLayout) levelView.findViewById(R.id.mLayout);
            ImageView view = (ImageView) levelView.findViewById(R.id.mImgOpt1);
            ImageView view1 = (ImageView) levelView.findViewById(R.id.mImgOpt2);
            ImageView view2 = (ImageView) levelView.findViewById(R.id.mImgOpt3);
            ImageView view3 = (ImageView) levelView.findViewById(R.id.mImgOpt4);
            ImageView view4 = (ImageView) levelView.findViewById(R.id.mImgMark1);
            ImageView view5 = (ImageView) levelView.findViewById(R.id.mImgMark2);
            ImageView view6 = (ImageView) levelView.findViewById(R.id.mImgMark3);
            ImageView view7 = (ImageView) levelView.findViewById(R.id.mImgMark4);
            finishMessage = getString(R.string.l_dialogfinish18);
            // The odd images (the options) come first, then the even ones (their marks).
            LevelButtonHolder holder = new LevelButtonHolder(view, view1, view2, view3, view4, view5, view6, view7, levelLayout, this);
            try {
                holder.image1.setOnClickListener(new ClearSlotClickListener(holder));
                holder.image3.setOnClickListener(new StartSlotClickListener(holder));
                holder.image5.setOnClickListener(new SkipSlotClickListener(holder));
                holder.image7.setOnClickListener(new NextSlotClickListener(holder));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Four animals: the second, the cow, is right. */
    public final void setupLevel19() {
        try {
            levelLayout = (RelativeLayout) levelView.findViewById(R.id.mLayout);
            ImageView view = (ImageView) levelView.findViewById(R.id.mImgOpt1);
            ImageView view1 = (ImageView) levelView.findViewById(R.id.mImgOpt2);
            ImageView view2 = (ImageView) levelView.findViewById(R.id.mImgOpt3);
            ImageView view3 = (ImageView) levelView.findViewById(R.id.mImgOpt4);
            ImageView view4 = (ImageView) levelView.findViewById(R.id.mImgMark1);
            ImageView view5 = (ImageView) levelView.findViewById(R.id.mImgMark2);
            ImageView view6 = (ImageView) levelView.findViewById(R.id.mImgMark3);
            ImageView view7 = (ImageView) levelView.findViewById(R.id.mImgMark4);
            finishMessage = getString(R.string.l_dialogfinish19);
            // Parameter order 1st, 3rd, 7th, 5th, 2nd, 4th, 8th, 6th: the odd images are the options
            // and each even one is the mark of the option before it.
            ResultSlotHolder holder = new ResultSlotHolder(view, view1, view3, view2, view4, view5, view7, view6, levelLayout, this);
            try {
                holder.firstImage.setOnClickListener(new HomeClickListener(holder));
                holder.thirdImage.setOnClickListener(new BackClickListener(holder));
                holder.fifthImage.setOnClickListener(new ReplayClickListener(holder));
                holder.seventhImage.setOnClickListener(new HintClickListener2(holder));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Two buttons: the second (green) one is right, the first (red) one wrong. Solving this level
     * shows the custom_popup before level 21.
     */
    public final void setupLevel20() {
        try {
            isMultiStep = true;
            levelLayout = (RelativeLayout) levelView.findViewById(R.id.mLayout);
            Button button = (Button) levelView.findViewById(R.id.mBtn1);
            Button button1 = (Button) levelView.findViewById(R.id.mBtn2);
            ImageView view = (ImageView) levelView.findViewById(R.id.mImgRight);
            ImageView view1 = (ImageView) levelView.findViewById(R.id.mImgWrong);
            button.setTypeface(AppUtils.getBoldTypeface(context));
            button1.setTypeface(AppUtils.getBoldTypeface(context));
            ButtonStyler.applyPressEffect(button);
            ButtonStyler.applyPressEffect(button1);
            finishMessage = getString(R.string.l_dialogfinish20);
            SecondButtonPanel panel = new SecondButtonPanel(button, button1, view, levelLayout, this);
            AltSlotHolder holder = new AltSlotHolder(button, view1, levelLayout, this);
            try {
                panel.secondaryButton.setOnClickListener(new SecondPanelClickListener2(panel));
                holder.altView.setOnClickListener(new AltSlotClickListener(holder));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
