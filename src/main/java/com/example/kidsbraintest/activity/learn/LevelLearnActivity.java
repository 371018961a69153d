/*
 * Runs learn mode one level at a time inside layoutMain. onCreate only picks the starting index
 * and asks for an interstitial; every load then goes through showInterstitial, and an adListener
 * callback calls loadLevel. loadLevel swaps the level view, sets the label and question, runs
 * setupLevelN and speaks the question. Each setup wires a holder or text listeners back to this
 * activity, whose bindImage, unbindImage, flashCorrect and onWrongAnswer play the feedback. All
 * dialogs share the dialog field.
 */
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

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdIds;
import app.ads.AdManager;
import app.billing.SoundHelper;
import app.effects.ButtonStyler;
import app.resources.util.AppUtils;
import app.ui2.PanelHolder;
import app.ui.ImageBindingHandler;
import app.learn.view.AltSlotClickListener;
import app.learn.view.AltSlotHolder;
import app.learn.view.AnswerCheckClickListener;
import app.learn.view.AnswerClickListener;
import app.learn.view.AnswerFieldsHolder;
import app.learn.view.AnswerHolder;
import app.learn.view.AnswerPanel;
import app.learn.view.AnswerPanel2;
import app.learn.view.BackClickListener;
import app.learn.view.BoardClickBinder;
import app.learn.view.BoardDragHolder;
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
import app.learn.view.ButtonRetryListener;
import app.learn.view.ButtonRetryListenerB;
import app.learn.view.ButtonRetryListenerC;
import app.learn.view.ButtonRetryListenerD;
import app.learn.view.ButtonRetryListenerE;
import app.learn.view.ButtonRevealListener;
import app.learn.view.ButtonRevealListenerB;
import app.learn.view.ButtonRevealListenerC;
import app.learn.view.ButtonRevealListenerD;
import app.learn.view.ButtonRevealListenerE;
import app.learn.view.ButtonRevealListenerF;
import app.learn.view.ButtonRevealListenerG;
import app.learn.view.ButtonShowPanelListener;
import app.learn.view.ButtonShowPanelListenerB;
import app.learn.view.ButtonShowPanelListenerC;
import app.learn.view.ButtonSubmitListener;
import app.learn.view.CardsHolder;
import app.learn.view.CardsHolderA;
import app.learn.view.CardsHolderB;
import app.learn.view.CardsHolderC;
import app.learn.view.CardsHolderD;
import app.learn.view.CheckSlotClickListener;
import app.learn.view.ChoiceBoard;
import app.learn.view.ChoiceClickListener;
import app.learn.view.ChoiceCloseListener;
import app.learn.view.ChoicePanelListener;
import app.learn.view.ClearClickListener;
import app.learn.view.ClearSlotClickListener;
import app.learn.view.CloseClickListener;
import app.learn.view.CloseClickListener2;
import app.learn.view.CoinStoreClickListener;
import app.learn.view.ConfirmClickListener;
import app.learn.view.ContinueClickListener;
import app.learn.view.DialogHolder;
import app.learn.view.DismissAndDragClickListener;
import app.learn.view.DismissClickListener;
import app.learn.view.DismissDialogClickListener;
import app.learn.view.DismissDialogListener;
import app.learn.view.DragController;
import app.learn.view.DragPanel;
import app.learn.view.EighthPanelClickListener;
import app.learn.view.ExampleClickListener;
import app.learn.view.ExitClickListener;
import app.learn.view.ExitClickListener2;
import app.learn.view.FadeOutListener;
import app.learn.view.FifthPanelClickListener;
import app.learn.view.FinishClickListener;
import app.learn.view.FirstChoiceClickListener;
import app.learn.view.FirstPanelClickListener;
import app.learn.view.FirstPanelClickListener2;
import app.learn.view.FirstRowClickListener;
import app.learn.view.FirstSlotClickListener;
import app.learn.view.FirstToggleClickListener;
import app.learn.view.FourthPanelClickListener;
import app.learn.view.GreenTextRunnable;
import app.learn.view.HelpClickListener;
import app.learn.view.HintButtonsHolder;
import app.learn.view.HintClickListener;
import app.learn.view.HintClickListener2;
import app.learn.view.HintClickListener3;
import app.learn.view.HintPanelClickListener;
import app.learn.view.HintSlotClickListener;
import app.learn.view.HintViewsHolder;
import app.learn.view.HomeClickListener;
import app.learn.view.ImageSlotsHolderA;
import app.learn.view.ImageSlotsHolderB;
import app.learn.view.ItemButtonsHolder;
import app.learn.view.LearnViewsHolder;
import app.learn.view.LevelButtonHolder;
import app.learn.view.LevelButtonsHolder;
import app.learn.view.LevelEndAnimationListener;
import app.learn.view.LevelEndListener;
import app.learn.view.LevelLearnDelayedDismissListener;
import app.learn.view.LevelLearnNextListener;
import app.learn.view.LevelPanelHolder;
import app.learn.view.NameCheckClickListener;
import app.learn.view.NameInputHolder;
import app.learn.view.NextChoiceClickListener;
import app.learn.view.NextClickListener;
import app.learn.view.NextClickListener2;
import app.learn.view.NextSlotClickListener;
import app.learn.view.NineAnswerWatcher;
import app.learn.view.NinthPanelClickListener;
import app.learn.view.OpenPlayTask;
import app.learn.view.OptionCloseListener;
import app.learn.view.OptionDismissListener;
import app.learn.view.OptionHintListener;
import app.learn.view.OptionMarkListener;
import app.learn.view.OptionPanelHolder;
import app.learn.view.OptionRetryListener;
import app.learn.view.OptionSkipListener;
import app.learn.view.PairSequenceChecker;
import app.learn.view.PanelOpenListener;
import app.learn.view.PlayDelayedClickListener;
import app.learn.view.QuestionHintListener;
import app.learn.view.QuestionLayout;
import app.learn.view.QuestionReviewListener;
import app.learn.view.QuestionSkipListener;
import app.learn.view.RedoSlotClickListener;
import app.learn.view.ReplayClickListener;
import app.learn.view.ReplayClickListener2;
import app.learn.view.ReplaySlotClickListener;
import app.learn.view.ResetClickListener;
import app.learn.view.ResetSlotClickListener;
import app.learn.view.RestartClickListener;
import app.learn.view.ResultLayout;
import app.learn.view.ResultSlotHolder;
import app.learn.view.RetryClickListener;
import app.learn.view.RetryClickListener2;
import app.learn.view.RetrySlotClickListener;
import app.learn.view.RetryTarget;
import app.learn.view.ReviewClickListener;
import app.learn.view.RoundController;
import app.learn.view.ScoreClickListener;
import app.learn.view.ScoreLabelClickListener;
import app.learn.view.ScoreLabelTapListener;
import app.learn.view.ScoreTextClickListener;
import app.learn.view.SecondChoiceClickListener;
import app.learn.view.SecondPanelClickListener;
import app.learn.view.SecondPanelClickListener2;
import app.learn.view.SecondRowClickListener;
import app.learn.view.SecondSlotClickListener;
import app.learn.view.SevenAnswerWatcher;
import app.learn.view.SeventhPanelClickListener;
import app.learn.view.ShowClickListener;
import app.learn.view.ShowPanelClickListener;
import app.learn.view.ShowSkipDialogTask;
import app.learn.view.SixthPanelClickListener;
import app.learn.view.SkipClickListener;
import app.learn.view.SkipSlotClickListener;
import app.learn.view.SlotControlsHolder;
import app.learn.view.SlotHolder;
import app.learn.view.SlotLayout;
import app.learn.view.StartSlotClickListener;
import app.learn.view.SubmitClickListener;
import app.learn.view.TextSpeakXListener;
import app.learn.view.TextSpeakXListenerB;
import app.learn.view.TextTapYListener;
import app.learn.view.TextTapYListenerB;
import app.learn.view.TextTapYListenerC;
import app.learn.view.ThirdChoiceClickListener;
import app.learn.view.ThirdPanelClickListener;
import app.learn.view.ThirdRowClickListener;
import app.learn.view.ThirdSlotClickListener;
import app.learn.view.TileDragHolder;
import app.learn.view.TipClickListener;
import app.learn.view.TipClickListener2;
import app.learn.view.TipClickListener3;
import app.learn.view.ToggleClickListener;
import app.learn.view.ToggleClickListener2;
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
public class LevelLearnActivity extends AppCompatActivity implements View.OnClickListener, ImageBindingHandler {
    /**
     * Both back images lead to one action: onClick handles mImgBack and mImgBack1 in the same
     * case.
     */
    public ImageView backImage;
    public ImageView backImage1;
    /**
     * skipImage, replayImage, levelsImage and moreImage are the other top-bar controls; onCreate
     * wires each to this activity, and onClick tells them apart by id.
     */
    public ImageView skipImage;
    public ImageView replayImage;
    public ImageView levelsImage;
    public ImageView moreImage;
    /**
     * labelText and questionText are rewritten by loadLevel for each level from l_levelN and
     * l_queN, and the question text is what loadLevel speaks after the setup.
     */
    public TextView labelText;
    public TextView questionText;
    /**
     * msgText and rightText point into the latest right-answer dialog; they stay null until
     * showRightAnswerDialog first builds one and are replaced each time it builds another.
     */
    public TextView msgText;
    public TextView rightText;
    /**
     * Assigned by every setupLevelN. showRightAnswerDialog both displays and speaks it.
     */
    public String finishMessage;
    /**
     * zoomInAnimation (zoomin1) serves flashCorrect, and resultZoomAnimation (zoomin) serves both
     * bindImage and unbindImage. Each call sets a new listener on the shared object, replacing the
     * one set before.
     */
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
    /**
     * The inflated layout of the current level. loadLevel removes it from layoutMain, inflates the
     * next one into this field and adds it after setup; every setupLevelN searches its views
     * inside it, not in the frame.
     */
    public View levelView;
    /**
     * Set to this in onCreate; the static helpers read it to build dialogs and load typefaces, so
     * none of them may run before onCreate.
     */
    public Context context;
    /**
     * One dialog slot shared by every dialog of this activity and of the learn listeners. A new
     * dialog is built only when this one is null or not showing.
     */
    public Dialog dialog;
    /**
     * Created in onCreate and replaced by each onWrongAnswer; openLevelList and the Back image
     * post their delayed work to whichever instance is current.
     */
    public Handler handler;
    /**
     * layoutMain is the frame's container for levelView; levelLayout is the mLayout view inside
     * the current level, which most setups look up again and pass to their holders.
     */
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
                // AdManager.adRequested is static, so this write is what the next callback's check
                // sees.
                AdManager.adRequested = false;
                // The close time goes into the package-named preferences as "lastSeenIntrAdTime"
                // in milliseconds, and commit writes it before the level loads.
                SharedPreferences.Editor editor = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit();
                editor.putLong("lastSeenIntrAdTime", System.currentTimeMillis());
                editor.commit();
                loadLevel();
                // The next middle interstitial is requested with AdIds.interstitialMiddleId as
                // read now and with this same adListener, so its callbacks come back through these
                // three methods.
                AdManager.initInterstitial(LevelLearnActivity.this, AdIds.interstitialMiddleId, adListener);
            }
        }

        // Loads the level without reading or clearing AdManager.adRequested, saves no close time
        // and requests no new interstitial.
        @Override
        public void onAdFailed(String adType) {
            // A failed ad always loads the level, so the player is never left without one.
            loadLevel();
        }

        @Override
        public void onAdSkipped(String adType) {
            // Same guard as onAdClosed: the level loads only for a requested ad, and the flag is
            // cleared first. Unlike onAdClosed, no time is saved and no new interstitial is
            // requested.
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
        // Any exception is printed; show() is the last step, so the dialog then never appears and
        // the solved level stays on screen.
        try {
            // A dialog that is already showing, such as the More menu, blocks this one, and the
            // method returns without building, speaking or showing anything.
            if (activity.dialog == null || !activity.dialog.isShowing()) {
                activity.dialog = new Dialog(activity.context);
                activity.dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                Objects.requireNonNull(activity.dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                activity.dialog.setContentView(R.layout.dialog_right_answer);
                // Not cancelable, so only Next leaves this dialog.
                activity.dialog.setCancelable(false);
                Button button = activity.dialog.findViewById(R.id.mBtnNext);
                // Both views are stored on the activity, replacing those of any earlier
                // right-answer dialog.
                activity.msgText = activity.dialog.findViewById(R.id.mTxtMsg);
                activity.rightText = activity.dialog.findViewById(R.id.mTxtRight);
                // finishMessage is read when the dialog is shown, so the current setup must have
                // set it; a setup that failed before its assignment leaves the previous level's
                // text here and in the speech.
                activity.msgText.setText(activity.finishMessage);
                activity.rightText.setTypeface(AppUtils.getBoldTypeface(activity.context));
                activity.msgText.setTypeface(AppUtils.getRegularTypeface(activity.context));
                SoundHelper.speak(activity.context, activity.finishMessage);
                button.setTypeface(AppUtils.getBoldTypeface(activity.context));
                ButtonStyler.applyPressEffect(button);
                // PlayDelayedClickListener receives both the activity and the button; the
                // activity's isMultiStep and isAnswered are still as this level's setup left them.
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
            // Stops any speech, such as the question read by loadLevel, before the completion
            // sound plays.
            SoundHelper.stopSpeaking();
            SoundHelper.playLevelCompleteSound(activity);
            // Resources.getColor throws Resources.NotFoundException for an unknown colour id; that
            // is the only exception caught here, so a null textView still reaches the caller.
            textView.setTextColor(activity.getResources().getColor(R.color.green2));
            textView.setAnimation(activity.zoomInAnimation);
            textView.startAnimation(activity.zoomInAnimation);
            // The listener is set after the animation starts, on the shared zoomInAnimation,
            // replacing any listener from an earlier call.
            activity.zoomInAnimation.setAnimationListener(new LevelEndAnimationListener(activity));
        } catch (Resources.NotFoundException e) { e.printStackTrace(); }
    }

    /**
     * Wrong text answer: the wrong sound, and the text shows red for 200 ms before
     * GreenTextRunnable turns it green again.
     */
    public static void onWrongAnswer(LevelLearnActivity activity, TextView textView) {
        try {
            // No isDoubleTap check and no vibration, unlike unbindImage; every call plays the
            // wrong sound.
            SoundHelper.playWrongSound(activity);
            textView.setTextColor(activity.getResources().getColor(R.color.red1));
            // A new Handler replaces activity.handler on every call. It posts to the same main
            // thread, so work already posted to the old one, such as a pending top-bar action,
            // still runs.
            activity.handler = new Handler();
            // Two wrong taps within 200 ms post two GreenTextRunnables for the same view, and each
            // runs on its own schedule.
            activity.handler.postDelayed(new GreenTextRunnable(activity, textView), 200L);
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Opens the level list of learn mode ("Easy") 150 ms after the call.
     */
    public static void openLevelList(final LevelLearnActivity activity) {
        // The event is logged at once; the list opens 150 ms later on activity.handler, with a
        // slide-up transition instead of the slide-left of AppUtils.applyTransition.
        AppUtils.logEvent(activity, "playLearn_LevelsList");
        activity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, LevelsListActivity.class);
                // This activity is not finished here, so it stays open under the list.
                intent.putExtra("activitynm", "Easy");
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.animate_slide_up_enter, R.anim.animate_slide_up_exit);
            }
        }, 150L);
    }

    /**
     * Reloads the current index through the ad path; the index itself does not change.
     */
    public static void replayCurrent(LevelLearnActivity activity) {
        // The event carries the 0-based index, so replaying level 5 logs
        // "playLearn_Replay_Level_4".
        AppUtils.logEvent(activity, "playLearn_Replay_Level_" + activity.levelIndex);
        // The argument is ignored by showInterstitial; the level is rebuilt only when an
        // adListener callback calls loadLevel, with the index unchanged.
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
                // Not cancelable, so back presses and outside taps leave it open; only the close
                // image and Get coins have listeners.
                activity.dialog.setCancelable(false);
                TextView noHintText = activity.dialog.findViewById(R.id.mTxtNoHint);
                TextView msgText = activity.dialog.findViewById(R.id.mTxtMsg);
                Button getCoinsButton = activity.dialog.findViewById(R.id.mBtnGetCoins);
                ImageView closeImageView = activity.dialog.findViewById(R.id.mImgClose);
                noHintText.setTypeface(AppUtils.getBoldTypeface(activity.context));
                msgText.setTypeface(AppUtils.getRegularTypeface(activity.context));
                getCoinsButton.setTypeface(AppUtils.getBoldTypeface(activity.context));
                ButtonStyler.applyPressEffect(getCoinsButton);
                ButtonStyler.applyPressEffect(closeImageView);
                // Logged only when the dialog is really built; a blocked call logs nothing.
                AppUtils.logEvent(activity, "playLearn_insufficientCoins");
                getCoinsButton.setOnClickListener(new CoinStoreClickListener(activity));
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
        // The index goes as a string, for example "7" for index 7, which is level 8.
        AdManager.showInterstitialIfReady(this, adListener, "" + levelIndex);
    }

    /**
     * Right answer: the mark view zooms in with the completion sound, and LevelEndListener opens
     * the right-answer dialog when the animation ends. It has no double-tap guard, since many
     * holders disable their control before calling it, and a dropped call would lock the level.
     */
    @Override
    public void bindImage(ImageView view) {
        try {
            // Speech is stopped first, as in flashCorrect, so the question reading ends before the
            // completion sound.
            SoundHelper.stopSpeaking();
            SoundHelper.playLevelCompleteSound(this);
            // The mark is made VISIBLE before the zoom starts, and nothing in this method hides it
            // again.
            view.setVisibility(View.VISIBLE);
            view.setAnimation(resultZoomAnimation);
            view.startAnimation(resultZoomAnimation);
            // resultZoomAnimation is shared with unbindImage, so this call replaces any
            // FadeOutListener that a wrong answer left on the same animation.
            resultZoomAnimation.setAnimationListener(new LevelEndListener(this));
        } catch (Exception e) {
            // Errors are printed and nothing is retried.
            e.printStackTrace();
        }
    }

    /**
     * Wrong answer: vibration and the wrong sound, then the mark view zooms in and FadeOutListener
     * hides it again. Skipped when isDoubleTap() is true.
     */
    @Override
    public void unbindImage(ImageView view) {
        // The isDoubleTap check guards only wrong answers; a call it skips shows no mark and plays
        // nothing.
        if (!SoundHelper.isDoubleTap()) {
            try {
                SoundHelper.vibrate(this);
                SoundHelper.playWrongSound(this);
                view.setVisibility(View.VISIBLE);
                view.setAnimation(resultZoomAnimation);
                view.startAnimation(resultZoomAnimation);
                // FadeOutListener receives the same view, so it acts on the mark just shown; a
                // bindImage before the zoom ends replaces it on the shared animation.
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
                // Back runs OpenPlayTask 150 ms later on handler, after speech is stopped and the
                // click sound has started.
                case R.id.mImgBack:
                case R.id.mImgBack1:
                    SoundHelper.stopSpeaking();
                    SoundHelper.playClickSound(this);
                    handler.postDelayed(new OpenPlayTask(this), 150L);
                    break;
                // The level list has its own 150 ms delay inside openLevelList.
                case R.id.mImgLevels:
                    SoundHelper.stopSpeaking();
                    SoundHelper.playClickSound(this);
                    openLevelList(this);
                    break;
                // The More menu is built at once, and nothing is built if another dialog is
                // showing.
                case R.id.mImgMore:
                    SoundHelper.stopSpeaking();
                    SoundHelper.playClickSound(this);
                    showMoreDialog();
                    break;
                // Replay plays the click but does not stop speech; loadLevel reads the question
                // again once the level reloads.
                case R.id.mImgReplay:
                    SoundHelper.playClickSound(this);
                    replayCurrent(this);
                    break;
                case R.id.mImgSkip:
                    SoundHelper.stopSpeaking();
                    SoundHelper.playClickSound(this);
                    // run() is called directly, so the skip dialog is built at once rather than
                    // posted.
                    new ShowSkipDialogTask(this).run();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Any exception from an action is printed and that tap is lost.
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // activity_frame holds the top bars and layoutMain; each level layout is added into
        // layoutMain later by loadLevel.
        setContentView(R.layout.activity_frame);
        try {
            // handler and context first: the typeface calls take context, and click handlers post
            // to handler.
            handler = new Handler();
            context = this;
            layoutMain = findViewById(R.id.mRelativeLayout);
            mainLayout = findViewById(R.id.mRelMainP);
            backImage = findViewById(R.id.mImgBack);
            skipImage = findViewById(R.id.mImgSkip);
            replayImage = findViewById(R.id.mImgReplay);
            levelsImage = findViewById(R.id.mImgLevels);
            labelText = findViewById(R.id.mTxtLabel);
            questionText = findViewById(R.id.mTxtQuestion);
            hintLayout = findViewById(R.id.mLinear1);
            controlLayout = findViewById(R.id.mLinear2);
            backImage1 = findViewById(R.id.mImgBack1);
            moreImage = findViewById(R.id.mImgMore);
            // Learn mode has no hints and no hearts, so those frame controls stay hidden. Each
            // heart is hidden with the box that holds its image and count.
            findViewById(R.id.mBtnHint).setVisibility(View.GONE);
            // mBtnHint and mBtnHint1 are the buttons whose free counts AppUtils keeps; learn mode
            // hides both and never reads those counts.
            findViewById(R.id.mBtnHint1).setVisibility(View.GONE);
            ((View) findViewById(R.id.mImgHeart1).getParent()).setVisibility(View.GONE);
            ((View) findViewById(R.id.mImgHeart2).getParent()).setVisibility(View.GONE);
            ((View) findViewById(R.id.mImgHeart3).getParent()).setVisibility(View.GONE);
            // The typeface calls read context, which was set just above.
            labelText.setTypeface(AppUtils.getBoldTypeface(context));
            questionText.setTypeface(AppUtils.getRegularTypeface(context));
            // All six top-bar images share this activity as their listener and are told apart by
            // id in onClick.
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
            // Loaded once here and reused by every level; no setup loads animations of its own.
            zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoomin1);
            resultZoomAnimation = AnimationUtils.loadAnimation(this, R.anim.zoomin);
            // "levellist" parses the "levelno" extra (a 0-based list index); anything else, such
            // as "play", continues at the saved learn progress.
            String activityName = getIntent().getStringExtra("activitynm");
            levelIndex = "levellist".equalsIgnoreCase(activityName)
                    ? Integer.parseInt(getIntent().getStringExtra("levelno")) : AppUtils.getMaxLevel(context);
            // Only asks for the ad. The level view appears when an adListener callback calls
            // loadLevel.
            showInterstitial(false);
        } catch (Resources.NotFoundException e) {
            // A missing animation resource lands here; showInterstitial is then skipped and no
            // level is ever loaded.
            e.printStackTrace();
        } catch (NumberFormatException e) {
            // Reached when "levelno" is missing or not a number, since Integer.parseInt throws for
            // null as well; again no level loads. Any other exception type is not caught and ends
            // onCreate.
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
        // run() is called directly, so back acts at once, without the 150 ms delay, the click
        // sound or the speech stop that the Back image has.
        new OpenPlayTask(this).run();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Speech is stopped on every destroy, also when the screen closes while a question is
        // being read.
        SoundHelper.stopSpeaking();
    }

    /**
     * Menu with level list, skip and replay. It is cancelable, so back or an outside tap also
     * closes it.
     */
    public final void showMoreDialog() {
        try {
            if (dialog == null || !dialog.isShowing()) {
                // The new dialog replaces whatever the shared field held; one that is no longer
                // showing is simply dropped.
                dialog = new Dialog(context);
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.dialog_level_more);
                dialog.setCancelable(true);
                ImageView levelImage = dialog.findViewById(R.id.mImgLevel);
                ImageView skipIcon = dialog.findViewById(R.id.mImgSkip);
                ImageView replayIcon = dialog.findViewById(R.id.mImgReply);
                ImageView closeImage = dialog.findViewById(R.id.mImgClose);
                TextView levelText = dialog.findViewById(R.id.mTxtLevel);
                TextView skipText = dialog.findViewById(R.id.mTxtSkip);
                TextView replayText = dialog.findViewById(R.id.mTxtReply);
                // Only the three labels get the bold font; the four icons get the press effect
                // instead.
                levelText.setTypeface(AppUtils.getBoldTypeface(context));
                skipText.setTypeface(AppUtils.getBoldTypeface(context));
                replayText.setTypeface(AppUtils.getBoldTypeface(context));
                ButtonStyler.applyPressEffect(levelImage);
                ButtonStyler.applyPressEffect(skipIcon);
                ButtonStyler.applyPressEffect(replayIcon);
                ButtonStyler.applyPressEffect(closeImage);
                closeImage.setOnClickListener(new DismissDialogClickListener(this));
                // Skip dismisses this menu, then opens the skip dialog (ShowSkipDialogTask).
                skipIcon.setOnClickListener(new DismissAndDragClickListener(this));
                // Replay and the level list each get a listener built on this activity alone; none
                // of the four listeners receives the dialog object.
                replayIcon.setOnClickListener(new LevelLearnDelayedDismissListener(this));
                levelImage.setOnClickListener(new LevelLearnNextListener(this));
                dialog.show();
            }
        } catch (Exception e) {
            // Any exception is printed and the menu does not appear.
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
            // Example: an index of 40 becomes 0 and level 1 loads; 0 to 39 pass unchanged.
            levelIndex = 0;
        }
        // Level 20 sets isMultiStep and level 40 isAnswered again in their setups; no other level
        // keeps them.
        isMultiStep = false;
        isAnswered = false;
        // The event carries the 0-based index, so level 1 logs "PlayLearn_Level_0".
        AppUtils.logEvent(this, "PlayLearn_Level_" + levelIndex);
        // The old level view is removed before a new one is inflated, so only one level is ever
        // attached to layoutMain.
        layoutMain.removeView(levelView);
        try {
            // Each case inflates with attachToRoot false, so the new view joins layoutMain only
            // through the addView below, after its setup has run.
            switch (levelIndex) {
                // Index 0 is level one: the layout, l_level1, l_que1 and setupLevel1 all use the
                // 1-based number, and every case below follows the same pattern.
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
                // Index 19 is level 20; its setup sets isMultiStep again after the reset above.
                case 19:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_twenty, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level20));
                    questionText.setText(getResources().getString(R.string.l_que20));
                    setupLevel20();
                    break;
                // From index 20, level 21, every setup hides hintLayout and shows controlLayout;
                // the cases before it never switch the bars.
                case 20:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_twenty_one, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level21));
                    questionText.setText(getResources().getString(R.string.l_que21));
                    setupLevel21();
                    break;
                case 21:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_twenty_two, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level22));
                    questionText.setText(getResources().getString(R.string.l_que22));
                    setupLevel22();
                    break;
                case 22:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_twenty_three, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level23));
                    questionText.setText(getResources().getString(R.string.l_que23));
                    setupLevel23();
                    break;
                case 23:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_twenty_four, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level24));
                    questionText.setText(getResources().getString(R.string.l_que24));
                    setupLevel24();
                    break;
                case 24:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_twenty_five, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level25));
                    questionText.setText(getResources().getString(R.string.l_que25));
                    setupLevel25();
                    break;
                case 25:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_twenty_six, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level26));
                    questionText.setText(getResources().getString(R.string.l_que26));
                    setupLevel26();
                    break;
                case 26:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_twenty_seven, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level27));
                    questionText.setText(getResources().getString(R.string.l_que27));
                    setupLevel27();
                    break;
                case 27:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_twenty_eight, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level28));
                    questionText.setText(getResources().getString(R.string.l_que28));
                    setupLevel28();
                    break;
                case 28:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_twenty_nine, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level29));
                    questionText.setText(getResources().getString(R.string.l_que29));
                    setupLevel29();
                    break;
                case 29:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_thirty, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level30));
                    questionText.setText(getResources().getString(R.string.l_que30));
                    setupLevel30();
                    break;
                case 30:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_thirty_one, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level31));
                    questionText.setText(getResources().getString(R.string.l_que31));
                    setupLevel31();
                    break;
                case 31:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_thirty_two, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level32));
                    questionText.setText(getResources().getString(R.string.l_que32));
                    setupLevel32();
                    break;
                case 32:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_thirty_three, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level33));
                    questionText.setText(getResources().getString(R.string.l_que33));
                    setupLevel33();
                    break;
                case 33:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_thirty_four, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level34));
                    questionText.setText(getResources().getString(R.string.l_que34));
                    setupLevel34();
                    break;
                case 34:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_thirty_five, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level35));
                    questionText.setText(getResources().getString(R.string.l_que35));
                    setupLevel35();
                    break;
                case 35:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_thirty_six, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level36));
                    questionText.setText(getResources().getString(R.string.l_que36));
                    setupLevel36();
                    break;
                case 36:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_thirty_seven, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level37));
                    questionText.setText(getResources().getString(R.string.l_que37));
                    setupLevel37();
                    break;
                case 37:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_thirty_eight, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level38));
                    questionText.setText(getResources().getString(R.string.l_que38));
                    setupLevel38();
                    break;
                case 38:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_thirty_nine, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level39));
                    questionText.setText(getResources().getString(R.string.l_que39));
                    setupLevel39();
                    break;
                // Index 39 is the last level; its setup sets isAnswered again after the reset
                // above.
                case 39:
                    levelView = LayoutInflater.from(this).inflate(R.layout.learn_level_fourty, layoutMain, false);
                    labelText.setText(getResources().getString(R.string.l_level40));
                    questionText.setText(getResources().getString(R.string.l_que40));
                    setupLevel40();
                    break;
                // Reached only for a negative index. Nothing new is inflated, so levelView still
                // holds the view removed above, and the check below adds it back with its old
                // label, question and listeners.
                default:
                    break;
            }
            // levelView is null only when no level has been inflated yet.
            if (levelView != null) {
                layoutMain.addView(levelView);
            }
            // Spoken after setup, so the level and its listeners are already in place while the
            // question is read.
            SoundHelper.speak(context, questionText.getText().toString());
        } catch (Exception e) {
            // An exception from inflate or getString is printed; addView and speech are skipped,
            // and layoutMain is left without a level view.
            e.printStackTrace();
        }
    }

    /** Three balls: the first, biggest one is right. */
    public final void setupLevel1() {
        try {
            // Every setup looks up its views in levelView, the layout just inflated, so ids such
            // as mLayout or mImgOpt1 can repeat from level to level.
            levelLayout = levelView.findViewById(R.id.mLayout);
            ImageView option1 = levelView.findViewById(R.id.mImgOpt1);
            ImageView option2 = levelView.findViewById(R.id.mImgOpt2);
            ImageView option3 = levelView.findViewById(R.id.mImgOpt3);
            ImageView mark1 = levelView.findViewById(R.id.mImgMark1);
            ImageView mark2 = levelView.findViewById(R.id.mImgMark2);
            ImageView mark3 = levelView.findViewById(R.id.mImgMark3);
            // finishMessage is set before any listener exists, so it is in place before an answer
            // can reach the right-answer dialog.
            finishMessage = getString(R.string.l_dialogfinish1);
            // The holder takes the three options, their three marks, the level layout and this
            // activity as its ImageBindingHandler.
            AnswerHolder holder = new AnswerHolder(option1, option2, option3, mark1, mark2, mark3, levelLayout, this);
            try {
                // Option N shows mark N: fourthImage over the first, fifth over the second, sixth
                // over the third.
                holder.firstImage.setOnClickListener(new RetryClickListener2(holder));
                holder.secondImage.setOnClickListener(new CloseClickListener(holder));
                holder.thirdImage.setOnClickListener(new NextClickListener2(holder));
            } catch (Exception e) {
                // A failure here leaves the level on screen with only the listeners attached so
                // far.
                e.printStackTrace();
            }
        } catch (Exception e) {
            // A failed lookup or constructor is printed; loadLevel still adds the level view and
            // speaks the question.
            e.printStackTrace();
        }
    }

    /** Typed letter: "d" (or "D") is right. */
    public final void setupLevel2() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            TextView answerField = levelView.findViewById(R.id.mTxtEnter);
            Button okButton = levelView.findViewById(R.id.mBtnOk);
            ImageView rightMark = levelView.findViewById(R.id.mImgRight);
            ImageView wrongMark = levelView.findViewById(R.id.mImgWrong);
            // okButton and answerField are used before finishMessage is set; if either lookup
            // returned null, the NullPointerException would skip the rest and keep the previous
            // level's message.
            okButton.setTypeface(AppUtils.getBoldTypeface(context));
            answerField.setTypeface(AppUtils.getBoldTypeface(context));
            ButtonStyler.applyPressEffect(okButton);
            finishMessage = getString(R.string.l_dialogfinish2);
            // AnswerPanel takes the field and the button, then the right mark before the wrong
            // one; only panel.submitButton gets a listener, so typing alone checks nothing.
            AnswerPanel panel = new AnswerPanel(answerField, okButton, rightMark, wrongMark, levelLayout, this);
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
            levelLayout = levelView.findViewById(R.id.mLayout);
            ImageView option1 = levelView.findViewById(R.id.mImgOpt1);
            ImageView option2 = levelView.findViewById(R.id.mImgOpt2);
            ImageView option3 = levelView.findViewById(R.id.mImgOpt3);
            ImageView option4 = levelView.findViewById(R.id.mImgOpt4);
            ImageView mark1 = levelView.findViewById(R.id.mImgMark1);
            ImageView mark2 = levelView.findViewById(R.id.mImgMark2);
            ImageView mark3 = levelView.findViewById(R.id.mImgMark3);
            ImageView mark4 = levelView.findViewById(R.id.mImgMark4);
            finishMessage = getString(R.string.l_dialogfinish3);
            // CardsHolder takes the four options, then their four marks, then the layout and this
            // activity.
            CardsHolder holder = new CardsHolder(option1, option2, option3, option4, mark1, mark2, mark3, mark4, levelLayout, this);
            try {
                // Cards A to D are the options and E to H their marks, in the same order.
                holder.cardA.setOnClickListener(new EighthPanelClickListener(holder));
                // Each card gets its own listener class, all built on the same holder, so they
                // share its marks and handler.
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
            levelLayout = levelView.findViewById(R.id.mLayout);
            TextView answerField = levelView.findViewById(R.id.mTxtEnter);
            Button okButton = levelView.findViewById(R.id.mBtnOk);
            ImageView rightMark = levelView.findViewById(R.id.mImgRight);
            ImageView wrongMark = levelView.findViewById(R.id.mImgWrong);
            okButton.setTypeface(AppUtils.getBoldTypeface(context));
            answerField.setTypeface(AppUtils.getBoldTypeface(context));
            ButtonStyler.applyPressEffect(okButton);
            finishMessage = getString(R.string.l_dialogfinish4);
            // The right mark comes before the wrong one in NameInputHolder's parameters.
            NameInputHolder holder = new NameInputHolder(answerField, okButton, rightMark, wrongMark, levelLayout, this);
            try {
                // Only the OK button has a listener, so the name is checked on a press; level 9,
                // by contrast, checks while typing.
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
            levelLayout = levelView.findViewById(R.id.mLayout);
            ImageView option1 = levelView.findViewById(R.id.mImgOpt1);
            ImageView option2 = levelView.findViewById(R.id.mImgOpt2);
            ImageView option3 = levelView.findViewById(R.id.mImgOpt3);
            ImageView option4 = levelView.findViewById(R.id.mImgOpt4);
            ImageView mark1 = levelView.findViewById(R.id.mImgMark1);
            ImageView mark2 = levelView.findViewById(R.id.mImgMark2);
            ImageView mark3 = levelView.findViewById(R.id.mImgMark3);
            ImageView mark4 = levelView.findViewById(R.id.mImgMark4);
            finishMessage = getString(R.string.l_dialogfinish5);
            // CardsHolderB takes its arguments in the same order as level 3's CardsHolder:
            // options, marks, layout, handler.
            CardsHolderB holder = new CardsHolderB(option1, option2, option3, option4, mark1, mark2, mark3, mark4, levelLayout, this);
            try {
                holder.cardA.setOnClickListener(new SecondRowClickListener(holder));
                holder.cardB.setOnClickListener(new FirstRowClickListener(holder));
                holder.cardC.setOnClickListener(new ThirdRowClickListener(holder));
                // The listener class set on each card, not the card's position, decides what a tap
                // does.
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
            levelLayout = levelView.findViewById(R.id.mLayout);
            Button boxButton = levelView.findViewById(R.id.mBtnBox);
            Button bagButton = levelView.findViewById(R.id.mBtnBag);
            Button basketButton = levelView.findViewById(R.id.mBtnBasket);
            ImageView card1 = levelView.findViewById(R.id.mImgCard1);
            ImageView card2 = levelView.findViewById(R.id.mImgCard2);
            ImageView card3 = levelView.findViewById(R.id.mImgCard3);
            ImageView card4 = levelView.findViewById(R.id.mImgCard4);
            ImageView rightMark = levelView.findViewById(R.id.mImgRight);
            ImageView wrongMark1 = levelView.findViewById(R.id.mImgWrong1);
            ImageView wrongMark2 = levelView.findViewById(R.id.mImgWrong2);
            // The box, bag and basket buttons only get the bold font here; none of them gets a
            // click listener.
            boxButton.setTypeface(AppUtils.getBoldTypeface(context));
            bagButton.setTypeface(AppUtils.getBoldTypeface(context));
            basketButton.setTypeface(AppUtils.getBoldTypeface(context));
            finishMessage = getString(R.string.l_dialogfinish6);
            // DragController takes the right mark and both wrong marks first, then the four
            // fruits, then box, bag and basket, then the layout and this activity.
            DragController controller = new DragController(rightMark, wrongMark1, wrongMark2, card1, card2, card3, card4, boxButton, bagButton, basketButton,
                    levelLayout, this);
            try {
                // Each fruit gets its own DragTouchListener from the same controller.
                controller.cardD.setOnTouchListener(controller.new DragTouchListener());
                controller.cardE.setOnTouchListener(controller.new DragTouchListener());
                controller.cardF.setOnTouchListener(controller.new DragTouchListener());
                controller.cardG.setOnTouchListener(controller.new DragTouchListener());
            } catch (Exception e) {
                // If attaching fails partway, the fruits before the failure can be dragged and the
                // rest cannot.
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Typed word: "butterfly" in any case is right. */
    public final void setupLevel7() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            TextView answerField = levelView.findViewById(R.id.mTxtEnter);
            Button okButton = levelView.findViewById(R.id.mBtnOk);
            ImageView rightMark = levelView.findViewById(R.id.mImgRight);
            ImageView wrongMark = levelView.findViewById(R.id.mImgWrong);
            okButton.setTypeface(AppUtils.getBoldTypeface(context));
            answerField.setTypeface(AppUtils.getBoldTypeface(context));
            ButtonStyler.applyPressEffect(okButton);
            finishMessage = getString(R.string.l_dialogfinish7);
            // WordCheckHolder is the only text holder here that takes context, as its first
            // argument, before the field, button and marks.
            WordCheckHolder holder = new WordCheckHolder(context, answerField, okButton, rightMark, wrongMark, levelLayout, this);
            try {
                // The listener goes on the OK button passed above and runs only when it is
                // pressed.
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
            levelLayout = levelView.findViewById(R.id.mLayout);
            ImageView option1 = levelView.findViewById(R.id.mImgOpt1);
            ImageView option2 = levelView.findViewById(R.id.mImgOpt2);
            ImageView option3 = levelView.findViewById(R.id.mImgOpt3);
            ImageView option4 = levelView.findViewById(R.id.mImgOpt4);
            ImageView mark1 = levelView.findViewById(R.id.mImgMark1);
            ImageView mark2 = levelView.findViewById(R.id.mImgMark2);
            ImageView mark3 = levelView.findViewById(R.id.mImgMark3);
            ImageView mark4 = levelView.findViewById(R.id.mImgMark4);
            finishMessage = getString(R.string.l_dialogfinish8);
            // CardsHolderC keeps the usual order: four options, four marks, layout, handler.
            CardsHolderC holder = new CardsHolderC(option1, option2, option3, option4, mark1, mark2, mark3, mark4, levelLayout, this);
            try {
                // Each of the four option cards gets a different listener class built on the same
                // holder.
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
            levelLayout = levelView.findViewById(R.id.mLayout);
            TextView sevenField = levelView.findViewById(R.id.mTxtSeven);
            TextView nineField = levelView.findViewById(R.id.mTxtNine);
            Button addButton1 = levelView.findViewById(R.id.mBtnAdd1);
            Button addButton2 = levelView.findViewById(R.id.mBtnAdd2);
            ImageView rightMark = levelView.findViewById(R.id.mImgRight);
            ImageView wrongMark = levelView.findViewById(R.id.mImgWrong);
            ImageView altImage1 = levelView.findViewById(R.id.mImgAlt1);
            ImageView altImage2 = levelView.findViewById(R.id.mImgAlt2);
            // Both input fields and both add buttons get the bold font; neither add button gets a
            // listener in this setup.
            sevenField.setTypeface(AppUtils.getBoldTypeface(context));
            nineField.setTypeface(AppUtils.getBoldTypeface(context));
            addButton1.setTypeface(AppUtils.getBoldTypeface(context));
            addButton2.setTypeface(AppUtils.getBoldTypeface(context));
            finishMessage = getString(R.string.l_dialogfinish9);
            // The right mark comes before the wrong one in the parameters; the two alt images are
            // only kept by the holder.
            AnswerFieldsHolder holder = new AnswerFieldsHolder(this, sevenField, nineField, addButton1, addButton2, rightMark, wrongMark, altImage2, altImage1,
                    levelLayout, this);
            try {
                // Each field has its own TextWatcher, so the check runs on every change of either
                // field rather than on a press; this is passed to the holder twice, first as its
                // context and last as its handler.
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
            levelLayout = levelView.findViewById(R.id.mLayout);
            ImageView option1 = levelView.findViewById(R.id.mImgOpt1);
            ImageView option2 = levelView.findViewById(R.id.mImgOpt2);
            ImageView option3 = levelView.findViewById(R.id.mImgOpt3);
            ImageView option4 = levelView.findViewById(R.id.mImgOpt4);
            ImageView mark1 = levelView.findViewById(R.id.mImgMark1);
            ImageView mark2 = levelView.findViewById(R.id.mImgMark2);
            ImageView mark3 = levelView.findViewById(R.id.mImgMark3);
            ImageView mark4 = levelView.findViewById(R.id.mImgMark4);
            finishMessage = getString(R.string.l_dialogfinish10);
            // CardsHolderD: four options, four marks, the layout and this activity, in that order.
            CardsHolderD holder = new CardsHolderD(option1, option2, option3, option4, mark1, mark2, mark3, mark4, levelLayout, this);
            try {
                // Each option gets its own listener class; the class names do not follow the card
                // order.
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
            levelLayout = levelView.findViewById(R.id.mLayout);
            ImageView option1 = levelView.findViewById(R.id.mImgOpt1);
            ImageView option2 = levelView.findViewById(R.id.mImgOpt2);
            ImageView option3 = levelView.findViewById(R.id.mImgOpt3);
            ImageView option4 = levelView.findViewById(R.id.mImgOpt4);
            ImageView mark1 = levelView.findViewById(R.id.mImgMark1);
            ImageView mark2 = levelView.findViewById(R.id.mImgMark2);
            ImageView mark3 = levelView.findViewById(R.id.mImgMark3);
            ImageView mark4 = levelView.findViewById(R.id.mImgMark4);
            finishMessage = getString(R.string.l_dialogfinish11);
            // HintButtonsHolder takes the eight images in the usual order, options before marks.
            HintButtonsHolder holder = new HintButtonsHolder(option1, option2, option3, option4, mark1, mark2, mark3, mark4, levelLayout, this);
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
            levelLayout = levelView.findViewById(R.id.mLayout);
            ImageView option1 = levelView.findViewById(R.id.mImgOpt1);
            ImageView option2 = levelView.findViewById(R.id.mImgOpt2);
            ImageView mark1 = levelView.findViewById(R.id.mImgMark1);
            ImageView mark2 = levelView.findViewById(R.id.mImgMark2);
            finishMessage = getString(R.string.l_dialogfinish12);
            // The marks fill image1 and image2, which the listeners bind and unbind; the options
            // fill image3 and image4.
            HintViewsHolder holder = new HintViewsHolder(mark1, mark2, option1, option2, levelLayout, this);
            try {
                // Only image3 and image4, the two options, take taps; the marks get no listener.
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
            levelLayout = levelView.findViewById(R.id.mLayout);
            ImageView option1 = levelView.findViewById(R.id.mImgOpt1);
            ImageView option2 = levelView.findViewById(R.id.mImgOpt2);
            ImageView option3 = levelView.findViewById(R.id.mImgOpt3);
            ImageView option4 = levelView.findViewById(R.id.mImgOpt4);
            ImageView mark1 = levelView.findViewById(R.id.mImgMark1);
            ImageView mark2 = levelView.findViewById(R.id.mImgMark2);
            ImageView mark3 = levelView.findViewById(R.id.mImgMark3);
            ImageView mark4 = levelView.findViewById(R.id.mImgMark4);
            finishMessage = getString(R.string.l_dialogfinish13);
            // ImageSlotsHolderA takes options, then marks, then layout and handler; listeners go
            // on its image1 to image4.
            ImageSlotsHolderA holder = new ImageSlotsHolderA(option1, option2, option3, option4, mark1, mark2, mark3, mark4, levelLayout, this);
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
            // There is no mLayout lookup here: OptionPanelHolder takes only the two options, the
            // two marks and this activity, and levelLayout keeps whatever an earlier setup stored.
            ImageView option1 = levelView.findViewById(R.id.mImgOpt1);
            ImageView option2 = levelView.findViewById(R.id.mImgOpt2);
            ImageView mark1 = levelView.findViewById(R.id.mImgMark1);
            ImageView mark2 = levelView.findViewById(R.id.mImgMark2);
            finishMessage = getString(R.string.l_dialogfinish14);
            // The fourth image (mark 2) comes before the third (mark 1) in the parameters.
            OptionPanelHolder holder = new OptionPanelHolder(option1, option2, mark2, mark1, this);
            try {
                // firstImage and secondImage get one listener each; the marks take no taps.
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
            levelLayout = levelView.findViewById(R.id.mLayout);
            ImageView option1 = levelView.findViewById(R.id.mImgOpt1);
            ImageView option2 = levelView.findViewById(R.id.mImgOpt2);
            ImageView option3 = levelView.findViewById(R.id.mImgOpt3);
            ImageView option4 = levelView.findViewById(R.id.mImgOpt4);
            ImageView mark1 = levelView.findViewById(R.id.mImgMark1);
            ImageView mark2 = levelView.findViewById(R.id.mImgMark2);
            ImageView mark3 = levelView.findViewById(R.id.mImgMark3);
            ImageView mark4 = levelView.findViewById(R.id.mImgMark4);
            finishMessage = getString(R.string.l_dialogfinish15);
            // ImageSlotsHolderB has the same shape as ImageSlotsHolderA: four options, four marks,
            // layout, handler.
            ImageSlotsHolderB holder = new ImageSlotsHolderB(option1, option2, option3, option4, mark1, mark2, mark3, mark4, levelLayout, this);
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
            // As in level 14, mLayout is not looked up; ItemButtonsHolder takes no layout
            // argument.
            ImageView option1 = levelView.findViewById(R.id.mImgOpt1);
            ImageView option2 = levelView.findViewById(R.id.mImgOpt2);
            ImageView option3 = levelView.findViewById(R.id.mImgOpt3);
            ImageView option4 = levelView.findViewById(R.id.mImgOpt4);
            ImageView mark1 = levelView.findViewById(R.id.mImgMark1);
            ImageView mark2 = levelView.findViewById(R.id.mImgMark2);
            ImageView mark3 = levelView.findViewById(R.id.mImgMark3);
            ImageView mark4 = levelView.findViewById(R.id.mImgMark4);
            finishMessage = getString(R.string.l_dialogfinish16);
            ItemButtonsHolder holder = new ItemButtonsHolder(option1, option2, option3, option4, mark1, mark2, mark3, mark4, this);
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
            levelLayout = levelView.findViewById(R.id.mLayout);
            ImageView option1 = levelView.findViewById(R.id.mImgOpt1);
            ImageView option2 = levelView.findViewById(R.id.mImgOpt2);
            ImageView option3 = levelView.findViewById(R.id.mImgOpt3);
            ImageView option4 = levelView.findViewById(R.id.mImgOpt4);
            ImageView mark1 = levelView.findViewById(R.id.mImgMark1);
            ImageView mark2 = levelView.findViewById(R.id.mImgMark2);
            ImageView mark3 = levelView.findViewById(R.id.mImgMark3);
            ImageView mark4 = levelView.findViewById(R.id.mImgMark4);
            finishMessage = getString(R.string.l_dialogfinish17);
            // LearnViewsHolder follows the same order, and all four listeners are built on the
            // same holder.
            LearnViewsHolder holder = new LearnViewsHolder(option1, option2, option3, option4, mark1, mark2, mark3, mark4, levelLayout, this);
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
            levelLayout = levelView.findViewById(R.id.mLayout);
            ImageView option1 = levelView.findViewById(R.id.mImgOpt1);
            ImageView option2 = levelView.findViewById(R.id.mImgOpt2);
            ImageView option3 = levelView.findViewById(R.id.mImgOpt3);
            ImageView option4 = levelView.findViewById(R.id.mImgOpt4);
            ImageView mark1 = levelView.findViewById(R.id.mImgMark1);
            ImageView mark2 = levelView.findViewById(R.id.mImgMark2);
            ImageView mark3 = levelView.findViewById(R.id.mImgMark3);
            ImageView mark4 = levelView.findViewById(R.id.mImgMark4);
            finishMessage = getString(R.string.l_dialogfinish18);
            // The odd images (the options) come first, then the even ones (their marks).
            LevelButtonHolder holder = new LevelButtonHolder(option1, option2, option3, option4, mark1, mark2, mark3, mark4, levelLayout, this);
            try {
                // Listeners go on image1, image3, image5 and image7 only; the even images never
                // get one.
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
            levelLayout = levelView.findViewById(R.id.mLayout);
            ImageView option1 = levelView.findViewById(R.id.mImgOpt1);
            ImageView option2 = levelView.findViewById(R.id.mImgOpt2);
            ImageView option3 = levelView.findViewById(R.id.mImgOpt3);
            ImageView option4 = levelView.findViewById(R.id.mImgOpt4);
            ImageView mark1 = levelView.findViewById(R.id.mImgMark1);
            ImageView mark2 = levelView.findViewById(R.id.mImgMark2);
            ImageView mark3 = levelView.findViewById(R.id.mImgMark3);
            ImageView mark4 = levelView.findViewById(R.id.mImgMark4);
            finishMessage = getString(R.string.l_dialogfinish19);
            // Parameter order 1st, 3rd, 7th, 5th, 2nd, 4th, 8th, 6th: the odd images are the options
            // and each even one is the mark of the option before it.
            ResultSlotHolder holder = new ResultSlotHolder(option1, option2, option4, option3, mark1, mark2, mark4, mark3, levelLayout, this);
            try {
                // Only the four odd slots of the holder get listeners.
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
            // Set first, after loadLevel's reset, so it still holds when Next on this level's
            // right-answer dialog is pressed.
            isMultiStep = true;
            levelLayout = levelView.findViewById(R.id.mLayout);
            Button button1 = levelView.findViewById(R.id.mBtn1);
            Button button2 = levelView.findViewById(R.id.mBtn2);
            ImageView rightMark = levelView.findViewById(R.id.mImgRight);
            ImageView wrongMark = levelView.findViewById(R.id.mImgWrong);
            button1.setTypeface(AppUtils.getBoldTypeface(context));
            button2.setTypeface(AppUtils.getBoldTypeface(context));
            ButtonStyler.applyPressEffect(button1);
            ButtonStyler.applyPressEffect(button2);
            finishMessage = getString(R.string.l_dialogfinish20);
            // button1 goes to both holders: PanelHolder gets it together with button2 and the
            // right mark, and AltSlotHolder keeps it as altView with the wrong mark as altImage.
            PanelHolder panel = new PanelHolder(button1, button2, rightMark, levelLayout, this);
            AltSlotHolder holder = new AltSlotHolder(button1, wrongMark, levelLayout, this);
            try {
                panel.secondaryButton.setOnClickListener(new SecondPanelClickListener2(panel));
                // AltSlotClickListener receives the AltSlotHolder, whose altView is button1 and
                // whose callback is this activity.
                holder.altView.setOnClickListener(new AltSlotClickListener(holder));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Four colours: the fourth, yellow, is right. */
    public final void setupLevel21() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            ImageView option1 = levelView.findViewById(R.id.mImgOpt1);
            ImageView option2 = levelView.findViewById(R.id.mImgOpt2);
            ImageView option3 = levelView.findViewById(R.id.mImgOpt3);
            ImageView option4 = levelView.findViewById(R.id.mImgOpt4);
            ImageView mark1 = levelView.findViewById(R.id.mImgMark1);
            ImageView mark2 = levelView.findViewById(R.id.mImgMark2);
            ImageView mark3 = levelView.findViewById(R.id.mImgMark3);
            ImageView mark4 = levelView.findViewById(R.id.mImgMark4);
            // From level 21 on, each setup makes hintLayout INVISIBLE, which keeps its space, and
            // controlLayout VISIBLE; no setup switches them back.
            hintLayout.setVisibility(View.INVISIBLE);
            controlLayout.setVisibility(View.VISIBLE);
            finishMessage = getString(R.string.l_dialogfinish21);
            // LevelButtonsHolder takes options, marks, layout and handler; its image1 to image4
            // get the listeners below.
            LevelButtonsHolder holder = new LevelButtonsHolder(option1, option2, option3, option4, mark1, mark2, mark3, mark4, levelLayout, this);
            try {
                holder.image1.setOnClickListener(new ButtonRevealListenerB(holder));
                holder.image2.setOnClickListener(new ChoicePanelListener(holder));
                holder.image3.setOnClickListener(new ButtonRevealListener(holder));
                holder.image4.setOnClickListener(new ButtonRevealListenerC(holder));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Drag each ball (tags "Ani1" to "Ani3") into the home of its colour, then press Check. */
    public final void setupLevel22() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            ImageView rightMark = levelView.findViewById(R.id.mImgRight);
            ImageView wrongMark = levelView.findViewById(R.id.mImgWrong);
            Button checkButton = levelView.findViewById(R.id.mBtnCheck);
            Button slotButton1 = levelView.findViewById(R.id.mBtnSlot1);
            Button slotButton2 = levelView.findViewById(R.id.mBtnSlot2);
            Button slotButton3 = levelView.findViewById(R.id.mBtnSlot3);
            ImageView piece1 = levelView.findViewById(R.id.mImgPiece1);
            ImageView piece2 = levelView.findViewById(R.id.mImgPiece2);
            ImageView piece3 = levelView.findViewById(R.id.mImgPiece3);
            ImageView dot1 = levelView.findViewById(R.id.mImgDot1);
            ImageView dot2 = levelView.findViewById(R.id.mImgDot2);
            ImageView dot3 = levelView.findViewById(R.id.mImgDot3);
            checkButton.setTypeface(AppUtils.getBoldTypeface(context));
            ButtonStyler.applyPressEffect(checkButton);
            hintLayout.setVisibility(View.INVISIBLE);
            controlLayout.setVisibility(View.VISIBLE);
            finishMessage = getString(R.string.l_dialogfinish22);
            // AnswerPanel2 takes the two marks, the Check button and the three homes, then the
            // three balls and three dots, then the layout and this activity.
            AnswerPanel2 panel = new AnswerPanel2(rightMark, wrongMark, checkButton, slotButton1, slotButton2, slotButton3, piece1, piece2, piece3, dot1, dot2, dot3,
                    levelLayout, this);
            try {
                // One AnswerCheckClickListener serves the Check button and is also handed to each
                // drag listener, so both routes reach the same check.
                AnswerCheckClickListener checkListener = new AnswerCheckClickListener(panel);
                panel.button1.setOnClickListener(checkListener);
                // image3 to image5 are the draggable images; AnswerDragTouchListener is an inner
                // class of the panel, created once per image.
                panel.image3.setOnTouchListener(panel.new AnswerDragTouchListener(checkListener));
                panel.image4.setOnTouchListener(panel.new AnswerDragTouchListener(checkListener));
                panel.image5.setOnTouchListener(panel.new AnswerDragTouchListener(checkListener));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Words: textA is the given word; of B, C and D the fourth (HAT) is right. */
    public final void setupLevel23() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            TextView option1 = levelView.findViewById(R.id.mTxtOpt1);
            TextView option2 = levelView.findViewById(R.id.mTxtOpt2);
            TextView option3 = levelView.findViewById(R.id.mTxtOpt3);
            TextView option4 = levelView.findViewById(R.id.mTxtOpt4);
            ImageView mark1 = levelView.findViewById(R.id.mImgMark1);
            ImageView mark2 = levelView.findViewById(R.id.mImgMark2);
            ImageView mark3 = levelView.findViewById(R.id.mImgMark3);
            ImageView mark4 = levelView.findViewById(R.id.mImgMark4);
            // applyFontToFour throws if any of the four text views is missing, which skips
            // finishMessage and the holder.
            applyFontToFour(option1, option2, option3, option4);
            hintLayout.setVisibility(View.INVISIBLE);
            controlLayout.setVisibility(View.VISIBLE);
            finishMessage = getString(R.string.l_dialogfinish23);
            QuestionLayout layout = new QuestionLayout(option1, option2, option3, option4, mark1, mark2, mark3, mark4, levelLayout, this);
            try {
                // textA gets no listener; only textB, textC and textD take taps.
                layout.textB.setOnClickListener(new FirstPanelClickListener2(layout));
                layout.textC.setOnClickListener(new SeventhPanelClickListener(layout));
                layout.textD.setOnClickListener(new FourthPanelClickListener(layout));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Text choice: the second word, Tuesday, is right. */
    public final void setupLevel24() {
        try {
            // There is no mLayout lookup and no holder: the four text views are the options
            // themselves.
            TextView option1 = levelView.findViewById(R.id.mTxtOpt1);
            TextView option2 = levelView.findViewById(R.id.mTxtOpt2);
            TextView option3 = levelView.findViewById(R.id.mTxtOpt3);
            TextView option4 = levelView.findViewById(R.id.mTxtOpt4);
            applyFontToFour(option1, option2, option3, option4);
            hintLayout.setVisibility(View.INVISIBLE);
            controlLayout.setVisibility(View.VISIBLE);
            finishMessage = getString(R.string.l_dialogfinish24);
            // Each listener receives this activity and the text view it is set on, and nothing
            // else.
            option1.setOnClickListener(new ExampleClickListener(this, option1));
            option2.setOnClickListener(new TextSpeakXListener(this, option2));
            option3.setOnClickListener(new HintClickListener3(this, option3));
            option4.setOnClickListener(new ScoreLabelClickListener(this, option4));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Drag the four animals (tags "Hipo", "Gir", "Ria", "Cam") into their homes, then press Done. */
    public final void setupLevel25() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            ImageView rightMark = levelView.findViewById(R.id.mImgRight);
            ImageView wrongMark = levelView.findViewById(R.id.mImgWrong);
            Button checkButton = levelView.findViewById(R.id.mBtnCheck);
            Button slotButton1 = levelView.findViewById(R.id.mBtnSlot1);
            Button slotButton2 = levelView.findViewById(R.id.mBtnSlot2);
            Button slotButton3 = levelView.findViewById(R.id.mBtnSlot3);
            Button slotButton4 = levelView.findViewById(R.id.mBtnSlot4);
            ImageView dot1 = levelView.findViewById(R.id.mImgDot1);
            ImageView dot2 = levelView.findViewById(R.id.mImgDot2);
            ImageView piece1 = levelView.findViewById(R.id.mImgPiece1);
            ImageView piece2 = levelView.findViewById(R.id.mImgPiece2);
            ImageView piece3 = levelView.findViewById(R.id.mImgPiece3);
            ImageView piece4 = levelView.findViewById(R.id.mImgPiece4);
            ImageView dot3 = levelView.findViewById(R.id.mImgDot3);
            ImageView dot4 = levelView.findViewById(R.id.mImgDot4);
            // checkButton is the Done button; it gets the bold font and press effect like the
            // other check buttons.
            checkButton.setTypeface(AppUtils.getBoldTypeface(context));
            ButtonStyler.applyPressEffect(checkButton);
            hintLayout.setVisibility(View.INVISIBLE);
            controlLayout.setVisibility(View.VISIBLE);
            finishMessage = getString(R.string.l_dialogfinish25);
            // The Done button (submitButton) comes before the four homes in the parameters.
            BoardDragHolder holder = new BoardDragHolder(rightMark, wrongMark, checkButton, slotButton1, slotButton2, slotButton3, slotButton4, dot1, dot2, piece1, piece2,
                    piece3, piece4, dot3, dot4, levelLayout, this);
            try {
                // Done has its own listener, and the drag listeners are not given it, unlike level
                // 22.
                holder.submitButton.setOnClickListener(new ButtonSubmitListener(holder));
                // The four animals are the holder's itemImage5 to itemImage8, each with its own
                // BoardDragListener, an inner class of that holder.
                holder.itemImage5.setOnTouchListener(holder.new BoardDragListener());
                holder.itemImage6.setOnTouchListener(holder.new BoardDragListener());
                holder.itemImage7.setOnTouchListener(holder.new BoardDragListener());
                holder.itemImage8.setOnTouchListener(holder.new BoardDragListener());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Six cards in three pairs: cards C and D, E and F, G and H. Only the second pair (the two
     * green squares) is the same.
     */
    public final void setupLevel26() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            ImageView rightMark = levelView.findViewById(R.id.mImgRight);
            ImageView wrongMark = levelView.findViewById(R.id.mImgWrong);
            ImageView cardC = levelView.findViewById(R.id.mImgCardC);
            ImageView cardD = levelView.findViewById(R.id.mImgCardD);
            ImageView cardE = levelView.findViewById(R.id.mImgCardE);
            ImageView cardF = levelView.findViewById(R.id.mImgCardF);
            ImageView cardG = levelView.findViewById(R.id.mImgCardG);
            ImageView cardH = levelView.findViewById(R.id.mImgCardH);
            ImageView markI = levelView.findViewById(R.id.mImgMarkI);
            ImageView markJ = levelView.findViewById(R.id.mImgMarkJ);
            ImageView markK = levelView.findViewById(R.id.mImgMarkK);
            ImageView markL = levelView.findViewById(R.id.mImgMarkL);
            ImageView markM = levelView.findViewById(R.id.mImgMarkM);
            ImageView markN = levelView.findViewById(R.id.mImgMarkN);
            hintLayout.setVisibility(View.INVISIBLE);
            controlLayout.setVisibility(View.VISIBLE);
            finishMessage = getString(R.string.l_dialogfinish26);
            // The right mark (imageB) comes before the wrong one (imageA) in the parameters.
            PairSequenceChecker checker = new PairSequenceChecker(rightMark, wrongMark, cardC, cardD, cardE, cardF, cardG, cardH, markI, markJ,
                    markK, markL, markM, markN, levelLayout, this);
            try {
                // Card C and D show marks K and L, E and F marks I and J, G and H marks M and N.
                checker.imageC.setOnClickListener(new ReviewClickListener(checker));
                // All six card listeners are built on the one checker, so a tap on any card works
                // on the same checker object.
                checker.imageD.setOnClickListener(new TipClickListener2(checker));
                checker.imageE.setOnClickListener(new ShowPanelClickListener(checker));
                checker.imageF.setOnClickListener(new PanelOpenListener(checker));
                checker.imageG.setOnClickListener(new HintPanelClickListener(checker));
                // Every one of the six cards has a listener; none of the marks has one.
                checker.imageH.setOnClickListener(new QuestionReviewListener(checker));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Same colour as the big yellow ball: the YELLOW button (buttonJ) is right. */
    public final void setupLevel27() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            ImageView ball = levelView.findViewById(R.id.mImgBall);
            ImageView option1 = levelView.findViewById(R.id.mImgOpt1);
            Button button1 = levelView.findViewById(R.id.mBtn1);
            Button button2 = levelView.findViewById(R.id.mBtn2);
            Button button3 = levelView.findViewById(R.id.mBtn3);
            ImageView mark1 = levelView.findViewById(R.id.mImgMark1);
            ImageView mark2 = levelView.findViewById(R.id.mImgMark2);
            ImageView rightMark = levelView.findViewById(R.id.mImgRight);
            ImageView wrongMark = levelView.findViewById(R.id.mImgWrong);
            button1.setTypeface(AppUtils.getBoldTypeface(context));
            button2.setTypeface(AppUtils.getBoldTypeface(context));
            button3.setTypeface(AppUtils.getBoldTypeface(context));
            hintLayout.setVisibility(View.INVISIBLE);
            controlLayout.setVisibility(View.VISIBLE);
            finishMessage = getString(R.string.l_dialogfinish27);
            // ResultLayout takes the big ball, the option image, the three buttons, two marks, the
            // right and wrong marks, the layout and this activity.
            ResultLayout layout = new ResultLayout(ball, option1, button1, button2, button3, mark1, mark2, rightMark, wrongMark, levelLayout, this);
            try {
                // imageF, the wrong mark under the buttons, serves both wrong buttons.
                layout.imageB.setOnClickListener(new FifthPanelClickListener(layout));
                // buttonI, buttonJ and buttonK each get their own listener; imageB is the only
                // image that also takes taps.
                layout.buttonI.setOnClickListener(new FirstToggleClickListener(layout));
                layout.buttonJ.setOnClickListener(new NinthPanelClickListener(layout));
                layout.buttonK.setOnClickListener(new ThirdPanelClickListener(layout));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Drag the piece that fills the gap (tag "Part3", the green ball), then press Check. */
    public final void setupLevel28() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            ImageView rightMark = levelView.findViewById(R.id.mImgRight);
            ImageView wrongMark = levelView.findViewById(R.id.mImgWrong);
            Button checkButton = levelView.findViewById(R.id.mBtnCheck);
            Button slotButton1 = levelView.findViewById(R.id.mBtnSlot1);
            ImageView piece1 = levelView.findViewById(R.id.mImgPiece1);
            ImageView piece2 = levelView.findViewById(R.id.mImgPiece2);
            ImageView piece3 = levelView.findViewById(R.id.mImgPiece3);
            checkButton.setTypeface(AppUtils.getBoldTypeface(context));
            ButtonStyler.applyPressEffect(checkButton);
            hintLayout.setVisibility(View.INVISIBLE);
            controlLayout.setVisibility(View.VISIBLE);
            finishMessage = getString(R.string.l_dialogfinish28);
            // DragPanel takes the two marks, the Check button, the one home, the three pieces, the
            // layout and this activity.
            DragPanel panel = new DragPanel(rightMark, wrongMark, checkButton, slotButton1, piece1, piece2, piece3, levelLayout, this);
            try {
                // actionButton takes the press, and the three pieces only drag, each with its own
                // PartTouchListener.
                panel.actionButton.setOnClickListener(new ToggleClickListener2(panel));
                panel.dropImage1.setOnTouchListener(panel.new PartTouchListener());
                panel.dropImage2.setOnTouchListener(panel.new PartTouchListener());
                panel.dropImage3.setOnTouchListener(panel.new PartTouchListener());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Four animals: the third, the bird, is right. */
    public final void setupLevel29() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            ImageView option1 = levelView.findViewById(R.id.mImgOpt1);
            ImageView option2 = levelView.findViewById(R.id.mImgOpt2);
            ImageView option3 = levelView.findViewById(R.id.mImgOpt3);
            ImageView option4 = levelView.findViewById(R.id.mImgOpt4);
            ImageView mark1 = levelView.findViewById(R.id.mImgMark1);
            ImageView mark2 = levelView.findViewById(R.id.mImgMark2);
            ImageView mark3 = levelView.findViewById(R.id.mImgMark3);
            ImageView mark4 = levelView.findViewById(R.id.mImgMark4);
            hintLayout.setVisibility(View.INVISIBLE);
            controlLayout.setVisibility(View.VISIBLE);
            finishMessage = getString(R.string.l_dialogfinish29);
            // Parameter order 1st, 3rd, 5th, 7th, then 2nd, 4th, 6th, 8th: options, then their marks.
            SlotHolder holder = new SlotHolder(option1, option2, option3, option4, mark1, mark2, mark3, mark4, levelLayout, this);
            try {
                // Only the first, third, fifth and seventh images of the holder get listeners.
                holder.firstImage.setOnClickListener(new SubmitClickListener(holder));
                holder.thirdImage.setOnClickListener(new RetryClickListener(holder));
                holder.fifthImage.setOnClickListener(new FinishClickListener(holder));
                holder.seventhImage.setOnClickListener(new ExitClickListener(holder));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Count the balls on the four cards (CardsHolderA): the second word, 3, is right. */
    public final void setupLevel30() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            ImageView cardA = levelView.findViewById(R.id.mImgCardA);
            ImageView cardB = levelView.findViewById(R.id.mImgCardB);
            ImageView cardC = levelView.findViewById(R.id.mImgCardC);
            ImageView cardD = levelView.findViewById(R.id.mImgCardD);
            ImageView mark1 = levelView.findViewById(R.id.mImgMark1);
            ImageView mark2 = levelView.findViewById(R.id.mImgMark2);
            ImageView mark3 = levelView.findViewById(R.id.mImgMark3);
            ImageView mark4 = levelView.findViewById(R.id.mImgMark4);
            TextView option1 = levelView.findViewById(R.id.mTxtOpt1);
            TextView option2 = levelView.findViewById(R.id.mTxtOpt2);
            TextView option3 = levelView.findViewById(R.id.mTxtOpt3);
            TextView option4 = levelView.findViewById(R.id.mTxtOpt4);
            // The font goes on the four answer words, not on the cards.
            applyFontToFour(option1, option2, option3, option4);
            hintLayout.setVisibility(View.INVISIBLE);
            controlLayout.setVisibility(View.VISIBLE);
            finishMessage = getString(R.string.l_dialogfinish30);
            // The cards are only pictures to count; their holder has no listeners.
            new CardsHolderA(cardA, cardB, cardC, cardD, mark1, mark2, mark3, mark4, levelLayout, this);
            // Each answer listener receives this activity and its own text view, as in level 24.
            option1.setOnClickListener(new ScoreLabelTapListener(this, option1));
            option2.setOnClickListener(new TextSpeakXListenerB(this, option2));
            option3.setOnClickListener(new ScoreTextClickListener(this, option3));
            option4.setOnClickListener(new TextTapYListener(this, option4));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Eight words: buttons 1 to 4 (Root, Trunk, Branch, Leaf) are the four parts of a tree. */
    public final void setupLevel31() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            ImageView slot1 = levelView.findViewById(R.id.mImgSlot1);
            ImageView slot2 = levelView.findViewById(R.id.mImgSlot2);
            ImageView slot3 = levelView.findViewById(R.id.mImgSlot3);
            ImageView slot4 = levelView.findViewById(R.id.mImgSlot4);
            Button button5 = levelView.findViewById(R.id.mBtn5);
            Button button6 = levelView.findViewById(R.id.mBtn6);
            Button button7 = levelView.findViewById(R.id.mBtn7);
            Button button8 = levelView.findViewById(R.id.mBtn8);
            Button button1 = levelView.findViewById(R.id.mBtn1);
            Button button2 = levelView.findViewById(R.id.mBtn2);
            Button button3 = levelView.findViewById(R.id.mBtn3);
            Button button4 = levelView.findViewById(R.id.mBtn4);
            ImageView rightMark = levelView.findViewById(R.id.mImgRight);
            ImageView part1 = levelView.findViewById(R.id.mImgPart1);
            ImageView part2 = levelView.findViewById(R.id.mImgPart2);
            ImageView part3 = levelView.findViewById(R.id.mImgPart3);
            ImageView part4 = levelView.findViewById(R.id.mImgPart4);
            // The eight word buttons keep their default font; this setup sets no typeface.
            hintLayout.setVisibility(View.INVISIBLE);
            controlLayout.setVisibility(View.VISIBLE);
            finishMessage = getString(R.string.l_dialogfinish31);
            // Buttons 5 to 8 come before buttons 1 to 4 in the parameters.
            LevelPanelHolder holder = new LevelPanelHolder(slot1, slot2, slot3, slot4, button5, button6, button7, button8, button1, button2,
                    button3, button4, rightMark, part1, part2, part3, part4, levelLayout, this);
            try {
                // Buttons 1 to 4 each show one part; buttons 5 to 8 are wrong and flash part one to
                // four.
                holder.button1.setOnClickListener(new QuestionSkipListener(holder));
                holder.button2.setOnClickListener(new ButtonShowPanelListener(holder));
                holder.button3.setOnClickListener(new ButtonShowPanelListenerB(holder));
                holder.button4.setOnClickListener(new ButtonShowPanelListenerC(holder));
                // Each of the eight buttons has its own listener class on the same holder.
                holder.button5.setOnClickListener(new SkipClickListener(holder));
                holder.button6.setOnClickListener(new ExitClickListener2(holder));
                holder.button7.setOnClickListener(new HelpClickListener(holder));
                holder.button8.setOnClickListener(new QuestionHintListener(holder));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A pop-up in the level: only the small x in its corner closes it. */
    public final void setupLevel32() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            // popup (mRelPopup) is the view that DialogHolder hides with GONE in finishPanel.
            RelativeLayout popup = levelView.findViewById(R.id.mRelPopup);
            Button button1 = levelView.findViewById(R.id.mBtn1);
            Button button2 = levelView.findViewById(R.id.mBtn2);
            Button button3 = levelView.findViewById(R.id.mBtn3);
            Button button4 = levelView.findViewById(R.id.mBtn4);
            Button closeButton = levelView.findViewById(R.id.mBtnClose);
            ImageView rightMark = levelView.findViewById(R.id.mImgRight);
            ImageView wrongMark = levelView.findViewById(R.id.mImgWrong);
            hintLayout.setVisibility(View.INVISIBLE);
            controlLayout.setVisibility(View.VISIBLE);
            finishMessage = getString(R.string.l_dialogfinish32);
            // All five listeners share this DialogHolder; its closeRequested flag, not the order
            // of presses, decides whether finishPanel hides the pop-up.
            DialogHolder holder = new DialogHolder(popup, rightMark, wrongMark, levelLayout, this);
            try {
                button1.setOnClickListener(new ChoiceCloseListener(holder));
                button2.setOnClickListener(new DismissClickListener(holder));
                button3.setOnClickListener(new OptionCloseListener(holder));
                button4.setOnClickListener(new OptionDismissListener(holder));
                closeButton.setOnClickListener(new CloseClickListener2(holder));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Colour board: each ball (slot image N) goes onto the square of its colour (part button N),
     * then Check. The check counts all nine balls.
     */
    public final void setupLevel33() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            Button checkButton = levelView.findViewById(R.id.mBtnCheck);
            ImageView boardImage = levelView.findViewById(R.id.mImgBoard);
            // Three parallel arrays of nine: index i holds ball i+1, its square and its target
            // image, filled in the same order from the three id arrays.
            ImageView[] pieces = new ImageView[9];
            Button[] cells = new Button[9];
            ImageView[] targets = new ImageView[9];
            int[] pieceIds = {R.id.mImgPiece1, R.id.mImgPiece2, R.id.mImgPiece3, R.id.mImgPiece4, R.id.mImgPiece5, R.id.mImgPiece6,
                    R.id.mImgPiece7, R.id.mImgPiece8, R.id.mImgPiece9};
            int[] cellIds = {R.id.mBtnSlot1, R.id.mBtnSlot2, R.id.mBtnSlot3, R.id.mBtnSlot4, R.id.mBtnSlot5, R.id.mBtnSlot6,
                    R.id.mBtnSlot7, R.id.mBtnSlot8, R.id.mBtnSlot9};
            int[] targetIds = {R.id.mImgWrong, R.id.mImgDot2, R.id.mImgDot3, R.id.mImgDot4, R.id.mImgDot5, R.id.mImgDot6,
                    R.id.mImgDot7, R.id.mImgDot8, R.id.mImgDot9};
            // A missing id leaves null at its index; the listener loop below then throws there,
            // the inner catch prints it, and the balls after it get no listener.
            for (int i = 0; i < 9; i++) {
                pieces[i] = levelView.findViewById(pieceIds[i]);
                cells[i] = levelView.findViewById(cellIds[i]);
                targets[i] = levelView.findViewById(targetIds[i]);
            }
            ImageView rightMark = levelView.findViewById(R.id.mImgRight);
            checkButton.setTypeface(AppUtils.getBoldTypeface(context));
            ButtonStyler.applyPressEffect(checkButton);
            hintLayout.setVisibility(View.INVISIBLE);
            controlLayout.setVisibility(View.VISIBLE);
            finishMessage = getString(R.string.l_dialogfinish33);
            // The board sets the "part1" to "part9" tags and wires its own check button.
            ChoiceBoard board = new ChoiceBoard(checkButton, boardImage, pieces[0], pieces[1], pieces[2], pieces[3], pieces[4], pieces[5], pieces[6],
                    pieces[7], pieces[8], cells[0], cells[1], cells[2], cells[3], cells[4], cells[5], cells[6], cells[7], cells[8], rightMark,
                    targets[0], targets[1], targets[2], targets[3], targets[4], targets[5], targets[6], targets[7], targets[8], this);
            try {
                // Each ball gets its own DragListener, an inner class of the one board.
                for (ImageView piece : pieces) {
                    piece.setOnTouchListener(board.new DragListener());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Four pictures: the first, the apple, is right. */
    public final void setupLevel34() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            ImageView option1 = levelView.findViewById(R.id.mImgOpt1);
            ImageView option2 = levelView.findViewById(R.id.mImgOpt2);
            ImageView option3 = levelView.findViewById(R.id.mImgOpt3);
            ImageView option4 = levelView.findViewById(R.id.mImgOpt4);
            ImageView mark1 = levelView.findViewById(R.id.mImgMark1);
            ImageView mark2 = levelView.findViewById(R.id.mImgMark2);
            ImageView mark3 = levelView.findViewById(R.id.mImgMark3);
            ImageView mark4 = levelView.findViewById(R.id.mImgMark4);
            hintLayout.setVisibility(View.INVISIBLE);
            controlLayout.setVisibility(View.VISIBLE);
            finishMessage = getString(R.string.l_dialogfinish34);
            // SlotLayout takes options, then marks; its imageA to imageD get the four listeners.
            SlotLayout layout = new SlotLayout(option1, option2, option3, option4, mark1, mark2, mark3, mark4, levelLayout, this);
            try {
                layout.imageA.setOnClickListener(new SixthPanelClickListener(layout));
                layout.imageB.setOnClickListener(new FirstSlotClickListener(layout));
                layout.imageC.setOnClickListener(new SecondSlotClickListener(layout));
                layout.imageD.setOnClickListener(new ThirdSlotClickListener(layout));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Five buttons: the fourth, the purple one, is right; the four blue ones are wrong. */
    public final void setupLevel35() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            Button button1 = levelView.findViewById(R.id.mBtn1);
            Button button2 = levelView.findViewById(R.id.mBtn2);
            Button button3 = levelView.findViewById(R.id.mBtn3);
            Button button4 = levelView.findViewById(R.id.mBtn4);
            Button button5 = levelView.findViewById(R.id.mBtn5);
            ImageView mark1 = levelView.findViewById(R.id.mImgMark1);
            ImageView mark2 = levelView.findViewById(R.id.mImgMark2);
            ImageView mark3 = levelView.findViewById(R.id.mImgMark3);
            ImageView mark4 = levelView.findViewById(R.id.mImgMark4);
            ImageView mark5 = levelView.findViewById(R.id.mImgMark5);
            hintLayout.setVisibility(View.INVISIBLE);
            controlLayout.setVisibility(View.VISIBLE);
            finishMessage = getString(R.string.l_dialogfinish35);
            // From the SlotControlsHolder constructor: checkView is button1, hintView button2,
            // redoView button3 and resetView button5, each paired with the mark of the same
            // number.
            SlotControlsHolder holder = new SlotControlsHolder(button1, button2, button3, button5, mark1, mark2, mark3, mark5, levelLayout, this);
            // button4 and mark4 go to PanelHolder instead; button1 is passed to it as well, but
            // here only panel.secondaryButton gets a listener.
            PanelHolder panel = new PanelHolder(button1, button4, mark4, levelLayout, this);
            try {
                holder.checkView.setOnClickListener(new CheckSlotClickListener(holder));
                holder.hintView.setOnClickListener(new HintSlotClickListener(holder));
                holder.redoView.setOnClickListener(new RedoSlotClickListener(holder));
                holder.resetView.setOnClickListener(new ResetSlotClickListener(holder));
                panel.secondaryButton.setOnClickListener(new SecondPanelClickListener2(panel));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A stuck game: five Retry buttons stacked in one place; the fifth press solves it. Wait,
     * Help and Cancel only flash.
     */
    public final void setupLevel36() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            Button button1 = levelView.findViewById(R.id.mBtn1);
            Button button2 = levelView.findViewById(R.id.mBtn2);
            Button button3 = levelView.findViewById(R.id.mBtn3);
            Button button4 = levelView.findViewById(R.id.mBtn4);
            Button button5 = levelView.findViewById(R.id.mBtn5);
            Button waitButton = levelView.findViewById(R.id.mBtnWait);
            Button helpButton = levelView.findViewById(R.id.mBtnHelp);
            Button cancelButton = levelView.findViewById(R.id.mBtnCancel);
            TextView triesText = levelView.findViewById(R.id.mTxtTries);
            ImageView rightMark = levelView.findViewById(R.id.mImgRight);
            hintLayout.setVisibility(View.INVISIBLE);
            controlLayout.setVisibility(View.VISIBLE);
            finishMessage = getString(R.string.l_dialogfinish36);
            // RetryTarget stacks button1 to button5 in that order, so the first press hides
            // button5, and the fifth hides button1 and calls bindImage.
            RetryTarget target = new RetryTarget(button1, button2, button3, button4, button5, triesText, rightMark, levelLayout, this);
            try {
                // Five listener classes share the one target, so tries goes up by one whichever
                // visible button is pressed.
                button1.setOnClickListener(new ButtonRetryListener(target));
                button2.setOnClickListener(new ButtonRetryListenerB(target));
                button3.setOnClickListener(new ButtonRetryListenerC(target));
                button4.setOnClickListener(new ButtonRetryListenerD(target));
                button5.setOnClickListener(new ButtonRetryListenerE(target));
                // Wait, Help and Cancel receive only this activity and their own button, never the
                // target, so they do not change the count.
                waitButton.setOnClickListener(new ButtonFlashListener(this, waitButton));
                helpButton.setOnClickListener(new ButtonPressListener(this, helpButton));
                cancelButton.setOnClickListener(new ButtonTapListener(this, cancelButton));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Four sticks: the third, the longest, is right. */
    public final void setupLevel37() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            ImageView option1 = levelView.findViewById(R.id.mImgOpt1);
            ImageView option2 = levelView.findViewById(R.id.mImgOpt2);
            ImageView option3 = levelView.findViewById(R.id.mImgOpt3);
            ImageView option4 = levelView.findViewById(R.id.mImgOpt4);
            ImageView mark1 = levelView.findViewById(R.id.mImgMark1);
            ImageView mark2 = levelView.findViewById(R.id.mImgMark2);
            ImageView mark3 = levelView.findViewById(R.id.mImgMark3);
            ImageView mark4 = levelView.findViewById(R.id.mImgMark4);
            hintLayout.setVisibility(View.INVISIBLE);
            controlLayout.setVisibility(View.VISIBLE);
            finishMessage = getString(R.string.l_dialogfinish37);
            // Built and bound in one statement; no reference is kept, since each of the four
            // listeners holds the binder.
            new BoardClickBinder(option1, option2, option3, option4, mark1, mark2, mark3, mark4, levelLayout, this).bindClickListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Text choice: the third word, Horse, is right. */
    public final void setupLevel38() {
        try {
            TextView option1 = levelView.findViewById(R.id.mTxtOpt1);
            TextView option2 = levelView.findViewById(R.id.mTxtOpt2);
            TextView option3 = levelView.findViewById(R.id.mTxtOpt3);
            TextView option4 = levelView.findViewById(R.id.mTxtOpt4);
            applyFontToFour(option1, option2, option3, option4);
            hintLayout.setVisibility(View.INVISIBLE);
            controlLayout.setVisibility(View.VISIBLE);
            finishMessage = getString(R.string.l_dialogfinish38);
            // Text choices wired as in level 24: each listener gets this activity and its own
            // view.
            option1.setOnClickListener(new TextTapYListenerB(this, option1));
            option2.setOnClickListener(new TextTapYListenerC(this, option2));
            option3.setOnClickListener(new ScoreClickListener(this, option3));
            option4.setOnClickListener(new TipClickListener3(this, option4));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Slide the sun (image2) all the way left and right: lamps 1, 2 and 4 (left) and 3, 5 and 6
     * (right) light up as it passes, and all six solve the level.
     */
    public final void setupLevel39() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            ImageView rightMark = levelView.findViewById(R.id.mImgRight);
            ImageView sun = levelView.findViewById(R.id.mImgSun);
            // Twelve images in pairs: even index 2k is lamp k+1 and odd index 2k+1 its lit form,
            // so lamps[4] is mImgLamp3 and lamps[5] is mImgLamp3On.
            ImageView[] lamps = new ImageView[12];
            int[] lampIds = {R.id.mImgLamp1, R.id.mImgLamp1On, R.id.mImgLamp2, R.id.mImgLamp2On, R.id.mImgLamp3, R.id.mImgLamp3On,
                    R.id.mImgLamp4, R.id.mImgLamp4On, R.id.mImgLamp5, R.id.mImgLamp5On, R.id.mImgLamp6, R.id.mImgLamp6On};
            for (int i = 0; i < 12; i++) {
                lamps[i] = levelView.findViewById(lampIds[i]);
            }
            hintLayout.setVisibility(View.INVISIBLE);
            controlLayout.setVisibility(View.VISIBLE);
            finishMessage = getString(R.string.l_dialogfinish39);
            // TileDragHolder takes the right mark and the sun, then the twelve lamp images in pair
            // order, then the layout and this activity.
            TileDragHolder holder = new TileDragHolder(rightMark, sun, lamps[0], lamps[1], lamps[2], lamps[3], lamps[4], lamps[5], lamps[6],
                    lamps[7], lamps[8], lamps[9], lamps[10], lamps[11], levelLayout, this);
            try {
                // Only image2 gets a touch listener; the lamps take no input of their own.
                holder.image2.setOnTouchListener(holder.new TileDragListener());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Two switches: the lamp comes on once both are pressed. Solving this last level leads back to
     * PlayActivity.
     */
    public final void setupLevel40() {
        try {
            // Set first, after loadLevel's reset, so Next after this level sees it.
            isAnswered = true;
            levelLayout = levelView.findViewById(R.id.mLayout);
            Button button1 = levelView.findViewById(R.id.mBtn1);
            Button button2 = levelView.findViewById(R.id.mBtn2);
            ImageView mark1 = levelView.findViewById(R.id.mImgMark1);
            ImageView mark2 = levelView.findViewById(R.id.mImgMark2);
            ImageView rightMark = levelView.findViewById(R.id.mImgRight);
            button1.setTypeface(AppUtils.getBoldTypeface(context));
            button2.setTypeface(AppUtils.getBoldTypeface(context));
            ButtonStyler.applyPressEffect(button1);
            ButtonStyler.applyPressEffect(button2);
            hintLayout.setVisibility(View.INVISIBLE);
            controlLayout.setVisibility(View.VISIBLE);
            finishMessage = getString(R.string.l_dialogfinish40);
            // From the RoundController constructor: button1 is confirmView with mark1 as
            // confirmMark, and button2 is restartView with mark2 as restartMark.
            RoundController controller = new RoundController(button1, button2, mark1, mark2, rightMark, levelLayout, this);
            try {
                // Both listeners share controller, so the two presses may come in either order;
                // evaluate binds rightImage on the press that sets the second flag.
                button1.setOnClickListener(new ConfirmClickListener(controller));
                button2.setOnClickListener(new RestartClickListener(controller));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the bold typeface to four text views; none may be null.
     */
    public final void applyFontToFour(TextView text1, TextView text2, TextView text3, TextView text4) {
        // AppUtils caches the typeface, so only the first call in the process reads the font
        // asset; a null view throws NullPointerException, which the calling setup catches.
        text1.setTypeface(AppUtils.getBoldTypeface(context));
        text2.setTypeface(AppUtils.getBoldTypeface(context));
        text3.setTypeface(AppUtils.getBoldTypeface(context));
        text4.setTypeface(AppUtils.getBoldTypeface(context));
    }
}
