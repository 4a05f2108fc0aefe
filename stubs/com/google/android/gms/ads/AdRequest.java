// Stand-in for Google's Mobile Ads SDK (com.google.android.gms.ads.AdRequest), which no registry
// reached here serves: a request that carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
