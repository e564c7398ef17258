/*
 * Stand-in for the ad service's listener, written for this project: the ad service is not rebuilt
 * here. It has only the callbacks EditActivity overrides, and they do nothing.
 */
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
