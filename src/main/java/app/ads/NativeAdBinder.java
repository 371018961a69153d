/*
 * Fills a prepared UnifiedNativeAdView from a freshly loaded native ad, registers the ad with the
 * view, and then adds contentView to container. Headline, body and call to action are read through
 * ad.a, where a failed remote read is logged and the view gets null text. Optional assets are
 * shown only when present and otherwise made INVISIBLE. Every asset view of adView must exist and
 * match its cast type, or the callback throws.
 */
package app.ads;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import c.e.b.b.e.a.e3;
import c.e.b.b.e.a.f5;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public final class NativeAdBinder implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
  public final UnifiedNativeAdView adView;
  public final FrameLayout container;
  public final View contentView;

  public NativeAdBinder(UnifiedNativeAdView adView, FrameLayout container, View contentView) {
    this.adView = adView;
    this.container = container;
    this.contentView = contentView;
  }

  @Override
  public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
    // The callback relies on the loaded ad being an f5; any other type throws ClassCastException.
    f5 ad = (f5) nativeAd;

    // Read the ad extras; a missing bundle is replaced by an empty one.
    // The guarded throws below keep the RemoteException handlers valid for the binder calls.
    try {
      if (false) {
        throw (RemoteException) null;
      }
      if (ad.a.j() == null) {
        new Bundle();
      }
    } catch (RemoteException e) {
      c.e.b.b.b.l.e_2.q3("", e);
      new Bundle();
    }

    TextView headlineView = (TextView) adView.getHeadlineView();
    String headline;
    try {
      if (false) {
        throw (RemoteException) null;
      }
      headline = ad.a.e();
    } catch (RemoteException e) {
      c.e.b.b.b.l.e_2.q3("", e);
      headline = null;
    }
    // TextView shows null as empty text, so a failed read blanks the headline rather than keeping
    // old text.
    headlineView.setText(headline);

    TextView bodyView = (TextView) adView.getBodyView();
    String body;
    try {
      if (false) {
        throw (RemoteException) null;
      }
      body = ad.a.g();
    } catch (RemoteException e) {
      c.e.b.b.b.l.e_2.q3("", e);
      body = null;
    }
    bodyView.setText(body);

    Button callToActionView = (Button) adView.getCallToActionView();
    // Pre-set to null so a failed read leaves the button blank.
    String callToAction = null;
    try {
      if (false) {
        throw (RemoteException) null;
      }
      callToAction = ad.a.h();
    } catch (RemoteException e) {
      c.e.b.b.b.l.e_2.q3("", e);
    }
    callToActionView.setText(callToAction);

    // These assets aren't guaranteed to be in every NativeAd, so they are checked
    // before they are displayed.
    e3 icon = ad.c_4;
    if (icon == null) {
      // INVISIBLE rather than GONE keeps the layout space of each missing asset, so the other
      // views don't shift.
      adView.getIconView().setVisibility(View.INVISIBLE);
    } else {
      ((ImageView) adView.getIconView()).setImageDrawable(icon.b);
      adView.getIconView().setVisibility(View.VISIBLE);
    }

    if (nativeAd.getPrice() == null) {
      adView.getPriceView().setVisibility(View.INVISIBLE);
    } else {
      adView.getPriceView().setVisibility(View.VISIBLE);
      ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
    }

    if (nativeAd.getStore() == null) {
      adView.getStoreView().setVisibility(View.INVISIBLE);
    } else {
      adView.getStoreView().setVisibility(View.VISIBLE);
      ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
    }

    if (nativeAd.getStarRating() == null) {
      adView.getStarRatingView().setVisibility(View.INVISIBLE);
    } else {
      ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
      adView.getStarRatingView().setVisibility(View.VISIBLE);
    }

    if (nativeAd.getAdvertiser() == null) {
      adView.getAdvertiserView().setVisibility(View.INVISIBLE);
    } else {
      ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
      adView.getAdvertiserView().setVisibility(View.VISIBLE);
    }

    // This method tells the Google Mobile Ads SDK that you have finished populating your
    // native ad view with this native ad.
    adView.setNativeAd(nativeAd);

    // Added only after setNativeAd, so contentView never appears before the ad is filled in and
    // registered.
    container.addView(contentView);
  }

}
