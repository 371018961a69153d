/*
 * Application subclass that stores itself in a static field on creation and then runs ads setup
 * under a shared lock. onCreate builds an empty completion listener and locks on bp2.e()'s b_4. If
 * d is set it only queues the listener, if e is set it calls a(), and otherwise it sets d and runs
 * the full setup sequence. onCreate does not call registerConnectivityReceiver.
 */
package com.example.kidsbraintest.utils;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.RemoteException;

import app.network.ConnectivityReceiver;
import c.e.b.b.b.l.e_2;
import c.e.b.b.e.a.ap2;
import c.e.b.b.e.a.bp2;
import c.e.b.b.e.a.cp2;
import c.e.b.b.e.a.dl;
import c.e.b.b.e.a.dp2;
import c.e.b.b.e.a.f0;
import c.e.b.b.e.a.k_2;
import c.e.b.b.e.a.km2;
import c.e.b.b.e.a.rn2;
import c.e.b.b.e.a.ta;
import c.e.b.b.e.a.za;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.dynamic.ObjectWrapper;

public class App extends Application {

    public static App instance;

    public BroadcastReceiver connectivityReceiver;

    /**
     * On API 23 and above, registers a ConnectivityReceiver for CONNECTIVITY_ACTION broadcasts;
     * below API 23 it registers nothing. Any exception is printed and swallowed, which can leave
     * connectivityReceiver assigned but not registered.
     */
    public void registerConnectivityReceiver() {
        try {
            connectivityReceiver = new ConnectivityReceiver();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;


        // The callback body is empty, so the end of initialization triggers no work in the app.
        OnInitializationCompleteListener initListener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        };

        // Mobile Ads SDK initialization
        final bp2 MobileAds = bp2.e();
        // Every caller takes the same b_4 lock, so at most one of them can run the setup branch at
        // a time.
        synchronized (MobileAds.b_4) {
            if (MobileAds.d) {
                bp2.e().a.add(initListener);
            } else if (MobileAds.e) {
                MobileAds.a();
            } else {
                // Sets d before any of the calls below. It stays true even if a RemoteException
                // stops the sequence, so later entries under this lock only queue their listener.
                MobileAds.d = true;
                bp2.e().a.add(initListener);
                try {
                    if (ta.b == null) {
                        ta.b = new ta();
                    }
                    ta.b.a(this, null);
                    MobileAds.d(this);
                    MobileAds.c_4.W1(MobileAds.new a_2(null));
                    MobileAds.c_4.s4(new za());
                    MobileAds.c_4.W();
                    rn2 adsService = MobileAds.c_4;
                    ap2 statusCallback = new ap2(MobileAds, this);
                    adsService.b8(null, new ObjectWrapper<>(statusCallback));
                    // Sends the request configuration only when its a and b fields are not both
                    // -1. A RemoteException here is logged and the remaining steps still run.
                    if (!(MobileAds.g.a == -1 && MobileAds.g.b == -1)) {
                        RequestConfiguration requestConfiguration = MobileAds.g;
                        try {
                            MobileAds.c_4.s5(new k_2(requestConfiguration));
                        } catch (RemoteException e) {
                            e_2.q3("Unable to set request configuration parcel.", e);
                        }
                    }
                    f0.a(this);
                    // When the flag read through km2.j.f for f0.M2 is false and MobileAds.b() does
                    // not end in "0", it logs a notice and stores a new cp2 in h. It then posts a
                    // dp2, built from MobileAds and the listener, to dl.b.
                    if (!km2.j.f.a(f0.M2).booleanValue() && !MobileAds.b().endsWith("0")) {
                        e_2.I3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        MobileAds.h = new cp2(MobileAds);
                        dl.b.post(new dp2(MobileAds, initListener));
                    }
                } catch (RemoteException e) {
                    e_2.w3("MobileAdsSettingManager initialization failed", e);
                }

            }
        }


    }

    /**
     * Returns the object stored by onCreate. If onCreate has not run yet, it builds an App
     * directly, and that object has had no onCreate call.
     */
    public static App getInstance() {
        if (instance == null)
            instance = new App();
        return instance;
    }
}
