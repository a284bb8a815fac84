/*
 * Displays a shared ad view full screen. onCreate takes the interstitial or rewarded wrapper from
 * WrapperRegistry according to the intent's ad type, detaches it from any old parent, shows it and
 * registers on MessageBus. Back is forwarded to the wrapper's handler, and a ClickTrackingEvent of
 * kind 11 finishes the activity. onDestroy unregisters and detaches the wrapper again so the same
 * view can be placed in a later activity.
 */
package com.dorlebex.sdk.api.ui_views.interstitial;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dorlebex.sdk.api.ui_views.html_view.HtmlViewWrapper;

import ads.core.AdController;
import app.htmlview.WrapperRegistry;
import bus.MessageBus;
import interstitial.FullscreenListener;
import promotion.ClickTrackingEvent;

/**
 * Shows the loaded interstitial or rewarded HTML view full screen. Back closes the ad unless
 * disableBack is set; the activity finishes when the ad view reports its close.
 */
public class DorlebexAdActivity extends Activity {

    public String styleId;
    public String placementId;
    public AdController.AdType adType;
    public boolean disableBack;
    public HtmlViewWrapper wrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        styleId = getIntent().getStringExtra("styleId");
        placementId = getIntent().getStringExtra("unique_placement_id_key");
        adType = (AdController.AdType) getIntent().getSerializableExtra("ad_type_key");
        disableBack = getIntent().getBooleanExtra("disableBack", false);

        // Any type other than REWARDED_VIDEO takes the interstitial wrapper, including null when
        // the extra is missing.
        wrapper = adType == AdController.AdType.REWARDED_VIDEO
                ? WrapperRegistry.rewardedWrapper : WrapperRegistry.interstitialWrapper;
        // Nothing has been loaded for this type, so there is nothing to show, and the activity
        // closes before it registers on the bus.
        if (wrapper == null) {
            finish();
            return;
        }
        // A view can have only one parent, and setContentView would fail on a wrapper that is
        // still attached to an earlier screen.
        if (wrapper.getParent() instanceof ViewGroup) {
            ((ViewGroup) wrapper.getParent()).removeView(wrapper);
        }
        wrapper.mStyleId = styleId;
        wrapper.mVisibilityController.show();
        setContentView(wrapper, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new FullscreenListener(this, decorView));
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        MessageBus.getDefault().register(this);
    }

    /** Bus event: the ad view was closed (kind 11). */
    public void onEvent(ClickTrackingEvent event) {
        // The isFinishing check keeps a repeated close event from calling finish a second time.
        if (event.kind == 11 && !isFinishing()) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (disableBack || wrapper == null) {
            return;
        }
        // the same path as a close from the page
        wrapper.mHandler.sendEmptyMessage(3);
    }

    @Override
    protected void onDestroy() {
        MessageBus.getDefault().unregister(this);
        // Detaching here frees the shared wrapper so the next ad activity can attach it.
        if (wrapper != null && wrapper.getParent() instanceof ViewGroup) {
            ((ViewGroup) wrapper.getParent()).removeView(wrapper);
        }
        super.onDestroy();
    }
}
