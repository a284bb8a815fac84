// Stand-in for Yodo1 MAS (com.yodo1.mas): native ad view that stays empty; a load fails.
package com.yodo1.mas.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yodo1.mas.error.Yodo1MasError;

public class Yodo1MasNativeAdView extends FrameLayout {

    private Yodo1MasNativeAdListener listener;

    public Yodo1MasNativeAdView(Context context) {
        super(context);
    }

    public Yodo1MasNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(Yodo1MasNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // A load never succeeds: the failure goes to the main looper, while the real SDK can load
        // ads.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNativeAdFailedToLoad(this, new Yodo1MasError("no ad"));
            }
        });
    }
}
