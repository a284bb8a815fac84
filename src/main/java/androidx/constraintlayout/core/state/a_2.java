/*
 * Adapts one captured object to many callback interfaces. Each constructor stores its argument in
 * target and fixes an integer kind. Each interface method casts target back to the type it expects
 * and forwards the call. Callbacks shared by several kinds branch on kind, while the rest assume a
 * single kind. Both fields are final, so an instance must be built with the constructor matching
 * the interface through which it will later be called. Values come back only from execute, then,
 * test, getInterpolation and createProgressiveMediaExtractor; every other callback returns
 * nothing.
 */
package androidx.constraintlayout.core.state;

import android.content.ClipData;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;

import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.core.util.Predicate;

import com.applovin.exoplayer2.h.s_2;
import com.applovin.exoplayer2.h.u_2;
import com.applovin.exoplayer2.m.m_2;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.l_2;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.z_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.inmobi.media.ef;
import com.inmobi.media.eo;
import com.my.target.InstreamResearch;
import com.my.target.ads.BaseInterstitialAd;
import com.my.target.b2_2;
import com.my.target.b5_2;
import com.my.target.d5_2;
import com.my.target.f6_2;
import com.my.target.i6_2;
import com.my.target.i9_2;
import com.my.target.instreamads.InstreamAudioAd;
import com.my.target.j2_2;
import com.my.target.k9_2;
import com.my.target.l6_2;
import com.my.target.m3_2;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.NativeAppwallAd;
import com.my.target.nativeads.NativeBannerAd;
import com.my.target.p2_2;
import com.my.target.s2_2;
import com.my.target.u0_2;
import com.my.target.u2_2;
import com.my.target.v6_2;
import com.my.target.y5_2;

import g2.n_2;

import h6.d0_2;

import java.io.IOException;
import java.util.List;

import q1.r_2;

import q3.o_2;

import y2.w_2;

/**
 * Forwards many different callback interfaces to a single captured object; {@code kind}
 * selects which object type {@code target} holds and which action runs.
 */
