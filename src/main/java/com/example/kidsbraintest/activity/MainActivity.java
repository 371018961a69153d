/*
 * Main menu screen. onCreate styles the three buttons, wires them to this activity's onClick,
 * starts the background music and starts the update check. Each button opens its screen 150 ms
 * after the click sound, posted to handler. The exit and update dialogs share the dialog field
 * through buildDialog, and both paths check it first, so only one of them is shown at a time.
 */
package com.example.kidsbraintest.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.billing.SoundHelper;
import app.billing.UpdateChecker;
import app.resources.util.AppUtils;
import app.ui.DelayedDismissClickListener;
import app.ui.ExitAppClickListener;
import app.ui.GuardedDismissDialogListener;
import app.ui.OpenPlayTask;
import app.ui.OpenSettingsTask;

import com.kids.braintest.braingames.R;

import java.util.Objects;
import app.effects.ButtonStyler;

/**
 * The main menu: Play, Settings and More apps. Back asks before leaving the app, and a newer
 * version found by the update check is offered in a dialog.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Created in onCreate; onClick posts the delayed screen openings to it.
     */
    public Handler handler;
    /**
     * Last dialog built by buildDialog, null until the first one; onBackPressed and checkForUpdate
     * both check isShowing on it before building another.
     */
    public Dialog dialog;
    public Context context;
    public Button mBtnPlay, mBtnSettings, mBtnMoreApps;

    /**
     * Passed to UpdateChecker, which hands the activity back to checkForUpdate once the fetch has
     * completed.
     */
    public static class RemoteConfigCallback implements UpdateChecker.Callback {
        /**
         * The menu the callback reports to, held for as long as UpdateChecker keeps the callback.
         */
        public final MainActivity activity;

        public RemoteConfigCallback(MainActivity activity) {
            this.activity = activity;
        }

        /** Offline there is nothing to compare, so the menu stays as it is. */
        public void onNoConnection() {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // context has to be set before the typeface calls below, which read it.
        context = this;
        handler = new Handler();

        TextView mTxtTitle = findViewById(R.id.mTxtTitle);
        mBtnPlay = findViewById(R.id.mBtnPlay);
        mBtnSettings = findViewById(R.id.mBtnSettings);
        mBtnMoreApps = findViewById(R.id.mBtnMoreApps);
        mTxtTitle.setTypeface(AppUtils.getBoldTypeface(context));
        // All three buttons share this activity as their listener and are told apart by id in
        // onClick.
        for (Button button : new Button[]{mBtnPlay, mBtnSettings, mBtnMoreApps}) {
            button.setTypeface(AppUtils.getBoldTypeface(context));
            ButtonStyler.applyPressEffect(button);
            button.setOnClickListener(this);
        }

        SoundHelper.startBackgroundMusic(this);
        // The callback holds this activity; checkForUpdate drops a result that arrives once the
        // menu is finishing.
        UpdateChecker.checkUpdate(this, new RemoteConfigCallback(this));
    }

    @Override
    public void onClick(View v) {
        // A tap that SoundHelper.isDoubleTap reports is dropped before any sound or navigation.
        if (SoundHelper.isDoubleTap()) return;
        SoundHelper.playClickSound(context);
        switch (v.getId()) {
            case R.id.mBtnPlay:
                // Every branch opens its screen 150 ms after the click, through a task posted to
                // handler.
                handler.postDelayed(new OpenPlayTask(this), 150);
                break;
            case R.id.mBtnSettings:
                handler.postDelayed(new OpenSettingsTask(this), 150);
                break;
            case R.id.mBtnMoreApps:
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // MainActivity.this is needed because this inside the Runnable is the
                        // Runnable itself.
                        startActivity(new Intent(MainActivity.this, AppsStoreActivity.class));
                        // Has to follow startActivity, since applyTransition sets the pending
                        // transition for the screen just started.
                        AppUtils.applyTransition(MainActivity.this);
                    }
                }, 150);
                break;
        }
    }

    /** Builds one of the menu's dialogs in the shared dialog slot. */
    public static Dialog buildDialog(MainActivity activity, int layout) {
        // Replaces whatever dialog was stored before without dismissing it, which is why both
        // callers check isShowing first.
        activity.dialog = new Dialog(activity);
        activity.dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        Objects.requireNonNull(activity.dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activity.dialog.setContentView(layout);
        // Not cancelable, so back presses and outside taps leave it open.
        activity.dialog.setCancelable(false);
        ((TextView) activity.dialog.findViewById(R.id.txtTitle)).setTypeface(AppUtils.getBoldTypeface(activity));
        ((TextView) activity.dialog.findViewById(R.id.txtMsg)).setTypeface(AppUtils.getRegularTypeface(activity));
        // Every layout passed in needs txtTitle and txtMsg; if one is missing, findViewById
        // returns null and the setTypeface call above throws.
        return activity.dialog;
    }

    @Override
    public void onBackPressed() {
        // A back press while the exit or update dialog is up does nothing, so dialogs never stack.
        if (dialog != null && dialog.isShowing()) return;
        // super.onBackPressed is never called, so back never closes the menu directly; only the
        // dialog's listeners act.
        buildDialog(this, R.layout.dialog_exit);
        Button mBtnYes = dialog.findViewById(R.id.mBtnYes);
        Button mBtnNo = dialog.findViewById(R.id.mBtnNo);
        ButtonStyler.applyPressEffect(mBtnYes);
        ButtonStyler.applyPressEffect(mBtnNo);
        mBtnYes.setOnClickListener(new ExitAppClickListener(this));
        mBtnNo.setOnClickListener(new GuardedDismissDialogListener(this));
        dialog.show();
    }

    /**
     * Compares the version code saved from Remote Config with the installed one, and when the saved
     * one is newer offers the store page.
     */
    public static void checkForUpdate(final MainActivity activity) {
        try {
            // Returns once the activity is finishing, so a late update result never opens a dialog
            // on a closing screen, and it never covers a dialog that is already showing.
            if (activity.isFinishing() || (activity.dialog != null && activity.dialog.isShowing())) return;
            // getPackageInfo throws NameNotFoundException for an unknown package; it is caught
            // below.
            int installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
            // With no saved "appVersion" the default 0 never exceeds the installed code, so
            // nothing is shown. Example: saved 12 and installed 10 offers the update; saved 10 and
            // installed 10 returns here.
            if (AppUtils.getInt(activity, "appVersion", 0) <= installed) return;
            Dialog dialog = buildDialog(activity, R.layout.dialog_update);
            Button mBtnUpdate = dialog.findViewById(R.id.mBtnUpdate);
            Button mBtnLater = dialog.findViewById(R.id.mBtnLater);
            ButtonStyler.applyPressEffect(mBtnUpdate);
            ButtonStyler.applyPressEffect(mBtnLater);
            // The update listener opens the store page but does not dismiss the dialog.
            mBtnUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdManager.openStoreListing(activity, activity.getPackageName());
                }
            });
            mBtnLater.setOnClickListener(new DelayedDismissClickListener(activity, mBtnLater, dialog));
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
