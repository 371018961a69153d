/*
 * Runs an expert puzzle mode of forty levels inside one activity: a shared frame with a top bar,
 * hint counters, a banner ad and three heart counters around a level view that is swapped in and
 * out. onCreate picks a starting index from the intent and asks AdManager for an interstitial, and
 * the ad callbacks then call loadLevel, which inflates the level layout, sets label, question and
 * hint text and runs the matching setupLevel method to wire app.ui2 helpers that each receive the
 * activity. Wrong answers drain the hearts in turn, and the counts are stored through AppUtils.
 * Every dialog lives in the single dialog field, so one opens only while none is showing.
 */
package com.example.kidsbraintest.activity.expert;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import app.resources.util.AppUtils;

import app.ui.ImageBindingHandler;
import app.ui2.ExpertViewsA;
import app.ui2.SubmitClickListener;
import app.ui2.AnswerCheckClickListener;
import app.ui2.ExpertViewsB;
import app.ui2.ExpertViewsC;
import app.ui2.AnswerCheck40ClickListener;
import app.ui2.ShowHintDialogTask;
import app.ui2.TouchGameBoard;
import app.ui2.ExpertViewsD;
import app.ui2.BoardClickBinder;
import app.ui2.SlideOutTouchListener;
import app.ui2.RestartAfterAnimationA;
import app.ui2.SubmitClickListener2;
import app.ui2.AnswerCheck4ClickListener;
import app.ui2.ExpertViewsE;
import app.ui2.ExpertViewsF;
import app.ui2.RestartAfterAnimationB;
import app.ui2.DragAnswerController;
import app.ui2.ExpertPanelOneListeners;
import app.ui2.LevelContinueListener;
import app.ui2.ExpertPanelTwoListeners;
import app.ui2.ExpertPanelThreeListeners;
import app.ui2.LevelResumeListener;
import app.ui2.ExpertPanelFourListeners;
import app.ui2.DropTargetScreen;
import app.ui2.PlayLauncher;
import app.ui2.AnswerButtonsBinder;
import app.ui2.OptionsBinder;
import app.ui2.LevelsListLauncher;
import app.ui2.OwnerClickForwarder;
import app.ui2.LabelsBinder;
import app.ui2.GameTimer;
import app.ui2.SecondClickForwarder;
import app.ui2.RevealChecker;
import app.ui2.TimerStopClickListener;
import app.ui2.LevelViews;
import app.ui2.HintLongClickListener;
import app.ui2.ScaleDragTouchListener;
import app.ui2.SlideTouchListener;
import app.ui2.ButtonClickBinder;
import app.ui2.ExpertState;
import app.ui2.ResizeTouchListener;
import app.ui2.ImageButtonBinder;
import app.ui2.TextClickBinder;
import app.ui2.GameState;
import app.ui2.AnswerDragController;
import app.ui2.ImageButtonBinderC;
import app.ui2.CircleGridListener;
import app.ui2.OptionClickBinder;
import app.ui2.AnswerButtonsBinder2;
import app.ui2.BoardClickListener;
import app.ui2.PuzzleLongClickListener;
import app.ui2.ButtonBinder;
import app.ui2.ControllerClickListener;
import app.ui2.HintLongClickListener2;
import app.ui2.DragBoardBinder;
import app.ui2.ActionClickListener;
import app.ui2.PanelHolder;
import app.ui2.InputClickListener;
import app.ui2.ActionPanel;
import app.ui2.ShowPanelClickListener;
import app.ui2.TextPanel;
import app.ui2.RevealClickListener;
import app.ui2.ControlBinder;
import app.ui2.RowHolder;
import app.ui2.NumberPadBinder;
import app.ui2.OkClickListener;
import app.ui2.PartDragController;
import app.ui2.HideViewAfterAnimation;
import app.ui2.SetTextGreenTask;
import app.ui2.OpenCoinStoreListener;
import app.ui2.DismissDialogListener;

import app.ads.AdIds;
import app.ads.AdManager;
import app.billing.SoundHelper;

import com.example.kidsbraintest.activity.PlayActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.kids.braintest.braingames.R;

import java.util.Objects;
import app.effects.ButtonStyler;

/**
 * Implements OnClickListener for the top-bar controls registered in onCreate, and
 * ImageBindingHandler through bindImage and unbindImage. Every field is public. The static methods
 * below reach those fields through an activity parameter, and each level helper is handed the
 * activity as well, so a rename here affects code beyond this class.
 */
public class LevelExpertActivity extends AppCompatActivity implements View.OnClickListener, ImageBindingHandler {
    public ImageView backImage;
    /**
     * The right-answer icon of the level now shown. Each setupLevel method that looks up mImgRight
     * reassigns it. Setups that never assign it, such as those for levels 1, 22 and 36, leave the
     * view of whichever level was loaded before, or null before any level has set it.
     */
    public ImageView rightImage;
    /**
     * The wrong-answer icon of the level now shown. It follows the same rule as rightImage: setups
     * that do not look up mImgWrong, for example those for levels 3, 7, 18, 19, 33, 34 and 40,
     * keep the previous level's view here.
     */
    public ImageView wrongImage;
    /**
     * In this class wrongImage1 to wrongImage3 are assigned only by setupLevel10, setupLevel16 and
     * setupLevel32, and wrongImage4 only by setupLevel32. At every other level they still point at
     * views from the last of those levels that was loaded, or are null.
     */
    public ImageView wrongImage1;
    public ImageView wrongImage2;
    public ImageView wrongImage3;
    public ImageView wrongImage4;
    public ImageView levelsImage;
    public ImageView replayImage;
    public ImageView skipImage;
    /**
     * The level title in the top bar. loadLevel sets it from the e_level string of the chosen case
     * before that level's setup method runs.
     */
    public TextView labelText;
    /**
     * The question text in the shared frame. loadLevel sets it for each level and reads it aloud
     * at the end. setupLevel19 hands it to TouchGameBoard, which is why loadLevel clears its touch
     * listener before the next level is built.
     */
    public TextView questionText;
    /**
     * msgText and rightText are looked up again from the layout of each new right-answer dialog in
     * showRightAnswerDialog, so they refer only to the most recent dialog of that kind.
     */
    public TextView msgText;
    public TextView rightText;
    public Button hintButton;
    public Button hintButton1;
    /**
     * Set by every setupLevel method from its e_dialogfinish string. showRightAnswerDialog shows
     * it and speaks it, so it must already hold the current level's text when that dialog opens.
     */
    public String finishMessage;
    /**
     * Set by loadLevel from the level's e_dhint string before the setup method runs, and shown by
     * showHintDialog as the hint body.
     */
    public String hintMessage;
    /**
     * Loaded once in onCreate from R.anim.zoomin1 and used only by animateCorrect. It stays null
     * if onCreate stops before the line that loads it.
     */
    public Animation zoomInAnimation;
    /**
     * Loaded once in onCreate from R.anim.zoomin. bindImage and unbindImage share this one object,
     * and each of them replaces its listener.
     */
    public Animation resultZoomAnimation;
    /**
     * Set to true by setupLevel20 and read by the coin button of the skip dialog. That button
     * clears it, opens showPopupWindow instead of simply dismissing, and it is cleared again
     * whenever the level index wraps past 40.
     */
    public boolean pendingPopup;
    /**
     * Created anew by each showPopupWindow call. The previous window object is replaced and not
     * dismissed in this class.
     */
    public PopupWindow popupWindow;
    public ImageView backImage1;
    /**
     * The two top-bar rows. Setups for levels 21 to 40 hide linear1Layout and show linear2Layout,
     * the row with hearts, back and hint1. onWrongAnswer and unbindImage take a heart only while
     * linear2Layout is visible.
     */
    public LinearLayout linear1Layout;
    public LinearLayout linear2Layout;
    public ImageView heartImage1;
    public ImageView heartImage2;
    public ImageView heartImage3;
    public ImageView moreImage;
    public TextView heartText1;
    public TextView heartText2;
    public TextView heartText3;
    /**
     * Remaining lives per heart, loaded in loadHearts from the keys savefirst, savesecond and
     * savethird with 5 as the default. They are used up in order 1, 2, 3, as the flags below
     * decide.
     */
    public int heartCount1;
    public int heartCount2;
    public int heartCount3;
    /**
     * heart1Lost false routes the next wrong answer to heartCount1. heart1Lost and heart2InUse both
     * true route it to heartCount2. heart2InUse false with heart3InUse true routes it to
     * heartCount3. Any other combination takes no heart.
     */
    public boolean heart3InUse;
    public boolean heart1Lost;
    public boolean heart2InUse;
    public boolean heartsPopupClosed;
    /**
     * Set true by setupLevel40 and set false again whenever loadLevel or the skip dialog wraps the
     * index from 40 back to 0.
     */
    public boolean lastLevelShown;
    /**
     * Holds the banner AdView that onCreate creates in code and adds here.
     */
    public FrameLayout adBarLayout;
    public AdView adView;
    /**
     * Root view of the level now shown, inflated in loadLevel. It is removed from layoutMain
     * before the next level is inflated. Each setupLevel method looks up its views inside it, so
     * setups must run only after loadLevel has assigned it.
     */
    public View levelView;
    /**
     * Set to this in onCreate. All AppUtils, SharedPreferences and Dialog calls in this class go
     * through it, so nothing may use it before onCreate runs.
     */
    public Context context;
    /**
     * The one dialog slot used by the hint, more, skip, level-locked, insufficient-coins and
     * right-answer dialogs. Each show method builds a new dialog only when this is null or not
     * showing, so a request made while another dialog is open is dropped.
     */
    public Dialog dialog;
    /**
     * Main-thread handler created in onCreate. It is used for the 150 ms delays after clicks, and
     * onWrongAnswer replaces it with a new one.
     */
    public Handler handler;
    /**
     * Level 21's stopwatch while that level is shown; leaving the level stops its ticks.
     */
    public GameTimer levelTimer;
    /**
     * The RelativeLayout from activity_frame to which loadLevel adds each inflated level view.
     */
    public RelativeLayout layoutMain;
    public RelativeLayout levelLayout;
    public RelativeLayout topLayout;
    /**
     * The anchor view for showPopupWindow, which centres the popup over it.
     */
    public RelativeLayout mainPanel;
    /**
     * Zero-based level position: 0 loads expert_level_one through setupLevel1, and 39 loads
     * expert_level_fourty through setupLevel40. loadLevel and the skip dialog wrap any value of 40
     * or more back to 0. onCreate, the level-locked dialog and the back button also set it.
     */
    public int levelIndex = 0;
    /**
     * Every path that loads a level passes through these callbacks, because showInterstitial only
     * asks AdManager for an interstitial. Each callback ends in reloadLevel(..., false), which calls
     * loadLevel for the current levelIndex.
     */
    public AdManager.AdResultListener adListener = new AdManager.AdResultListener() {
        @Override
        public void onAdClosed(String adType) {
            // Acts only when AdManager.adRequested is set. It clears the flag first, so a second
            // close callback for the same request reloads nothing.
            if (AdManager.adRequested) {
                AdManager.adRequested = false;
                Context activityContext = LevelExpertActivity.this;
                // Stores the close time under lastSeenIntrAdTime. commit writes it synchronously,
                // so the value is on disk before the level reloads.
                SharedPreferences.Editor editor = activityContext
                        .getSharedPreferences(activityContext.getPackageName(), Context.MODE_PRIVATE).edit();
                editor.putLong("lastSeenIntrAdTime", System.currentTimeMillis());
                editor.commit();
                // Loads the current levelIndex first. Then it asks AdManager.initInterstitial for
                // the next interstitial with the middle ad id and this same listener, so later
                // requests come back to these callbacks.
                reloadLevel(LevelExpertActivity.this, false);
                AdManager.initInterstitial(LevelExpertActivity.this, AdIds.interstitialMiddleId,
                        LevelExpertActivity.this.adListener);
            }
        }

        @Override
        public void onAdFailed(String adType) {
            // Unlike the other two callbacks, this one reloads without checking or clearing
            // adRequested, so every failed ad still leads to a level being loaded.
            reloadLevel(LevelExpertActivity.this, false);
        }

        @Override
        public void onAdSkipped(String adType) {
            // A skip reloads only when adRequested is set, and it clears the flag first. Unlike a
            // close, it records no time and asks for no new interstitial.
            if (AdManager.adRequested) {
                AdManager.adRequested = false;
                reloadLevel(LevelExpertActivity.this, false);
            }
        }
    };

