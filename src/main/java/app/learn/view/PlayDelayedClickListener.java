/*
 * Advances the learn level when the user continues. After a click sound and a 200 ms delay it
 * increments levelIndex and saves it if it passes the stored maximum. For multi-step levels it
 * also shows a full-screen popup. It then disables the given button, dismisses the activity's
 * dialog, and either opens PlayActivity when isAnswered is set or, for single-step levels, calls
 * showInterstitial(true).
 */
package app.learn.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.billing.SoundHelper;
import app.resources.util.AppUtils;
import com.example.kidsbraintest.activity.PlayActivity;
import com.example.kidsbraintest.activity.learn.LevelLearnActivity;
import com.kids.braintest.braingames.R;
import app.effects.ButtonStyler;

/**
 * Listener que, tras un pequeño retardo, avanza el nivel, muestra el popup si corresponde
 * y continúa con el juego.
 */
public class PlayDelayedClickListener implements View.OnClickListener {

    public final LevelLearnActivity activity;
    public final Button button;

    /** Constructor con la actividad y el botón que se deshabilita al continuar. */
    public PlayDelayedClickListener(LevelLearnActivity activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // A flagged double tap returns here, before the sound plays and before levelIndex changes,
        // so that tap does not advance the level again.
        if (SoundHelper.isDoubleTap()) return;

        SoundHelper.playClickSound(activity);

        activity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Avanza el nivel y guarda el nuevo maximo si se supera el almacenado.
                SoundHelper.stopSpeaking();
                activity.levelIndex++;
                // Example: with levelIndex 4 and a stored maximum of 4, the increment gives 5,
                // which is greater, so 5 is saved. Replaying level 2 with a maximum of 6 gives 3,
                // and nothing is saved.
                if (activity.levelIndex > AppUtils.getMaxLevel(activity.context)) {
                    AppUtils.saveLevel(activity.context, activity.levelIndex);
                }

                // Only multi-step levels get the full-screen popup. Its OK button hands over to
                // ContinueClickListener.
                if (activity.isMultiStep) {
                    // Muestra el popup a pantalla completa.
                    Context context = activity.context;
                    // Any exception while inflating, styling or showing the popup is printed and
                    // swallowed, so the dismiss and navigation steps after this block still run.
                    try {
                        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        final View popupView = inflater.inflate(R.layout.custom_popup, null);
                        // Learn mode has no hearts: its popup speaks of the More menu instead.
                        popupView.findViewById(R.id.mTxt3).setVisibility(View.GONE);
                        popupView.findViewById(R.id.mLinHearts).setVisibility(View.GONE);
                        ((TextView) popupView.findViewById(R.id.mTxt4)).setText(R.string.l_popup20);

                        // The popup fills the screen in both directions and is kept in the
                        // activity's popupWindow field rather than in a local variable.
                        activity.popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                        activity.popupWindow.setElevation(5.0f);

                        TextView levelData = popupView.findViewById(R.id.mTxt1);
                        TextView mData = popupView.findViewById(R.id.mTxt2);
                        TextView wData = popupView.findViewById(R.id.mTxt3);
                        TextView stepData = popupView.findViewById(R.id.mTxt4);
                        TextView heart1Text = popupView.findViewById(R.id.mTxtHeart1);
                        TextView heart2Text = popupView.findViewById(R.id.mTxtHeart2);
                        TextView heart3Text = popupView.findViewById(R.id.mTxtHeart3);
                        Button okButton = popupView.findViewById(R.id.mBtnOk);
                        // Each text view and the OK button get their own Typeface.createFromAsset
                        // call; the step text mTxt4 uses the medium font, and all the others use
                        // the bold one.
                        okButton.setTypeface(Typeface.createFromAsset(context.getAssets(), "hindmadurai_bold.ttf"));
                        levelData.setTypeface(Typeface.createFromAsset(context.getAssets(), "hindmadurai_bold.ttf"));
                        mData.setTypeface(Typeface.createFromAsset(context.getAssets(), "hindmadurai_bold.ttf"));
                        wData.setTypeface(Typeface.createFromAsset(context.getAssets(), "hindmadurai_bold.ttf"));
                        stepData.setTypeface(Typeface.createFromAsset(context.getAssets(), "hindmadurai_medium.ttf"));
                        heart1Text.setTypeface(Typeface.createFromAsset(context.getAssets(), "hindmadurai_bold.ttf"));
                        heart2Text.setTypeface(Typeface.createFromAsset(context.getAssets(), "hindmadurai_bold.ttf"));
                        heart3Text.setTypeface(Typeface.createFromAsset(context.getAssets(), "hindmadurai_bold.ttf"));
                        ButtonStyler.applyPressEffect(okButton);

                        okButton.setOnClickListener(new ContinueClickListener(activity));

                        // Shown centered over mainLayout with zero offsets, on top of the content
                        // the code below leaves behind.
                        activity.popupWindow.showAtLocation(activity.mainLayout, Gravity.CENTER, 0, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                Context context = activity.context;
                SoundHelper.stopSpeaking();
                // The button is disabled only when this delayed task runs, 200 ms after the click,
                // not at the moment of the tap.
                button.setEnabled(false);
                activity.dialog.dismiss();
                // Only one outcome applies: isAnswered wins and opens PlayActivity with the back
                // transition; otherwise a single-step level calls showInterstitial(true); an
                // unanswered multi-step level does nothing more here, leaving the popup on screen.
                if (activity.isAnswered) {
                    activity.startActivity(new Intent(activity, PlayActivity.class));
                    AppUtils.applyBackTransition(activity);
                } else if (!activity.isMultiStep) {
                    activity.showInterstitial(true);
                }
            }
        }, 200);
    }
}
