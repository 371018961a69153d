/*
 * Builds and shows a dialog that offers a hint for coins, kept in the activity's single dialog
 * field. The coins button dismisses it; if the stored balance is at least 5, it calls
 * showHintDialog and deducts 5, and otherwise it shows the insufficient-coins dialog. The close
 * image only dismisses it. Both of these controls ignore double taps and act 150 ms after their
 * click sound.
 */
package app.ui2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.billing.SoundHelper;
import app.resources.util.AppUtils;
import com.example.kidsbraintest.activity.expert.LevelExpertActivity;
import com.kids.braintest.braingames.R;

import app.effects.ButtonStyler;

import java.util.Objects;

public class ShowHintDialogTask implements Runnable {
    public final LevelExpertActivity activity;

    public ShowHintDialogTask(LevelExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Does nothing while a dialog is already showing, so a second run cannot stack a new
        // dialog on top or overwrite the field that points to the visible one.
        if (activity.dialog == null || !activity.dialog.isShowing()) {
            activity.dialog = new Dialog(activity.context);
            activity.dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            Objects.requireNonNull(activity.dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            activity.dialog.setContentView(R.layout.dialog_no_hints);
            // Not cancelable, so back presses and outside taps leave it open; the close image and
            // the coins button are the ways out set up here.
            activity.dialog.setCancelable(false);
            TextView txtNoHint = activity.dialog.findViewById(R.id.mTxtNoHint);
            TextView txtMsg = activity.dialog.findViewById(R.id.mTxtMsg);
            Button btnCoins = activity.dialog.findViewById(R.id.mBtnCoins);
            Button btnVideo = activity.dialog.findViewById(R.id.mBtnWatchVideo);
            ImageView imgClose = activity.dialog.findViewById(R.id.mImgClose);
            txtNoHint.setTypeface(AppUtils.getBoldTypeface(activity.context));
            txtMsg.setTypeface(AppUtils.getRegularTypeface(activity.context));
            btnCoins.setTypeface(AppUtils.getBoldTypeface(activity.context));
            ButtonStyler.applyPressEffect(imgClose);
            ButtonStyler.applyPressEffect(btnCoins);
            ButtonStyler.applyPressEffect(btnVideo);
            // The label reads " 5 (1 <hint>)" with the localized hint string, which matches the
            // 5-coin cost charged below.
            btnCoins.setText(" 5" + " (1 " + activity.getResources().getString(R.string.hint) + ")");
            btnCoins.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SoundHelper.isDoubleTap()) return;
                    SoundHelper.playClickSound(activity);
                    activity.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The field is read again when the runnable fires, so this dismisses
                            // whatever dialog the activity holds at that moment.
                            activity.dialog.dismiss();
                            int coins = AppUtils.getCoins(activity.context);
                            if (coins >= 5) {
                                // Example: with 12 coins the hint opens and 7 is stored, while
                                // with 4 coins nothing is deducted. The hint dialog is shown
                                // before the new balance is saved.
                                activity.showHintDialog();
                                AppUtils.setCoins(activity.context, coins - 5);
                            } else {
                                LevelExpertActivity.showInsufficientCoinsDialog(activity);
                            }
                        }
                    }, 150);
                }
            });
            btnVideo.setTypeface(AppUtils.getBoldTypeface(activity.context));
            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SoundHelper.isDoubleTap()) return;
                    SoundHelper.playClickSound(activity);
                    activity.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            activity.dialog.dismiss();
                        }
                    }, 150);
                }
            });
            activity.dialog.show();

        }
    }
}
