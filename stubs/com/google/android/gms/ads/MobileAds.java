// Stand-in for Google's Mobile Ads SDK (com.google.android.gms.ads.MobileAds), which no registry
// reached here serves: there is no ad network, so it starts nothing.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    public static void initialize(Context context, String idApp) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
