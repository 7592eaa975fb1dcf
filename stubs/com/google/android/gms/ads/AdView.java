// Stand-in for Google Mobile Ads' AdView: an ad service is not rebuilt here. A plain empty view
// that shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows no ad and asks no server. */
    public void loadAd(AdRequest request) {
    }
}
