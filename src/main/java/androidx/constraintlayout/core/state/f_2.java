/*
 * Gathers many unrelated callback roles in shared instances that differ only by the integer kind,
 * following the same pattern as e_2. apply switches on kind to rethrow a timeout, step a cursor,
 * or serialise an object to bytes. fromBundle_2 restores ratings that first assert their stored
 * type, or track groups built from a list of format bundles. createExtractors_2, createExtractors,
 * accept and c choose their target by kind. d, fromBundle, getInterpolation, evaluate and e behave
 * the same for every instance.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.JsonReader;

import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.l_2;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.h0_2;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.p_2;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.x_2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

import g2.n_2;

import h6.s_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import l5.a0_2;

import q3.o_2;

import x1.m_2;

import y2.g0_2;

/**
 * Same pattern as e_2: the constant kind, fixed at construction, selects each method's behaviour.
 */
public final class f_2 implements Interpolator, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.l.h_2, l_2,
        m_2.b_2, com.google.android.exoplayer2.f_2.a_2, o_2.b_2, Consumer, n_2,
        Id3Decoder.FramePredicate, c3.j_2.a_2, j6.f_2.a_2, m5.a_2.a_3, n1.e_2 {

    /**
     * Shared instances with kind from 0 to 23 in declaration order. Reordering changes behaviour.
     */
    public static final f_2 d = new f_2(0);
    public static final f_2 e = new f_2(1);
    public static final f_2 f = new f_2(2);
    public static final f_2 g = new f_2(3);
    public static final f_2 h = new f_2(4);
    public static final f_2 i = new f_2(5);
    public static final f_2 j = new f_2(6);
    public static final f_2 k = new f_2(7);
    /**
     * Has kind 8, which makes fromBundle_2 require a stored rating type of 0.
     */
    public static final f_2 HEART_RATING_CREATOR = new f_2(8);
    public static final f_2 m = new f_2(9);
    /**
     * Has kind 10, which makes fromBundle_2 require a stored rating type of 3.
     */
    public static final f_2 THUMB_RATING_CREATOR = new f_2(10);
    /**
     * Has kind 11, which has no case of its own in fromBundle_2 and so takes its default branch,
     * building a g0_2 from format bundles.
     */
    public static final f_2 TRACK_GROUP_CREATOR = new f_2(11);
    public static final f_2 p = new f_2(12);
    public static final f_2 q = new f_2(13);
    public static final f_2 r = new f_2(14);
    public static final f_2 s = new f_2(15);
    public static final f_2 t = new f_2(16);
    public static final f_2 u = new f_2(17);
    public static final f_2 v = new f_2(18);
    public static final f_2 w = new f_2(19);
    public static final f_2 x = new f_2(20);
    public static final f_2 y = new f_2(21);
    public static final f_2 z = new f_2(22);
    public static final f_2 A = new f_2(23);
    // Selects which behaviour the shared callbacks use for this instance.
    public final int kind;

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 6:
                Throwable cause = (Throwable) obj;
                n1.b_2 encoding = m_2.h;
                // Always throws for this value of kind; it never returns. The original throwable is
                // kept as the cause.
                throw new y1.a_2("Timed out while trying to open db.", cause);
            case 7:
                // Moves the cursor one row and returns, boxed, whether a row was there.
                return ((Cursor) obj).moveToNext();
            case 22:
                a0_2 model = (a0_2) obj;
                // Turns the model into text with p5.a_2.b, then encodes that text as UTF-8 bytes.
                return p5.a_2.b.h(model).getBytes(Charset.forName("UTF-8"));
            default:
                // Kinds with no case of their own write the payload into an in-memory stream with
                // the encoder from s_2.a.
                i6.b_2 payload = (i6.b_2) obj;
                Objects.requireNonNull(payload);
                x5.h_2 encoder = s_2.a;
                Objects.requireNonNull(encoder);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // An IOException is caught and ignored, so the method returns whatever bytes were
                // written before the failure, which may be an empty array.
                try {
                    encoder.a(payload, byteArrayOutputStream);
                } catch (IOException ignored) {
                }
                return byteArrayOutputStream.toByteArray();
        }
    }

    /**
     * Kind 13 yields m2.d_2 with flags 0 and C.TIME_UNSET, kind 14 yields p2.a_2, and every other
     * kind yields q2.a_2. Each call returns a new single-element array.
     */
    @Override
    public g2.i_2[] createExtractors_2() {
        switch(this.kind) {
            case 13:
                return new g2.i_2[]{new m2.d_2(0, C.TIME_UNSET)};
            case 14:
                return new g2.i_2[]{new p2.a_2()};
            default:
                return new g2.i_2[]{new q2.a_2()};
        }
    }

    /**
     * Checks device features in a fixed order and returns the first match, so a device reporting
     * both television and watch gets "tv". The SDK checks mean automotive is only queried on API
     * 23 and later, and embedded only on API 26 and later. It returns an empty string when nothing
     * matches.
     */
    @Override
    public final String d(Object obj) {
        Context context = (Context) obj;
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        if (Build.VERSION.SDK_INT >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        return Build.VERSION.SDK_INT >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
    }

    @Override
    public final com.google.android.exoplayer2.f_2 fromBundle_2(Bundle bundle) {
        switch(this.kind) {
            // Fails unless the stored type under key 0 is 0; a missing key reads as -1 and also
            // fails. If the flag under key 1 is false, it returns the no-argument instance;
            // otherwise the value comes from key 2.
            case 8:
                boolean typeMatches = true;
                if (bundle.getInt(p_2.a(0), -1) != 0) {
                    typeMatches = false;
                }
                Assertions.checkArgument(typeMatches);
                return bundle.getBoolean(p_2.a(1), false) ? new p_2(bundle.getBoolean(p_2.a(2), false)) : new p_2();
            case 9:
                // Passes the whole bundle to the x_2 constructor.
                return new x_2(bundle);
            case 10:
                // Follows the same flow as kind 8, but the stored type must be 3.
                Assertions.checkArgument(bundle.getInt(h0_2.a(0), -1) == 3);
                return bundle.getBoolean(h0_2.a(1), false) ? new h0_2(bundle.getBoolean(h0_2.a(2), false)) : new h0_2();
            // Converts the format bundles under "0" through o_2.J. The id string under "1"
            // defaults to an empty string when absent.
            default:
                com.google.android.exoplayer2.f_2.a_2<g0_2> groupCreator = g0_2.g;
                com.google.android.exoplayer2.f_2.a_2 formatCreator = com.google.android.exoplayer2.o_2.J;
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                UnmodifiableListIterator<Object> sharedEmpty = ImmutableList.of().listIterator();
                List list = q3.c_2.b(formatCreator, parcelableArrayList, ImmutableList.of());
                String string = bundle.getString(Integer.toString(1, 36), "");
                return new g0_2(string,
                        (com.google.android.exoplayer2.o_2[]) list.toArray(new com.google.android.exoplayer2.o_2[0]));
        }
    }

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return b0_2.a(this, uri, map);
    }

    @Override
    public final void accept(Object obj) {
        // Only kind value 2 targets the applovin callback. Every other value casts to the exoplayer
        // drm callback.
        switch(this.kind) {
            case 2:
                ((com.applovin.exoplayer2.d.g_2.a_2) obj).b();
                break;
            default:
                ((com.google.android.exoplayer2.drm.e_2.a_2) obj).b();
                break;
        }
    }

    @Override
    public final g2.i_2[] b(Uri uri, Map map) {
        return g2.m_2.a(this, uri, map);
    }

    @Override
    public final Object c(JsonReader jsonReader) {
        // Only kind value 20 uses m5.a_2.b. Every other value uses m5.a_2.a.
        switch(this.kind) {
            case 20:
                return m5.a_2.b(jsonReader);
            default:
                return m5.a_2.a(jsonReader);
        }
    }

    /**
     * Kind 3 and kind 4 each pick their own applovin factory; every other kind uses the one in
     * e.j.a_2.
     */
    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        switch(this.kind) {
            case 3:
                return com.applovin.exoplayer2.e.e.d_2.i();
            case 4:
                return com.applovin.exoplayer2.e.h.c_2.b();
            default:
                return com.applovin.exoplayer2.e.j.a_2.d();
        }
    }

    /**
     * Casts the argument to c2.b_2, which throws ClassCastException for other types. The flags
     * argument is not read.
     */
    @Override
    public final void e(Object obj, q3.l_2 flags) {
        c2.b_2 listener = (c2.b_2) obj;
    }

    /**
     * Returns false for every frame, whatever the arguments.
     */
    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        Id3Decoder.FramePredicate defaultPredicate = Id3Decoder.NO_FRAMES_PREDICATE;
        return false;
    }

    /**
     * Every kind restores through com.applovin.exoplayer2.b.d_2.b.
     */
    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        return com.applovin.exoplayer2.b.d_2.b(bundle);
    }

    /**
     * Looks up the ease-in curve from Transition on every call, passing null as its second
     * argument.
     */
    @Override
    public final float getInterpolation(float f) {
        return Transition.getInterpolator(Transition.EASE_IN, null).getInterpolation(f);
    }
}
