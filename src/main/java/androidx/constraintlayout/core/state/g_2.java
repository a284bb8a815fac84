/*
 * Serves as the callback for many unrelated interfaces through one class. Each preset instance
 * carries a fixed kind, and every method that switches on kind picks its branch from it. Methods
 * without a switch behave the same for every instance. Most methods only forward to other classes.
 * The exceptions are the bundle readers in fromBundle_2, which rebuild objects from keyed Bundle
 * entries with defaults, and onProgressChanged, which writes static fields on two activity
 * classes. Instances hold no mutable state, so one preset can be shared by any number of callers.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.JsonReader;

import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.az;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.f0_2;
import com.google.android.exoplayer2.j0_2;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.o_2;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.w_2;
import com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.PlayerActivity;
import com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.customview.AnalogController;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_ScreenMirroringActivity;

import containers.ContainerExtractor;

import extractor.Extractor;
import extractor.ExtractorFactory;
import extractor.ExtractorFactoryDefaults;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import json.JsonParsers;

import persistence.EventStore;

import platforminfo.VersionComponent;

import selection.SelectionParameters;

import source.SourceList;
import source.TrackGroup;

import streams.StreamExtractor;

import transport.Encoding;
import transport.ScheduleCallback;

import util.BundleUtil;

import video.ColorInfo;
import video.VideoSize;

/**
 * One shared implementation of many unrelated callback interfaces. The constant kind picks the branch
 * inside each method, and any kind value a method does not list takes that method's default branch.
 */
