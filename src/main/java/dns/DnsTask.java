/*
 * Runnable that carries one of 27 kinds of deferred work, chosen by the constructor that built it:
 * each constructor records a kind number and three arguments, and run() casts them back and
 * performs that work. Kind 0 is a DNS lookup over HTTP: it sends a GET to the URL built by
 * DnsService.query, parses the JSON answer and stores the last record's address in
 * HostResolver.hostAddresses under the listener's host. On any failure it calls DnsService.query
 * again, so the next endpoint is tried. DnsService.attempts is the state the two classes share:
 * query reads and increments it, and a successful lookup resets it to 0. The other kinds pass
 * their stored arguments on to calls on the objects they were built with.
 */
package dns;

import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.widget.ImageView;

import com.applovin.exoplayer2.v_2;
import com.google.android.exoplayer2.u_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.my.target.c6_2;
import com.my.target.e2_2;
import com.my.target.m2_2;
import com.my.target.nativeads.banners.NativeBanner;
import com.my.target.nativeads.banners.NativePromoBanner;
import com.my.target.p6_2;
import com.my.target.r8_2;
import com.my.target.t5_2;
import com.my.target.t8_2;
import com.my.target.w4_2;
import com.yandex.mobile.ads.base.model.BiddingSettings;
import com.yandex.mobile.ads.common.BidderTokenLoadListener;
import com.yandex.mobile.ads.impl.a32;
import com.yandex.mobile.ads.impl.ij1;
import com.yandex.mobile.ads.impl.nr0;
import com.yandex.mobile.ads.impl.nr1;
import com.yandex.mobile.ads.impl.oc_2;
import com.yandex.mobile.ads.impl.qw0;
import com.yandex.mobile.ads.impl.ss0;
import com.yandex.mobile.ads.impl.yk0;
import com.yandex.mobile.ads.instream.player.ad.error.InstreamAdPlayerError;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *  DNS 请求线程，异步，3秒超时，每个服务地址请求一次，一共请求三次
 */
public final class DnsTask implements Runnable {
    /**
     * Selects the branch of run(). Each constructor sets it once: 0 for the DNS lookup, and 26 for
     * the branch reached through default.
     */
    public final int kind;
    /**
     * First stored argument, typed as Object so one class can hold every kind; run() casts it back
     * to the type its kind's constructor took.
     */
    public final Object target;
    /**
     * Second stored argument; for kinds 16, 17 and 18 this slot holds the Context rather than the
     * constructor's second parameter.
     */
    public final Object payload;
    /**
     * Third stored argument; for kinds 16, 17 and 18 it holds the String, so run() must read the
     * String from here, not from payload.
     */
    public final Object extra;

