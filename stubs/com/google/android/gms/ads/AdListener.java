/*
 * Stand-in for the ad service's listener (the real SDK is an ad service and is not rebuilt here):
 * the callbacks the app overrides, each doing nothing by default.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
