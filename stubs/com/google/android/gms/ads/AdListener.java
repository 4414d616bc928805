// Stand-in for the ads SDK's AdListener: the callbacks an ad calls as its load goes on.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
