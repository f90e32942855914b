// Stand-in for Google Mobile Ads' banner view, which the registry does not serve: it stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad service is reached, so no ad is shown. */
    public void loadAd(AdRequest request) {
    }
}