    @Override
    public final void run() {
        // Each case must cast the slots to exactly the types its constructor stored; if the two
        // disagree, a ClassCastException is thrown when the task runs.
        switch (kind) {
            // One HTTP attempt against one endpoint. A failure does not report back; it starts the
            // next attempt through DnsService.query.
            case 0: {
                final URL url = (URL) this.target;
                final DnsRequestListener listener = (DnsRequestListener) this.payload;
                // The domain name is kept only so a retry can rebuild the request for the next
                // endpoint.
                final String domainName = (String) this.extra;
                BufferedReader reader = null;
                HttpURLConnection connection = null;
                StringBuilder sb = new StringBuilder();
                try {
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("GET");
                    // Connect and read are limited separately to 3000 ms each, so one attempt can
                    // hold this thread for about six seconds before failing over.
                    connection.setConnectTimeout(3000);
                    connection.setReadTimeout(3000);
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Content-Type", "charset=utf-8");
                    // Asks for the JSON form of a DNS answer rather than a binary DNS message.
                    connection.setRequestProperty("accept", "application/dns-json");
                    // Any status other than 200 counts as a failed attempt and query moves to the
                    // next endpoint. The return still runs the finally block, so this connection
                    // is closed only after the next thread has been started.
                    if (HttpURLConnection.HTTP_OK != connection.getResponseCode()) {
                        DnsService.query(domainName, listener);
                        return;
                    }

                    // Lines are joined without separators; readLine drops the line breaks, which
                    // JSON parsing does not need.
                    reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                    final JSONObject result = new JSONObject(sb.toString());
                    // optInt yields 0 when Status is absent, so a reply without Status but with
                    // answer records is accepted as a success.
                    final int status = result.optInt("Status"); // response code
                    final JSONArray answer = result.optJSONArray("Answer"); // answer records
                    // Success needs status 0 (no error) and at least one record; a missing or
                    // empty Answer array is retried on the next endpoint. For example, with Answer
                    // holding a CNAME record followed by an A record, length 2 gives index 1, the
                    // A record's data.
                    if (status == 0 && answer != null && answer.length() != 0) {
                        // the last answer record carries the resolved address
                        final String ip = answer.optJSONObject(answer.length() - 1)
                                .optString("data");
                        // The listener must be a HostResolver.ResolveListener; any other type
                        // throws ClassCastException here, and the catch below turns that into
                        // another query.
                        final network.HostResolver.ResolveListener resolveListener =
                                (network.HostResolver.ResolveListener) listener;
                        if (status == 0) {
                            // The address is not passed to the listener through a callback; it
                            // goes into the shared hostAddresses map under the listener's host,
                            // where other code looks it up.
                            network.HostResolver.hostAddresses.put(resolveListener.host, ip);
                        }
                        // Resetting the shared counter lets the next lookup start again at the
                        // first endpoint.
                        DnsService.attempts = 0;
                    } else {
                        DnsService.query(domainName, listener);
                    }
                } catch (Exception e) {
                    // Any exception is treated as a failed attempt and retried on the next
                    // endpoint. This covers a timeout, a body that is not JSON, a last answer that
                    // is not an object, and the cast above.
                    DnsService.query(domainName, listener);
                } finally {
                    // Cleanup runs on every path out of the try, including the early return after
                    // a non-200 status.
                    try {
                        if (reader != null) {
                            reader.close();
                        }
                        if (connection != null) {
                            connection.disconnect();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 1:
                // Kinds 1 to 4 each pass owner, value and details to one static method of the
                // owner's class.
                com.applovin.exoplayer2.b.g_2.a_2.f((com.applovin.exoplayer2.b.g_2.a_2) this.target, (v_2) this.payload, (com.applovin.exoplayer2.c.h_2) this.extra);
                return;
            case 2:
                com.applovin.exoplayer2.d.g_2.a_2.a((com.applovin.exoplayer2.d.g_2.a_2) this.target, (com.applovin.exoplayer2.d.g_2) this.payload, (Exception) this.extra);
                return;
            case 3:
                com.applovin.exoplayer2.h.q_2.a_2.c((com.applovin.exoplayer2.h.q_2.a_2) this.target, (com.applovin.exoplayer2.h.q_2) this.payload, (com.applovin.exoplayer2.h.m_2) this.extra);
                return;
            case 4:
                com.applovin.exoplayer2.m.n_2.a_2.c((com.applovin.exoplayer2.m.n_2.a_2) this.target, (v_2) this.payload, (com.applovin.exoplayer2.c.h_2) this.extra);
                return;
            // The list is built only when the task runs, so it holds whatever the builder had
            // collected by then; it is handed with the period id to the owner's field c.
            case 5:
                ((u_2) this.target).c.z(((com.google.common.collect.ImmutableList.Builder) this.payload).build(), (com.google.android.exoplayer2.source.MediaSource.MediaPeriodId) this.extra);
                return;
            case 6: {
                // Reports the new data first and then the change with its reuse evaluation, in
                // that order, to the dispatcher's listener.
                final renderer.RendererListener.Dispatcher dispatcher = (renderer.RendererListener.Dispatcher) this.target;
                final com.google.android.exoplayer2.o_2 data = (com.google.android.exoplayer2.o_2) this.payload;
                final com.google.android.exoplayer2.decoder.DecoderReuseEvaluation details = (com.google.android.exoplayer2.decoder.DecoderReuseEvaluation) this.extra;
                dispatcher.listener.onInput(data);
                dispatcher.listener.onInputChanged(data, details);
                return;
            }
            case 7: {
                // The dispatcher's a and b fields are passed, together with the exception, to the
                // listener stored in payload.
                final com.google.android.exoplayer2.drm.e_2.a_2 dispatcher = (com.google.android.exoplayer2.drm.e_2.a_2) this.target;
                ((com.google.android.exoplayer2.drm.e_2) this.payload).B(dispatcher.a, dispatcher.b, (Exception) this.extra);
                return;
            }
            case 8: {
                // Forwards the dispatcher's index and id, together with the load data, to the
                // listener given at construction.
                final playback.PlaybackListener.Dispatcher dispatcher = (playback.PlaybackListener.Dispatcher) this.target;
                ((playback.PlaybackListener) this.payload).onEvent(dispatcher.index, dispatcher.id, (com.google.android.exoplayer2.source.MediaLoadData) this.extra);
                return;
            }
            case 9: {
                final com.google.android.exoplayer2.video.d_2.a_2 dispatcher = (com.google.android.exoplayer2.video.d_2.a_2) this.target;
                final com.google.android.exoplayer2.o_2 data = (com.google.android.exoplayer2.o_2) this.payload;
                final com.google.android.exoplayer2.decoder.DecoderReuseEvaluation details = (com.google.android.exoplayer2.decoder.DecoderReuseEvaluation) this.extra;
                // Same two-step order as kind 6: the data alone first, then the data with its
                // reuse evaluation.
                dispatcher.b.r(data);
                dispatcher.b.j(data, details);
                return;
            }
            case 10: {
                final service.IntentHandlerService intentService = (service.IntentHandlerService) this.target;
                final Intent intent = (Intent) this.payload;
                final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.extra;
                // setResult sits in finally, so the task completes even when handleIntent throws
                // and code waiting on it is released; the exception still leaves run().
                try {
                    intentService.handleIntent(intent);
                } finally {
                    taskCompletionSource.setResult(null);
                }
                return;
            }
            case 11:
                // Kinds 11 to 25 each hand their three slots to one static method.
                e2_2.e((e2_2) this.target, (w4_2) this.payload, (Context) this.extra);
                return;
            case 12:
                com.my.target.k_2.d((com.my.target.k_2) this.target, (w4_2) this.payload, (Context) this.extra);
                return;
            case 13:
                com.my.target.k_2.a((com.my.target.k_2) this.target, (com.my.target.n_2) this.payload, (String) this.extra);
                return;
            case 14:
                m2_2.e((m2_2) this.target, (w4_2) this.payload, (Context) this.extra);
                return;
            case 15:
                p6_2.a((p6_2) this.target, (c6_2) this.payload, (Context) this.extra);
                return;
            case 16:
                // Kinds 16 and 17 pass string, banner and context in that order. This differs from
                // the slot order: the String is read from extra and the Context from payload.
                t5_2.a((String) this.extra, (NativeBanner) this.target, (Context) this.payload);
                return;
            case 17:
                t5_2.a((String) this.extra, (NativePromoBanner) this.target, (Context) this.payload);
                return;
            case 18:
                // The String comes from extra and the Context from payload, matching how the kind
                // 18 constructor filled them.
                t8_2.b((t8_2) this.target, (String) this.extra, (Context) this.payload);
                return;
            case 19:
                t8_2.c((t8_2) this.target, (List) this.payload, (Context) this.extra);
                return;
            case 20:
                t8_2.a((t8_2)this.target, (r8_2)this.payload, (Context) this.extra);
                return;
            case 21:
                a32.a((a32) this.target, (Context) this.payload, (BidderTokenLoadListener) this.extra);
                return;
            case 22:
                ij1.b((ij1) this.target, (RectF) this.payload, (ImageView) this.extra);
                return;
            case 23:
                oc_2.b((oc_2) this.target, (BiddingSettings) this.payload, (nr1) this.extra);
                return;
            case 24:
                qw0.c((Context) this.target, (nr0) this.payload, (qw0.a_2) this.extra);
                return;
            case 25:
                ss0.a_2.e((ss0.a_2) this.target, (ss0) this.payload, (ss0.c_2) this.extra);
                return;
            default:
                // Reached by kind 26, the one kind whose constructor has no case of its own.
                yk0.n((Set) this.target, (VideoAd) this.payload, (InstreamAdPlayerError) this.extra);
                return;
        }
    }

    /**
     * Builds the DNS task that DnsService.query starts on a new thread; url must already hold the
     * endpoint prefix followed by the domain.
     */
    public DnsTask(final URL url, final DnsRequestListener requestListener, final String domainName) {
        this.kind = 0;
        this.target = url;
        this.payload = requestListener;
        this.extra = domainName;
    }
    /**
     * Kind 26 is declared right after kind 0 but is dispatched through default rather than a
     * numbered case.
     */
    public DnsTask(final Set set, final VideoAd videoAd, final InstreamAdPlayerError instreamAdPlayerError) {
        this.kind = 26;
        this.target = set;
        this.payload = videoAd;
        this.extra = instreamAdPlayerError;
    }

    /**
     * The declaration order of the constructors does not follow the kind numbers, so find a
     * constructor's case by the number it assigns.
     */
    public DnsTask(final com.applovin.exoplayer2.b.g_2.a_2 owner, final v_2 value, final com.applovin.exoplayer2.c.h_2 details) {
        this.kind = 1;
        this.target = owner;
        this.payload = value;
        this.extra = details;
    }

    public DnsTask(final com.applovin.exoplayer2.d.g_2.a_2 owner, final com.applovin.exoplayer2.d.g_2 listener, final Exception ex) {
        this.kind = 2;
        this.target = owner;
        this.payload = listener;
        this.extra = ex;
    }

    public DnsTask(final com.applovin.exoplayer2.h.q_2.a_2 owner, final com.applovin.exoplayer2.h.q_2 listener, final com.applovin.exoplayer2.h.m_2 data) {
        this.kind = 3;
        this.target = owner;
        this.payload = listener;
        this.extra = data;
    }

    public DnsTask(final com.applovin.exoplayer2.m.n_2.a_2 owner, final v_2 value, final com.applovin.exoplayer2.c.h_2 details) {
        this.kind = 4;
        this.target = owner;
        this.payload = value;
        this.extra = details;
    }

    public DnsTask(final com.google.android.exoplayer2.drm.e_2.a_2 dispatcher, final com.google.android.exoplayer2.drm.e_2 listener, final Exception ex) {
        this.kind = 7;
        this.target = dispatcher;
        this.payload = listener;
        this.extra = ex;
    }

    public DnsTask(final u_2 owner, final com.google.common.collect.ImmutableList.Builder builder, final com.google.android.exoplayer2.source.MediaSource.MediaPeriodId id) {
        this.kind = 5;
        this.target = owner;
        this.payload = builder;
        this.extra = id;
    }

    public DnsTask(final com.google.android.exoplayer2.video.d_2.a_2 dispatcher, final com.google.android.exoplayer2.o_2 data, final com.google.android.exoplayer2.decoder.DecoderReuseEvaluation details) {
        this.kind = 9;
        this.target = dispatcher;
        this.payload = data;
        this.extra = details;
    }

    public DnsTask(final e2_2 owner, final w4_2 item, final Context context) {
        this.kind = 11;
        this.target = owner;
        this.payload = item;
        this.extra = context;
    }

    public DnsTask(final com.my.target.k_2 owner, final com.my.target.n_2 item, final String s) {
        this.kind = 13;
        this.target = owner;
        this.payload = item;
        this.extra = s;
    }

    public DnsTask(final com.my.target.k_2 owner, final w4_2 item, final Context context) {
        this.kind = 12;
        this.target = owner;
        this.payload = item;
        this.extra = context;
    }

    public DnsTask(final m2_2 owner, final w4_2 item, final Context context) {
        this.kind = 14;
        this.target = owner;
        this.payload = item;
        this.extra = context;
    }

    public DnsTask(final p6_2 owner, final c6_2 item, final Context context) {
        this.kind = 15;
        this.target = owner;
        this.payload = item;
        this.extra = context;
    }

    public DnsTask(final t8_2 owner, final r8_2 item, final Context context) {
        this.kind = 20;
        this.target = owner;
        this.payload = item;
        this.extra = context;
    }

    /**
     * Fills extra before payload: the String goes to extra and the Context to payload, as case 18
     * expects.
     */
    public DnsTask(final t8_2 owner, final String s, final Context context) {
        this.kind = 18;
        this.target = owner;
        this.extra = s;
        this.payload = context;
    }

    /**
     * Unlike kind 18, this kind keeps its Context in the third slot.
     */
    public DnsTask(final t8_2 owner, final List list, final Context context) {
        this.kind = 19;
        this.target = owner;
        this.payload = list;
        this.extra = context;
    }

    public DnsTask(final a32 owner, final Context context, final BidderTokenLoadListener bidderTokenLoadListener) {
        this.kind = 21;
        this.target = owner;
        this.payload = context;
        this.extra = bidderTokenLoadListener;
    }

    public DnsTask(final ij1 owner, final RectF rectF, final ImageView imageView) {
        this.kind = 22;
        this.target = owner;
        this.payload = rectF;
        this.extra = imageView;
    }

    public DnsTask(final oc_2 owner, final BiddingSettings biddingSettings, final nr1 listener) {
        this.kind = 23;
        this.target = owner;
        this.payload = biddingSettings;
        this.extra = listener;
    }

    /**
     * Here the Context is the first slot, matching case 24, which passes it as the first argument.
     */
    public DnsTask(final Context context, final nr0 item, final qw0.a_2 callback) {
        this.kind = 24;
        this.target = context;
        this.payload = item;
        this.extra = callback;
    }

    public DnsTask(final ss0.a_2 owner, final ss0 item, final ss0.c_2 callback) {
        this.kind = 25;
        this.target = owner;
        this.payload = item;
        this.extra = callback;
    }

    public DnsTask(final renderer.RendererListener.Dispatcher dispatcher, final com.google.android.exoplayer2.o_2 data, final com.google.android.exoplayer2.decoder.DecoderReuseEvaluation details) {
        this.kind = 6;
        this.target = dispatcher;
        this.payload = data;
        this.extra = details;
    }

    /**
     * Case 10 needs taskCompletionSource to be non-null, since its finally block calls setResult
     * on it whether or not handleIntent succeeds.
     */
    public DnsTask(final service.IntentHandlerService intentService, final Intent intent, final TaskCompletionSource taskCompletionSource) {
        this.kind = 10;
        this.target = intentService;
        this.payload = intent;
        this.extra = taskCompletionSource;
    }

    /**
     * The String goes to extra and the Context to payload, as case 16 reads them; the next
     * constructor uses the same layout for kind 17.
     */
    public DnsTask(final String s, final NativeBanner nativeBanner, final Context context) {
        this.kind = 16;
        this.extra = s;
        this.target = nativeBanner;
        this.payload = context;
    }

    public DnsTask(final String s, final NativePromoBanner nativePromoBanner, final Context context) {
        this.kind = 17;
        this.extra = s;
        this.target = nativePromoBanner;
        this.payload = context;
    }

    /**
     * Only the dispatcher and the listener are stored here; case 8 reads index and id from the
     * dispatcher when the task runs.
     */
    public DnsTask(final playback.PlaybackListener.Dispatcher dispatcher, final playback.PlaybackListener listener, final com.google.android.exoplayer2.source.MediaLoadData data) {
        this.kind = 8;
        this.target = dispatcher;
        this.payload = listener;
        this.extra = data;
    }
}
