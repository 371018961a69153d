/*
 * Shows a screen of promoted apps in two grids, "new" and "hot", built from a JSON list kept in
 * the AdManager preferences under "store_ads_update", with a built-in list used when that value is
 * empty. onCreate binds the views and calls initStore, which parses the stored list at once
 * through loadAds and then starts a Remote Config fetch. A successful fetch saves the fetched
 * value under the same preference key and runs loadAds again. loadAds fills adList and starts
 * LoadAdsTask, which drops installed packages off the main thread and splits the rest by trend. On
 * the main thread it then swaps its lists into newAds and hotAds and builds one AdsAdapter per
 * grid, while clickedPackages, refreshed on restart, decides which tiles keep their trend label.
 */
package com.example.kidsbraintest.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ui.StoreAppClickListener;

import androidx.appcompat.app.AppCompatActivity;

import c.e.b.b.g.e0;
import c.e.b.b.g.t;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.example.kidsbraintest.model.CustomAds;
import com.example.kidsbraintest.model.CustomAdsList;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.kids.braintest.braingames.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

public class AppsStoreActivity extends AppCompatActivity {
    public ImageView backButton;
    public RecyclerView newAppsRecycler;
    public RecyclerView popularAppsRecycler;
    public CardView newAppsCard;
    public CardView popularAppsCard;
    /**
     * appStoreLayout and noDataText are switched as a pair: whenever one is set VISIBLE the other
     * is set GONE.
     */
    public LinearLayout appStoreLayout;
    public TextView noDataText;

    public FirebaseAnalytics analytics;
    /**
     * Final so every AdsAdapter reads the same instance through the enclosing activity; it is
     * cleared and refilled from getClickedApps in initStore and onRestart rather than replaced.
     */
    public final ArrayList<String> clickedPackages = new ArrayList<>();
    /**
     * Holds one default, an empty string for "store_ads_update", so getString returns "" until a
     * fetched value is activated.
     */
    public HashMap<String, Object> remoteDefaults;

    public FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    /**
     * Set true when the fetch completes, whether it succeeded or failed.
     */
    public boolean fetchComplete;
    /**
     * Created in initStore before loadAds, which reads preferences.prefs; the fetch listener
     * writes through preferences.prefsEditor.
     */
    public AdManager preferences;

    /**
     * Entries from adList whose package is not installed, rebuilt by LoadAdsTask on its background
     * thread.
     */
    public ArrayList<CustomAds> availableAds = new ArrayList<>();
    /**
     * Entries parsed by the latest loadAds call, installed ones included.
     */
    public ArrayList<CustomAds> adList = new ArrayList<>();
    /**
     * Replaced by the task's own list in onPostExecute and read by showNewApps; hotAds is replaced
     * the same way and read by showHotApps.
     */
    public ArrayList<CustomAds> newAds = new ArrayList<>();
    public ArrayList<CustomAds> hotAds = new ArrayList<>();

