/*
 * Forwards callbacks from billing, ad, dial and other listener interfaces to one target object
 * fixed at construction. Each constructor stores its argument in obj and records which constructor
 * ran as kind. Only a() checks kind; every other method casts obj straight to the one type it
 * serves. Such a method therefore works only on an instance built by the matching constructor, and
 * any other instance throws ClassCastException.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.my.target.common.MyTargetActivity;
import com.my.target.m0_2;
import com.my.target.m9_2;
import com.my.target.p0_2;
import com.my.target.q0_2;
import com.my.target.z6_2;
import com.seltevo.miracastreceiverapp.assistantalltv.InAppSub.InAppPurchaseActivity;
import com.seltevo.miracastreceiverapp.assistantalltv.InAppSub.InAppPurchaseActivity3;
import com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.PlayerActivity;
import com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.customview.AnalogController;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_ScreenMirroringActivity;
import com.yandex.mobile.ads.impl.en;
import com.yandex.mobile.ads.impl.y80;
import com.yodo1.mas.mediation.applovin.Yodo1MasAppLovinBannerAdapter;

import java.util.List;

import subscription.SubscriptionState;
import app.fragments.AudioEffectsFragment;
import prefs.PreferenceHelper;

public final class CallbackRouter implements p0_2.a_2, m9_2.d_2, m0_2.a_2, com.android.billingclient.api.l_2,
        com.android.billingclient.api.b_2, AnalogController.OnProgressChangedListener, y80.a_2, AppLovinAdClickListener {
    /**
     * obj is the forwarding target, and kind (0 to 7, one value per constructor) records its real
     * type.
     */
    public final Object obj;
    public final int kind;


    public CallbackRouter(q0_2 obj ){
        this.kind=0;
        this.obj=obj;
    }

    public CallbackRouter(MyTargetActivity obj ){
        this.kind=1;
        this.obj=obj;
    }

    public CallbackRouter(z6_2 obj ){
        this.kind=2;
        this.obj=obj;
    }


    public CallbackRouter(InAppPurchaseActivity obj ){
        this.kind=3;
        this.obj=obj;
    }

    public CallbackRouter(InAppPurchaseActivity3 obj ){
        this.kind=4;
        this.obj=obj;
    }

    public CallbackRouter(AudioEffectsFragment obj ){
        this.kind=5;
        this.obj=obj;
    }

    public CallbackRouter(com.yandex.mobile.ads.exo.drm.b_2.c_2 obj ){
        this.kind=6;
        this.obj=obj;
    }

    public CallbackRouter(Yodo1MasAppLovinBannerAdapter obj ){
        this.kind=7;
        this.obj=obj;
    }

    @Override
    public final void a() {
        // Kind 0 and kind 1 have their own branches; every other kind falls to default and is cast
        // to z6_2, so only kind 2 is expected there.
        switch (kind){
            case 0:
                q0_2 q = (q0_2) obj;
                q.a();
                break;
            case 1:
                MyTargetActivity m = (MyTargetActivity) obj;
                m.finish();
                break;
            default:
                z6_2 d = (z6_2) obj;
                d.a();
        }
    }

    @Override
    public final void onProgressChanged(int i) {
        AudioEffectsFragment fragment = (AudioEffectsFragment) obj;
        // Scale the dial value to a reverb preset index
        DD_ScreenMirroringActivity.trackEnd = (short) (i * 6 / 19);
        // The index is shared through static fields. With integer division a dial value of 10
        // gives 60 / 19 = 3, and 19 gives 6.
        DD_ScreenMirroringActivity.trackingState.endIndex = DD_ScreenMirroringActivity.trackEnd;
        // Failures from applying the preset are only printed, so reverbLevel is still updated
        // afterwards.
        try {
            PlayerActivity.presetReverb.setPreset(DD_ScreenMirroringActivity.trackEnd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragment.reverbLevel = i;
    }

    @Override
    public final void b(BillingResult billingResult, List list) {
        InAppPurchaseActivity activity = (InAppPurchaseActivity) obj;
        // The list is logged before use, so a null list throws here before productDetails is
        // touched.
        Log.d("testing", "prod " + list.toString());
        activity.productDetails.clear();
        // productDetails is emptied at once, while the DispatchRunnable holding the activity and
        // the new list runs on the activity's handler 2000 ms later.
        activity.handler.postDelayed(new DispatchRunnable(activity, list), 2000L);
    }

    @Override
    public final void c(BillingResult billingResult) {
        InAppPurchaseActivity3 activity = (InAppPurchaseActivity3) obj;
        // Only a response code of 0 does anything; any other code returns without a log or a state
        // change.
        if (billingResult.a == 0) {
            Log.e("onResume", "onResume1=5");
            // The subscription is recorded in note 1, the static flag and
            // PreferenceHelper, all before this activity finishes.
            activity.updateNote(1, "isSubactive", "true");
            Log.e("onResume", "onResume1=6");
            SubscriptionState.isActive = true;
            Log.e("onResume", "onResume1=7");
            PreferenceHelper.save(activity.getApplicationContext(), "false", true);
            Log.e("onResume", "onResume6=8");
            // The next screen is started before finish() so the user lands there, not on the
            // screen below this activity.
            activity.startActivity(new Intent(activity, DD_ScreenMirroringActivity.class));
            activity.finish();
            Log.e("onResume", "onResume1=9");
        }
    }

    @Override
    public final void a(Object value) {
        // Valid only for kind 6: value must be an en, or the cast throws.
        com.yandex.mobile.ads.exo.drm.b_2.b((com.yandex.mobile.ads.exo.drm.b_2.c_2) obj, (en) value);
    }

    @Override
    public final void adClicked(AppLovinAd appLovinAd) {
        // Valid only for kind 7: the click and its ad go to the adapter's static a().
        Yodo1MasAppLovinBannerAdapter.a((Yodo1MasAppLovinBannerAdapter) obj, appLovinAd);
    }

}
