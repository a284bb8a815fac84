/*
 * Gives one final class many unrelated callback roles, with each shared instance told apart only
 * by the integer kind set in its constructor. fromBundle_2, createExtractors_2, createExtractors
 * and fromBundle switch on kind. apply, c, d, accept, invoke and getInterpolation do the same
 * thing for every instance. Bundle restoration for kind 13 reads many optional keys into a builder
 * and hands its rating sub-bundles to another e_2 instance. The extractor-factory methods a and b
 * pass this instance, with the uri and header map, to static helpers. Instances hold no mutable
 * state, so the constants can be shared freely.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import com.applovin.exoplayer2.aj;
import com.applovin.exoplayer2.ax;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.h.ac_2;
import com.google.android.exoplayer2.b0_2;
import com.google.android.exoplayer2.extractor.ts.DefaultTsPayloadReaderFactory;
import com.google.android.exoplayer2.f0_2;
import com.google.android.exoplayer2.h0_2;
import com.google.android.exoplayer2.j0_2;
import com.google.android.exoplayer2.p_2;
import com.google.android.exoplayer2.s_2;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.w_2;
import com.google.android.exoplayer2.z_2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;
import com.google.firebase.components.ComponentRegistrar;

import g2.n_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import l5.a0_2;

import p2.c0_2;

import q3.o_2;

import x1.m_2;

import y2.g0_2;

/**
 * One class stands in for many unrelated callback interfaces. The constant kind, set once in the
 * constructor, picks the behaviour in every method that switches on it.
 */
