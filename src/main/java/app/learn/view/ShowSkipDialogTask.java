/*
 * Builds and shows the skip-level dialog for LevelLearnActivity and stores it in activity.dialog,
 * where its own handlers dismiss it. After a double-tap guard, a click sound and a 150 ms delay,
 * the get-coins button does one of two things. If enough coins are held, it spends 5 coins, logs a
 * skip event, advances levelIndex with a wrap at 40 and calls showInterstitial(true). Otherwise it
 * dismisses the dialog and opens the insufficient-coins dialog. The close icon only dismisses the
 * dialog.
 */
package app.learn.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.billing.SoundHelper;
import app.effects.ButtonStyler;
import app.resources.util.AppUtils;
import com.example.kidsbraintest.activity.learn.LevelLearnActivity;
import com.kids.braintest.braingames.R;

import java.util.Objects;

public class ShowSkipDialogTask implements Runnable {

    public final LevelLearnActivity activity;

    public ShowSkipDialogTask(final LevelLearnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // If a dialog is already visible, this run does nothing, so repeated posts do not stack
        // dialogs.
        if (activity.dialog == null || !activity.dialog.isShowing()) {

            // The dialog is built on activity.context, and the field is replaced before any window
            // setup.
            activity.dialog = new Dialog(activity.context);
            if (activity.dialog.isShowing()) {
                activity.dialog.dismiss();
            }
            // getWindow() is used unchecked here and through requireNonNull on the next line, so a
            // null window throws before the dialog is shown.
            activity.dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            Objects.requireNonNull(activity.dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // The findViewById calls below work only after the content view is set; a missing id
            // returns null, and the typeface calls then throw.
            activity.dialog.setContentView(R.layout.dialog_skip);

            // Back presses and outside touches do not close the dialog; only the button handlers
            // dismiss it.
            activity.dialog.setCancelable(false);

            TextView txtNoHint = activity.dialog.findViewById(R.id.mTxtNoHint);
            TextView txtMsg = activity.dialog.findViewById(R.id.mTxtMsg);


            Button btnGetCoins = activity.dialog.findViewById(R.id.mBtnGetCoins);
            Button btnWatchVideo = activity.dialog.findViewById(R.id.mBtnWatchVideo);
            ImageView imgClose = activity.dialog.findViewById(R.id.mImgClose);

            txtNoHint.setTypeface(AppUtils.getBoldTypeface(activity.context));
            txtMsg.setTypeface(AppUtils.getRegularTypeface(activity.context));
            btnGetCoins.setTypeface(AppUtils.getBoldTypeface(activity.context));


            ButtonStyler.applyPressEffect(btnGetCoins);
            ButtonStyler.applyPressEffect(btnWatchVideo);
            ButtonStyler.applyPressEffect(imgClose);
            ButtonStyler.applyPressEffect(btnGetCoins);


            btnGetCoins.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SoundHelper.isDoubleTap()) {
                        return;
                    }
                    SoundHelper.playClickSound(activity);
                    // The coin check and deduction run inside the delayed runnable, so they use
                    // the balance as it is 150 ms after the tap.
                    activity.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Skipping a level costs 5 coins
                            if (AppUtils.getCoins(activity.context) >= 5) {
                                // The multi-step flag is cleared before the level is left.
                                if (activity.isMultiStep) {
                                    activity.isMultiStep = false;
                                }
                                activity.dialog.dismiss();

                                // The balance is read again and reduced by 5; for example, 12
                                // coins become 7, and a balance of exactly 5 passes the check and
                                // drops to 0.
                                AppUtils.setCoins(activity.context, AppUtils.getCoins(activity.context) - 5);

                                // The event name carries the index of the level being skipped,
                                // because it is logged before the increment.
                                AppUtils.logEvent(activity, "playLearn_SKIP_Level_" + activity.levelIndex);

                                // Wraps after the last level: index 39 becomes 40 and is reset to
                                // 0, so indexes stay in 0..39.
                                activity.levelIndex++;
                                if (activity.levelIndex >= 40) {
                                    activity.levelIndex = 0;
                                }

                                // This is the same showInterstitial(true) call that
                                // ContinueClickListener makes.
                                activity.showInterstitial(true);

                            } else {
                                activity.dialog.dismiss();
                                // The skip dialog is dismissed before the insufficient-coins
                                // dialog opens, and no coins are taken on this path.
                                LevelLearnActivity.showInsufficientCoinsDialog(activity);
                            }
                        }
                    }, 150);
                }
            });
            // The watch-video button gets a typeface and a press effect but no click listener in
            // this code.
            btnWatchVideo.setTypeface(AppUtils.getBoldTypeface(activity.context));
            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SoundHelper.isDoubleTap()) {
                        return;
                    }
                    SoundHelper.playClickSound(activity);
                    activity.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            activity.dialog.dismiss();
                        }
                    }, 150);

                }
            });

            // The dialog is shown only when it is not already visible.
            if (!activity.dialog.isShowing()) {
                activity.dialog.show();
            }
        }
    }
}// EOC
