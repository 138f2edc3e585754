// Stand-in for the ad SDK's banner view: a plain solid strip where the banner would be; it fetches
// and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF9E9E9E);
    }

    /**
     * Loads no ad, unlike the SDK's AdView.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