    @Override
    public void onRestart() {
        // Reloads the clicked list and redraws both grids, so apps tapped while the user was away
        // lose their label; the null checks cover grids whose adapter has not been set yet.
        super.onRestart();
        try {
            clickedPackages.clear();
            clickedPackages.addAll(preferences.getClickedApps());
            if (newAppsRecycler.getAdapter()!=null)
                newAppsRecycler.getAdapter().notifyDataSetChanged();
            if (popularAppsRecycler.getAdapter()!=null)
                popularAppsRecycler.getAdapter().notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before bindViews, since every findViewById looks inside it.
        setContentView(R.layout.activity_app_store);
        bindViews();
        initStore();
    }

    public void initStore() {
        try {
            preferences = new AdManager(this);

            bindViews();
            // loadAds runs before fetchStoreAds so the stored or built-in list shows without
            // waiting for the network.
            loadAds();
            fetchStoreAds();

            clickedPackages.clear();
            // clickedPackages is filled after loadAds has started LoadAdsTask, but onPostExecute
            // runs on the main thread only after initStore returns, so the adapters it creates
            // already see this list.
            clickedPackages.addAll(preferences.getClickedApps());
            // Logs one analytics event named "AppsStoreActivity" each time the store is
            // initialised.
            analytics = FirebaseAnalytics.getInstance(this);
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "AppsStoreActivity");
            analytics.logEvent("AppsStoreActivity", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindViews() {
        try {
            backButton = findViewById(R.id.iv_back);
            newAppsRecycler = findViewById(R.id.recycler_newApps);
            popularAppsRecycler = findViewById(R.id.recycler_popularApps);
            newAppsCard = findViewById(R.id.card_newApps);
            popularAppsCard = findViewById(R.id.card_popApps);
            appStoreLayout = findViewById(R.id.lnr_appStore);
            noDataText = findViewById(R.id.tv_noData);

            // Tapping the no-data text opens a Play Store developer page with ACTION_VIEW; an
            // exception, such as no app being able to handle the intent, is only printed.
            noDataText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Samplesoft+Apps")));
                    } catch (final Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a new three-column adapter over the current newAds; four entries, for example, give a
     * row of three and a row of one. An empty or null list hides the whole card instead.
     */
    public final void showNewApps() {
        try {
            if (newAds != null && newAds.size() >0){
                newAppsRecycler.setLayoutManager(new GridLayoutManager(this,3));
                AdsAdapter adapter = new AdsAdapter(AppsStoreActivity.this, newAds);
                newAppsRecycler.setAdapter(adapter);
                newAppsCard.setVisibility(View.VISIBLE);
            }
            else
                newAppsCard.setVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same as showNewApps, for hotAds and the popular card.
     */
    public final void showHotApps() {
        try {
            if (hotAds != null && hotAds.size() >0){
                popularAppsRecycler.setLayoutManager(new GridLayoutManager(this,3));
                AdsAdapter adapter = new AdsAdapter(AppsStoreActivity.this, hotAds);
                popularAppsRecycler.setAdapter(adapter);
                popularAppsCard.setVisibility(View.VISIBLE);
            }
            else
                popularAppsCard.setVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    //FIREBASE REMOTE CONFIG
    public final void fetchStoreAds() {
        try {
            remoteDefaults = new HashMap<>();
            remoteDefaults.put("store_ads_update", "");

            remoteConfig.setDefaults(remoteDefaults);

            FirebaseRemoteConfigSettings.Builder configSettings = new FirebaseRemoteConfigSettings.Builder();
            configSettings.a = true;
            remoteConfig.setConfigSettings(configSettings.build());

            remoteConfig.getString("store_ads_update");
            Task<Void> task = remoteConfig.fetch();

            OnCompleteListener<Void> listener = new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    // Set before the outcome is checked, so it only means the fetch finished.
                    fetchComplete=true;
                    if (task.isSuccessful()) {
                        remoteConfig.activate();
                        try {
                            // The fetched string is stored under the same key loadAds reads, so
                            // the loadAds call below and later launches use it; commit writes it
                            // synchronously.
                            String prefLinks = remoteConfig.getString("store_ads_update");
                            if (preferences != null) {
                                preferences.prefsEditor.putString("store_ads_update", prefLinks);
                                preferences.prefsEditor.commit();
                            }
                            loadAds();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Fetch failed: sort the current list by trend without the background task
                        try {
                            // Removes installed entries from adList in place; i-- keeps the index
                            // on the entry that shifted into the removed slot. With A installed
                            // and B not, A is removed at 0, i goes back to -1, then 0, and B is
                            // checked.
                            for (int i = 0; i < adList.size(); i++) {
                                if (isInstalled(AppsStoreActivity.this, adList.get(i).getPkg())) {
                                    adList.remove(adList.get(i));
                                    i--;
                                }
                            }
                            newAds.clear();
                            hotAds.clear();
                            // Trend is matched ignoring case but without trimming, so "New"
                            // matches and " New" does not; a null trend throws, and the catch
                            // stops the split there.
                            for (int j = 0; j < adList.size(); j++) {
                                if (adList.get(j).getTrend().equalsIgnoreCase("new")) {
                                    newAds.add(adList.get(j));
                                } else if (adList.get(j).getTrend().equalsIgnoreCase("hot")) {
                                    hotAds.add(adList.get(j));
                                }
                            }
                            // Each list is shuffled so the tile order changes from one showing to
                            // the next.
                            Collections.shuffle(newAds, new Random());
                            Collections.shuffle(hotAds, new Random());
                            showNewApps();
                            showHotApps();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            e0 taskImpl = (e0) task;
            taskImpl.b_4.b(new t<>(TaskExecutors.MAIN_THREAD, listener));
            taskImpl.q();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadAds(){
        try {
            // Reads the saved Remote Config value; when it is blank the built-in JSON below is
            // used, which has three entries, two with trend "New" and one with "Hot".
            String jsonResponse = preferences.prefs.getString("store_ads_update","");
            if (jsonResponse==null||jsonResponse.trim().isEmpty())
                jsonResponse ="{\n" +
                        "  \"sort_type\": \"desc\",\n" +
                        "  \"list\": [\n" +
                        "    {\n" +
                        "      \"id\": 1,\n" +
                        "      \"name\": \"Samplesoft™- Photo Video Maker\",\n" +
                        "      \"pkg\": \"com.samplesoft.photovideomaker\",\n" +
                        "      \"logo_url\": \"https://lh3.googleusercontent.com/fZkPFjy59brxs7O2iqPFmJyru-Q_VJO8OLLC-eQwWntqo9laLZrTIgeByAP7FxbwM_8=s180-rw\",\n" +
                        "      \"trend\": \"New\"\n" +
                        "    },\n" +
                        "    {\n" +
                        "      \"id\": 2,\n" +
                        "      \"name\": \"Learn to Draw\",\n" +
                        "      \"pkg\": \"com.freekidspainting.glowcoloringapp\",\n" +
                        "      \"logo_url\": \"https://lh3.googleusercontent.com/x4_JzJz8MbGi5FOoUkzBkjtjXlK719Md8lbpc-WoCp5JD9XselK7BCBtpQrTUpK69DU=s180-rw\",\n" +
                        "      \"trend\": \"New\"\n" +
                        "    },\n" +
                        "    {\n" +
                        "      \"id\": 3,\n" +
                        "      \"name\": \"Brain Test\",\n" +
                        "      \"pkg\": \"com.mindpuzzle.braintest.quiz\",\n" +
                        "      \"logo_url\": \"https://lh3.googleusercontent.com/JZnV_YG8qET3S5AtegjXPmTh53KUOw5uMOGCZSUqv5R31eRUp8PwRKNFtMAyAP1aT6Y=s180-rw\",\n" +
                        "      \"trend\": \"Hot\"\n" +
                        "    }\n" +
                        "  ]\n" +
                        "}";
            // Malformed JSON throws JsonSyntaxException, caught below, leaving adList and the
            // views as they were; any other exception goes to the caller's catch.
            CustomAdsList adsList = new Gson().fromJson(jsonResponse, CustomAdsList.class);
            if (adsList!=null && adsList.getCustomAdsList()!=null) {
                this.adList.clear();
                this.adList.addAll(adsList.getCustomAdsList());
                // The visibility set just after this is based on adList including installed
                // entries. If all three built-in apps were installed, the layout is shown here
                // with three entries, and then the task finds none and shows noDataText.
                new LoadAdsTask().execute();

                if (this.adList.size() > 0) {
                    appStoreLayout.setVisibility(View.VISIBLE);
                    noDataText.setVisibility(View.GONE);
                } else {
                    appStoreLayout.setVisibility(View.GONE);
                    noDataText.setVisibility(View.VISIBLE);
                }
            } else {
                appStoreLayout.setVisibility(View.GONE);
                noDataText.setVisibility(View.VISIBLE);
            }
        }
        catch (JsonSyntaxException e){
            e.printStackTrace();
        }
    }

    /**
     * Grid adapter over one list, kept by reference as passed in; it reads the activity's
     * clickedPackages when binding each tile.
     */
    public class AdsAdapter extends RecyclerView.Adapter<AdsAdapter.AdViewHolder> {
        public long lastClickTime = 0;
        public final AppsStoreActivity activity = AppsStoreActivity.this;
        public Context context;
        public ArrayList<CustomAds> ads;

        public AdsAdapter(Context context, ArrayList<CustomAds> ads) {
            this.context = context;
            this.ads = ads;
        }

        @Override
        public AdViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Inflated against the parent with attachToRoot false, so the parent's layout params
            // apply and RecyclerView attaches the view itself.
            View itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_apps_layout, viewGroup, false);
            return new AdViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final AdViewHolder holder, int position) {
            try {
                final CustomAds custAd = ads.get(position);


                if (custAd != null) {
                    // Concatenating with "" shows a null name as the text "null" instead of
                    // throwing.
                    holder.titleText.setText(""+custAd.getName());
                    RequestManager requestManager = Glide.with(context);
                    String logoUrl = custAd.getLogo_url();
                    // Loads the logo URL as a Drawable into logoImage, with ic_logo_mp shown until
                    // it arrives.
                    RequestBuilder request = new RequestBuilder(requestManager.d, requestManager, Drawable.class, requestManager.e);
                    request.I = logoUrl;
                    request.L = true;
                    request.apply(new RequestOptions()).placeholder(R.drawable.ic_logo_mp).into(holder.logoImage);
                    // The label is shown only when the trend is non-blank and the package is not
                    // in clickedPackages, which holds the list from getClickedApps, not what is
                    // on the device. An app the user has already tapped keeps its tile but loses
                    // its label.
                    if (custAd.getTrend()!=null && !custAd.getTrend().trim().isEmpty() && (clickedPackages==null||clickedPackages.size()<=0||!clickedPackages.contains(custAd.getPkg()))) {
                        holder.adLabel.setVisibility(View.VISIBLE);
                        holder.adLabel.setText(""+custAd.getTrend());
                    } else {
                        holder.adLabel.setVisibility(View.GONE);
                    }


                    // Each bind sets a new listener holding this adapter and the tile's entry, so
                    // a recycled view never keeps the previous entry's click.
                    holder.mainLayout.setOnClickListener(new StoreAppClickListener(AdsAdapter.this,custAd));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public int getItemCount() {
            // Counts the list passed to the constructor, so a swap of the activity's lists only
            // shows after a new adapter is set.
            return ads.size();
        }


        /**
         * Looks up the four views of one tile once, so binding does not search the view tree
         * again.
         */
        public class AdViewHolder extends RecyclerView.ViewHolder {
            public LinearLayout mainLayout;
            public TextView titleText;
            public TextView adLabel;
            public RoundedImageView logoImage;

            public AdViewHolder(View view) {
                super(view);

                mainLayout = view.findViewById(R.id.lnr_main);
                logoImage = view.findViewById(R.id.iv_logo);
                titleText = view.findViewById(R.id.tv_title);
                adLabel = view.findViewById(R.id.tv_lblAd);
            }
        }
    }

    /**
     * The app's own package counts as installed, so it is never promoted to itself. The package
     * name is trimmed before both checks, and only the success or failure of the lookup matters,
     * not the info returned.
     */
    public static boolean isInstalled(Context context, String pkg) {
        if (pkg.trim().equalsIgnoreCase(context.getPackageName())){
            return true;
        }

        PackageManager pm = context.getPackageManager();
        try{
            // NameNotFoundException means the package is absent; a null pkg instead throws
            // NullPointerException at trim, which callers catch.
            pm.getPackageInfo(pkg.trim(), PackageManager.GET_META_DATA);
            return true;
        }catch (PackageManager.NameNotFoundException e){
            return false;
        }
    }

    public final class LoadAdsTask extends AsyncTask<Void, Void, String> {
        // The task fills lists of its own off the main thread and hands them to the activity in
        // onPostExecute, so the lists that shown adapters hold never change in the background.
        private final ArrayList<CustomAds> newAds = new ArrayList<>();
        private final ArrayList<CustomAds> hotAds = new ArrayList<>();

        private LoadAdsTask() {
        }

        @Override
        public String doInBackground(Void... params) {
            try {
                // availableAds is the activity's field, rebuilt here off the main thread; the two
                // lists cleared next are the task's own fields.
                availableAds.clear();
                newAds.clear();
                hotAds.clear();

                // First pass: keep only entries whose package is not installed.
                for (int i = 0; i < adList.size(); i++) {
                    if (!isInstalled(AppsStoreActivity.this, adList.get(i).getPkg())) {
                        availableAds.add(adList.get(i));
                    }
                }

                // Second pass: split by trend, trimmed and case-insensitive; trends other than
                // "new" and "hot" are dropped. A null trend throws, and the catch leaves partial
                // lists that onPostExecute still shows.
                for (int j = 0; j < availableAds.size(); j++) {
                    // Installed App check to hide when installed
                    if (availableAds.get(j).getTrend().trim().equalsIgnoreCase("new")){
                        if (!isInstalled(AppsStoreActivity.this, availableAds.get(j).getPkg())){
                            newAds.add(availableAds.get(j));
                        }
                    }
                    else if (availableAds.get(j).getTrend().trim().equalsIgnoreCase("hot")) {
                        if (!isInstalled(AppsStoreActivity.this, availableAds.get(j).getPkg())){
                            hotAds.add(availableAds.get(j));
                        }
                    }
                }

                for (int k = 0; k < newAds.size(); k++) {
                    // Installed App check to hide when installed
                    if (isInstalled(AppsStoreActivity.this, newAds.get(k).getPkg())){
                        newAds.remove(newAds.get(k));
                    }
                }

                for (int l = 0; l < hotAds.size(); l++) {
                    // Installed App check to hide when installed
                    if (isInstalled(AppsStoreActivity.this, hotAds.get(l).getPkg())){
                        hotAds.remove(hotAds.get(l));
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // onPostExecute ignores the result, so the empty string carries no meaning.
            return "";
        }

        @Override
        public void onPostExecute(String result) {
            try {
                // The activity's list fields are pointed at the task's lists before the adapters
                // are created, so the adapters hold these lists.
                AppsStoreActivity.this.newAds = newAds;
                AppsStoreActivity.this.hotAds = hotAds;
                // One non-empty list is enough to show the store; for example 2 new and 0 hot
                // shows the new card while showHotApps hides the popular card.
                if ((newAds != null && newAds.size() > 0 ) || (hotAds != null && hotAds.size() > 0)) {
                    Collections.shuffle(newAds, new Random());
                    Collections.shuffle(hotAds, new Random());
                    showNewApps();
                    showHotApps();
                    appStoreLayout.setVisibility(View.VISIBLE);
                    noDataText.setVisibility(View.GONE);
                } else {
                    appStoreLayout.setVisibility(View.GONE);
                    noDataText.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