public final class g_2 implements Interpolator, p_2.b_2,
        com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.l.h_2,
        l_2, com.applovin.exoplayer2.g.e.g_2.a_2,
        ScheduleCallback,
        EventStore.Function,
        com.google.android.exoplayer2.f_2.a_2,
        ExtractorFactory, Consumer,
        VersionComponent.VersionExtractor,
        JsonParsers.Parser,
        AnalogController.OnProgressChangedListener {

    /**
     * Preset instances numbered 0 to 26. A method reads kind, so it only matters which preset is
     * passed where.
     */
    public static final g_2 BASS_KNOB_LISTENER = new g_2(0);
    public static final g_2 e = new g_2(1);
    public static final g_2 f = new g_2(2);
    public static final g_2 g = new g_2(3);
    public static final g_2 h = new g_2(4);
    public static final g_2 i = new g_2(5);
    public static final g_2 j = new g_2(6);
    public static final g_2 k = new g_2(7);
    public static final g_2 l = new g_2(8);
    public static final g_2 m = new g_2(9);
    public static final g_2 n = new g_2(10);
    public static final g_2 o = new g_2(11);
    public static final g_2 p = new g_2(12);
    public static final g_2 q = new g_2(13);
    public static final g_2 FORMAT_CREATOR = new g_2(14);
    public static final g_2 PERCENTAGE_RATING_CREATOR = new g_2(15);
    public static final g_2 STAR_RATING_CREATOR = new g_2(16);
    public static final g_2 TRACK_GROUP_SELECTION_CREATOR = new g_2(17);
    public static final g_2 v = new g_2(18);
    public static final g_2 w = new g_2(19);
    public static final g_2 x = new g_2(20);
    public static final g_2 y = new g_2(21);
    public static final g_2 z = new g_2(22);
    public static final g_2 A = new g_2(23);
    public static final g_2 B = new g_2(24);
    public static final g_2 C = new g_2(25);
    public static final g_2 D = new g_2(26);

    /**
     * Fixed at construction. It is read only by the switches in createExtractors, accept,
     * fromBundle, apply, newExtractors(), fromBundle_2 and parse.
     */
    public final int kind;

    /**
     * Any int is accepted. A value that a given switch does not list takes that method's default
     * branch, so a new kind needs a case in each method where it should differ.
     */
    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public float getInterpolation(float f) {
        // Ignores kind, so every instance eases out. The interpolator is looked up from
        // Transition, with a null second argument, on every call.
        return Transition.getInterpolator(Transition.EASE_OUT, null).getInterpolation(f);
    }

     // com.applovin.exoplayer2.g.e.g_2.a_2
    @Override
    public boolean evaluate(int value0, int value1, int value2, int value3, int value4) {
        // Passes the five ints, in the same order, to the static c of
        // com.applovin.exoplayer2.g.e.g_2 and returns its answer.
        return com.applovin.exoplayer2.g.e.g_2.c(value0, value1, value2, value3, value4);
    }

     // ScheduleCallback
    @Override
    public void onSchedule(Exception error) {
        // Nothing to do.
    }

     // com.applovin.exoplayer2.e.l_2
    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // Only kind == 5 takes the first list. Every other value falls through to the default.
        switch (this.kind){
            case 5:
                return com.applovin.exoplayer2.e.c.b_2.e();
            default:
                return com.applovin.exoplayer2.e.i.w_2.b();
        }
    }

     // com.applovin.exoplayer2.e.l_2
    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Hands this instance, the URI and the map to b0_2.a, which supplies the URI-aware
        // variant.
        return b0_2.a(this, uri, map);
    }

     // com.applovin.exoplayer2.l.h_2 and Consumer
    @Override
    public void accept(Object o) {
        // The cast depends on kind. A 4 given a SourceList.Holder, or any other value given something
        // else, throws ClassCastException.
        switch (this.kind){
            case 4:
                ((com.applovin.exoplayer2.d.g_2.a_2) o).a();
                break;
            // A holder whose resource is null throws NullPointerException here.
            default:
                ((SourceList.Holder) o).resource.release();
                break;
        }
    }

     // com.applovin.exoplayer2.l.p_2.b_2
    @Override
    public void invoke(Object o, com.applovin.exoplayer2.l.m_2 flags) {
        // Casts the event target to b_2 and passes it with the flags to the static i0. A target of
        // any other type throws ClassCastException.
        com.applovin.exoplayer2.a.a_2.i0((com.applovin.exoplayer2.a.b_2) o, flags);
    }

     // com.applovin.exoplayer2.g_2.a_2
    @Override
    public com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        // Kind 2 uses the ak constructor, 3 uses az.c and 8 uses ad_2.b. Every other kind,
        // including presets never meant for bundles, goes through p_2.b.
        switch (this.kind){
            case 2:
                return new ak(bundle);
            case 3:
                return az.c(bundle);
            case 8:
                return ad_2.b(bundle);
            default:
                return com.applovin.exoplayer2.p_2.b(bundle);
        }
    }

     // EventStore.Function
    @Override
    public Object apply(Object obj) {
        // With kind == 11 the argument must be a database and a list comes back. Otherwise it must be
        // a cursor and a Boolean comes back, true when the cursor has at least one row.
        switch (this.kind){
            case 11:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                Encoding encoding = EventStore.ENCODING;
                // The join keeps only contexts that at least one row in events points to, and
                // distinct drops the repeats when a context has several events. The query has no
                // placeholders, so the argument array is empty. The cursor and BACKEND_NAMES go to
                // tryWithCursor, which produces the list.
                return (List) EventStore.tryWithCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), TransportContexts.BACKEND_NAMES);
            default:
                // An empty cursor gives false, and one or more rows give true.
                return ((Cursor) obj).getCount() > 0 ? true : false;
        }

    }

     // AnalogController.OnProgressChangedListener
    @Override
    public void onProgressChanged(int progress) {
        // Scales the controller's progress to the effect strength.
        DD_ScreenMirroringActivity.trackStart = (short) (progress * 52.63158f);
        // setStrength runs before trackingState is written, so a throwing call leaves trackingState
        // unchanged. trackStart is already updated by then.
        try {
            // The float product is cast to int, then narrowed to short. Progress 19 gives about
            // 1000.00002, so the strength is 1000. Progress 623 gives 32789, which wraps to
            // -32747.
            PlayerActivity.bassBoost.setStrength(DD_ScreenMirroringActivity.trackStart);
            DD_ScreenMirroringActivity.trackingState.startIndex = DD_ScreenMirroringActivity.trackStart;
        } catch (Exception e) {
            // Any failure is only printed, so the listener never throws back into the controller.
            e.printStackTrace();
        }
    }

     // VersionComponent.VersionExtractor
    @Override
    public String extract(Object obj) {
        // The argument must be a Context, or ClassCastException is thrown.
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        // ApplicationInfo.minSdkVersion exists only from API 24. Older devices and a null info
        // therefore both yield the empty string, and newer ones yield the number as decimal text.
        return applicationInfo == null ? "" : 
            Build.VERSION.SDK_INT >= 24 ? String.valueOf(applicationInfo.minSdkVersion) : "";
        
    }

     // ExtractorFactory
    @Override
    public Extractor[] newExtractors(Uri uri, Map map) {
        // Forwards to ExtractorFactoryDefaults with this instance, so the URI and map overload is
        // built on newExtractors().
        return ExtractorFactoryDefaults.newExtractors(this, uri, map);
    }

     // ExtractorFactory
    @Override
    public Extractor[] newExtractors() {
        // Each call builds a fresh array and extractor. Only kind == 18 gets the ContainerExtractor.
        switch (this.kind){
            case 18:
                // The array always holds exactly one extractor, whichever branch is taken.
                return new Extractor[]{new ContainerExtractor(0)};
            default:
                return new Extractor[]{new StreamExtractor()};
        }
    }

     // com.google.android.exoplayer2.f_2.a_2
    @Override
    public com.google.android.exoplayer2.f_2 fromBundle_2(Bundle bundle) {
        // Every branch runs inside this try, so any Throwable, checked or not, reaches the caller
        // with its original type through sneakyThrow.
        try {
            // Counts the numbered byte-array entries. Only kind 14 uses it.
            int index = 0;
            switch (this.kind){
                case 13:
                    // Kind 13 hands the whole bundle to the j_2 constructor.
                    return new com.google.android.exoplayer2.j_2(bundle);
                case 14:
                    o_2 defaultFormat = o_2.I;
                    o_2.b_2 builder = new o_2.b_2();
                    // Setting the class loader lets the later getParcelable calls resolve Metadata
                    // and DrmInitData. A null bundle skips this step but then throws
                    // NullPointerException at the first read below.
                    if (bundle != null) {
                        ClassLoader classLoader = BundleUtil.class.getClassLoader();
                        int sdkInt = Util.SDK_INT;
                        bundle.setClassLoader(classLoader);
                    }
                    String string = bundle.getString(o_2.e(0));
                    o_2 defaults = o_2.I;
                    // Each field is read under the key o_2.e(n) and paired with the matching field
                    // of the preset o_2.I. Object values go through o_2.c, while ints, longs and
                    // floats use the default argument of the getter, which is returned when the
                    // key is absent.
                    builder.a = o_2.c(string, defaults.c);
                    builder.b = o_2.c(bundle.getString(o_2.e(1)), defaults.d);
                    builder.c = o_2.c(bundle.getString(o_2.e(2)), defaults.e);
                    builder.d = bundle.getInt(o_2.e(3), defaults.f);
                    builder.e = bundle.getInt(o_2.e(4), defaults.g);
                    builder.f = bundle.getInt(o_2.e(5), defaults.h);
                    builder.g = bundle.getInt(o_2.e(6), defaults.i);
                    builder.h = o_2.c(bundle.getString(o_2.e(7)), defaults.k);
                    builder.i = o_2.c((Metadata) bundle.getParcelable(o_2.e(8)), defaults.l);
                    builder.j = o_2.c(bundle.getString(o_2.e(9)), defaults.m);
                    builder.k = o_2.c(bundle.getString(o_2.e(10)), defaults.n);
                    builder.l = bundle.getInt(o_2.e(11), defaults.o);
                    ArrayList byteArrays = new ArrayList();
                    // Reads byte arrays under keys built from the o_2.e(12) prefix, an underscore
                    // and the index in base 36. Index 0 gives suffix "_0", 10 gives "_a" and 36
                    // gives "_10". Reading stops at the first missing index, so entries after a
                    // gap are never read.
                    while (true) {
                        String prefix = o_2.e(12);
                        String indexKey = Integer.toString(index, 36);
                        // The capacity covers the prefix, the underscore and the digits, so the
                        // builder never has to grow.
                        StringBuilder sb = new StringBuilder(indexKey.length() + prefix.length() + 1);
                        sb.append(prefix);
                        sb.append("_");
                        sb.append(indexKey);
                        byte[] byteArray = bundle.getByteArray(sb.toString());
                        // The first missing index ends the list. The remaining fields are then
                        // read once, and the built result is returned from inside the loop.
                        if (byteArray == null) {
                            builder.m = byteArrays;
                            builder.n = (DrmInitData) bundle.getParcelable(o_2.e(13));
                            String key = o_2.e(14);
                            o_2 fallback = o_2.I;
                            builder.o = bundle.getLong(key, fallback.r);
                            builder.p = bundle.getInt(o_2.e(15), fallback.s);
                            builder.q = bundle.getInt(o_2.e(16), fallback.t);
                            builder.r = bundle.getFloat(o_2.e(17), fallback.u);
                            builder.s = bundle.getInt(o_2.e(18), fallback.v);
                            builder.t = bundle.getFloat(o_2.e(19), fallback.w);
                            // Unlike the other scalar fields this one has no default, so an absent
                            // key leaves null.
                            builder.u = bundle.getByteArray(o_2.e(20));
                            builder.v = bundle.getInt(o_2.e(21), fallback.y);
                            // The nested bundle under key 22, possibly absent, is turned into a
                            // ColorInfo through its CREATOR.
                            builder.w = BundleUtil.fromNullableBundle(ColorInfo.CREATOR, bundle.getBundle(o_2.e(22)));
                            builder.x = bundle.getInt(o_2.e(23), fallback.A);
                            builder.y = bundle.getInt(o_2.e(24), fallback.B);
                            builder.z = bundle.getInt(o_2.e(25), fallback.C);
                            builder.A = bundle.getInt(o_2.e(26), fallback.D);
                            builder.B = bundle.getInt(o_2.e(27), fallback.E);
                            builder.C = bundle.getInt(o_2.e(28), fallback.F);
                            builder.D = bundle.getInt(o_2.e(29), fallback.G);
                            return builder.a();
                        }
                        byteArrays.add(byteArray);
                        index++;
                    }
                case 15:
                    com.google.android.exoplayer2.f_2.a_2<w_2> creator = w_2.e;
                    // The int under key "0" must be 1, or checkArgument throws
                    // IllegalArgumentException. An absent key reads as -1 and fails too.
                    Assertions.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 1);
                    float f = bundle.getFloat(Integer.toString(1, 36), -1.0f);
                    // -1 marks an absent value and selects the no-argument constructor. A stored
                    // -1 is therefore indistinguishable from no value.
                    if (f == -1.0f) {
                        return new w_2();
                    }
                    return new w_2(f);
                case 16:
                    // Key f0_2.a(0) must hold 2. The maximum falls back to 5 when absent, and -1
                    // again marks a missing value.
                    Assertions.checkArgument(bundle.getInt(f0_2.a(0), -1) == 2);
                    int maxValue = bundle.getInt(f0_2.a(1), 5);
                    float value = bundle.getFloat(f0_2.a(2), -1.0f);
                    if (value == -1.0f) {
                        return new f0_2(maxValue);
                    }
                    return new f0_2(maxValue, value);
                case 17:
                    // The track group is mandatory. If it comes back null, requireNonNull throws
                    // NullPointerException before any array is sized from it.
                    TrackGroup group = BundleUtil.fromNullableBundle(TrackGroup.CREATOR, bundle.getBundle(j0_2.a_2.a(0)));
                    Objects.requireNonNull(group);
                    int[] intArray = bundle.getIntArray(j0_2.a_2.a(1));
                    // Missing arrays are filled to the group's length. For a group of 3 with
                    // neither array stored, the result holds {0, 0, 0}, selection -1 and {false,
                    // false, false}.
                    if (intArray == null) {
                        intArray = new int[group.length];
                    }
                    int selection = bundle.getInt(j0_2.a_2.a(2), -1);
                    boolean[] booleanArray = bundle.getBooleanArray(j0_2.a_2.a(3));
                    if (booleanArray == null) {
                        booleanArray = new boolean[group.length];
                    }
                    return new j0_2.a_2(group, intArray, selection, booleanArray);
                case 21:
                    // Kind 21 lets the Builder read the bundle itself, then builds the parameters
                    // from it.
                    return new SelectionParameters(new SelectionParameters.Builder(bundle));
                default:
                    // Every other kind, such as 0 or 26, builds a VideoSize from keys 0 to 3. The
                    // ints default to 0 and the float to 1.0f, so an empty bundle gives 0, 0, 0
                    // and 1.0.
                    return new VideoSize(bundle.getInt(VideoSize.keyForField(0), 0), bundle.getInt(VideoSize.keyForField(1), 0), bundle.getInt(VideoSize.keyForField(2), 0), bundle.getFloat(VideoSize.keyForField(3), 1.0f));
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns. The throw is written only so the compiler accepts the
            // catch block as ending the method.
            throw sneakyThrow(throwable);
        }

    }

     // JsonParsers.Parser
    @Override
    public Object parse(JsonReader jsonReader) {
        switch (this.kind){
            // Only kind == 24 parses an entry. Every other value parses a record.
            case 24:
                // An unknown kind does not fail: it silently parses a record.
                return JsonParsers.parseEntry(jsonReader);
            default:
                return JsonParsers.parseRecord(jsonReader);
        }
    }

    // Rethrows the throwable unchanged, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing at run time. This lets a checked exception
        // leave the method without the caller having to declare it.
        throw (T) thrown;
    }
}
