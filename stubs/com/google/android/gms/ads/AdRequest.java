// Stand-in for the ad SDK's AdRequest (the real SDK is an ad service and is not rebuilt here):
// only the members this app calls.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
