/*
 * Stand-in for the ad SDK's full-screen ad (play-services-ads is not served and ad services are
 * not rebuilt here). No network: loadAd keeps the request and the ad is loaded at once; show
 * displays nothing, uses the ad up and tells the listener it was closed, as if the user closed it
 * straight away.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private AdListener listener;
    private AdRequest request;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
