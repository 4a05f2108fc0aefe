// Stand-in for Google's Mobile Ads SDK (com.google.android.gms.ads.reward.RewardItem), which no
// registry reached here serves: the reward that a watched video pays out.
package com.google.android.gms.ads.reward;

public interface RewardItem {
    int getAmount();
}
