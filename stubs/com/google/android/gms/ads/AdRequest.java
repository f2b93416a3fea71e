/*
 * Stand-in for the ad SDK's request (play-services-ads is not served and ad services are not
 * rebuilt here): it carries nothing, since no ad is fetched.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
