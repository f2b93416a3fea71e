/*
 * Stand-in for the ad SDK's listener (play-services-ads is not served and ad services are not
 * rebuilt here): the only event the app overrides is a closed full-screen ad.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
