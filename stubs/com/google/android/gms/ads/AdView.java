// Stand-in for Google's Mobile Ads SDK (com.google.android.gms.ads.AdView), which no registry
// reached here serves: an empty view that layouts hold; with no ad network it shows no banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
