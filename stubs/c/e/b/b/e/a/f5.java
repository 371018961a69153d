package c.e.b.b.e.a;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Stand-in for Google Mobile Ads' internal UnifiedNativeAd (obfuscated c.e.b.b.e.a.f5). Native
 * loads always fail here, so none is ever delivered; it holds its assets as given.
 */
public class f5 extends UnifiedNativeAd {
    /** The ad's text assets. */
    public final Assets a;
    /** The icon, or null. */
    public final e3 c_4;
    private final String advertiser;
    private final String price;
    private final Double starRating;
    private final String store;

    public f5(Assets assets, e3 icon, String advertiser, String price, Double starRating, String store) {
        this.a = assets;
        this.c_4 = icon;
        this.advertiser = advertiser;
        this.price = price;
        this.starRating = starRating;
        this.store = store;
    }

    @Override
    public String getAdvertiser() {
        return advertiser;
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public Double getStarRating() {
        return starRating;
    }

    @Override
    public String getStore() {
        return store;
    }

    /** The remote native-ad assets. */
    public interface Assets {
        /** The extras. */
        Bundle j() throws RemoteException;

        /** The headline. */
        String e() throws RemoteException;

        /** The body. */
        String g() throws RemoteException;

        /** The call to action. */
        String h() throws RemoteException;
    }
}