public final class a_2 implements
        Interpolator,
        Predicate,
        s_2.a_2,
        com.applovin.exoplayer2.c.i_2.a_2,
        m_2.b_2.a_2,
        y1.b_2.a_2,
        o_2.a_2,
        Consumer,
        w_2.a_2,
        e2.h_2.a_2,
        r3.f_2.b_2.a_2,
        b6.a_2.a_3,
        Continuation,
        OnCompleteListener,
        eo.c_2,
        s2_2.b_2,
        com.my.target.k_2.b_2,
        u0_2.a_2,
        d5_2.b_2.a_2,
        k9_2.a_2,
        v6_2.a_2,
        b2_2.a_2,
        f6_2.c_2 {
    /**
     * Kind set once by the constructor. Each callback switches on it, and its default branch casts
     * target to one fixed type, so a kind reaching the wrong callback fails with a ClassCastException.
     */
    public final int kind;
    /**
     * The captured object. Its runtime type always matches the constructor that set kind.
     */
    public final Object target;

    /**
     * Kind 17: onComplete hands this intent to d0_2.a without looking at whether the task
     * succeeded or failed.
     */
    public a_2(Intent intent) {
        this.kind = 17;
        this.target = intent;
    }

    /**
     * Kind 2: createProgressiveMediaExtractor passes this object to u_2.a_2.b on every call.
     */
    public a_2(com.applovin.exoplayer2.e.l_2 extractors) {
        this.kind = 2;
        this.target = extractors;
    }

    /**
     * Kind 3: releaseOutputBuffer forwards each buffer together with this decoder.
     */
    public a_2(com.applovin.exoplayer2.i.c_2 decoder) {
        this.kind = 3;
        this.target = decoder;
    }

    public a_2(m_2 owner) {
        this.kind = 4;
        this.target = owner;
    }

    public a_2(l_2.c_2 owner) {
        this.kind = 9;
        this.target = owner;
    }

    public a_2(com.google.firebase.messaging.e_2 owner) {
        this.kind = 16;
        this.target = owner;
    }

    public a_2(ef owner) {
        this.kind = 18;
        this.target = owner;
    }

    public a_2(InstreamResearch research) {
        this.kind = 19;
        this.target = research;
    }

    /**
     * Kind 20: the two-argument a routes results to handleResult on this ad, expecting an m3_2
     * section.
     */
    public a_2(BaseInterstitialAd ad) {
        this.kind = 20;
        this.target = ad;
    }

    public a_2(b5_2.e_2 owner) {
        this.kind = 21;
        this.target = owner;
    }

    public a_2(d5_2 owner) {
        this.kind = 22;
        this.target = owner;
    }

    public a_2(i9_2 owner) {
        this.kind = 23;
        this.target = owner;
    }

    public a_2(InstreamAudioAd ad) {
        this.kind = 24;
        this.target = ad;
    }

    public a_2(j2_2 owner) {
        this.kind = 25;
        this.target = owner;
    }

    public a_2(l6_2 owner) {
        this.kind = 26;
        this.target = owner;
    }

    public a_2(NativeAd ad) {
        this.kind = 27;
        this.target = ad;
    }

    public a_2(NativeAppwallAd ad) {
        this.kind = 28;
        this.target = ad;
    }

    public a_2(NativeBannerAd ad) {
        this.kind = 29;
        this.target = ad;
    }

    public a_2(e3.d_2 owner) {
        this.kind = 13;
        this.target = owner;
    }

    public a_2(n_2 owner) {
        this.kind = 12;
        this.target = owner;
    }

    public a_2(g5.b_2 owner) {
        this.kind = 15;
        this.target = owner;
    }

    /**
     * Kind 0: getInterpolation uses this string as an easing name for Easing.getInterpolator.
     */
    public a_2(String name) {
        this.kind = 0;
        this.target = name;
    }

    /**
     * Kind 10: invoke's default branch hands this list unchanged to onCues on each listener.
     */
    public a_2(List list) {
        this.kind = 10;
        this.target = list;
    }

    /**
     * Kind 1: test delegates to this predicate after casting its argument to ClipData.Item.
     */
    public a_2(java.util.function.Predicate predicate) {
        this.kind = 1;
        this.target = predicate;
    }

    /**
     * Kind 14: the default branch of onDefaultDisplayChanged writes this owner's k and l fields.
     */
    public a_2(r3.f_2 owner) {
        this.kind = 14;
        this.target = owner;
    }

    /**
     * Kind 7: the default branch of execute walks this owner's b and c fields.
     */
    public a_2(w1.h_2 owner) {
        this.kind = 7;
        this.target = owner;
    }

    public a_2(x1.c_2 owner) {
        this.kind = 6;
        this.target = owner;
    }

    public a_2(x1.d_2 owner) {
        this.kind = 5;
        this.target = owner;
    }

    @Override
    public void a(b6.b_2 provider) {
        // The cast binds this callback to kind 15. The provider's value is stored into the owner's
        // b field only after the optional debug log line.
        g5.b_2 owner = (g5.b_2) this.target;
        // The message is logged only when debug logging is on for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        owner.b.set((g5.a_2) provider.get());
    }

    @Override
    public void accept(Object obj) {
        // The same captured exception is delivered to every object this consumer is applied to.
        Exception exception = (Exception) this.target;
        ((com.google.android.exoplayer2.drm.e_2.a_2) obj).e(exception);
    }

    @Override
    public Object execute() {
        // Kinds 5 and 6 return their owner's result. Every other kind is treated as a w1.h_2 owner
        // and always returns null.
        switch (this.kind) {
            case 5:
                return ((x1.d_2) this.target).A();
            case 6:
                return ((x1.c_2) this.target).k();
            default: {
                w1.h_2 owner = (w1.h_2) this.target;
                // Each item returned by owner.b.C() is passed to owner.c.b with the constant 1. An
                // empty result makes the loop do nothing, and null is still returned.
                for (r_2 item : owner.b.C()) {
                    owner.c.b(item, 1);
                }
                return null;
            }
        }
    }

    @Override
    public void invoke(Object obj) {
        // Kind 9 reports media metadata changes. Any other kind is treated as the list of cues.
        switch (this.kind) {
            case 9: {
                l_2.c_2 owner = (l_2.c_2) this.target;
                ((z_2.d_2) obj).onMediaMetadataChanged(owner.this$0.K);
                return;
            }
            default: {
                List list = (List) this.target;
                ((z_2.d_2) obj).onCues(list);
                return;
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        d0_2.a((Intent) this.target);
    }

    @Override
    public void onDefaultDisplayChanged(Display display) {
        // Kind 4 forwards to m_2. Any other kind is handled as an r3.f_2 owner.
        switch (this.kind) {
            case 4:
                m_2.a((m_2) this.target, display);
                return;
            default: {
                r3.f_2 owner = (r3.f_2) this.target;
                if (display != null) {
                    // The frame period is in nanoseconds and truncated to a long. At 60 Hz, 1E09 /
                    // 60 = 16666666.67, stored as 16666666. The next line keeps 80% of it:
                    // 16666666 * 80 / 100 = 13333332.
                    owner.k = (long) (1E09 / display.getRefreshRate());
                    owner.l = owner.k * 80L / 100L;
                } else {
                    // Without a display, both fields are overwritten with C.TIME_UNSET, so values
                    // from an earlier display do not linger.
                    Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
                    owner.k = C.TIME_UNSET;
                    owner.l = C.TIME_UNSET;
                }
                return;
            }
        }
    }

    @Override
    public Object then(Task task) throws Exception {
        // getResult with IOException.class rethrows a task failure of that type directly instead
        // of wrapping it.
        Bundle result = (Bundle) ((Task<?>) task).getResult(IOException.class);
        if (result == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // Keys are tried in order: registration_id first, then unregistered. Either value is
        // returned as the token, and only when both are absent is error inspected.
        String token = result.getString("registration_id");
        if (token == null) {
            token = result.getString("unregistered");
            if (token == null) {
                String error = result.getString("error");
                // An error of RST is mapped to INSTANCE_ID_RESET. Any other non-null error text
                // becomes the exception message as is.
                if ("RST".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (error != null) {
                    throw new IOException(error);
                }
                // A bundle with none of the three keys is logged with a fresh Throwable to capture
                // the call stack, then reported as SERVICE_NOT_AVAILABLE.
                Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
        return token;
    }

    @Override
    public void a() {
        // Kind 22 forwards to d5_2. Any other kind is treated as a j2_2 owner.
        switch (this.kind) {
            case 22:
                d5_2.g((d5_2) this.target);
                return;
            default:
                j2_2.a((j2_2) this.target);
                return;
        }
    }

    @Override
    public void a(com.my.target.n_2 section, String error) {
        // The cast of section must match the ad type for each kind. Kind 29 falls to the default
        // branch.
        switch (this.kind) {
            case 19:
                InstreamResearch.a((InstreamResearch) this.target, (u2_2) section, error);
                return;
            case 20:
                ((BaseInterstitialAd) this.target).handleResult((m3_2) section, error);
                return;
            case 24:
                InstreamAudioAd.a((InstreamAudioAd) this.target, (p2_2) section, error);
                return;
            case 27:
                NativeAd.a((NativeAd) this.target, (y5_2) section, error);
                return;
            case 28:
                NativeAppwallAd.a((NativeAppwallAd) this.target, (i6_2) section, error);
                return;
            default:
                // Kinds 27 and 29 both expect a y5_2 section. A section of the wrong type for the
                // kind fails its cast before the ad is reached.
                NativeBannerAd.a((NativeBannerAd) this.target, (y5_2) section, error);
                return;
        }
    }

    @Override
    public void a(boolean z) {
        // Kind 23 forwards to i9_2. Any other kind is treated as an l6_2 owner.
        switch (this.kind) {
            case 23:
                ((i9_2) this.target).b(z);
                return;
            default:
                l6_2.b((l6_2) this.target, z);
                return;
        }
    }

    @Override
    public s_2 createProgressiveMediaExtractor() {
        // Every call delegates to u_2.a_2.b with the same captured extractors object.
        return u_2.a_2.b((com.applovin.exoplayer2.e.l_2) this.target);
    }

    @Override
    public void d() {
        ((b5_2.e_2) this.target).a();
    }

    @Override
    public float getInterpolation(float f) {
        // The easing is looked up by name on each call rather than cached. f goes to that curve
        // and the double result is narrowed to float.
        return (float) Easing.getInterpolator((String) this.target).get(f);
    }

    @Override
    public void onVisibilityChanged(List list, List list2) {
        // Both visibility lists are forwarded unchanged together with the captured owner.
        ef.a((ef) this.target, list, list2);
    }

    @Override
    public void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 outputBuffer) {
        // The buffer is downcast to k_2 before forwarding, so a buffer of any other i_2 subtype
        // fails with a ClassCastException.
        com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) this.target, (com.applovin.exoplayer2.i.k_2) outputBuffer);
    }

    @Override
    public boolean test(Object obj) {
        // The argument must be a ClipData.Item; any other object fails the cast before the wrapped
        // predicate runs.
        return ((java.util.function.Predicate) this.target).test((ClipData.Item) obj);
    }
}
