// Stand-in for Yodo1 MAS (com.yodo1.mas): banner view that stays empty.
package com.yodo1.mas.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Yodo1MasBannerAdView extends FrameLayout {

    public Yodo1MasBannerAdView(Context context) {
        super(context);
    }

    public Yodo1MasBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdPlacement(String placement) {
    }

    public void loadAd() {
    }
}