public final class e_2 implements Interpolator, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.l.h_2, l_2,
        m_2.b_2, com.google.android.exoplayer2.f_2.a_2, o_2.a_2, n_2, j6.f_2.a_2, e5.h_2, m5.a_2.a_3 {

    /**
     * Shared instances whose field kind runs from 0 to 23 in declaration order. Callers pick a
     * behaviour by picking the instance, so reordering these changes what each one does.
     */
    public static final e_2 d = new e_2(0);
    public static final e_2 e = new e_2(1);
    public static final e_2 f = new e_2(2);
    public static final e_2 g = new e_2(3);
    public static final e_2 h = new e_2(4);
    public static final e_2 i = new e_2(5);
    public static final e_2 j = new e_2(6);
    public static final e_2 k = new e_2(7);
    public static final e_2 l = new e_2(8);
    public static final e_2 m = new e_2(9);
    public static final e_2 n = new e_2(10);
    public static final e_2 o = new e_2(11);
    public static final e_2 p = new e_2(12);
    public static final e_2 q = new e_2(13);
    /**
     * Has kind 14, which is the fromBundle_2 branch that reads a stored rating type and hands the
     * bundle to one of four other creators.
     */
    public static final e_2 RATING_CREATOR = new e_2(14);
    public static final e_2 s = new e_2(15);
    public static final e_2 t = new e_2(16);
    public static final e_2 u = new e_2(17);
    public static final e_2 v = new e_2(18);
    /**
     * Has kind 19, which is the fromBundle_2 branch that rebuilds its result from a required
     * nested bundle and an optional int array.
     */
    public static final e_2 TRACK_SELECTION_OVERRIDE_CREATOR = new e_2(19);
    public static final e_2 x = new e_2(20);
    public static final e_2 y = new e_2(21);
    public static final e_2 z = new e_2(22);
    public static final e_2 A = new e_2(23);
    // Selects which behaviour the shared callbacks use for this instance.
    public final int kind;

    /**
     * Moves the cursor forward one row and returns the first column as a boxed long. An empty or
     * exhausted cursor yields null instead of throwing. The caller's cursor position therefore
     * decides which row is read.
     */
    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        n1.b_2 encoding = m_2.h;
        if (!cursor.moveToNext()) {
            return null;
        }
        return Long.valueOf(cursor.getLong(0));
    }

    /**
     * Reads one JSON object into an l5.n_2. Keys may come in any order, and unknown keys are
     * passed over with skipValue so that extra fields do not stop parsing. baseAddress, size and
     * name are required; uuid stays null when it is absent.
     */
    @Override
    public final Object c(JsonReader jsonReader) throws IOException {
        u5.a_2 encoder = m5.a_2.a;
        jsonReader.beginObject();
        Long baseAddress = null;
        Long size = null;
        String name = null;
        String uuid = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            switch (nextName) {
                case "name":
                    name = jsonReader.nextString();
                    Objects.requireNonNull(name, "Null name");
                    break;
                case "size":
                    size = Long.valueOf(jsonReader.nextLong());
                    break;
                case "uuid":
                    // The decoded bytes are turned into text with the charset a0_2.a.
                    uuid = new String(Base64.decode(jsonReader.nextString(), Base64.NO_WRAP), a0_2.a);
                    break;
                case "baseAddress":
                    baseAddress = Long.valueOf(jsonReader.nextLong());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Each absent required key adds its name to this text. For example, an object holding only
        // "name" ends with " baseAddress size", so the exception reads "Missing required
        // properties: baseAddress size".
        String missing = "";
        if (baseAddress == null) {
            missing = " baseAddress";
        }
        if (size == null) {
            missing = androidx.appcompat.view.StringConcat.concat(missing, " size");
        }
        if (name == null) {
            missing = androidx.appcompat.view.StringConcat.concat(missing, " name");
        }
        // The text is empty only when all three required keys were seen, so every branch either
        // returns a full record or throws.
        if (missing.isEmpty()) {
            return new l5.n_2(baseAddress, size, name, uuid, null);
        }
        throw new IllegalStateException(androidx.appcompat.view.StringConcat.concat("Missing required properties:", missing));
    }

    /**
     * Kind 16 yields a single j2.b_2. Every other kind yields one c0_2, built with a
     * TimestampAdjuster starting at 0 and a payload reader factory with flags 0. Each call builds
     * new extractor objects, so separate callers never share extractor state.
     */
    @Override
    public g2.i_2[] createExtractors_2() {
        switch(kind) {
            case 16:
                return new g2.i_2[]{new j2.b_2()};
            default:
                return new g2.i_2[]{new c0_2(1, new TimestampAdjuster(0L), new DefaultTsPayloadReaderFactory(0), 112800)};
        }
    }

    /**
     * The argument must be a Context, or the cast throws. It returns the app's targetSdkVersion as
     * decimal text, for example 33 becomes "33", or an empty string when getApplicationInfo
     * returns null.
     */
    @Override
    public final String d(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public final com.google.android.exoplayer2.f_2 fromBundle_2(Bundle bundle) {
        switch(this.kind) {
            // Reads three ints under the keys i_2.a(0) to i_2.a(2); any key that is absent reads
            // as 0.
            case 11:
                return new com.google.android.exoplayer2.i_2(bundle.getInt(com.google.android.exoplayer2.i_2.a(0), 0),
                        bundle.getInt(com.google.android.exoplayer2.i_2.a(1), 0),
                        bundle.getInt(com.google.android.exoplayer2.i_2.a(2), 0));
            // Absent char-sequence, parcelable and bundle keys come back as null from Bundle.
            // Integer and boolean fields are only set when their key is present, so otherwise the
            // builder keeps its own defaults.
            case 13:
                s_2.b_2 builder = new s_2.b_2();
                builder.a = bundle.getCharSequence(s_2.b(0));
                builder.b = bundle.getCharSequence(s_2.b(1));
                builder.c = bundle.getCharSequence(s_2.b(2));
                builder.d = bundle.getCharSequence(s_2.b(3));
                builder.e = bundle.getCharSequence(s_2.b(4));
                builder.f = bundle.getCharSequence(s_2.b(5));
                builder.g = bundle.getCharSequence(s_2.b(6));
                builder.h = (Uri) bundle.getParcelable(s_2.b(7));
                byte[] byteArray = bundle.getByteArray(s_2.b(10));
                Integer integerValue = bundle.containsKey(s_2.b(29)) ? MediaMetadataFields.getInt(29, bundle) : null;
                // Cloning means the built object does not share the byte array held by the Bundle.
                // A missing array stays null.
                builder.k = byteArray == null ? null : (byte[]) byteArray.clone();
                builder.l = integerValue;
                builder.m = (Uri) bundle.getParcelable(s_2.b(11));
                builder.x = bundle.getCharSequence(s_2.b(22));
                builder.y = bundle.getCharSequence(s_2.b(23));
                builder.z = bundle.getCharSequence(s_2.b(24));
                builder.C = bundle.getCharSequence(s_2.b(27));
                builder.D = bundle.getCharSequence(s_2.b(28));
                builder.E = bundle.getCharSequence(s_2.b(30));
                builder.F = bundle.getBundle(s_2.b(1000));
                Bundle firstRatingBundle;
                Bundle secondRatingBundle;
                // A rating is decoded only when its key exists and holds a non-null bundle. The
                // decoding is done by the e_2 instance held in b0_2.c.
                if (bundle.containsKey(s_2.b(8)) && (firstRatingBundle = bundle.getBundle(s_2.b(8))) != null) {
                    builder.i = (b0_2) ((e_2) b0_2.c).fromBundle_2(firstRatingBundle);
                }
                if (bundle.containsKey(s_2.b(9)) && (secondRatingBundle = bundle.getBundle(s_2.b(9))) != null) {
                    builder.j = (b0_2) ((e_2) b0_2.c).fromBundle_2(secondRatingBundle);
                }
                if (bundle.containsKey(s_2.b(12))) {
                    builder.n = MediaMetadataFields.getInt(12, bundle);
                }
                if (bundle.containsKey(s_2.b(13))) {
                    builder.o = MediaMetadataFields.getInt(13, bundle);
                }
                if (bundle.containsKey(s_2.b(14))) {
                    builder.p = MediaMetadataFields.getInt(14, bundle);
                }
                if (bundle.containsKey(s_2.b(15))) {
                    builder.q = Boolean.valueOf(bundle.getBoolean(s_2.b(15)));
                }
                if (bundle.containsKey(s_2.b(16))) {
                    builder.r = MediaMetadataFields.getInt(16, bundle);
                }
                if (bundle.containsKey(s_2.b(17))) {
                    builder.s = MediaMetadataFields.getInt(17, bundle);
                }
                if (bundle.containsKey(s_2.b(18))) {
                    builder.t = MediaMetadataFields.getInt(18, bundle);
                }
                if (bundle.containsKey(s_2.b(19))) {
                    builder.u = MediaMetadataFields.getInt(19, bundle);
                }
                if (bundle.containsKey(s_2.b(20))) {
                    builder.v = MediaMetadataFields.getInt(20, bundle);
                }
                if (bundle.containsKey(s_2.b(21))) {
                    builder.w = MediaMetadataFields.getInt(21, bundle);
                }
                if (bundle.containsKey(s_2.b(25))) {
                    builder.A = MediaMetadataFields.getInt(25, bundle);
                }
                if (bundle.containsKey(s_2.b(26))) {
                    builder.B = MediaMetadataFields.getInt(26, bundle);
                }
                return builder.a();
            // Reads the rating type under key "0" (0 in base 36), which defaults to -1. Types 0 to
            // 3 each pick a different creator. Any other value throws; for example, a missing key
            // gives "Unknown RatingType: -1".
            case 14:
                com.google.android.exoplayer2.f_2.a_2<b0_2> ratingCreator = b0_2.c;
                int i = bundle.getInt(Integer.toString(0, 36), -1);
                if (i == 0) {
                    return (b0_2) ((f_2) p_2.f).fromBundle_2(bundle);
                }
                if (i == 1) {
                    return (b0_2) ((g_2) w_2.e).fromBundle_2(bundle);
                }
                if (i == 2) {
                    return (b0_2) ((g_2) f0_2.f).fromBundle_2(bundle);
                }
                if (i == 3) {
                    return (b0_2) ((f_2) h0_2.f).fromBundle_2(bundle);
                }
                throw new IllegalArgumentException(TextWithNumber.of(31, "Unknown RatingType: ", i));
            // Converts each parcelable under key "0" with j0_2.a_2.g through q3.c_2.b. An empty
            // immutable list is passed in as the fallback list.
            case 15:
                j0_2 defaultInstance = j0_2.d;
                com.google.android.exoplayer2.f_2.a_2 elementCreator = j0_2.a_2.g;
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                UnmodifiableListIterator<Object> sharedEmpty = ImmutableList.of().listIterator();
                List list = q3.c_2.b(elementCreator, parcelableArrayList, ImmutableList.of());
                return new j0_2(list);
            // The nested bundle under "0" is required, and requireNonNull throws when it is
            // missing. A null int array under "1" picks the one-argument constructor. An empty
            // array becomes an empty list, and a non-empty array is wrapped by IntArrayAsList.
            case 19:
                com.google.android.exoplayer2.f_2.a_2<n3.l_2.a_2> overrideCreator = n3.l_2.a_2.e;
                Bundle trackGroupBundle = bundle.getBundle(Integer.toString(0, 36));
                Objects.requireNonNull(trackGroupBundle);
                g0_2 trackGroup = (g0_2) ((f_2) g0_2.g).fromBundle_2(trackGroupBundle);
                int[] intArray = bundle.getIntArray(Integer.toString(1, 36));
                return intArray == null ? new n3.l_2.a_2(trackGroup)
                        : new n3.l_2.a_2(trackGroup,
                        intArray.length == 0 ? Collections.emptyList() : new primitives.Ints.IntArrayAsList(intArray));
            // Reached for every kind not listed above. It reads three ints that default to -1 and
            // a byte array that may be null.
            default:
                return new r3.a_2(bundle.getInt(r3.a_2.c(0), -1), bundle.getInt(r3.a_2.c(1), -1), bundle.getInt(r3.a_2.c(2), -1), bundle.getByteArray(r3.a_2.c(3)));
        }
    }

    /**
     * Accepts any int. Values outside 0 to 23, or any value not named in a switch, fall through to
     * that switch's default branch.
     */
    public e_2(int kind) {
        this.kind = kind;
    }

    /**
     * Returns the registrar's component list as given, for every kind.
     */
    @Override
    public List a(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    /**
     * Hands this instance, with the uri and header map, to the applovin helper, which gets the
     * extractor array from it.
     */
    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    /**
     * Calls c() on the applovin callback for every kind. Any other argument type throws
     * ClassCastException.
     */
    @Override
    public void accept(Object obj) {
        ((com.applovin.exoplayer2.d.g_2.a_2) obj).c();
    }

    /**
     * Does the same as the method a above, but uses the g2.m_2 helper and the g2 extractor types.
     */
    @Override
    public g2.i_2[] b(Uri uri, Map map) {
        return g2.m_2.a(this, uri, map);
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // Only kind values 4 and 5 differ. Every other value gets the same extractor set.
        switch(kind) {
            case 4:
                return com.applovin.exoplayer2.e.b.b_2.d();
            case 5:
                return com.applovin.exoplayer2.e.g.g_2.g();
            default:
                return com.applovin.exoplayer2.e.i.e_2.b();
        }
    }

    /**
     * Kinds 1, 2, 7 and 8 each go to their own static restorer. Every other kind goes to o_2.b.
     */
    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        switch(kind) {
            case 1:
                return aj.c(bundle);
            case 2:
                return ax.c(bundle);
            case 7:
                return ac_2.b(bundle);
            case 8:
                return com.applovin.exoplayer2.j.i_2.b(bundle);
            default:
                return com.applovin.exoplayer2.o_2.b(bundle);
        }
    }

    /**
     * Looks up the ease-in-out curve from Transition on every call, passing null as its second
     * argument.
     */
    @Override
    public final float getInterpolation(float f) {
        return Transition.getInterpolator(Transition.EASE_IN_OUT, null).getInterpolation(f);
    }

    /**
     * Forwards to onRenderedFirstFrame for every kind. The argument must be a z_2.d_2.
     */
    @Override
    public final void invoke(Object obj) {
        ((z_2.d_2) obj).onRenderedFirstFrame();
    }
}
