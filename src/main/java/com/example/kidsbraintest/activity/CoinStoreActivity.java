/*
 * Runs the coin store screen, which shows the player's coin balance and five fixed-price packs and
 * turns taps into actions. The back image closes the screen after a short delay, and the physical
 * back key reuses that same path. The free-coins entry loads a rewarded video through
 * rewardListener, and closing it grants 30 coins through rewardCoins. Each pack entry records its
 * product id in purchaseId and asks the billing helper built in initBilling to query that product.
 * The billing helper and its three callback objects all receive this activity, so they share its
 * fields.
 */
package com.example.kidsbraintest.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import app.resources.util.AppUtils;

import c.a.a.a.j_2;
import c.a.a.a.l;
import com.kids.braintest.braingames.R;
import app.effects.ButtonStyler;
import app.ads.AdManager;
import app.ui.CloseCoinStoreTask;
import app.ui.CoinStoreClientListener;
import app.ui.CoinStoreClientCallback;
import app.ui.CoinStoreListener;
import app.billing.PrefsHolder;
import app.billing.PurchaseHelper;
import app.billing.PurchaseQueryTask;
import app.billing.SoundHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CoinStoreActivity extends AppCompatActivity implements View.OnClickListener {

    public Button freeButton;
    public RelativeLayout boosterPackLayout;
    public RelativeLayout megaPackLayout;
    public RelativeLayout ultraPackLayout;
    public RelativeLayout ultimatePackLayout;
    public RelativeLayout adLayout;
    public RelativeLayout freeLayout;
    public ImageView boosterPackImage;
    public ImageView megaPackImage;
    public ImageView ultraPackImage;
    public RelativeLayout topLayout;
    public ImageView freeImage;
    public Context context;
    public ImageView adImage;
    public Button adButton;
    public Button boosterPackButton;
    public Button megaPackButton;
    public Button ultraPackButton;
    public Button ultimatePackButton;
    public ImageView ultimatePackImage;
    public TextView freeCoinText;
    public TextView adCoinText;
    public TextView boosterPackCoinText;
    public TextView megaPackCoinText;
    public TextView ultraPackCoinText;
    public TextView ultimatePackCoinText;
    public TextView freeText;
    public TextView adText;
    public TextView boosterPackText;
    public TextView megaPackText;
    public TextView ultraPackText;
    public TextView ultimatePackText;
    public ImageView backImage;
    public Handler handler;
    public TextView coinStoreTitle;
    public Button coinsButton;
    /**
     * Holds the product id of the pack tapped most recently; onClick sets it just before the
     * billing query, so it names the product being bought from that point on; it starts empty.
     */
    public String purchaseId = "";
    public PurchaseHelper billingClient;
    public PrefsHolder prefsHelper;
    public String tag = "CoinStoreActivity";
    public List<j_2> purchases;
    public List<l> items = new ArrayList<>();
    /**
     * Set to true by initBilling only when the billing helper is not connected right after it is
     * built; nothing in this class sets it back to false.
     */
    public boolean billingNotReady;

    /**
     * Runs a load-then-show flow: loadRewardedVideo is given this listener, onAdLoaded passes the
     * same listener to showRewardedVideo, and so the close event of the shown video arrives back
     * here.
     */
    public AdManager.FullScreenListener rewardListener = new AdManager.FullScreenListener() {
        @Override
        public void onAdLoaded() {
            AppUtils.showRewardedVideo(CoinStoreActivity.this, this);
        }

        @Override
        public void onAdFailed() {
        }

        @Override
        public void onAdShown() {
        }

        @Override
        public void onAdClosed() {
            // Stores the close time in epoch milliseconds under "rewardAdsSeenTime"; commit writes
            // it synchronously before the 30 coins are credited.
            prefsHelper.editor.putLong("rewardAdsSeenTime", System.currentTimeMillis());
            prefsHelper.editor.commit();
            // Grants 30 coins on close, so a balance of 120 becomes 150 and the success dialog
            // opens.
            rewardCoins(CoinStoreActivity.this, 30);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_coin_store);

        handler = new Handler();
        context = this;


        // rewardListener.onAdClosed uses prefsHelper, so it is created here, before any click
        // listener is attached.
        prefsHelper = new PrefsHolder(this);

        // Billing is set up before the views are looked up; clicks cannot reach billingClient
        // until the listeners below are attached.
        initBilling();
        topLayout = findViewById(R.id.mRelTop1);
        freeLayout = findViewById(R.id.mRelGetfree);
        adLayout = findViewById(R.id.mRelAd);
        boosterPackLayout = findViewById(R.id.mRelBoosterPack);
        megaPackLayout = findViewById(R.id.mRelMegaPack);
        ultraPackLayout = findViewById(R.id.mRelUltraPack);
        ultimatePackLayout = findViewById(R.id.mRelUltimatePack);
        adImage = findViewById(R.id.mImgAd);
        freeImage = findViewById(R.id.mImgFree);
        boosterPackImage = findViewById(R.id.mImgBoosterPack);
        megaPackImage = findViewById(R.id.mImgMegaPack);
        ultraPackImage = findViewById(R.id.mImgULtraPack);
        ultimatePackImage = findViewById(R.id.mImgUltimatePack);

        adButton = findViewById(R.id.mBtnAd);
        freeButton = findViewById(R.id.mBtnFree);
        boosterPackButton = findViewById(R.id.mBtnBoosterPack);
        megaPackButton = findViewById(R.id.mBtnMegaPack);
        ultraPackButton = findViewById(R.id.mBtnUltraPack);
        ultimatePackButton = findViewById(R.id.mBtnUltimatePack);

        freeText = findViewById(R.id.mTxtFree);
        freeCoinText = findViewById(R.id.mTxtfreeCoin);
        adText = findViewById(R.id.mTxtAd);
        adCoinText = findViewById(R.id.mTxtAdCoin);
        boosterPackText = findViewById(R.id.mTxtBoosterpack);
        boosterPackCoinText = findViewById(R.id.mTxtBooSterCoin);
        megaPackText = findViewById(R.id.mTxtMegaPack);
        megaPackCoinText = findViewById(R.id.mTxtMegaCoin);
        ultraPackText = findViewById(R.id.mTxtUltraPack);
        ultraPackCoinText = findViewById(R.id.mTxtUltraCoin);
        ultimatePackText = findViewById(R.id.mTxtUltimatePack);
        ultimatePackCoinText = findViewById(R.id.mTxtUltimateCoin);
        freeText.setTypeface(AppUtils.getBoldTypeface(context));
        freeCoinText.setTypeface(AppUtils.getBoldTypeface(context));
        adText.setTypeface(AppUtils.getBoldTypeface(context));
        adCoinText.setTypeface(AppUtils.getBoldTypeface(context));
        boosterPackText.setTypeface(AppUtils.getBoldTypeface(context));
        boosterPackCoinText.setTypeface(AppUtils.getBoldTypeface(context));
        megaPackText.setTypeface(AppUtils.getBoldTypeface(context));
        megaPackCoinText.setTypeface(AppUtils.getBoldTypeface(context));
        ultraPackText.setTypeface(AppUtils.getBoldTypeface(context));
        ultraPackCoinText.setTypeface(AppUtils.getBoldTypeface(context));
        ultimatePackText.setTypeface(AppUtils.getBoldTypeface(context));
        ultimatePackCoinText.setTypeface(AppUtils.getBoldTypeface(context));
        freeButton.setTypeface(AppUtils.getBoldTypeface(context));
        adButton.setTypeface(AppUtils.getBoldTypeface(context));
        boosterPackButton.setTypeface(AppUtils.getBoldTypeface(context));
        megaPackButton.setTypeface(AppUtils.getBoldTypeface(context));
        ultraPackButton.setTypeface(AppUtils.getBoldTypeface(context));
        ultimatePackButton.setTypeface(AppUtils.getBoldTypeface(context));
        coinsButton = findViewById(R.id.mBtnCoins);
        backImage = findViewById(R.id.mImgBack);
        coinStoreTitle = findViewById(R.id.mTxtCoinStore);
        coinStoreTitle.setTypeface(AppUtils.getRegularTypeface(context));
        coinsButton.setTypeface(AppUtils.getBoldTypeface(context));
        // Both freeButton and freeLayout go to the same onClick case. The pack and ad buttons get
        // no listener, so pack taps arrive through their layouts.
        freeButton.setOnClickListener(this);

        adLayout.setOnClickListener(this);
        freeLayout.setOnClickListener(this);
        boosterPackLayout.setOnClickListener(this);
        megaPackLayout.setOnClickListener(this);
        ultraPackLayout.setOnClickListener(this);
        ultimatePackLayout.setOnClickListener(this);
        backImage.setOnClickListener(this);

        ButtonStyler.applyPressEffect(boosterPackLayout);
        ButtonStyler.applyPressEffect(megaPackLayout);
        ButtonStyler.applyPressEffect(ultraPackLayout);
        ButtonStyler.applyPressEffect(ultimatePackLayout);
        ButtonStyler.applyPressEffect(freeLayout);
        ButtonStyler.applyPressEffect(backImage);
        ButtonStyler.applyPressEffect(adLayout);


        // Shows the stored balance as plain decimal text; 250 coins becomes "250".
        coinsButton.setText(new StringBuilder("").append(AppUtils.getCoins(context)).toString());
        adCoinText.setText(getResources().getString(R.string.noads));
        // Prices are fixed text written here and are not read from the billing helper.
        adButton.setText("₹ 111");
        // Each pack label is its coin count, a space and the localized coin word, giving "100 "
        // followed by that word.
        boosterPackCoinText.setText(new StringBuilder("100 ").append(getResources().getString(R.string._coin)).toString());
        boosterPackButton.setText("₹ 40");
        megaPackCoinText.setText(new StringBuilder("200 ").append(getResources().getString(R.string._coin)).toString());
        megaPackButton.setText("₹ 70");
        ultraPackCoinText.setText(new StringBuilder("500 ").append(getResources().getString(R.string._coin)).toString());
        ultraPackButton.setText("₹ 150");
        ultimatePackCoinText.setText(new StringBuilder("1000 ").append(getResources().getString(R.string._coin)).toString());
        ultimatePackButton.setText("₹ 250");
    }

    // Sets up billing and queries in-app purchases once the client is connected
    private void initBilling() {
        // Each of the three callback objects, like the helper itself, is given this activity.
        billingClient = new PurchaseHelper(CoinStoreActivity.this, new CoinStoreListener(CoinStoreActivity.this), new CoinStoreClientListener(CoinStoreActivity.this), new CoinStoreClientCallback(CoinStoreActivity.this));
        // When the helper reports a connection at once, it builds a query for the "inapp" product
        // type and runs it right away; otherwise it only sets billingNotReady.
        if (billingClient.connected) {
            PurchaseQueryTask queryTask = new PurchaseQueryTask(billingClient, "inapp");
            if (billingClient.connected) {
                queryTask.run();
            } else {
                billingClient.connect(queryTask);
            }
        } else {
            billingNotReady = true;
        }
    }

    @Override
    public void onBackPressed() {
        // Routes the back key through the back image's click, so it gets the same double-tap
        // guard, click sound and delayed close.
        backImage.performClick();
    }

    @Override
    public void onClick(View v) {
        String SKU;
        switch (v.getId()) {
            case R.id.mImgBack:
                // Every case starts with this guard and returns without sound or action when
                // isDoubleTap reports a repeated tap.
                if (SoundHelper.isDoubleTap()) return;
                SoundHelper.playClickSound(CoinStoreActivity.this);
                // The close task runs 150 ms later, after the click sound has been started.
                handler.postDelayed(new CloseCoinStoreTask(this), 150);
                break;
            case R.id.mBtnFree:
            case R.id.mRelGetfree:
                if (SoundHelper.isDoubleTap()) return;
                SoundHelper.playClickSound(CoinStoreActivity.this);
                try {
                    // Any exception from starting the ad load is caught and printed, so a failed
                    // load leaves the store open with nothing else happening.
                    AppUtils.loadRewardedVideo(CoinStoreActivity.this, rewardListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.mRelAd:
                if (SoundHelper.isDoubleTap()) return;
                SoundHelper.playClickSound(CoinStoreActivity.this);
                // SKU and purchaseId always hold the same value; this entry uses "ads_free_app",
                // and each pack case below uses the coin count shown in onCreate, such as
                // "coin_500" for the ultra pack.
                SKU = "ads_free_app";
                purchaseId = "ads_free_app";
                // The event name joins the prefix and the product id, giving
                // "CoinStore_letsPurchase_ads_free_app" here.
                AppUtils.logEvent(this, "CoinStore_letsPurchase_" + purchaseId);
                billingClient.queryPurchases(SKU);
                break;
            case R.id.mRelUltimatePack:
                if (SoundHelper.isDoubleTap()) return;
                SoundHelper.playClickSound(CoinStoreActivity.this);
                SKU = "coin_1000";
                purchaseId = "coin_1000";
                AppUtils.logEvent(this, "CoinStore_letsPurchase_" + purchaseId);
                billingClient.queryPurchases(SKU);
                break;
            case R.id.mRelUltraPack:
                if (SoundHelper.isDoubleTap()) return;
                SoundHelper.playClickSound(CoinStoreActivity.this);
                SKU = "coin_500";
                purchaseId = "coin_500";
                AppUtils.logEvent(this, "CoinStore_letsPurchase_" + purchaseId);
                billingClient.queryPurchases(SKU);
                break;
            case R.id.mRelMegaPack:
                if (SoundHelper.isDoubleTap()) return;
                SoundHelper.playClickSound(CoinStoreActivity.this);
                SKU = "coin_200";
                purchaseId = "coin_200";
                AppUtils.logEvent(this, "CoinStore_letsPurchase_" + purchaseId);
                billingClient.queryPurchases(SKU);
                break;
            case R.id.mRelBoosterPack:
                if (SoundHelper.isDoubleTap()) return;
                SoundHelper.playClickSound(CoinStoreActivity.this);
                SKU = "coin_100";
                purchaseId = "coin_100";
                AppUtils.logEvent(this, "CoinStore_letsPurchase_" + purchaseId);
                billingClient.queryPurchases(SKU);
                break;
        }
    }

    /**
     * Shows a message dialog that cannot be cancelled and uses the right-answer layout with this
     * activity's fonts and press effect. Title, message and button text come from the caller. The
     * back key or an outside tap does not close it; only the button does, and only after the
     * double-tap guard, the click sound and a 150 ms delay, when the button is disabled and the
     * dialog dismissed.
     */
    public final void showRewardDialog(String title, String message, String buttonText) {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // The colour is fully transparent, so only the layout's own background shows.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_right_answer);
        dialog.setCancelable(false);


        final Button button = dialog.findViewById(R.id.mBtnNext);
        TextView messageText = dialog.findViewById(R.id.mTxtMsg);
        TextView titleText = dialog.findViewById(R.id.mTxtRight);
        titleText.setText(title);
        messageText.setText(message);
        button.setText(buttonText);
        titleText.setTypeface(AppUtils.getBoldTypeface(context));
        messageText.setTypeface(AppUtils.getRegularTypeface(context));
        button.setTypeface(AppUtils.getBoldTypeface(context));
        ButtonStyler.applyPressEffect(button);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SoundHelper.isDoubleTap()) return;
                SoundHelper.playClickSound(CoinStoreActivity.this);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Disabling the button before dismissing keeps a late second tap from
                        // acting on a dialog that is closing.
                        button.setEnabled(false);
                        dialog.dismiss();
                    }
                },150);

            }
        });
        dialog.show();
    }

    /**
     * Reads the stored balance, adds coins and writes the sum back, then reads it again to refresh
     * the balance button, so the display matches what was saved: 120 plus 30 writes and shows 150.
     * It ends by opening the congratulations dialog with localized texts.
     */
    public static void rewardCoins(CoinStoreActivity activity, int coins) {
        AppUtils.setCoins(activity, AppUtils.getCoins(activity) + coins);
        activity.coinsButton.setText(new StringBuilder("").append(AppUtils.getCoins(activity.context)).toString());
        activity.showRewardDialog(activity.getString(R.string.congratulations), activity.getString(R.string.you_got_coins_check_now), activity.getResources().getString(R.string.ok));
    }
}
