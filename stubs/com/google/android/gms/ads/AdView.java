// Stand-in for Google Mobile Ads' AdView: an ad service is not rebuilt here. A plain empty frame
// that shows no ad and, like a banner with no ad loaded, takes no room.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows no ad and asks no server. */
    public void loadAd(AdRequest request) {
    }
}
