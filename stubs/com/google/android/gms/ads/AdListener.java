/*
 * Stand-in for the ad service's listener, written for this project: the ad service is not rebuilt
 * here. It has only the callbacks EditActivity overrides, and they do nothing.
 */
package com.google.android.gms.ads;

public class AdListener {
    public void a() {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
