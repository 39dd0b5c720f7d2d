// Stand-in for the ad manager banner view (AdManagerAdView): plain; a frame that stays empty, since every load fails (see e.c.b.c.a.k_2).
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.util.AttributeSet;

public class AdManagerAdView extends e.c.b.c.a.k_2 {
    public AdManagerAdView(Context context) {
        super(context);
    }

    public AdManagerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
