// Stand-in for the ads SDK's interstitial: a load answers later on the main thread, as the service
// does, by telling the listener that the ad loaded; show() displays nothing and logs that it was shown.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdListener;

public class PublisherInterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public PublisherInterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(PublisherAdRequest request) {
        Log.i("Ads", "interstitial requested: " + adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Nothing checks loaded, so this logs even before any load, whereas the SDK's interstitial
     * shows nothing until an ad has loaded.
     */
    public void show() {
        Log.i("Ads", "interstitial shown: " + adUnitId);
    }
}
