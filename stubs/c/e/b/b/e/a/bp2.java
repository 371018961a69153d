package c.e.b.b.e.a;

import android.content.Context;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Mobile Ads' internal MobileAds settings manager (obfuscated
 * c.e.b.b.e.a.bp2), whose fields and methods the app's inlined MobileAds.initialize uses.
 */
public class bp2 {
    private static bp2 instance;

    /** Listeners waiting for initialization to complete. */
    public final List<OnInitializationCompleteListener> a = new ArrayList<>();
    /** The lock for initialization. */
    public final Object b_4 = new Object();
    /** The settings-manager service; made by d(Context). */
    public rn2 c_4;
    /** Set while initialization is under way. */
    public boolean d;
    /** Set once initialization has completed. */
    public boolean e;
    /** The request configuration. */
    public RequestConfiguration g = new RequestConfiguration();
    /** The initialization status. */
    public InitializationStatus h;

    /** The one instance. */
    public static synchronized bp2 e() {
        if (instance == null) {
            instance = new bp2();
        }
        return instance;
    }

    /** getInitializationStatus. */
    public InitializationStatus a() {
        return h;
    }

    /** The SDK version string. */
    public String b() {
        return "19.7.1";
    }

    /** Makes the settings-manager service for the context, once. */
    public void d(Context context) {
        if (c_4 == null) {
            c_4 = new rn2();
        }
    }

    /** The listener the service reports initialization status to. */
    public class a_2 {
        public a_2(Object unused) {
        }
    }
}