    /**
     * Shows a full-screen popup from custom_popup with an OK button that hands control to
     * LevelResumeListener. Any exception, such as a missing view in the layout, is printed and the
     * popup is simply not shown. In this class it is opened from the skip dialog while
     * pendingPopup is set.
     */
    public static void showPopupWindow(LevelExpertActivity activity, Context context) {
        try {
            // Inflates with a null parent, so the size comes from the PopupWindow constructor
            // below (MATCH_PARENT both ways) rather than from the layout root.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View customView = inflater.inflate(R.layout.custom_popup, null);
            activity.popupWindow = new PopupWindow(customView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // An elevation of 5 draws a shadow under the popup on platforms that support it.
            activity.popupWindow.setElevation(5.0f);
            TextView mTxt1 = customView.findViewById(R.id.mTxt1); TextView mTxt2 = customView.findViewById(R.id.mTxt2);
            TextView mTxt3 = customView.findViewById(R.id.mTxt3); TextView mTxt4 = customView.findViewById(R.id.mTxt4);
            TextView mTxtH1 = customView.findViewById(R.id.mTxtHeart1); TextView mTxtH2 = customView.findViewById(R.id.mTxtHeart2);
            TextView mTxtH3 = customView.findViewById(R.id.mTxtHeart3);
            Button button = customView.findViewById(R.id.mBtnOk);
            // Each setTypeface call loads a fresh Typeface from the assets. Every text except
            // mTxt4 uses hindmadurai_bold.ttf, and mTxt4 uses hindmadurai_medium.ttf. A missing
            // asset throws, which the outer catch prints.
            button.setTypeface(Typeface.createFromAsset(context.getAssets(), "hindmadurai_bold.ttf"));
            mTxt1.setTypeface(Typeface.createFromAsset(context.getAssets(), "hindmadurai_bold.ttf"));
            mTxt2.setTypeface(Typeface.createFromAsset(context.getAssets(), "hindmadurai_bold.ttf"));
            mTxt3.setTypeface(Typeface.createFromAsset(context.getAssets(), "hindmadurai_bold.ttf"));
            mTxt4.setTypeface(Typeface.createFromAsset(context.getAssets(), "hindmadurai_medium.ttf"));
            mTxtH1.setTypeface(Typeface.createFromAsset(context.getAssets(), "hindmadurai_bold.ttf"));
            mTxtH2.setTypeface(Typeface.createFromAsset(context.getAssets(), "hindmadurai_bold.ttf"));
            mTxtH3.setTypeface(Typeface.createFromAsset(context.getAssets(), "hindmadurai_bold.ttf"));
            ButtonStyler.applyPressEffect(button);
            // LevelResumeListener receives the activity, so the OK action can reach popupWindow
            // and the rest of the activity state.
            button.setOnClickListener(new LevelResumeListener(activity));
            // Centred on mainPanel with no offset. The popup needs mainPanel to be attached to the
            // window when this runs.
            activity.popupWindow.showAtLocation(activity.mainPanel, Gravity.CENTER, 0, 0);
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Opens the non-cancelable right-answer dialog with finishMessage as its text and reads that
     * message aloud. Nothing happens while another dialog occupies the shared slot. The Next
     * button is handed to LevelContinueListener together with the activity.
     */
    public static void showRightAnswerDialog(LevelExpertActivity activity) {
        try {
            if (activity.dialog == null || !activity.dialog.isShowing()) {
                activity.dialog = new Dialog(activity.context);
                activity.dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                Objects.requireNonNull(activity.dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                activity.dialog.setContentView(R.layout.dialog_right_answer);
                activity.dialog.setCancelable(false);
                Button button = activity.dialog.findViewById(R.id.mBtnNext);
                // msgText and rightText are stored on the activity rather than in locals, so code
                // holding the activity can reach the texts of the dialog now open.
                activity.msgText = activity.dialog.findViewById(R.id.mTxtMsg);
                activity.rightText = activity.dialog.findViewById(R.id.mTxtRight);
                activity.msgText.setText(activity.finishMessage);
                activity.rightText.setTypeface(AppUtils.getBoldTypeface(activity.context));
                activity.msgText.setTypeface(AppUtils.getRegularTypeface(activity.context));
                // Speech starts before the dialog is shown, with the same finishMessage that was
                // just set as the body.
                SoundHelper.speak(activity.context, activity.finishMessage);
                button.setTypeface(AppUtils.getBoldTypeface(activity.context));
                ButtonStyler.applyPressEffect(button);
                // LevelContinueListener receives the button itself as well as the activity, so it
                // can act on the button that was pressed.
                button.setOnClickListener(new LevelContinueListener(activity, button));
                activity.dialog.show();
            }
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Marks a tapped text answer as correct. It stops speech, plays the level-complete sound,
     * colours the text green2 and runs zoomInAnimation, whose end is handled by
     * RestartAfterAnimationB. Level 22 uses it for its one correct day.
     */
    public static void animateCorrect(LevelExpertActivity activity, TextView textView) {
        try {
            // Speech is stopped first so the question narration does not overlap the completion
            // sound.
            SoundHelper.stopSpeaking();
            SoundHelper.playLevelCompleteSound(activity);
            textView.setTextColor(activity.getResources().getColor(R.color.green2));
            textView.setAnimation(activity.zoomInAnimation);
            textView.startAnimation(activity.zoomInAnimation);
            // This listener is set on zoomInAnimation, which only this method uses, so nothing
            // else replaces it while the animation plays.
            activity.zoomInAnimation.setAnimationListener(new RestartAfterAnimationB(activity));
        } catch (Resources.NotFoundException e) { e.printStackTrace(); }
    }

    /**
     * Handles a wrong text answer. While the heart row is visible it takes one life as the flags
     * decide and saves the new count. It then plays the wrong sound, colours the text red1 and
     * posts SetTextGreenTask for that text 200 ms later.
     */
    public static void onWrongAnswer(LevelExpertActivity activity, TextView textView) {
        try {
            // On levels 1 to 20 linear2Layout is not shown by their setups, so there a wrong
            // answer only plays the sound and recolours the text.
            if (activity.linear2Layout.getVisibility() == View.VISIBLE) {
                String.valueOf(activity.heart1Lost);
                String.valueOf(activity.heart2InUse);
                String.valueOf(activity.heart3InUse);
                // Routes the hit by the flags. Example starting from 5, 5, 5 with all flags false:
                // answers 1 to 5 empty heartCount1, and the fifth sets heart1Lost and heart2InUse.
                // Answers 6 to 10 empty heartCount2, and the tenth clears heart2InUse and sets
                // heart3InUse. Answers 11 to 15 empty heartCount3, and the fifteenth opens the
                // locked dialog.
                if (!activity.heart1Lost) {
                    if (activity.heartCount1 != 0) {
                        activity.heartCount1--;
                        activity.heartText1.setText("" + activity.heartCount1);
                        if (activity.heartCount1 == 0) {
                            activity.heart1Lost = true;
                            activity.heart2InUse = true;
                            activity.heartImage1.setImageResource(R.drawable.ic_heart_empty);
                        }
                    }
                    // Saved even when heartCount1 was already 0 and nothing changed, so the stored
                    // value always matches the field after this branch.
                    AppUtils.saveFirstHeart(activity.context, activity.heartCount1);
                } else if (activity.heart2InUse) {
                    if (activity.heartCount2 != 0) {
                        activity.heartCount2--;
                        activity.heartText2.setText("" + activity.heartCount2);
                        if (activity.heartCount2 == 0) {
                            // Clearing heart2InUse here is what stops this branch from matching
                            // again and lets the heart3InUse branch take over.
                            activity.heart2InUse = false;
                            activity.heart3InUse = true;
                            activity.heartImage2.setImageResource(R.drawable.ic_heart_empty);
                        }
                    }
                    AppUtils.saveSecondHeart(activity.context, activity.heartCount2);
                } else if (activity.heart3InUse) {
                    // This branch has no zero check. It stops at 0 only because reaching 0 clears
                    // heart3InUse: after that heart1Lost is true and the other two flags are false,
                    // so no branch matches and wrong answers cost nothing until the flags are
                    // reset.
                    activity.heartCount3--;
                    activity.heartText3.setText("" + activity.heartCount3);
                    if (activity.heartCount3 == 0) {
                        activity.heart3InUse = false;
                        activity.heartImage3.setImageResource(R.drawable.ic_heart_empty);
                        // Both strings are blank, so showLevelLockedDialog keeps the title and
                        // message that the dialog_wrong layout already holds.
                        activity.showLevelLockedDialog("", "");
                    }
                    AppUtils.saveThirdHeart(activity.context, activity.heartCount3);
                }
            }
            // The sound plays whether or not a heart was taken.
            SoundHelper.playWrongSound(activity);

            textView.setTextColor(activity.getResources().getColor(R.color.red1));
            // Replaces the shared handler field with a new main-thread handler. Tasks already
            // posted on the old handler still run, because both post to the same main looper.
            activity.handler = new Handler();
            activity.handler.postDelayed(new SetTextGreenTask(activity, textView), 200L);
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Logs playExpert_LevelsList and posts LevelsListLauncher after 150 ms. Called from the more
     * dialog, this delay comes on top of that dialog's own 150 ms delay, so the list opens about
     * 300 ms after the tap.
     */
    public static void openLevelList(LevelExpertActivity activity) {
        AppUtils.logEvent(activity, "playExpert_LevelsList");
        activity.handler.postDelayed(new LevelsListLauncher(activity), 150L);
    }

    /**
     * Opens the dialog telling the player that coins are short, with a get-coins button and a
     * close icon. Callers dismiss their own dialog first, because this method does nothing while
     * the shared slot holds a dialog that is showing.
     */
    public static void showInsufficientCoinsDialog(LevelExpertActivity activity) {
        try {
            if (activity.dialog == null || !activity.dialog.isShowing()) {
                activity.dialog = new Dialog(activity.context);
                activity.dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                Objects.requireNonNull(activity.dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                activity.dialog.setContentView(R.layout.dialog_insuffiicient_coins);
                // Not cancelable: only OpenCoinStoreListener or the close icon, through
                // DismissDialogListener, leave it.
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
                // The event is logged only when the dialog is really created, not for calls
                // dropped by the guard above.
                AppUtils.logEvent(activity, "playExpert_insufficientCoins");
                button2.setOnClickListener(new OpenCoinStoreListener(activity));
                closeImageView.setOnClickListener(new DismissDialogListener(activity));
                activity.dialog.show();
            }
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Level 8 (index 7): two buttons and a circle text, all in the bold typeface. LevelViews
     * bundles the two buttons with rightImage, wrongImage and levelLayout. The left button
     * forwards to the owner through OwnerClickForwarder and the right one through
     * SecondClickForwarder.
     */
    public final void setupLevel8() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            TextView view = levelView.findViewById(R.id.mTxtCircle);
            Button button = levelView.findViewById(R.id.mBtnRight);
            Button button1 = levelView.findViewById(R.id.mBtnwrong);
            button.setTypeface(AppUtils.getBoldTypeface(context));
            button1.setTypeface(AppUtils.getBoldTypeface(context));
            view.setTypeface(AppUtils.getBoldTypeface(context));
            rightImage = levelView.findViewById(R.id.mImgRight);
            wrongImage = levelView.findViewById(R.id.mImgWrong);
            ButtonStyler.applyPressEffect(button);
            ButtonStyler.applyPressEffect(button1);
            // rightImage and wrongImage must be looked up before this constructor call, because
            // LevelViews receives the view references as they are at this moment.
            LevelViews views = new LevelViews(button, button1, rightImage, wrongImage, levelLayout, this);
            try {
                views.leftButton.setOnClickListener(new OwnerClickForwarder(views));
                views.rightButton.setOnClickListener(new SecondClickForwarder(views));
            } catch (Exception e) {
                e.printStackTrace();
            }
            finishMessage = getString(R.string.e_dialogfinish8);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level 18 (index 17): a parking image, a car image and four buttons go into ExpertState,
     * which owns the zoomable view. No levelLayout is looked up, so that field keeps the previous
     * level's layout.
     */
    public final void setupLevel18() {
        try {
            Button button = levelView.findViewById(R.id.mbtn1);
            Button button1 = levelView.findViewById(R.id.mbtn2);
            Button button2 = levelView.findViewById(R.id.mbtn3);
            Button button3 = levelView.findViewById(R.id.mbtn4);
            ImageView view = levelView.findViewById(R.id.mImgParking);
            ImageView view1 = levelView.findViewById(R.id.mImgCar);
            rightImage = levelView.findViewById(R.id.mImgRight);
            finishMessage = getString(R.string.e_dialogfinish18);
            ExpertState state = new ExpertState(context, view, view1, button, button1, button2, button3, rightImage, this);
            try {
                // The detector is built with the state's own context and its inner ZoomListener.
                // The touch listener receives it together with the state, so scaling and dragging
                // are handled by a single OnTouchListener on zoomView.
                ScaleGestureDetector detector = new ScaleGestureDetector(state.context, state.new ZoomListener());
                state.zoomView.setOnTouchListener(new ScaleDragTouchListener(state, detector));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level 15 (index 14): a goat image and three leaf images, plus right and wrong icons, go to
     * AnswerDragController. Its three slots are the targets of the touch listeners below.
     */
    public final void setupLevel15() {
        try {
            ImageView view = levelView.findViewById(R.id.mImgGoat);
            ImageView view1 = levelView.findViewById(R.id.mImgLeaf1);
            ImageView view2 = levelView.findViewById(R.id.mImgLeaf2);
            ImageView view3 = levelView.findViewById(R.id.mImgLeaf3);
            rightImage = levelView.findViewById(R.id.mImgRight);
            wrongImage = levelView.findViewById(R.id.mImgWrong);
            finishMessage = getString(R.string.e_dialogfinish15);
            AnswerDragController controller = new AnswerDragController(view, view1, view2, view3, rightImage, this);
            // Each draggable view gets its own DropTouchListener instance from the same
            // controller, so all three share the controller's state.
            controller.slot1.setOnTouchListener(controller.new DropTouchListener());
            controller.slot2.setOnTouchListener(controller.new DropTouchListener());
            controller.slot3.setOnTouchListener(controller.new DropTouchListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level 40 (index 39), the last one: it sets lastLevelShown and switches to the heart row. Two
     * buttons are wired for long presses rather than taps, through PuzzleLongClickListener and
     * HintLongClickListener2 on a shared PanelHolder.
     */
    public final void setupLevel40() {
        try {
            lastLevelShown = true;
            levelLayout = levelView.findViewById(R.id.mLayout);
            Button button = levelView.findViewById(R.id.mBtn1);
            linear1Layout.setVisibility(View.INVISIBLE);
            linear2Layout.setVisibility(View.VISIBLE);
            Button button1 = levelView.findViewById(R.id.mBtn2);
            rightImage = levelView.findViewById(R.id.mImgRight);
            finishMessage = getString(R.string.e_dialogfinish40);
            PanelHolder holder = new PanelHolder(button, button1, rightImage, levelLayout, this);
            try {
                holder.primaryButton.setOnLongClickListener(new PuzzleLongClickListener(holder));
                holder.secondaryButton.setOnLongClickListener(new HintLongClickListener2(holder));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level 4 (index 3): two number buttons and two right icons (mImgRight and mImgRight1) go into
     * RowHolder. The first button gets ShowPanelClickListener and the second RevealClickListener.
     */
    public final void setupLevel4() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            Button button = levelView.findViewById(R.id.mBtnNum1);
            Button button1 = levelView.findViewById(R.id.mBtnnum2);
            rightImage = levelView.findViewById(R.id.mImgRight);
            ImageView view = levelView.findViewById(R.id.mImgRight1);
            wrongImage = levelView.findViewById(R.id.mImgWrong);
            finishMessage = getString(R.string.e_dialogfinish4);
            RowHolder holder = new RowHolder(button, button1, rightImage, view, levelLayout, this);
            try {
                holder.firstButton.setOnClickListener(new ShowPanelClickListener(holder));
                holder.secondButton.setOnClickListener(new RevealClickListener(holder));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level 14 (index 13): a text entry view and an OK button in the bold typeface, checked by
     * OkClickListener through ExpertViewsA.
     */
    public final void setupLevel14() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            TextView view = levelView.findViewById(R.id.mTxtEnter);
            Button button = levelView.findViewById(R.id.mBtnOk);
            button.setTypeface(AppUtils.getBoldTypeface(context));
            view.setTypeface(AppUtils.getBoldTypeface(context));
            rightImage = levelView.findViewById(R.id.mImgRight);
            wrongImage = levelView.findViewById(R.id.mImgWrong);
            ButtonStyler.applyPressEffect(button);
            finishMessage = getString(R.string.e_dialogfinish14);
            ExpertViewsA views = new ExpertViewsA(view, button, rightImage, wrongImage, levelLayout, this);
            try {
                views.button.setOnClickListener(new OkClickListener(views));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level 9 (index 8) uses the same mTxtEnter and mBtnOk layout ids as level 14, but the check
     * is done by AnswerCheckClickListener through ExpertViewsC.
     */
    public final void setupLevel9() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            TextView view = levelView.findViewById(R.id.mTxtEnter);
            Button button = levelView.findViewById(R.id.mBtnOk);
            button.setTypeface(AppUtils.getBoldTypeface(context));
            view.setTypeface(AppUtils.getBoldTypeface(context));
            rightImage = levelView.findViewById(R.id.mImgRight);
            wrongImage = levelView.findViewById(R.id.mImgWrong);
            ButtonStyler.applyPressEffect(button);
            finishMessage = getString(R.string.e_dialogfinish9);
            ExpertViewsC views = new ExpertViewsC(view, button, rightImage, wrongImage, levelLayout, this);
            try {
                views.button.setOnClickListener(new AnswerCheckClickListener(views));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * showAd is not read; every request goes through AdManager.showInterstitialIfReady with the
     * current index as a string, for example "20" for level 21. The level itself is loaded later by
     * one of the adListener callbacks.
     */
    public final void showInterstitial(boolean showAd) {
        AdManager.showInterstitialIfReady(this, adListener, "" + levelIndex);
    }

    /**
     * Level 7 (index 6): a single button and the right icon go into ExpertViewsE, and
     * SubmitClickListener2 handles the tap. No wrong icon is looked up, so wrongImage keeps the
     * previous level's view.
     */
    public final void setupLevel7() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            Button button = levelView.findViewById(R.id.mBtnM);
            rightImage = levelView.findViewById(R.id.mImgRight);
            finishMessage = getString(R.string.e_dialogfinish7);
            ExpertViewsE views = new ExpertViewsE(button, rightImage, levelLayout, this);
            try {
                views.submitButton.setOnClickListener(new SubmitClickListener2(views));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level 38 (index 37) switches to the heart row. GameState takes four images in the order
     * green, blue, red, greater-than, then the icons and layout. One image is wired for a long
     * press, one for sliding and one for resizing.
     */
    public final void setupLevel38() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            rightImage = levelView.findViewById(R.id.mImgRight);
            wrongImage = levelView.findViewById(R.id.mImgWrong);
            ImageView view = levelView.findViewById(R.id.mImgTwoGreen);
            ImageView view1 = levelView.findViewById(R.id.mImgTwoBlue);
            ImageView view2 = levelView.findViewById(R.id.mImgTwoRed);
            ImageView view3 = levelView.findViewById(R.id.mImgGreterThan);
            linear1Layout.setVisibility(View.INVISIBLE);
            linear2Layout.setVisibility(View.VISIBLE);
            finishMessage = getString(R.string.e_dialogfinish38);
            GameState state = new GameState(view, view1, view2, view3, rightImage, wrongImage, levelLayout, this);
            try {
                state.bottomImage.setOnLongClickListener(new HintLongClickListener(state));
                state.leftImage.setOnTouchListener(new SlideTouchListener(state));
                state.topImage.setOnTouchListener(new ResizeTouchListener(state));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level 37 (index 36) switches to the heart row. A text entry view and OK button are bundled
     * in TextPanel, and InputClickListener checks the input.
     */
    public final void setupLevel37() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            rightImage = levelView.findViewById(R.id.mImgRight);
            wrongImage = levelView.findViewById(R.id.mImgWrong);
            TextView view = levelView.findViewById(R.id.mTxtEnter);
            Button button = levelView.findViewById(R.id.mBtnOk);
            linear1Layout.setVisibility(View.INVISIBLE);
            linear2Layout.setVisibility(View.VISIBLE);
            button.setTypeface(AppUtils.getBoldTypeface(context));
            view.setTypeface(AppUtils.getBoldTypeface(context));
            ButtonStyler.applyPressEffect(button);
            finishMessage = getString(R.string.e_dialogfinish37);
            TextPanel panel = new TextPanel(view, button, rightImage, wrongImage, levelLayout, this);
            try {
                panel.submitButton.setOnClickListener(new InputClickListener(panel));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the level's right icon with the zoom animation and the completion sound.
     * RestartAfterAnimationA runs when the animation ends. No double-tap guard here: most
     * listeners disable their control before calling, so a dropped call would lock the level.
     */
    @Override
    public void bindImage(ImageView view) {
        try {
            SoundHelper.stopSpeaking();
            SoundHelper.playLevelCompleteSound(this);
            view.setVisibility(View.VISIBLE);
            view.setAnimation(resultZoomAnimation);
            view.startAnimation(resultZoomAnimation);
            // resultZoomAnimation is shared with unbindImage. Whichever of the two ran last
            // decides what happens when the animation ends.
            resultZoomAnimation.setAnimationListener(new RestartAfterAnimationA(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level 3 (index 2): a colour image and a submit button go into ExpertViewsB, with
     * SubmitClickListener on the button. No wrong icon is looked up.
     */
    public final void setupLevel3() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            ImageView view = levelView.findViewById(R.id.mImgColors);
            Button button = levelView.findViewById(R.id.mBtn);
            rightImage = levelView.findViewById(R.id.mImgRight);
            finishMessage = getString(R.string.e_dialogfinish3);
            // Finds mLayout again and stores it in both levelLayout and the local that is passed
            // to ExpertViewsB, so the helper and the field refer to the same view.
            RelativeLayout layout = levelLayout = levelView.findViewById(R.id.mLayout);
            ExpertViewsB views = new ExpertViewsB(button, view, rightImage, layout, this);
            try {
                views.submitButton.setOnClickListener(new SubmitClickListener(views));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called to mark a wrong answer on an image. While the heart row is visible it takes a life
     * exactly as onWrongAnswer does, then vibrates, plays the wrong sound and zooms the given view
     * in. HideViewAfterAnimation handles the end of the animation.
     */
    @Override
    public void unbindImage(ImageView view) {
        // A rapid second call does nothing at all, not even costing a heart. bindImage has no such
        // check.
        if (!SoundHelper.isDoubleTap()) {
            try {
                // Example from 1, 5, 5 with no flags set: one call takes heartCount1 to 0, sets
                // heart1Lost and heart2InUse and shows the empty icon. The next call then takes
                // heartCount2 from 5 to 4.
                if (linear2Layout.getVisibility() == View.VISIBLE) {
                    if (!heart1Lost) {
                        if (heartCount1 != 0) {
                            heartCount1--;
                            heartText1.setText("" + heartCount1);
                            if (heartCount1 == 0) {
                                heart1Lost = true;
                                heart2InUse = true;
                                heartImage1.setImageResource(R.drawable.ic_heart_empty);
                            }
                        }
                        AppUtils.saveFirstHeart(context, heartCount1);
                    } else if (heart2InUse) {
                        if (heartCount2 != 0) {
                            heartCount2--;
                            heartText2.setText("" + heartCount2);
                            if (heartCount2 == 0) {
                                heart2InUse = false;
                                heart3InUse = true;
                                heartImage2.setImageResource(R.drawable.ic_heart_empty);
                            }
                        }
                        AppUtils.saveSecondHeart(context, heartCount2);
                    } else if (heart3InUse) {
                        heartCount3--;
                        heartText3.setText("" + heartCount3);
                        if (heartCount3 == 0) {
                            heart3InUse = false;
                            heartImage3.setImageResource(R.drawable.ic_heart_empty);
                            showLevelLockedDialog("", "");
                        }
                    }
                    // This save runs whenever the heart row is visible, whichever branch ran, so
                    // the third count is written back on every counted wrong answer.
                    AppUtils.saveThirdHeart(context, heartCount3);
                }
                // Vibration is added here. onWrongAnswer, the text-answer path, only plays the
                // sound.
                SoundHelper.vibrate(this);
                SoundHelper.playWrongSound(this);
                // The view is made visible before the animation starts, so the wrong icon appears
                // as it zooms.
                view.setVisibility(View.VISIBLE);
                view.setAnimation(resultZoomAnimation);
                view.startAnimation(resultZoomAnimation);
                // Replaces whatever listener bindImage last set on the shared animation.
                resultZoomAnimation.setAnimationListener(new HideViewAfterAnimation(this, view));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Level 12 (index 11) uses the same text entry and OK button ids as levels 9 and 14. Here the
     * answer is checked by AnswerCheck40ClickListener through ExpertViewsD.
     */
    public final void setupLevel12() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            TextView view = levelView.findViewById(R.id.mTxtEnter);
            Button button = levelView.findViewById(R.id.mBtnOk);
            button.setTypeface(AppUtils.getBoldTypeface(context));
            view.setTypeface(AppUtils.getBoldTypeface(context));
            ButtonStyler.applyPressEffect(button);
            rightImage = levelView.findViewById(R.id.mImgRight);
            wrongImage = levelView.findViewById(R.id.mImgWrong);
            finishMessage = getString(R.string.e_dialogfinish12);
            ExpertViewsD views = new ExpertViewsD(view, button, rightImage, wrongImage, levelLayout, this);
            try {
                views.button.setOnClickListener(new AnswerCheck40ClickListener(views));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level 20 (index 19) sets pendingPopup, so skipping this level with coins opens the popup
     * window. ExpertViewsF receives a sliding view, candle and cake images, the OK button and the
     * entry text. SlideOutTouchListener drags the first of these, and AnswerCheck4ClickListener
     * checks the answer.
     */
    public final void setupLevel20() {
        try {
            pendingPopup = true;
            LinearLayout layout = levelView.findViewById(R.id.l1);
            TextView view = levelView.findViewById(R.id.mtxt);
            TextView view1 = levelView.findViewById(R.id.mTxtEnter);
            ImageView view2 = levelView.findViewById(R.id.mImgCandle);
            Button button = levelView.findViewById(R.id.mBtnOk);
            ImageView view3 = levelView.findViewById(R.id.mImgCake);
            rightImage = levelView.findViewById(R.id.mImgRight);
            wrongImage = levelView.findViewById(R.id.mImgWrong);
            finishMessage = getString(R.string.e_dialogfinish20);
            ButtonStyler.applyPressEffect(button);
            // ExpertViewsF takes view (mtxt) first and view1 (mTxtEnter) fifth. Its hideView and
            // submitButton fields come from the argument slots, not from the local names.
            ExpertViewsF views = new ExpertViewsF(view, view2, view3, button, view1, rightImage, wrongImage, this);
            try {
                views.hideView.setOnTouchListener(new SlideOutTouchListener(views));
                views.submitButton.setOnClickListener(new AnswerCheck4ClickListener(views));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level 21 (index 20) switches to the heart row and starts a stopwatch. levelTimer keeps the
     * GameTimer so that loadLevel, the back controls and onBackPressed can remove its tick task
     * later. TimerStopClickListener is attached to the OK button.
     */
    public final void setupLevel21() {
        try {
            Button button = levelView.findViewById(R.id.mBtnOk);
            TextView view = levelView.findViewById(R.id.mTxtTimer);
            TextView view1 = levelView.findViewById(R.id.mTxtHint);
            rightImage = levelView.findViewById(R.id.mImgRight);
            wrongImage = levelView.findViewById(R.id.mImgWrong);
            finishMessage = getString(R.string.e_dialogfinish21);
            linear1Layout.setVisibility(View.INVISIBLE);
            linear2Layout.setVisibility(View.VISIBLE);
            button.setTypeface(AppUtils.getBoldTypeface(context));
            view1.setTypeface(AppUtils.getBoldTypeface(context));
            view.setTypeface(AppUtils.getBoldTypeface(context));
            ButtonStyler.applyPressEffect(button);
            GameTimer timer = levelTimer = new GameTimer(button, view, view1, rightImage, wrongImage, this);
            try {
                // The timer's handler must be set before startTimer, and other methods cancel the
                // tick task through this same handler object. The field is not cleared after the
                // level is left, so later calls just remove a task that is no longer queued.
                timer.handler = new Handler();
                timer.startTimer();
                timer.startButton.setOnClickListener(new TimerStopClickListener(timer));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the shared top-bar controls. Every case except Replay first returns early when
     * SoundHelper.isDoubleTap() is true; Replay checks it as well, but it also keeps any speech
     * running.
     */
    @Override
    public void onClick(View view) {
        // Every case, once past the double-tap check, plays the click sound and wraps its work in
        // a try that prints any exception. The 150 ms posts let that sound start before the screen
        // changes.
        switch (view.getId()) {
            case R.id.mBtnHint:
                if (SoundHelper.isDoubleTap()) {
                    return;
                }
                try {
                    SoundHelper.stopSpeaking();
                    SoundHelper.playClickSound(this);
                    // Only when the value from getFreeHints is positive: that value minus one is shown on
                    // hintButton, passed to setFreeHints, and the hint dialog opens at once. Example: 3
                    // becomes 2. At 0 the method goes on to post ShowHintDialogTask instead.
                    if (AppUtils.getFreeHints(context) > 0) {
                        // Reads the count a second time instead of reusing the value tested above.
                        // Example: with 1 free hint left, the dialog opens and the button then
                        // shows 0.
                        int hints = AppUtils.getFreeHints(context) - 1;
                        showHintDialog();
                        hintButton.setText("" + hints);
                        AppUtils.setFreeHints(context, hints);
                        return;
                    }
                    // With no free hints left, ShowHintDialogTask is posted on the shared handler
                    // after 150 ms.
                    handler.postDelayed(new ShowHintDialogTask(this), 150L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.mBtnHint1:
                if (SoundHelper.isDoubleTap()) {
                    return;
                }
                try {
                    SoundHelper.stopSpeaking();
                    SoundHelper.playClickSound(this);
                    // Same pattern as mBtnHint, but it reads getFreeHints1, writes setFreeHints1 and updates
                    // hintButton1.
                    if (AppUtils.getFreeHints1(context) > 0) {
                        int hints = AppUtils.getFreeHints1(context) - 1;
                        showHintDialog();
                        hintButton1.setText("" + hints);
                        AppUtils.setFreeHints1(context, hints);
                        return;
                    }
                    handler.postDelayed(new ShowHintDialogTask(this), 150L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.mImgBack:
            case R.id.mImgBack1:
                if (SoundHelper.isDoubleTap()) {
                    return;
                }
                try {
                    SoundHelper.stopSpeaking();
                    SoundHelper.playClickSound(this);
                    // The index goes down by one before PlayLauncher is posted, so that launcher
                    // and anything that reads levelIndex afterwards see the lower value, for
                    // example 4 while level 6 was showing.
                    levelIndex--;
                    // Stops level 21's stopwatch ticks before leaving. On other levels levelTimer
                    // may still refer to an old timer, and removing its task then changes nothing.
                    if (levelTimer != null) levelTimer.handler.removeCallbacks(levelTimer.tickTask);
                    handler.postDelayed(new PlayLauncher(this), 150L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.mImgLevels:
                if (SoundHelper.isDoubleTap()) {
                    return;
                }
                try {
                    SoundHelper.stopSpeaking();
                    SoundHelper.playClickSound(this);
                    // Logs the same event name as openLevelList, then posts the same
                    // LevelsListLauncher after the same 150 ms.
                    AppUtils.logEvent(this, "playExpert_LevelsList");
                    handler.postDelayed(new LevelsListLauncher(this), 150L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.mImgMore:
                if (SoundHelper.isDoubleTap()) {
                    return;
                }
                try {
                    SoundHelper.stopSpeaking();
                    SoundHelper.playClickSound(this);
                    // Opens the more dialog with level-list, skip and replay choices. It does
                    // nothing if another dialog is already showing.
                    showMoreDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.mImgReplay:
                if (SoundHelper.isDoubleTap()) {
                    return;
                }
                try {
                    SoundHelper.playClickSound(this);
                    // Replay goes through showInterstitial, so it reloads the current levelIndex
                    // by way of the ad callbacks.
                    replayLevel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.mImgSkip:
                if (SoundHelper.isDoubleTap()) {
                    return;
                }
                try {
                    SoundHelper.stopSpeaking();
                    SoundHelper.playClickSound(this);
                    // Opens the skip dialog, which charges coins to move on. Like the other
                    // dialogs it opens only when the shared slot is free.
                    showSkipDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets up the banner, binds the shared top-bar views and their click handling, chooses the
     * starting level, then asks for an interstitial whose callbacks load that level. It also loads
     * the two animations and the heart counts.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_frame);
        adBarLayout = (FrameLayout) findViewById(R.id.adBar);
        // The banner view is built in code and placed in the adBar frame, and its unit id comes
        // from AdIds.bannerAdId.
        adView = new AdView(this);
        adView.setAdUnitId(AdIds.bannerAdId);
        adBarLayout.addView(adView);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.a.d.add("YOUR_TEST_DEVICE_ID");
        AdRequest adRequest = new AdRequest(requestBuilder);
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        defaultDisplay.getMetrics(metrics);
        // The banner width is the screen width in dp: widthPixels divided by density, with the
        // fraction dropped by the int cast. Example: 1080 px at density 2.75 gives 392.7, so 392.
        AdSize adSize = AdSize.a(this, (int) (metrics.widthPixels / metrics.density));
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        try {
            // handler and context are set before any listener is registered, because every click
            // path posts on handler and reads context.
            handler = new Handler();
            context = this;
            layoutMain = findViewById(R.id.mRelativeLayout);
            mainPanel = findViewById(R.id.mRelMainP);
            topLayout = findViewById(R.id.mRelTop);
            backImage = findViewById(R.id.mImgBack);
            hintButton = findViewById(R.id.mBtnHint);
            skipImage = findViewById(R.id.mImgSkip);
            replayImage = findViewById(R.id.mImgReplay);
            levelsImage = findViewById(R.id.mImgLevels);
            labelText = findViewById(R.id.mTxtLabel);
            questionText = findViewById(R.id.mTxtQuestion);
            linear1Layout = findViewById(R.id.mLinear1);
            linear2Layout = findViewById(R.id.mLinear2);
            backImage1 = findViewById(R.id.mImgBack1);
            hintButton1 = findViewById(R.id.mBtnHint1);
            heartImage1 = findViewById(R.id.mImgHeart1);
            heartImage2 = findViewById(R.id.mImgHeart2);
            heartImage3 = findViewById(R.id.mImgHeart3);
            heartText1 = findViewById(R.id.mTxtHeart1);
            heartText2 = findViewById(R.id.mTxtHeart2);
            heartText3 = findViewById(R.id.mTxtHeart3);
            moreImage = findViewById(R.id.mImgMore);
            hintButton.setTypeface(AppUtils.getBoldTypeface(context));
            labelText.setTypeface(AppUtils.getBoldTypeface(context));
            questionText.setTypeface(AppUtils.getRegularTypeface(context));
            heartText1.setTypeface(AppUtils.getRegularTypeface(context));
            heartText2.setTypeface(AppUtils.getRegularTypeface(context));
            heartText3.setTypeface(AppUtils.getRegularTypeface(context));
            // All eight top-bar controls share this activity as their click listener; onClick
            // tells them apart by view id.
            backImage.setOnClickListener(this);
            hintButton.setOnClickListener(this);
            skipImage.setOnClickListener(this);
            levelsImage.setOnClickListener(this);
            replayImage.setOnClickListener(this);
            backImage1.setOnClickListener(this);
            hintButton1.setOnClickListener(this);
            moreImage.setOnClickListener(this);
            ButtonStyler.applyPressEffect(backImage);
            ButtonStyler.applyPressEffect(hintButton);
            ButtonStyler.applyPressEffect(skipImage);
            ButtonStyler.applyPressEffect(levelsImage);
            ButtonStyler.applyPressEffect(replayImage);
            ButtonStyler.applyPressEffect(backImage1);
            ButtonStyler.applyPressEffect(hintButton1);
            ButtonStyler.applyPressEffect(moreImage);
            // Both hint buttons start with the stored free-hint counts, and onClick keeps them in
            // step as hints are used.
            hintButton.setText("" + AppUtils.getFreeHints(context));
            hintButton1.setText("" + AppUtils.getFreeHints1(context));
            // "CoinStore" takes the index from getMaxLevel, "levellist" parses the "levelno" extra, and any
            // other value takes it from getUnlockedLevel. The string comparisons ignore case.
            String stringExtra = getIntent().getStringExtra("activitynm");
            // Example: activitynm "levellist" with levelno "7" gives index 7, so level 8 loads.
            // The intent must carry activitynm, because a missing extra makes equalsIgnoreCase
            // throw on null, which neither catch clause below handles. A levelno that is not a
            // number is caught, but then the lines after it in this try are skipped.
            levelIndex = stringExtra.equalsIgnoreCase("CoinStore") ? AppUtils.getMaxLevel(context)
                    : stringExtra.equalsIgnoreCase("levellist")
                    ? Integer.parseInt(getIntent().getStringExtra("levelno")) : AppUtils.getUnlockedLevel(context);
            // The level is not loaded here. It is loaded later by one of the adListener callbacks,
            // for the levelIndex just chosen.
            showInterstitial(false);
            // The animations are loaded only here. bindImage, unbindImage and animateCorrect
            // depend on them, so those need onCreate to have reached these lines.
            zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoomin1);
            resultZoomAnimation = AnimationUtils.loadAnimation(this, R.anim.zoomin);
            // loadHearts runs after levelIndex is set because its lock rule compares the index
            // with 20.
            loadHearts();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Level 2 (index 1): six mask images passed to ActionPanel as the three main images followed
     * by their three "1" partners. The panel's firstImage, thirdImage and fifthImage each get a
     * different listener: BoardClickListener, ControllerClickListener and ActionClickListener.
     */
    public final void setupLevel2() {
        try {
            ImageView view = levelView.findViewById(R.id.mImgMaskOne);
            ImageView view1 = levelView.findViewById(R.id.mImgMaskOne1);
            ImageView view2 = levelView.findViewById(R.id.mImgMaskTwo);
            ImageView view3 = levelView.findViewById(R.id.mImgMaskTwo1);
            ImageView view4 = levelView.findViewById(R.id.mImgMaskThree);
            ImageView view5 = levelView.findViewById(R.id.mImgMaskThree1);
            rightImage = levelView.findViewById(R.id.mImgRight);
            wrongImage = levelView.findViewById(R.id.mImgWrong);
            levelLayout = levelView.findViewById(R.id.mLayout);
            finishMessage = getString(R.string.e_dialogfinish2);
            ActionPanel panel = new ActionPanel(view, view2, view4, view1, view3, view5, levelLayout, this);
            try {
                panel.firstImage.setOnClickListener(new BoardClickListener(panel));
                panel.thirdImage.setOnClickListener(new ControllerClickListener(panel));
                panel.fifthImage.setOnClickListener(new ActionClickListener(panel));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the three heart counts from the app's preferences (5 when absent), shows them, and
     * then sets the empty icons and routing flags to match. It runs from onCreate and again from
     * onRestart.
     */
    public final void loadHearts() {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            sharedPreferences.edit();
            heartCount1 = sharedPreferences.getInt("savefirst", 5);
            SharedPreferences sharedPreferences1 = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            sharedPreferences1.edit();
            heartCount2 = sharedPreferences1.getInt("savesecond", 5);
            SharedPreferences sharedPreferences2 = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            sharedPreferences2.edit();
            heartCount3 = sharedPreferences2.getInt("savethird", 5);
            heartText1.setText("" + heartCount1);
            heartText2.setText("" + heartCount2);
            heartText3.setText("" + heartCount3);
            // Only an empty third counter triggers the lock rule. Example: stored 0, 0, 0 at index
            // 25 empties all three icons and opens the level-locked dialog. The same counts at
            // index 5 are reset to 5, 5, 5 on screen and in the fields, but nothing is saved and
            // the flags are not changed here.
            if (heartCount3 == 0) {
                if (levelIndex >= 20) {
                    heartImage1.setImageResource(R.drawable.ic_heart_empty);
                    heartImage2.setImageResource(R.drawable.ic_heart_empty);
                    heartImage3.setImageResource(R.drawable.ic_heart_empty);
                    try {
                        // Passes the level_locked title and level_locked_hint text, with "20"
                        // filled into its format placeholder. A missing string is caught here so
                        // the icons above stay empty.
                        showLevelLockedDialog(getResources().getString(R.string.level_locked),
                                String.format(getResources().getString(R.string.level_locked_hint), "20"));
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    heartCount1 = 5;
                    heartCount2 = 5;
                    heartCount3 = 5;
                    heartText1.setText("" + heartCount1);
                    heartText2.setText("" + heartCount2);
                    heartText3.setText("" + heartCount3);
                }
            } else {
                // The two checks run in this order. When both counters are 0, the second block
                // overrides the first and leaves heart3InUse true, so heartCount3 takes the next
                // hit. When only heartCount1 is 0, heartCount2 takes it.
                if (heartCount1 == 0) {
                    heartImage1.setImageResource(R.drawable.ic_heart_empty);
                    heart2InUse = true;
                    heart1Lost = true;
                    heart3InUse = false;
                }
                if (heartCount2 == 0) {
                    heart2InUse = false;
                    heart1Lost = true;
                    heart3InUse = true;
                    heartImage2.setImageResource(R.drawable.ic_heart_empty);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static entry used by the ad callbacks to load the level at the current levelIndex.
     */
    public static void reloadLevel(LevelExpertActivity activity, boolean reload) {
        activity.loadLevel(reload);
    }

    /**
     * Static entry used by the more dialog's replay action; it runs replayLevel on the given
     * activity.
     */
    public static void replay(LevelExpertActivity activity) {
        activity.replayLevel();
    }

    /**
     * Opens the non-cancelable dialog shown when the hearts run out. It offers a 20-coin restart
     * at level 21, a 10-coin heart refill, and a close icon that saves progress and returns to
     * PlayActivity. A blank or null title or message keeps the layout's own text.
     */
    public final void showLevelLockedDialog(String title, String message) {
        try {
            if (dialog == null || !dialog.isShowing()) {
                dialog = new Dialog(context);
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.dialog_wrong);
                dialog.setCancelable(false);
                TextView titleText = dialog.findViewById(R.id.mTxtNoHint);
                TextView messageText = dialog.findViewById(R.id.mTxtMsg);
                Button button = dialog.findViewById(R.id.mBtnGetCoins);
                RelativeLayout heartLayout = dialog.findViewById(R.id.mRelHeart);
                ImageView closeImage = dialog.findViewById(R.id.mImgClose);
                titleText.setTypeface(AppUtils.getBoldTypeface(context));
                messageText.setTypeface(AppUtils.getRegularTypeface(context));
                button.setTypeface(AppUtils.getBoldTypeface(context));
                // The texts are replaced only when they hold more than whitespace. A title of "  "
                // therefore leaves the layout's title unchanged.
                if (title != null && !title.trim().isEmpty()) {
                    titleText.setText("" + title);
                }
                if (message != null && !message.trim().isEmpty()) {
                    messageText.setText("" + message);
                }
                ButtonStyler.applyPressEffect(button);
                ButtonStyler.applyPressEffect(heartLayout);
                ButtonStyler.applyPressEffect(closeImage);
                // Spend 20 coins to continue from level 21 with full hearts
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        if (SoundHelper.isDoubleTap()) {
                            return;
                        }
                        SoundHelper.playClickSound(LevelExpertActivity.this);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The count from getCoins must be at least 20. Example: 27 gives 7 to
                                // setCoins. The index is then set to 20, which loadLevel maps to
                                // expert_level_twenty_one, that is level 21.
                                int coins = AppUtils.getCoins(context);
                                // Below 20 coins the locked dialog is dismissed first, because
                                // showInsufficientCoinsDialog does nothing while the shared dialog
                                // is still showing.
                                if (coins >= 20) {
                                    AppUtils.setCoins(context, coins - 20);
                                    levelIndex = 20;
                                    // Asks for the interstitial before the hearts are reset. The
                                    // level itself appears only when an ad callback calls
                                    // loadLevel for index 20.
                                    showInterstitial(true);
                                    heartCount1 = 5;
                                    heartCount2 = 5;
                                    heartCount3 = 5;
                                    AppUtils.saveFirstHeart(context, heartCount1);
                                    AppUtils.saveSecondHeart(context, heartCount2);
                                    AppUtils.saveThirdHeart(context, heartCount3);
                                    // All three flags are cleared, so the next counted wrong
                                    // answer comes out of heartCount1.
                                    heart1Lost = false;
                                    heart2InUse = false;
                                    heart3InUse = false;
                                    heartText1.setText(heartCount1 + "");
                                    heartText2.setText(heartCount2 + "");
                                    heartText3.setText(heartCount3 + "");
                                    heartImage1.setImageResource(R.drawable.ic_heart_fill);
                                    heartImage2.setImageResource(R.drawable.ic_heart_fill);
                                    heartImage3.setImageResource(R.drawable.ic_heart_fill);
                                    // This dismiss frees the shared dialog slot for the next
                                    // dialog request.
                                    dialog.dismiss();
                                } else {
                                    dialog.dismiss();
                                    showInsufficientCoinsDialog(LevelExpertActivity.this);
                                }
                            }
                        }, 150L);
                    }
                });
                closeImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        if (SoundHelper.isDoubleTap()) {
                            return;
                        }
                        SoundHelper.playClickSound(LevelExpertActivity.this);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // All three values are passed on before PlayActivity starts;
                                // the back transition follows.
                                AppUtils.saveUnlockedLevel(context, levelIndex);
                                AppUtils.saveFirstHeart(context, heartCount1);
                                AppUtils.saveSecondHeart(context, heartCount2);
                                AppUtils.saveThirdHeart(context, heartCount3);
                                // Starts PlayActivity and applies the back transition. This dialog
                                // and the activity are not finished in these lines.
                                Intent intent = new Intent(LevelExpertActivity.this, PlayActivity.class);
                                startActivity(intent);
                                AppUtils.applyBackTransition(LevelExpertActivity.this);
                            }
                        }, 150L);
                    }
                });
                // Spend 10 coins to shift the hearts and refill the last one
                heartLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        if (SoundHelper.isDoubleTap()) {
                            return;
                        }
                        SoundHelper.playClickSound(LevelExpertActivity.this);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // At least 10 is required. The count is read again for the
                                // subtraction, so the value given to setCoins is that second read minus
                                // 10.
                                if (AppUtils.getCoins(context) >= 10) {
                                    // Dismissed before coins are charged, so the slot is free
                                    // whether the later steps succeed or not.
                                    dialog.dismiss();
                                    AppUtils.setCoins(context, AppUtils.getCoins(context) - 10);
                                    // Each count moves one place toward the first heart and the
                                    // third starts again at 5. From 0, 0, 0 this gives 0, 0, 5.
                                    // The three blocks below then refresh only the hearts that are
                                    // not empty.
                                    int firstCount = heartCount1 = heartCount2;
                                    heartCount2 = heartCount3;
                                    heartCount3 = 5;
                                    if (firstCount > 0) {
                                        heart1Lost = false;
                                        heart2InUse = false;
                                        heart3InUse = false;
                                        heartImage1.setImageResource(R.drawable.ic_heart_fill);
                                        heartText1.setText(heartCount1 + "");
                                    }
                                    // In this block and the next one only the flag of that heart
                                    // is cleared, and the icon and number are refreshed. The zero
                                    // checks after them set the final routing.
                                    if (heartCount2 > 0) {
                                        heart2InUse = false;
                                        heartImage2.setImageResource(R.drawable.ic_heart_fill);
                                        heartText2.setText(heartCount2 + "");
                                    }
                                    if (heartCount3 > 0) {
                                        heart3InUse = false;
                                        heartImage3.setImageResource(R.drawable.ic_heart_fill);
                                        heartText3.setText(heartCount3 + "");
                                    }
                                    // Same zero checks as loadHearts, in the same order. For 0, 0,
                                    // 5 the second check wins, leaving heart1Lost and heart3InUse
                                    // true and heart2InUse false, so the refilled third counter
                                    // takes the next hits.
                                    if (heartCount1 == 0) {
                                        heart2InUse = true;
                                        heart1Lost = true;
                                        heart3InUse = false;
                                    }
                                    if (heartCount2 == 0) {
                                        heart2InUse = false;
                                        heart1Lost = true;
                                        heart3InUse = true;
                                    }
                                    boolean firstLost = heart1Lost;
                                    boolean secondInUse = heart2InUse;
                                    boolean thirdInUse = heart3InUse;
                                    // All three counts are saved after the shift, so a later
                                    // loadHearts rebuilds the same state.
                                    AppUtils.saveFirstHeart(context, heartCount1);
                                    AppUtils.saveSecondHeart(context, heartCount2);
                                    AppUtils.saveThirdHeart(context, heartCount3);
                                } else {
                                    dialog.dismiss();
                                    showInsufficientCoinsDialog(LevelExpertActivity.this);
                                }
                            }
                        }, 150L);
                    }
                });
                // Shown only at the end, after every listener is attached, so no tap can reach an
                // unwired button.
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level 11 (index 10): four text options in bold, passed first, and their four image partners
     * after them. TextClickBinder attaches the clicks itself in bindClicks, and the binder object
     * is not kept.
     */
    public final void setupLevel11() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            TextView view = levelView.findViewById(R.id.mTxt7);
            ImageView view1 = levelView.findViewById(R.id.mTxt71);
            TextView view2 = levelView.findViewById(R.id.mTxt8);
            ImageView view3 = levelView.findViewById(R.id.mTxt81);
            TextView view4 = levelView.findViewById(R.id.mTxt9);
            ImageView view5 = levelView.findViewById(R.id.mTxt91);
            TextView view6 = levelView.findViewById(R.id.mTxt10);
            ImageView view7 = levelView.findViewById(R.id.mTxt101);
            view.setTypeface(AppUtils.getBoldTypeface(context));
            view2.setTypeface(AppUtils.getBoldTypeface(context));
            view4.setTypeface(AppUtils.getBoldTypeface(context));
            view6.setTypeface(AppUtils.getBoldTypeface(context));
            rightImage = levelView.findViewById(R.id.mImgRight);
            wrongImage = levelView.findViewById(R.id.mImgWrong);
            finishMessage = getString(R.string.e_dialogfinish11);
            new TextClickBinder(view, view2, view4, view6, view1, view3, view5, view7, levelLayout, this).bindClicks();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level 5 (index 4): four option images followed by their four "1" partners go to
     * OptionClickBinder, which attaches its own clicks. The argument order (t1, t2, t3, t4, then
     * t11, t21, t31, t41) differs from the order of the lookups above.
     */
    public final void setupLevel5() {
        try {
            ImageView view = levelView.findViewById(R.id.mImgt1);
            ImageView view1 = levelView.findViewById(R.id.mImgt11);
            ImageView view2 = levelView.findViewById(R.id.mImgt2);
            ImageView view3 = levelView.findViewById(R.id.mImgt21);
            ImageView view4 = levelView.findViewById(R.id.mImgt3);
            ImageView view5 = levelView.findViewById(R.id.mImgt31);
            ImageView view6 = levelView.findViewById(R.id.mImgt4);
            ImageView view7 = levelView.findViewById(R.id.mImgt41);
            rightImage = levelView.findViewById(R.id.mImgRight);
            wrongImage = levelView.findViewById(R.id.mImgWrong);
            levelLayout = levelView.findViewById(R.id.mLayout);
            finishMessage = getString(R.string.e_dialogfinish5);
            new OptionClickBinder(view, view2, view4, view6, view1, view3, view5, view7, levelLayout, this).bindClicks();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level 19 (index 18): a basket and six apples go to TouchGameBoard together with the shared
     * questionText, which it uses as a touch target; loadLevel clears that listener on the next
     * level. No wrong icon or levelLayout is looked up.
     */
    public final void setupLevel19() {
        try {
            ImageView view = levelView.findViewById(R.id.mImgBasket);
            ImageView view1 = levelView.findViewById(R.id.mImgApple1);
            ImageView view2 = levelView.findViewById(R.id.mImgApple2);
            ImageView view3 = levelView.findViewById(R.id.mImgApple3);
            ImageView view4 = levelView.findViewById(R.id.mImgApple4);
            ImageView view5 = levelView.findViewById(R.id.mImgApple5);
            ImageView view6 = levelView.findViewById(R.id.mImgApple6);
            rightImage = levelView.findViewById(R.id.mImgRight);
            finishMessage = getString(R.string.e_dialogfinish19);
            new TouchGameBoard(view, view1, view2, view3, view4, view5, view6, questionText, rightImage, this).setupListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level 1 (index 0): ant, fish, tortoise and frog images are passed first, and their "1"
     * partners after them, to BoardClickBinder. No right or wrong icon is looked up, so both keep
     * whatever was set before.
     */
    public final void setupLevel1() {
        try {
            ImageView view = levelView.findViewById(R.id.mImgAnt);
            ImageView view1 = levelView.findViewById(R.id.mImgAnt1);
            ImageView view2 = levelView.findViewById(R.id.mImgFish);
            ImageView view3 = levelView.findViewById(R.id.mImgFish1);
            ImageView view4 = levelView.findViewById(R.id.mImgTort);
            ImageView view5 = levelView.findViewById(R.id.mImgTort1);
            ImageView view6 = levelView.findViewById(R.id.mImgFrog);
            ImageView view7 = levelView.findViewById(R.id.mImgFrog1);
            finishMessage = getString(R.string.e_dialogfinish1);
            RelativeLayout layout = levelLayout = levelView.findViewById(R.id.mLayout);
            new BoardClickBinder(view, view2, view4, view6, view1, view3, view5, view7, layout, this).bindClickListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the level at levelIndex. It wraps an index of 40 or more to 0, removes the old level
     * view and stops per-level listeners and timers, inflates the new layout, sets label, question
     * and hint, runs the level's setup method, adds the view and reads the question aloud. The
     * parameter is not used by the body.
     */
    public final void loadLevel(boolean reload) {
        // 40 expert levels; wrap back to the first one
        if (levelIndex >= 40) {
            levelIndex = 0;
            pendingPopup = false;
            lastLevelShown = false;
        }
        // The analytics event name holds the zero-based index, so level 1 is logged as
        // PlayExpert_Level_0.
        AppUtils.logEvent(this, "PlayExpert_Level_" + levelIndex);
        // The previous level view is detached before levelView is replaced. On the first load
        // levelView is still null, and removing null changes nothing.
        layoutMain.removeView(levelView);
        // Level 21's stopwatch and level 19's touch listener on the shared question text belong
        // to the level being left, so both stop here.
        if (levelTimer != null) levelTimer.handler.removeCallbacks(levelTimer.tickTask);
        questionText.setOnTouchListener(null);
        try {
            // Each case n inflates layout n+1 with a null parent, so the root's layout_ attributes
            // are not applied and layoutMain uses its default parameters when the view is added.
            // The setupLevel number is always n+1.
            switch (levelIndex) {
                case 0:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_one, null);
                    labelText.setText(getResources().getString(R.string.e_level1));
                    questionText.setText(getResources().getString(R.string.e_que1));
                    hintMessage = getResources().getString(R.string.e_dhint1);
                    setupLevel1();
                    break;
                case 1:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_two, null);
                    labelText.setText(getResources().getString(R.string.e_level2));
                    questionText.setText(getResources().getString(R.string.e_que2));
                    hintMessage = getResources().getString(R.string.e_dhint2);
                    setupLevel2();
                    break;
                case 2:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_three, null);
                    labelText.setText(getResources().getString(R.string.e_level3));
                    questionText.setText(getResources().getString(R.string.e_que3));
                    hintMessage = getResources().getString(R.string.e_dhint3);
                    setupLevel3();
                    break;
                case 3:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_four, null);
                    labelText.setText(getResources().getString(R.string.e_level4));
                    questionText.setText(getResources().getString(R.string.e_que4));
                    hintMessage = getResources().getString(R.string.e_dhint4);
                    setupLevel4();
                    break;
                case 4:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_five, null);
                    labelText.setText(getResources().getString(R.string.e_level5));
                    questionText.setText(getResources().getString(R.string.e_que5));
                    hintMessage = getResources().getString(R.string.e_dhint5);
                    setupLevel5();
                    break;
                case 5:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_six, null);
                    labelText.setText(getResources().getString(R.string.e_level6));
                    questionText.setText(getResources().getString(R.string.e_que6));
                    hintMessage = getResources().getString(R.string.e_dhint6);
                    setupLevel6();
                    break;
                case 6:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_seven, null);
                    labelText.setText(getResources().getString(R.string.e_level7));
                    questionText.setText(getResources().getString(R.string.e_que7));
                    hintMessage = getResources().getString(R.string.e_dhint7);
                    setupLevel7();
                    break;
                case 7:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_eight, null);
                    labelText.setText(getResources().getString(R.string.e_level8));
                    questionText.setText(getResources().getString(R.string.e_que8));
                    hintMessage = getResources().getString(R.string.e_dhint8);
                    setupLevel8();
                    break;
                case 8:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_nine, null);
                    labelText.setText(getResources().getString(R.string.e_level9));
                    questionText.setText(getResources().getString(R.string.e_que9));
                    hintMessage = getResources().getString(R.string.e_dhint9);
                    setupLevel9();
                    break;
                case 9:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_ten, null);
                    labelText.setText(getResources().getString(R.string.e_level10));
                    questionText.setText(getResources().getString(R.string.e_que10));
                    hintMessage = getResources().getString(R.string.e_dhint10);
                    setupLevel10();
                    break;
                case 10:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_eleven, null);
                    labelText.setText(getResources().getString(R.string.e_level11));
                    questionText.setText(getResources().getString(R.string.e_que11));
                    hintMessage = getResources().getString(R.string.e_dhint11);
                    setupLevel11();
                    break;
                case 11:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_twelve, null);
                    labelText.setText(getResources().getString(R.string.e_level12));
                    questionText.setText(getResources().getString(R.string.e_que12));
                    hintMessage = getResources().getString(R.string.e_dhint12);
                    setupLevel12();
                    break;
                case 12:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_thirteen, null);
                    labelText.setText(getResources().getString(R.string.e_level13));
                    questionText.setText(getResources().getString(R.string.e_que13));
                    hintMessage = getResources().getString(R.string.e_dhint13);
                    setupLevel13();
                    break;
                case 13:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_fourteen, null);
                    labelText.setText(getResources().getString(R.string.e_level14));
                    questionText.setText(getResources().getString(R.string.e_que14));
                    hintMessage = getResources().getString(R.string.e_dhint14);
                    setupLevel14();
                    break;
                case 14:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_fifteen, null);
                    labelText.setText(getResources().getString(R.string.e_level15));
                    questionText.setText(getResources().getString(R.string.e_que15));
                    hintMessage = getResources().getString(R.string.e_dhint15);
                    setupLevel15();
                    break;
                case 15:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_sixteen, null);
                    labelText.setText(getResources().getString(R.string.e_level16));
                    questionText.setText(getResources().getString(R.string.e_que16));
                    hintMessage = getResources().getString(R.string.e_dhint16);
                    setupLevel16();
                    break;
                case 16:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_seventeen, null);
                    labelText.setText(getResources().getString(R.string.e_level17));
                    questionText.setText(getResources().getString(R.string.e_que17));
                    hintMessage = getResources().getString(R.string.e_dhint17);
                    setupLevel17();
                    break;
                case 17:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_eighteen, null);
                    labelText.setText(getResources().getString(R.string.e_level18));
                    questionText.setText(getResources().getString(R.string.e_que18));
                    hintMessage = getResources().getString(R.string.e_dhint18);
                    setupLevel18();
                    break;
                case 18:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_nineteen, null);
                    labelText.setText(getResources().getString(R.string.e_level19));
                    questionText.setText(getResources().getString(R.string.e_que19));
                    hintMessage = getResources().getString(R.string.e_dhint19);
                    setupLevel19();
                    break;
                case 19:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_twenty, null);
                    labelText.setText(getResources().getString(R.string.e_level20));
                    questionText.setText(getResources().getString(R.string.e_que20));
                    hintMessage = getResources().getString(R.string.e_dhint20);
                    setupLevel20();
                    break;
                case 20:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_twenty_one, null);
                    labelText.setText(getResources().getString(R.string.e_level21));
                    questionText.setText(getResources().getString(R.string.e_que21));
                    hintMessage = getResources().getString(R.string.e_dhint21);
                    setupLevel21();
                    break;
                case 21:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_twenty_two, null);
                    labelText.setText(getResources().getString(R.string.e_level22));
                    questionText.setText(getResources().getString(R.string.e_que22));
                    hintMessage = getResources().getString(R.string.e_dhint22);
                    setupLevel22();
                    break;
                case 22:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_twenty_three, null);
                    labelText.setText(getResources().getString(R.string.e_level23));
                    questionText.setText(getResources().getString(R.string.e_que23));
                    hintMessage = getResources().getString(R.string.e_dhint23);
                    setupLevel23();
                    break;
                case 23:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_twenty_four, null);
                    labelText.setText(getResources().getString(R.string.e_level24));
                    questionText.setText(getResources().getString(R.string.e_que24));
                    hintMessage = getResources().getString(R.string.e_dhint24);
                    setupLevel24();
                    break;
                case 24:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_twenty_five, null);
                    labelText.setText(getResources().getString(R.string.e_level25));
                    questionText.setText(getResources().getString(R.string.e_que25));
                    hintMessage = getResources().getString(R.string.e_dhint25);
                    setupLevel25();
                    break;
                case 25:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_twenty_six, null);
                    labelText.setText(getResources().getString(R.string.e_level26));
                    questionText.setText(getResources().getString(R.string.e_que26));
                    hintMessage = getResources().getString(R.string.e_dhint26);
                    setupLevel26();
                    break;
                case 26:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_twenty_seven, null);
                    labelText.setText(getResources().getString(R.string.e_level27));
                    questionText.setText(getResources().getString(R.string.e_que27));
                    hintMessage = getResources().getString(R.string.e_dhint27);
                    setupLevel27();
                    break;
                case 27:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_twenty_eight, null);
                    labelText.setText(getResources().getString(R.string.e_level28));
                    questionText.setText(getResources().getString(R.string.e_que28));
                    hintMessage = getResources().getString(R.string.e_dhint28);
                    setupLevel28();
                    break;
                case 28:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_twenty_nine, null);
                    labelText.setText(getResources().getString(R.string.e_level29));
                    questionText.setText(getResources().getString(R.string.e_que29));
                    hintMessage = getResources().getString(R.string.e_dhint29);
                    setupLevel29();
                    break;
                case 29:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_thirty, null);
                    labelText.setText(getResources().getString(R.string.e_level30));
                    questionText.setText(getResources().getString(R.string.e_que30));
                    hintMessage = getResources().getString(R.string.e_dhint30);
                    setupLevel30();
                    break;
                case 30:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_thirty_one, null);
                    labelText.setText(getResources().getString(R.string.e_level31));
                    questionText.setText(getResources().getString(R.string.e_que31));
                    hintMessage = getResources().getString(R.string.e_dhint31);
                    setupLevel31();
                    break;
                case 31:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_thirty_two, null);
                    labelText.setText(getResources().getString(R.string.e_level32));
                    questionText.setText(getResources().getString(R.string.e_que32));
                    hintMessage = getResources().getString(R.string.e_dhint32);
                    setupLevel32();
                    break;
                case 32:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_thirty_three, null);
                    labelText.setText(getResources().getString(R.string.e_level33));
                    questionText.setText(getResources().getString(R.string.e_que33));
                    hintMessage = getResources().getString(R.string.e_dhint33);
                    setupLevel33();
                    break;
                case 33:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_thirty_four, null);
                    labelText.setText(getResources().getString(R.string.e_level34));
                    questionText.setText(getResources().getString(R.string.e_que34));
                    hintMessage = getResources().getString(R.string.e_dhint34);
                    setupLevel34();
                    break;
                case 34:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_thirty_five, null);
                    labelText.setText(getResources().getString(R.string.e_level35));
                    questionText.setText(getResources().getString(R.string.e_que35));
                    hintMessage = getResources().getString(R.string.e_dhint35);
                    setupLevel35();
                    break;
                case 35:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_thirty_six, null);
                    labelText.setText(getResources().getString(R.string.e_level36));
                    questionText.setText(getResources().getString(R.string.e_que36));
                    hintMessage = getResources().getString(R.string.e_dhint36);
                    setupLevel36();
                    break;
                case 36:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_thirty_seven, null);
                    labelText.setText(getResources().getString(R.string.e_level37));
                    questionText.setText(getResources().getString(R.string.e_que37));
                    hintMessage = getResources().getString(R.string.e_dhint37);
                    setupLevel37();
                    break;
                case 37:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_thirty_eight, null);
                    labelText.setText(getResources().getString(R.string.e_level38));
                    questionText.setText(getResources().getString(R.string.e_que38));
                    hintMessage = getResources().getString(R.string.e_dhint38);
                    setupLevel38();
                    break;
                case 38:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_thirty_nine, null);
                    labelText.setText(getResources().getString(R.string.e_level39));
                    questionText.setText(getResources().getString(R.string.e_que39));
                    hintMessage = getResources().getString(R.string.e_dhint39);
                    setupLevel39();
                    break;
                case 39:
                    levelView = LayoutInflater.from(this).inflate(R.layout.expert_level_fourty, null);
                    labelText.setText(getResources().getString(R.string.e_level40));
                    questionText.setText(getResources().getString(R.string.e_que40));
                    hintMessage = getResources().getString(R.string.e_dhint40);
                    setupLevel40();
                    break;
                // An index below 0 matches no case. levelView then still holds the view just
                // removed, so it is added back with the old label, question and hint unchanged.
                default:
                    break;
            }
            if (levelView != null) {
                layoutMain.addView(levelView);
            }
            // Reads the question out whichever branch ran. In the default case that is the
            // previous question.
            SoundHelper.speak(context, questionText.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level 17 (index 16): one word image and five letter images, plus right and wrong icons, go
     * to DragAnswerController, which attaches its own drag listeners.
     */
    public final void setupLevel17() {
        try {
            ImageView view = levelView.findViewById(R.id.mImgText);
            ImageView view1 = levelView.findViewById(R.id.mImgH);
            ImageView view2 = levelView.findViewById(R.id.mImgO);
            ImageView view3 = levelView.findViewById(R.id.mImgU);
            ImageView view4 = levelView.findViewById(R.id.mImgS);
            ImageView view5 = levelView.findViewById(R.id.mImgE);
            rightImage = levelView.findViewById(R.id.mImgRight);
            wrongImage = levelView.findViewById(R.id.mImgWrong);
            finishMessage = getString(R.string.e_dialogfinish17);
            new DragAnswerController(view, view1, view2, view3, view4, view5, rightImage, this).attachDragListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level 6 (index 5): four colour buttons in bold with press effects, and four image partners.
     * Buttons are passed in the order yellow, blue, red, green, but images in the order yellow,
     * red, blue, green; the argument slots, not the names, decide what ExpertPanelTwoListeners
     * gets.
     */
    public final void setupLevel6() {
        try {
            Button button = levelView.findViewById(R.id.mBtnYellow);
            ImageView view = levelView.findViewById(R.id.mBtnYellow1);
            Button button1 = levelView.findViewById(R.id.mBtnRed);
            ImageView view1 = levelView.findViewById(R.id.mBtnRed1);
            Button button2 = levelView.findViewById(R.id.mBtnBlue);
            ImageView view2 = levelView.findViewById(R.id.mBtnBlue1);
            Button button3 = levelView.findViewById(R.id.mBtnGreen);
            ImageView view3 = levelView.findViewById(R.id.mBtnGreen1);
            levelLayout = levelView.findViewById(R.id.mLayout);
            button.setTypeface(AppUtils.getBoldTypeface(context));
            button2.setTypeface(AppUtils.getBoldTypeface(context));
            button3.setTypeface(AppUtils.getBoldTypeface(context));
            button1.setTypeface(AppUtils.getBoldTypeface(context));
            rightImage = levelView.findViewById(R.id.mImgRight);
            wrongImage = levelView.findViewById(R.id.mImgWrong);
            ButtonStyler.applyPressEffect(button);
            ButtonStyler.applyPressEffect(button1);
            ButtonStyler.applyPressEffect(button2);
            ButtonStyler.applyPressEffect(button3);
            finishMessage = getString(R.string.e_dialogfinish6);
            new ExpertPanelTwoListeners(button, button2, button1, button3, view, view1, view2, view3, levelLayout, this).bindClickListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level 16 (index 15): four fruit buttons and their four image partners go to
     * ExpertPanelFourListeners. The three extra wrong icons are stored in the wrongImage1 to
     * wrongImage3 fields, not passed to the helper, so it can reach them only through the
     * activity.
     */
    public final void setupLevel16() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            Button button = levelView.findViewById(R.id.mBtnStraw);
            Button button1 = levelView.findViewById(R.id.mBtnBanana);
            Button button2 = levelView.findViewById(R.id.mBtnApple);
            Button button3 = levelView.findViewById(R.id.mBtnGrapes);
            ImageView view = levelView.findViewById(R.id.mBtnStraw1);
            ImageView view1 = levelView.findViewById(R.id.mBtnBanana1);
            ImageView view2 = levelView.findViewById(R.id.mBtnApple1);
            ImageView view3 = levelView.findViewById(R.id.mBtnGrapes1);
            rightImage = levelView.findViewById(R.id.mImgRight);
            wrongImage = levelView.findViewById(R.id.mImgWrong);
            wrongImage1 = levelView.findViewById(R.id.mImgWrong1);
            wrongImage2 = levelView.findViewById(R.id.mImgWrong2);
            wrongImage3 = levelView.findViewById(R.id.mImgWrong3);
            finishMessage = getString(R.string.e_dialogfinish16);
            new ExpertPanelFourListeners(button, button1, button2, button3, view, view1, view2, view3, levelLayout, this).bindClickListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level 10 (index 9): four buttons but only three image partners (for buttons 1, 3 and 4),
     * passed to AnswerButtonsBinder with rightImage. The three extra wrong icons are set on the
     * activity fields only.
     */
    public final void setupLevel10() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            Button button = levelView.findViewById(R.id.mBtn1);
            ImageView view = levelView.findViewById(R.id.mBtn11);
            Button button1 = levelView.findViewById(R.id.mBtn2);
            Button button2 = levelView.findViewById(R.id.mBtn3);
            ImageView view1 = levelView.findViewById(R.id.mBtn31);
            Button button3 = levelView.findViewById(R.id.mBtn4);
            ImageView view2 = levelView.findViewById(R.id.mBtn41);
            rightImage = levelView.findViewById(R.id.mImgRight);
            wrongImage = levelView.findViewById(R.id.mImgWrong);
            wrongImage1 = levelView.findViewById(R.id.mImgWrong1);
            wrongImage2 = levelView.findViewById(R.id.mImgWrong2);
            wrongImage3 = levelView.findViewById(R.id.mImgWrong3);
            finishMessage = getString(R.string.e_dialogfinish10);
            new AnswerButtonsBinder(button, button1, button2, button3, view, view1, view2, rightImage, levelLayout, this).bindClicks();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level 13 (index 12): seven colour texts with seven image partners go to LabelsBinder. The
     * two font calls together cover all seven texts, and black and skin get the bold typeface
     * twice.
     */
    public final void setupLevel13() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            TextView view = levelView.findViewById(R.id.mTxtYellow);
            TextView view1 = levelView.findViewById(R.id.mTxtGreen);
            TextView view2 = levelView.findViewById(R.id.mTxtRed);
            TextView view3 = levelView.findViewById(R.id.mTxtBlack);
            TextView view4 = levelView.findViewById(R.id.mTxtSkin);
            TextView view5 = levelView.findViewById(R.id.mTxtGray);
            TextView view6 = levelView.findViewById(R.id.mTxtBlue);
            ImageView view7 = levelView.findViewById(R.id.mTxtYellow1);
            ImageView view8 = levelView.findViewById(R.id.mTxtGreen1);
            ImageView view9 = levelView.findViewById(R.id.mTxtRed1);
            ImageView view10 = levelView.findViewById(R.id.mTxtBlack1);
            ImageView view11 = levelView.findViewById(R.id.mTxtSkin1);
            ImageView view12 = levelView.findViewById(R.id.mTxtGray1);
            ImageView view13 = levelView.findViewById(R.id.mTxtBlue1);
            applyFontToFive(view, view1, view2, view3, view4);
            applyFontToFour(view5, view6, view3, view4);
            rightImage = levelView.findViewById(R.id.mImgRight);
            wrongImage = levelView.findViewById(R.id.mImgWrong);
            finishMessage = getString(R.string.e_dialogfinish13);
            new LabelsBinder(view, view1, view2, view3, view4, view5, view6, view7, view8, view9, view10, view11, view12, view13,
                    levelLayout, this).bindClicks();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level 30 (index 29) switches to the heart row. Five buttons and five right icons (mImgRight
     * plus mImgRight1 to mImgRight4) go to RevealChecker. The wrong icon is set on the field only.
     */
    public final void setupLevel30() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            Button button = levelView.findViewById(R.id.mBtn1);
            Button button1 = levelView.findViewById(R.id.mBtn2);
            Button button2 = levelView.findViewById(R.id.mBtn3);
            Button button3 = levelView.findViewById(R.id.mBtn4);
            Button button4 = levelView.findViewById(R.id.mBtn5);
            linear1Layout.setVisibility(View.INVISIBLE);
            linear2Layout.setVisibility(View.VISIBLE);
            wrongImage = levelView.findViewById(R.id.mImgWrong);
            rightImage = levelView.findViewById(R.id.mImgRight);
            ImageView view = levelView.findViewById(R.id.mImgRight1);
            ImageView view1 = levelView.findViewById(R.id.mImgRight2);
            ImageView view2 = levelView.findViewById(R.id.mImgRight3);
            ImageView view3 = levelView.findViewById(R.id.mImgRight4);
            finishMessage = getString(R.string.e_dialogfinish30);
            new RevealChecker(button, button1, button2, button3, button4, rightImage, view, view1, view2, view3, levelLayout, this).bindClicks();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level 35 (index 34) switches to the heart row and puts its four letter texts in bold. Four
     * glass images and their "1" partners go to ImageButtonBinderC, and the icons are set on the
     * fields only.
     */
    public final void setupLevel35() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            TextView view = levelView.findViewById(R.id.mTxtA);
            TextView view1 = levelView.findViewById(R.id.mTxtB);
            TextView view2 = levelView.findViewById(R.id.mTxtC);
            TextView view3 = levelView.findViewById(R.id.mTxtD);
            linear1Layout.setVisibility(View.INVISIBLE);
            linear2Layout.setVisibility(View.VISIBLE);
            applyFontToFour(view, view1, view2, view3);
            ImageView view4 = levelView.findViewById(R.id.mImgGlass1);
            ImageView view5 = levelView.findViewById(R.id.mImgGlass2);
            ImageView view6 = levelView.findViewById(R.id.mImgGlass3);
            ImageView view7 = levelView.findViewById(R.id.mImgGlass4);
            ImageView view8 = levelView.findViewById(R.id.mImgGlass11);
            ImageView view9 = levelView.findViewById(R.id.mImgGlass21);
            ImageView view10 = levelView.findViewById(R.id.mImgGlass31);
            ImageView view11 = levelView.findViewById(R.id.mImgGlass41);
            rightImage = levelView.findViewById(R.id.mImgRight);
            wrongImage = levelView.findViewById(R.id.mImgWrong);
            finishMessage = getString(R.string.e_dialogfinish35);
            new ImageButtonBinderC(view4, view5, view6, view7, view8, view9, view10, view11, levelLayout, this).bindClicks();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level 34 (index 33) switches to the heart row. It passes the mr1 layout (a local, so
     * levelLayout keeps the previous level's layout), sixteen board buttons, nine mBtnb buttons,
     * the board image and rightImage to AnswerButtonsBinder2.
     */
    public final void setupLevel34() {
        try {
            RelativeLayout layout = levelView.findViewById(R.id.mr1);
            ImageView view = levelView.findViewById(R.id.mImgBoard);
            Button button = levelView.findViewById(R.id.mBtn1);
            Button button1 = levelView.findViewById(R.id.mBtn2);
            Button button2 = levelView.findViewById(R.id.mBtn3);
            Button button3 = levelView.findViewById(R.id.mBtn4);
            Button button4 = levelView.findViewById(R.id.mBtn5);
            Button button5 = levelView.findViewById(R.id.mBtn6);
            Button button6 = levelView.findViewById(R.id.mBtn7);
            Button button7 = levelView.findViewById(R.id.mBtn8);
            Button button8 = levelView.findViewById(R.id.mBtn9);
            Button button9 = levelView.findViewById(R.id.mBtn10);
            Button button10 = levelView.findViewById(R.id.mBtn11);
            Button button11 = levelView.findViewById(R.id.mBtn12);
            Button button12 = levelView.findViewById(R.id.mBtn13);
            Button button13 = levelView.findViewById(R.id.mBtn14);
            Button button14 = levelView.findViewById(R.id.mBtn15);
            Button button15 = levelView.findViewById(R.id.mBtn16);
            linear1Layout.setVisibility(View.INVISIBLE);
            linear2Layout.setVisibility(View.VISIBLE);
            Button button16 = levelView.findViewById(R.id.mBtnb1);
            Button button17 = levelView.findViewById(R.id.mBtnb2);
            Button button18 = levelView.findViewById(R.id.mBtnb3);
            Button button19 = levelView.findViewById(R.id.mBtnb4);
            Button button20 = levelView.findViewById(R.id.mBtnb5);
            Button button21 = levelView.findViewById(R.id.mBtnb6);
            Button button22 = levelView.findViewById(R.id.mBtnb7);
            Button button23 = levelView.findViewById(R.id.mBtnb8);
            Button button24 = levelView.findViewById(R.id.mBtnb9);
            rightImage = levelView.findViewById(R.id.mImgRight);
            finishMessage = getString(R.string.e_dialogfinish34);
            new AnswerButtonsBinder2(layout, button, button1, button2, button3, button4, button5, button6, button7, button8, button9,
                    button10, button11, button12, button13, button14, button15, button16, button17, button18, button19,
                    button20, button21, button22, button23, button24, view, rightImage, this).bindListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level 39 (index 38) switches to the heart row. Seven buttons and their seven image partners
     * go to ButtonBinder, which attaches its own listeners.
     */
    public final void setupLevel39() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            Button button = levelView.findViewById(R.id.mBtn1);
            Button button1 = levelView.findViewById(R.id.mBtn2);
            Button button2 = levelView.findViewById(R.id.mBtn3);
            Button button3 = levelView.findViewById(R.id.mBtn4);
            Button button4 = levelView.findViewById(R.id.mBtn5);
            Button button5 = levelView.findViewById(R.id.mBtn6);
            Button button6 = levelView.findViewById(R.id.mBtn7);
            ImageView view = levelView.findViewById(R.id.mBtn11);
            linear1Layout.setVisibility(View.INVISIBLE);
            linear2Layout.setVisibility(View.VISIBLE);
            ImageView view1 = levelView.findViewById(R.id.mBtn21);
            ImageView view2 = levelView.findViewById(R.id.mBtn31);
            ImageView view3 = levelView.findViewById(R.id.mBtn41);
            ImageView view4 = levelView.findViewById(R.id.mBtn51);
            ImageView view5 = levelView.findViewById(R.id.mBtn61);
            ImageView view6 = levelView.findViewById(R.id.mBtn71);
            rightImage = levelView.findViewById(R.id.mImgRight);
            wrongImage = levelView.findViewById(R.id.mImgWrong);
            finishMessage = getString(R.string.e_dialogfinish39);
            new ButtonBinder(button, button1, button2, button3, button4, button5, button6, view, view1, view2, view3, view4,
                    view5, view6, levelLayout, this).bindListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level 31 (index 30) switches to the heart row. A cart image and seven item images go to
     * DragBoardBinder with both icons and the layout, and the binder attaches touch listeners for
     * dragging.
     */
    public final void setupLevel31() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            linear1Layout.setVisibility(View.INVISIBLE);
            linear2Layout.setVisibility(View.VISIBLE);
            ImageView view = levelView.findViewById(R.id.mImgCart);
            ImageView view1 = levelView.findViewById(R.id.mImgApple);
            ImageView view2 = levelView.findViewById(R.id.mImgAcorn);
            ImageView view3 = levelView.findViewById(R.id.mImgAlpha);
            ImageView view4 = levelView.findViewById(R.id.mImgAlliga);
            ImageView view5 = levelView.findViewById(R.id.mImgArrow);
            ImageView view6 = levelView.findViewById(R.id.mImgAirplan);
            ImageView view7 = levelView.findViewById(R.id.mImgAxe);
            rightImage = levelView.findViewById(R.id.mImgRight);
            wrongImage = levelView.findViewById(R.id.mImgWrong);
            finishMessage = getString(R.string.e_dialogfinish31);
            new DragBoardBinder(view, view1, view2, view3, view4, view5, view6, view7, rightImage, wrongImage, levelLayout, this).bindTouchListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level 36 (index 35) switches to the heart row. Seven buttons and their image partners go to
     * ControlBinder. No right or wrong icon is looked up, so those fields keep the previous
     * level's views.
     */
    public final void setupLevel36() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            Button button = levelView.findViewById(R.id.mBtn1);
            Button button1 = levelView.findViewById(R.id.mBtn2);
            Button button2 = levelView.findViewById(R.id.mBtn3);
            Button button3 = levelView.findViewById(R.id.mBtn4);
            Button button4 = levelView.findViewById(R.id.mBtn5);
            Button button5 = levelView.findViewById(R.id.mBtn6);
            Button button6 = levelView.findViewById(R.id.mBtn7);
            linear1Layout.setVisibility(View.INVISIBLE);
            linear2Layout.setVisibility(View.VISIBLE);
            ImageView view = levelView.findViewById(R.id.mBtn11);
            ImageView view1 = levelView.findViewById(R.id.mBtn21);
            ImageView view2 = levelView.findViewById(R.id.mBtn31);
            ImageView view3 = levelView.findViewById(R.id.mBtn41);
            ImageView view4 = levelView.findViewById(R.id.mBtn51);
            ImageView view5 = levelView.findViewById(R.id.mBtn61);
            ImageView view6 = levelView.findViewById(R.id.mBtn71);
            finishMessage = getString(R.string.e_dialogfinish36);
            new ControlBinder(button, button1, button2, button3, button4, button5, button6, view, view1, view2, view3, view4,
                    view5, view6, levelLayout, this).bindListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level 33 (index 32) switches to the heart row. The total button is passed first to
     * NumberPadBinder, then the six number buttons, then rightImage. No levelLayout is looked up.
     */
    public final void setupLevel33() {
        try {
            Button button = levelView.findViewById(R.id.mBtn18);
            Button button1 = levelView.findViewById(R.id.mBtn19);
            Button button2 = levelView.findViewById(R.id.mBtn20);
            Button button3 = levelView.findViewById(R.id.mBtn22);
            Button button4 = levelView.findViewById(R.id.mBtn35);
            Button button5 = levelView.findViewById(R.id.mBtn6);
            linear1Layout.setVisibility(View.INVISIBLE);
            linear2Layout.setVisibility(View.VISIBLE);
            Button button6 = levelView.findViewById(R.id.mBtnToatal);
            rightImage = levelView.findViewById(R.id.mImgRight);
            button5.setTypeface(AppUtils.getBoldTypeface(context));
            button.setTypeface(AppUtils.getBoldTypeface(context));
            button1.setTypeface(AppUtils.getBoldTypeface(context));
            button2.setTypeface(AppUtils.getBoldTypeface(context));
            button3.setTypeface(AppUtils.getBoldTypeface(context));
            button4.setTypeface(AppUtils.getBoldTypeface(context));
            button5.setTypeface(AppUtils.getBoldTypeface(context));
            button6.setTypeface(AppUtils.getBoldTypeface(context));
            finishMessage = getString(R.string.e_dialogfinish33);
            new NumberPadBinder(button6, button, button1, button2, button3, button4, button5, rightImage, this).bindButtons();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level 32 (index 31) switches to the heart row. A cloud image, five part images and five
     * buttons go to PartDragController with rightImage and all five wrong icons. Those icons are
     * also stored in the fields, and this is the only setup here that sets wrongImage4.
     */
    public final void setupLevel32() {
        try {
            Button button = levelView.findViewById(R.id.mBtn1);
            Button button1 = levelView.findViewById(R.id.mBtn2);
            Button button2 = levelView.findViewById(R.id.mBtn3);
            Button button3 = levelView.findViewById(R.id.mBtn4);
            Button button4 = levelView.findViewById(R.id.mBtn5);
            linear1Layout.setVisibility(View.INVISIBLE);
            linear2Layout.setVisibility(View.VISIBLE);
            ImageView view = levelView.findViewById(R.id.mImgCloud);
            ImageView view1 = levelView.findViewById(R.id.mImgPart1);
            ImageView view2 = levelView.findViewById(R.id.mImgPart2);
            ImageView view3 = levelView.findViewById(R.id.mImgPart3);
            ImageView view4 = levelView.findViewById(R.id.mImgPart4);
            ImageView view5 = levelView.findViewById(R.id.mImgPart5);
            rightImage = levelView.findViewById(R.id.mImgRight);
            wrongImage = levelView.findViewById(R.id.mImgWrong);
            wrongImage1 = levelView.findViewById(R.id.mImgWrong1);
            wrongImage2 = levelView.findViewById(R.id.mImgWrong2);
            wrongImage3 = levelView.findViewById(R.id.mImgWrong3);
            wrongImage4 = levelView.findViewById(R.id.mImgWrong4);
            finishMessage = getString(R.string.e_dialogfinish32);
            new PartDragController(view, view1, view2, view3, view4, view5, button, button1, button2, button3, button4,
                    rightImage, wrongImage, wrongImage1, wrongImage2, wrongImage3, wrongImage4, this).initTouchListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level 28 (index 27) switches to the heart row. Four coloured frame images and their four "1"
     * partners go to ExpertPanelOneListeners. The right and wrong icons are set on the fields
     * only.
     */
    public final void setupLevel28() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            ImageView view = levelView.findViewById(R.id.mImgYellowFrame);
            ImageView view1 = levelView.findViewById(R.id.mImgRedFrame);
            ImageView view2 = levelView.findViewById(R.id.mImgGreenFrame);
            ImageView view3 = levelView.findViewById(R.id.mImgBlueFrame);
            ImageView view4 = levelView.findViewById(R.id.mImgYellowFrame1);
            ImageView view5 = levelView.findViewById(R.id.mImgRedFrame1);
            ImageView view6 = levelView.findViewById(R.id.mImgGreenFrame1);
            ImageView view7 = levelView.findViewById(R.id.mImgBlueFrame1);
            rightImage = levelView.findViewById(R.id.mImgRight);
            linear1Layout.setVisibility(View.INVISIBLE);
            linear2Layout.setVisibility(View.VISIBLE);
            wrongImage = levelView.findViewById(R.id.mImgWrong);
            finishMessage = getString(R.string.e_dialogfinish28);
            new ExpertPanelOneListeners(view, view1, view2, view3, view4, view5, view6, view7, levelLayout, this).bindClickListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level 25 (index 24) switches to the heart row. Four coloured lock images and their partners,
     * in the order red, blue, yellow, green, go to ExpertPanelThreeListeners.
     */
    public final void setupLevel25() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            ImageView view = levelView.findViewById(R.id.mImgRedLock);
            ImageView view1 = levelView.findViewById(R.id.mImgBlueLock);
            ImageView view2 = levelView.findViewById(R.id.mImgYellowLock);
            ImageView view3 = levelView.findViewById(R.id.mImgGreenLock);
            ImageView view4 = levelView.findViewById(R.id.mImgRedLock1);
            ImageView view5 = levelView.findViewById(R.id.mImgBlueLock1);
            ImageView view6 = levelView.findViewById(R.id.mImgYellowLock1);
            ImageView view7 = levelView.findViewById(R.id.mImgGreenLock1);
            rightImage = levelView.findViewById(R.id.mImgRight);
            linear1Layout.setVisibility(View.INVISIBLE);
            linear2Layout.setVisibility(View.VISIBLE);
            wrongImage = levelView.findViewById(R.id.mImgWrong);
            finishMessage = getString(R.string.e_dialogfinish25);
            new ExpertPanelThreeListeners(view, view1, view2, view3, view4, view5, view6, view7, levelLayout, this).bindClickListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level 24 (index 23) switches to the heart row. Eight buttons, the board, two lollipops, two
     * sticks, five toffees, three candies and two more images go to DropTargetScreen with
     * rightImage, and it attaches drag listeners. No levelLayout is looked up.
     */
    public final void setupLevel24() {
        try {
            ImageView view = levelView.findViewById(R.id.mImgBoard);
            ImageView view1 = levelView.findViewById(R.id.mImgLoli);
            ImageView view2 = levelView.findViewById(R.id.mImgLoli1);
            linear1Layout.setVisibility(View.INVISIBLE);
            linear2Layout.setVisibility(View.VISIBLE);
            Button button = levelView.findViewById(R.id.mBtn1);
            Button button1 = levelView.findViewById(R.id.mBtn2);
            Button button2 = levelView.findViewById(R.id.mBtn3);
            Button button3 = levelView.findViewById(R.id.mBtn4);
            Button button4 = levelView.findViewById(R.id.mBtn5);
            Button button5 = levelView.findViewById(R.id.mBtn6);
            Button button6 = levelView.findViewById(R.id.mBtn7);
            Button button7 = levelView.findViewById(R.id.mBtn8);
            ImageView view3 = levelView.findViewById(R.id.mImgStick);
            ImageView view4 = levelView.findViewById(R.id.mImgStick1);
            ImageView view5 = levelView.findViewById(R.id.mImgToffy);
            ImageView view6 = levelView.findViewById(R.id.mImgToffy1);
            ImageView view7 = levelView.findViewById(R.id.mImgToffy2);
            ImageView view8 = levelView.findViewById(R.id.mImgToffy3);
            ImageView view9 = levelView.findViewById(R.id.mImgToffy4);
            ImageView view10 = levelView.findViewById(R.id.mImgCandy);
            ImageView view11 = levelView.findViewById(R.id.mImgCandy1);
            ImageView view12 = levelView.findViewById(R.id.mImgCandy2);
            ImageView view13 = levelView.findViewById(R.id.mImgYc);
            ImageView view14 = levelView.findViewById(R.id.mImgYc1);
            rightImage = levelView.findViewById(R.id.mImgRight);
            wrongImage = levelView.findViewById(R.id.mImgWrong);
            finishMessage = getString(R.string.e_dialogfinish24);
            new DropTargetScreen(button, button1, button2, button3, button4, button5, button6, button7, view, view1, view2, view3,
                    view4, view5, view6, view7, view8, view9, view10, view11, view12, view13, view14, rightImage, this).attachDragListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level 29 (index 28) switches to the heart row and puts four letter texts in bold. Four
     * circle images and their partners go to OptionsBinder; the texts themselves are not passed
     * on.
     */
    public final void setupLevel29() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            TextView view = levelView.findViewById(R.id.mTxtA);
            TextView view1 = levelView.findViewById(R.id.mTxtB);
            TextView view2 = levelView.findViewById(R.id.mTxtC);
            TextView view3 = levelView.findViewById(R.id.mTxtD);
            linear1Layout.setVisibility(View.INVISIBLE);
            linear2Layout.setVisibility(View.VISIBLE);
            applyFontToFour(view, view1, view2, view3);
            ImageView view4 = levelView.findViewById(R.id.mImgCircle1);
            ImageView view5 = levelView.findViewById(R.id.mImgCircle2);
            ImageView view6 = levelView.findViewById(R.id.mImgCirlce3);
            ImageView view7 = levelView.findViewById(R.id.mImgCircle4);
            ImageView view8 = levelView.findViewById(R.id.mImgCircle11);
            ImageView view9 = levelView.findViewById(R.id.mImgCircle21);
            ImageView view10 = levelView.findViewById(R.id.mImgCirlce31);
            ImageView view11 = levelView.findViewById(R.id.mImgCircle41);
            rightImage = levelView.findViewById(R.id.mImgRight);
            wrongImage = levelView.findViewById(R.id.mImgWrong);
            finishMessage = getString(R.string.e_dialogfinish29);
            new OptionsBinder(view4, view5, view6, view7, view8, view9, view10, view11, levelLayout, this).bindClicks();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level 27 (index 26) switches to the heart row. Four odd-one-out images and their four
     * partners go to ButtonClickBinder, and the icons are set on the fields only.
     */
    public final void setupLevel27() {
        try {
            ImageView view = levelView.findViewById(R.id.mImgOdd1);
            levelLayout = levelView.findViewById(R.id.mLayout);
            ImageView view1 = levelView.findViewById(R.id.mImgOdd2);
            ImageView view2 = levelView.findViewById(R.id.mImgOdd3);
            ImageView view3 = levelView.findViewById(R.id.mImgOdd4);
            ImageView view4 = levelView.findViewById(R.id.mImgOdd11);
            ImageView view5 = levelView.findViewById(R.id.mImgOdd21);
            ImageView view6 = levelView.findViewById(R.id.mImgOdd31);
            ImageView view7 = levelView.findViewById(R.id.mImgOdd41);
            rightImage = levelView.findViewById(R.id.mImgRight);
            wrongImage = levelView.findViewById(R.id.mImgWrong);
            linear1Layout.setVisibility(View.INVISIBLE);
            linear2Layout.setVisibility(View.VISIBLE);
            finishMessage = getString(R.string.e_dialogfinish27);
            new ButtonClickBinder(view, view1, view2, view3, view4, view5, view6, view7, levelLayout, this).bindClicks();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does not call super, so the activity is not finished here. PlayActivity is started instead
     * with the back transition.
     */
    @Override
    public void onBackPressed() {
        // A second press within the double-tap window is ignored, so one press starts one
        // PlayActivity.
        if (SoundHelper.isDoubleTap()) {
            return;
        }
        SoundHelper.stopSpeaking();
        // The level 21 stopwatch is stopped before leaving, as in loadLevel and the back controls.
        if (levelTimer != null) levelTimer.handler.removeCallbacks(levelTimer.tickTask);
        startActivity(new Intent(this, PlayActivity.class));
        AppUtils.applyBackTransition(this);
    }

    /**
     * Speech is stopped after the platform teardown, so narration does not go on once the activity
     * is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        SoundHelper.stopSpeaking();
    }

    /**
     * On return from another screen, for example the coin store, a level-locked or
     * insufficient-coins dialog may have become pointless. The heart counts are then read again
     * from preferences.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        try {
            // An open dialog is closed on return only when the count from getCoins is at least 30. The
            // check needs dialog to be non-null, which holds once any dialog has been shown.
            if (AppUtils.getCoins(context) >= 30 && dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // This runs even when the dialog was not closed. Any lock dialog it tries to open is
            // dropped while the old one is still showing.
            loadHearts();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level 26 (index 25) switches to the heart row and puts four texts in bold. Four shape images
     * go to ImageButtonBinder with both icons and the layout.
     */
    public final void setupLevel26() {
        try {
            levelLayout = levelView.findViewById(R.id.mLayout);
            applyFontToFour((TextView) levelView.findViewById(R.id.mTxt1),
                    (TextView) levelView.findViewById(R.id.mTxt2),
                    (TextView) levelView.findViewById(R.id.mTxt3),
                    (TextView) levelView.findViewById(R.id.mTxt4));
            ImageView view = levelView.findViewById(R.id.mImgShape1);
            ImageView view1 = levelView.findViewById(R.id.mImgShape2);
            ImageView view2 = levelView.findViewById(R.id.mImgShape3);
            ImageView view3 = levelView.findViewById(R.id.mImgShape4);
            rightImage = levelView.findViewById(R.id.mImgRight);
            wrongImage = levelView.findViewById(R.id.mImgWrong);
            linear1Layout.setVisibility(View.INVISIBLE);
            linear2Layout.setVisibility(View.VISIBLE);
            finishMessage = getString(R.string.e_dialogfinish26);
            new ImageButtonBinder(view, view1, view2, view3, rightImage, wrongImage, levelLayout, this).bindClicks();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level 23 (index 22) switches to the heart row. CircleGridListener receives six red, five
     * yellow and five blue images in that order, then rightImage. The object is not kept; only its
     * constructor runs here.
     */
    public final void setupLevel23() {
        try {
            rightImage = levelView.findViewById(R.id.mImgRight);
            levelLayout = levelView.findViewById(R.id.mLayout);
            ImageView view = levelView.findViewById(R.id.mImgBlue1);
            ImageView view1 = levelView.findViewById(R.id.mImgBlue2);
            ImageView view2 = levelView.findViewById(R.id.mImgBlue3);
            ImageView view3 = levelView.findViewById(R.id.mImgBlue4);
            ImageView view4 = levelView.findViewById(R.id.mImgBlue5);
            linear1Layout.setVisibility(View.INVISIBLE);
            linear2Layout.setVisibility(View.VISIBLE);
            ImageView view5 = levelView.findViewById(R.id.mImgYellow1);
            ImageView view6 = levelView.findViewById(R.id.mImgYellow2);
            ImageView view7 = levelView.findViewById(R.id.mImgYellow3);
            ImageView view8 = levelView.findViewById(R.id.mImgYellow4);
            ImageView view9 = levelView.findViewById(R.id.mImgYellow5);
            ImageView view10 = levelView.findViewById(R.id.mImgRed1);
            ImageView view11 = levelView.findViewById(R.id.mImgRed2);
            ImageView view12 = levelView.findViewById(R.id.mImgRed3);
            ImageView view13 = levelView.findViewById(R.id.mImgRed4);
            ImageView view14 = levelView.findViewById(R.id.mImgRed5);
            ImageView view15 = levelView.findViewById(R.id.mImgRed6);
            finishMessage = getString(R.string.e_dialogfinish23);
            new CircleGridListener(view10, view11, view12, view13, view14, view15, view5, view6, view7, view8, view9, view, view1,
                    view2, view3, view4, rightImage, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level 22 (index 21) switches to the heart row. Saturday is the one correct text, and the
     * other three days each cost a heart through onWrongAnswer. None of these four listeners
     * checks for a double tap.
     */
    public final void setupLevel22() {
        try {
            TextView wedText = levelView.findViewById(R.id.mTxtWed);
            TextView sunText = levelView.findViewById(R.id.mTxtSun);
            TextView satText = levelView.findViewById(R.id.mTxtSat);
            TextView tuesText = levelView.findViewById(R.id.mTxtTues);
            // Arguments go wed, sat, sun, tues, but all four only get the same bold typeface, so
            // the order does not matter here.
            applyFontToFour(wedText, satText, sunText, tuesText);
            // Saturday gets no press effect; only the three wrong days do.
            ButtonStyler.applyPressEffect(sunText);
            ButtonStyler.applyPressEffect(wedText);
            ButtonStyler.applyPressEffect(tuesText);
            linear1Layout.setVisibility(View.INVISIBLE);
            linear2Layout.setVisibility(View.VISIBLE);
            finishMessage = getString(R.string.e_dialogfinish22);
            satText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    // Disabled before animating, so a second tap on the right answer cannot start
                    // the completion again. Wrong days stay enabled, so each further tap costs
                    // another heart.
                    satText.setEnabled(false);
                    animateCorrect(LevelExpertActivity.this, satText);
                }
            });
            sunText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    onWrongAnswer(LevelExpertActivity.this, sunText);
                }
            });
            tuesText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    onWrongAnswer(LevelExpertActivity.this, tuesText);
                }
            });
            wedText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    onWrongAnswer(LevelExpertActivity.this, wedText);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the replay with the zero-based index, then asks for an interstitial. The ad callbacks
     * reload the same levelIndex, so the level is rebuilt from scratch.
     */
    public final void replayLevel() {
        AppUtils.logEvent(this, "playExpert_Replay_Level_" + levelIndex);
        showInterstitial(false);
    }

    /**
     * Opens the non-cancelable hint dialog with hintMessage, which loadLevel set for the current
     * level. The close icon dismisses it after 150 ms, and nothing happens while another dialog is
     * showing.
     */
    public final void showHintDialog() {
        try {
            if (dialog == null || !dialog.isShowing()) {
                dialog = new Dialog(context);
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.dialog_hint);
                dialog.setCancelable(false);
                TextView titleText = dialog.findViewById(R.id.mTxtNoHint);
                TextView messageText = dialog.findViewById(R.id.mTxtMsg);
                ImageView closeImage = dialog.findViewById(R.id.mImgClose);
                messageText.setText(hintMessage);
                titleText.setTypeface(AppUtils.getBoldTypeface(context));
                messageText.setTypeface(AppUtils.getRegularTypeface(context));
                ButtonStyler.applyPressEffect(closeImage);
                closeImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        if (SoundHelper.isDoubleTap()) {
                            return;
                        }
                        SoundHelper.playClickSound(LevelExpertActivity.this);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                            }
                        }, 150L);
                    }
                });
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the more dialog with level list, skip and replay. Unlike the other dialogs it is
     * cancelable, so the back key can close it.
     */
    public final void showMoreDialog() {
        try {
            if (dialog == null || !dialog.isShowing()) {
                dialog = new Dialog(context);
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.dialog_level_more);
                dialog.setCancelable(true);
                ImageView levelImage = dialog.findViewById(R.id.mImgLevel);
                ImageView skipIcon = dialog.findViewById(R.id.mImgSkip);
                ImageView replyImage = dialog.findViewById(R.id.mImgReply);
                ImageView closeImage = dialog.findViewById(R.id.mImgClose);
                TextView levelText = dialog.findViewById(R.id.mTxtLevel);
                TextView skipText = dialog.findViewById(R.id.mTxtSkip);
                TextView replyText = dialog.findViewById(R.id.mTxtReply);
                levelText.setTypeface(AppUtils.getBoldTypeface(context));
                skipText.setTypeface(AppUtils.getBoldTypeface(context));
                replyText.setTypeface(AppUtils.getBoldTypeface(context));
                ButtonStyler.applyPressEffect(levelImage);
                ButtonStyler.applyPressEffect(skipIcon);
                ButtonStyler.applyPressEffect(replyImage);
                ButtonStyler.applyPressEffect(closeImage);
                closeImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        if (SoundHelper.isDoubleTap()) {
                            return;
                        }
                        SoundHelper.playClickSound(LevelExpertActivity.this);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                            }
                        }, 150L);
                    }
                });
                skipIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        if (SoundHelper.isDoubleTap()) {
                            return;
                        }
                        SoundHelper.playClickSound(LevelExpertActivity.this);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Dismissed first, because showSkipDialog opens only when the
                                // shared dialog is not showing.
                                dialog.dismiss();
                                showSkipDialog();
                            }
                        }, 150L);
                    }
                });
                replyImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        if (SoundHelper.isDoubleTap()) {
                            return;
                        }
                        SoundHelper.playClickSound(LevelExpertActivity.this);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // replay runs before this dialog is dismissed. The reload waits
                                // for an ad callback, so the dialog is already closed by the time
                                // the new level appears.
                                replay(LevelExpertActivity.this);
                                dialog.dismiss();
                            }
                        }, 150L);
                    }
                });
                levelImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        if (SoundHelper.isDoubleTap()) {
                            return;
                        }
                        SoundHelper.playClickSound(LevelExpertActivity.this);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // openLevelList adds its own 150 ms delay before the level list
                                // opens, while this dialog closes at once.
                                openLevelList(LevelExpertActivity.this);
                                dialog.dismiss();
                            }
                        }, 150L);
                    }
                });
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the non-cancelable skip dialog. Its coin button moves to the next level for 5 coins,
     * and its close icon just dismisses. The video button gets a typeface and press effect but no
     * listener in this method.
     */
    public final void showSkipDialog() {
        try {
            if (dialog == null || !dialog.isShowing()) {
                dialog = new Dialog(context);
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.dialog_skip);
                dialog.setCancelable(false);
                TextView titleText = dialog.findViewById(R.id.mTxtNoHint);
                TextView messageText = dialog.findViewById(R.id.mTxtMsg);
                Button coinsButton = dialog.findViewById(R.id.mBtnGetCoins);
                Button videoButton = dialog.findViewById(R.id.mBtnWatchVideo);
                ImageView closeImage = dialog.findViewById(R.id.mImgClose);
                titleText.setTypeface(AppUtils.getBoldTypeface(context));
                messageText.setTypeface(AppUtils.getRegularTypeface(context));
                coinsButton.setTypeface(AppUtils.getBoldTypeface(context));
                videoButton.setTypeface(AppUtils.getBoldTypeface(context));
                ButtonStyler.applyPressEffect(closeImage);
                ButtonStyler.applyPressEffect(coinsButton);
                ButtonStyler.applyPressEffect(videoButton);
                // Skipping a level costs 5 coins
                coinsButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        if (SoundHelper.isDoubleTap()) {
                            return;
                        }
                        SoundHelper.playClickSound(LevelExpertActivity.this);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // At least 5 is required; setCoins then receives the count read again
                                // minus 5.
                                if (AppUtils.getCoins(context) >= 5) {
                                    // Skipping level 20 with pendingPopup set clears the flag and
                                    // shows the popup window in place of a plain dismiss.
                                    if (pendingPopup) {
                                        pendingPopup = false;
                                        dialog.dismiss();
                                        showPopupWindow(LevelExpertActivity.this, context);
                                    } else {
                                        dialog.dismiss();
                                    }
                                    AppUtils.logEvent(LevelExpertActivity.this, "playExpert_SKIP_Level_" + levelIndex);
                                    // The charge and the move to the next level happen after the
                                    // dialog work above, whichever branch ran.
                                    AppUtils.setCoins(context, AppUtils.getCoins(context) - 5);
                                    // Example: skipping at index 19 with 12 coins leaves 7 coins
                                    // and index 20, so level 21 loads. At index 39 the increment
                                    // gives 40, which wraps to 0 and clears both pendingPopup and
                                    // lastLevelShown.
                                    if (++levelIndex >= 40) {
                                        levelIndex = 0;
                                        pendingPopup = false;
                                        lastLevelShown = false;
                                    }
                                    int nextLevel = levelIndex;
                                    // The next level is loaded by the ad callbacks, not here.
                                    showInterstitial(true);
                                } else {
                                    // Below 5 coins the skip dialog is dismissed first so that the
                                    // insufficient-coins dialog can take the slot.
                                    dialog.dismiss();
                                    showInsufficientCoinsDialog(LevelExpertActivity.this);
                                }
                            }
                        }, 150L);
                    }
                });
                closeImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        if (SoundHelper.isDoubleTap()) {
                            return;
                        }
                        SoundHelper.playClickSound(LevelExpertActivity.this);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                            }
                        }, 150L);
                    }
                });
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the same typeface from getBoldTypeface to four views; none may be null.
     */
    public final void applyFontToFour(TextView view, TextView view1, TextView view2, TextView view3) {
        view.setTypeface(AppUtils.getBoldTypeface(context));
        view1.setTypeface(AppUtils.getBoldTypeface(context));
        view2.setTypeface(AppUtils.getBoldTypeface(context));
        view3.setTypeface(AppUtils.getBoldTypeface(context));
    }

    /**
     * Puts the getBoldTypeface typeface on five text views. None may be null, because a null
     * argument throws before the later views are changed.
     */
    public final void applyFontToFive(TextView view, TextView view1, TextView view2, TextView view3, TextView view4) {
        view.setTypeface(AppUtils.getBoldTypeface(context));
        view1.setTypeface(AppUtils.getBoldTypeface(context));
        view2.setTypeface(AppUtils.getBoldTypeface(context));
        view3.setTypeface(AppUtils.getBoldTypeface(context));
        view4.setTypeface(AppUtils.getBoldTypeface(context));
    }
}
