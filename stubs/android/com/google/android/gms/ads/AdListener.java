package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' listener of an ad's loading, which no registry here serves.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
