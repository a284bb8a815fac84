/*
 * Adapts one stored object to many callback interfaces. Each constructor stores its argument in d
 * and a fixed tag in c, and the callbacks cast d back to the type that tag implies before
 * delegating to it. The methods serving several wrapped types (apply, invoke, then, onComplete,
 * timeUsToTargetTime and both a overloads) switch on c and send unmatched tags to their default
 * branch. So a wrapper must only be called through the interfaces that fit what it wraps, or the
 * cast fails. The longest paths are a gzipped HTTP upload that maps status codes to a response,
 * SQLite bookkeeping on an event store, and billing results that update a purchase screen.
 */
package com.applovin.exoplayer2.e.b;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.l_2;
import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.e.p_2;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.n_2;
import com.google.android.exoplayer2.z_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.inmobi.media.cx;
import com.inmobi.media.y_2;
import com.my.target.a0_2;
import com.my.target.ads.BaseInterstitialAd;
import com.my.target.e6_2;
import com.my.target.h2_2;
import com.my.target.instreamads.InstreamAd;
import com.my.target.k8_2;
import com.my.target.k_2;
import com.my.target.m3_2;
import com.my.target.n8_2;
import com.my.target.q_2;
import com.my.target.t3_2;
import com.my.target.u0_2;
import com.my.target.y3_2;
import com.my.target.z3_2;
import com.seltevo.miracastreceiverapp.assistantalltv.InAppSub.InAppPurchaseActivity;
import com.seltevo.miracastreceiverapp.assistantalltv.InAppSub.InAppPurchaseActivity3;
import app.listeners.DispatchRunnable;
import prefs.PreferenceHelper;
import subscription.SubscriptionState;

import h6.e0_2;
import h6.f0_2;

import j5.b0_2;
import j5.k0_2;
import j5.n0_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import p1.s_2;

import q3.o_2;

import r2.r_2;

import r3.j_2;

import w1.f_2;

import x1.m_2;

/**
 * Shared callback that forwards each interface call to the wrapped object {@link #d};
 * {@link #c} tells which kind of object was wrapped. Unused static reads keep the owning
 * classes initialized before use.
 */
public final class c_2 implements com.applovin.exoplayer2.e.a_2.d_2, i_2.a_2, y1.b_2.a_2, m_2.b_2, n_2.e_2, o_2.a_2, g2.a_2.d_2, r_2.g_2, h5.a_2, Continuation, OnCompleteListener, y_2, a0_2.e_2.a_2, k_2.b_2, q_2.a_2, u0_2.a_2, y3_2.b_2, com.my.target.d_2.b_2, com.android.billingclient.api.b_2, l_2 {
    /**
     * Tag fixed by the chosen constructor. The switching methods compare against it to decide how
     * to cast d, and any tag without its own case falls to that method's default branch.
     */
    public final int c;
    /**
     * The wrapped object. It is never replaced after construction, so one instance always
     * delegates to the same target.
     */
    public final Object d;

    @Override
    public void a(String str, Bundle bundle) {
        ((f5.b_2) d).b.a(str, bundle);
    }

    /**
     * Serves three wrapped types: tag 2 performs an upload, tag 5 resets dropped-event
     * bookkeeping, and every other tag reads a cursor into the wrapped map.
     */
    @Override
    public Object apply(Object obj) {
        try {
            switch (c) {
                case 2: {
                    // Posts the gzipped request body and maps the HTTP status to a response.
                    o1.b_2 backend = (o1.b_2) d;
                    o1.b_2.a_2 request = (o1.b_2.a_2) obj;
                    u1.a_2.e("CctTransportBackend", "Making request to: %s", request.a);
                    // The request carries its own URL in field a, so each call may target a
                    // different endpoint.
                    HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
                    connection.setConnectTimeout(30000);
                    // The connect timeout is fixed at 30 s, while the read timeout comes from the
                    // backend's g field.
                    connection.setReadTimeout(backend.g);
                    connection.setDoOutput(true);
                    // Redirects are not followed automatically, so 301/302/307 reach the status
                    // check below and are handed back to the caller with their Location.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.c;
                    // The API key header is sent only when the request has one; a null key leaves
                    // the header out.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Both streams close at the end of the block, which finishes the gzip trailer
                    // before the status is read.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream stream = new GZIPOutputStream(outputStream)) {
                        u5.a_2 encoder = backend.a;
                        p1.o_2 body = request.b;
                        // The encoder writes request.b as text through this writer, and the writer
                        // feeds the gzip stream.
                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
                        ((w5.d_2) encoder).a(body, writer);
                    } catch (ConnectException | UnknownHostException e) {
                        u1.a_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new o1.b_2.b_3(500, null, 0L);
                    } catch (u5.c_2 | IOException e) {
                        u1.a_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new o1.b_2.b_3(400, null, 0L);
                    }
                    int responseCode = connection.getResponseCode();
                    u1.a_2.e("CctTransportBackend", "Status Code: %d", responseCode);
                    u1.a_2.a("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
                    u1.a_2.a("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
                    // For example, a 307 with Location set yields (307, that URL, 0). A missing
                    // Location header passes null to new URL, which throws and is rethrown below.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String location = connection.getHeaderField("Location");
                        return new o1.b_2.b_3(responseCode, new URL(location), 0L);
                    }
                    // Any other non-200 status, such as 404 or 503, returns (code, null, 0)
                    // without reading the body.
                    if (responseCode != 200) {
                        return new o1.b_2.b_3(responseCode, null, 0L);
                    }
                    try (InputStream inputStream = connection.getInputStream();
                         InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                 ? new GZIPInputStream(inputStream) : inputStream) {
                        // The parsed response's field a becomes the third value of the result, the
                        // delay before the next request.
                        long nextRequestMillis = ((p1.m_2) s_2.a(new BufferedReader(new InputStreamReader(stream)))).a;
                        return new o1.b_2.b_3(responseCode, null, nextRequestMillis);
                    }
                }
                case 5: {
                    m_2 eventStore = (m_2) d;
                    SQLiteDatabase database = (SQLiteDatabase) obj;
                    n1.b_2 ignored = m_2.h;
                    // Clears every dropped-event row, then stamps the upload time from the store's
                    // clock d. Both statements run on the caller's database, so they share
                    // whatever transaction the caller opened.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.d.a()).execute();
                    return null;
                }
                // Reached by tag 6 and any other tag not handled above. Rows are grouped by column
                // 0 into sets of column 1/column 2 pairs. For example, rows (7,"a","x") and
                // (7,"b","y") produce map entry 7 holding both pairs.
                default: {
                    Map map = (Map) d;
                    Cursor cursor = (Cursor) obj;
                    n1.b_2 ignored = m_2.h;
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        // The long id is boxed to a Long for lookup, so the map's keys must be
                        // Longs for rows with the same id to land in the same set.
                        Set set = (Set) map.get(id);
                        if (set == null) {
                            set = new HashSet<>();
                            map.put(id, set);
                        }
                        set.add(new m_2.c_2(cursor.getString(1), cursor.getString(2), null));
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns. The throw keyword only satisfies Java's rule that every path
            // ends in a return or a throw, while the original throwable propagates unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The billing result is not checked. The product list is cleared at once, and the new list is
     * handed to a DispatchRunnable posted on the activity's handler 2000 ms later.
     */
    @Override
    public void b(com.android.billingclient.api.BillingResult billingResult, List list) {
        InAppPurchaseActivity3 inAppPurchaseActivity3 = (InAppPurchaseActivity3) d;
        Context context = InAppPurchaseActivity3.appContext;
        Log.d("testing", "prod " + list.toString());
        inAppPurchaseActivity3.productDetailsList.clear();
        inAppPurchaseActivity3.handler.postDelayed(new DispatchRunnable(inAppPurchaseActivity3, list), 2000L);
    }

    /**
     * Acts only when the billing response code a is 0; any other code leaves the activity and the
     * stored state untouched.
     */
    @Override
    public void c(com.android.billingclient.api.BillingResult billingResult) {
        InAppPurchaseActivity inAppPurchaseActivity = (InAppPurchaseActivity) d;
        Context context = InAppPurchaseActivity.appContext;
        if (billingResult.a == 0) {
            Log.e("onResume", "onResume1=5");
            try {
                SQLiteOpenHelper helper = inAppPurchaseActivity.configHelper;
                Log.i("SQLite", "MyDatabaseHelper.updateNote ... isSubactive");
                SQLiteDatabase database = helper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("Note_Title", "isSubactive");
                values.put("Note_Content", "true");
                // Marks row Note_Id 1 as an active subscription in the activity's config database.
                database.update("Note", values, "Note_Id = ?", new String[]{String.valueOf(1)});
            } catch (NullPointerException e2) {
                NullPointerCrashLog.record("activity splash", e2);
            } catch (Exception e3) {
                CrashLog.record("activity splash", e3);
            }
            SubscriptionState.isActive = true;
            PreferenceHelper.save(inAppPurchaseActivity.getApplicationContext(), "false", true);
            // Closes the purchase screen once the subscription has been marked active.
            inAppPurchaseActivity.finish();
            Log.e("onResume", "onResume6=6");
        }
    }

    @Override
    public Object execute() {
        ((f_2) d).i.a();
        return null;
    }

    /**
     * Scores a codec against the wrapped format: 1 when codecInfo.e accepts it, 0 when it does
     * not.
     */
    @Override
    public int getScore(Object obj) {
        com.google.android.exoplayer2.o_2 format = (com.google.android.exoplayer2.o_2) d;
        r2.m_2 codecInfo = (r2.m_2) obj;
        Pattern pattern = r_2.a;
        int score = -1;
        try {
            score = codecInfo.e(format) ? 1 : 0;
        } catch (r_2.c_2 e2) {
            // A codec that cannot be queried keeps the score at -1.
        }
        return score;
    }

    /**
     * Delivers the wrapped value to a player listener. Tags 8, 9 and 10 pick metadata, device info
     * and timed metadata, and every other tag is treated as a video size.
     */
    @Override
    public void invoke(Object obj) {
        switch (c) {
            case 8: {
                com.google.android.exoplayer2.s_2 mediaMetadata = (com.google.android.exoplayer2.s_2) d;
                z_2.d_2 listener = (z_2.d_2) obj;
                int ignored = com.google.android.exoplayer2.l_2.h0;
                listener.onMediaMetadataChanged(mediaMetadata);
                return;
            }
            case 9: {
                com.google.android.exoplayer2.i_2 deviceInfo = (com.google.android.exoplayer2.i_2) d;
                ((z_2.d_2) obj).onDeviceInfoChanged(deviceInfo);
                return;
            }
            case 10: {
                Metadata metadata = (Metadata) d;
                ((z_2.d_2) obj).onMetadata(metadata);
                return;
            }
            default: {
                j_2 videoSize = (j_2) d;
                ((z_2.d_2) obj).onVideoSizeChanged(videoSize);
                return;
            }
        }
    }

    /**
     * Tag 17 signals the wrapped completion. Every other tag cancels the wrapped future with
     * mayInterruptIfRunning false, so a task that is already running is allowed to finish.
     */
    @Override
    public void onComplete(Task task) {
        switch (c) {
            case 17: {
                f0_2.a_2 completion = (f0_2.a_2) d;
                int ignored = e0_2.d;
                completion.a();
                return;
            }
            default:
                ((ScheduledFuture) d).cancel(false);
                return;
        }
    }

    @Override
    public Object then(Task task) {
        switch (c) {
            // Tag 15 does not read d. It returns TRUE when the task succeeded, even if the report
            // file could not be deleted, and FALSE when the task failed.
            case 15: {
                boolean enqueued = true;
                if (task.isSuccessful()) {
                    b0_2 report = (b0_2) task.getResult();
                    g5.d_2 logger = g5.d_2.a;
                    StringBuilder enqueuedMessage = android.support.v4.media.StringBuilders.of("Crashlytics report successfully enqueued to DataTransport: ");
                    enqueuedMessage.append(report.c());
                    logger.b(enqueuedMessage.toString());
                    // The report file is removed only after a successful enqueue, so a failed
                    // attempt leaves the file on disk.
                    File reportFile = report.b();
                    if (reportFile.delete()) {
                        StringBuilder deletedMessage = android.support.v4.media.StringBuilders.of("Deleted report file: ");
                        deletedMessage.append(reportFile.getPath());
                        logger.b(deletedMessage.toString());
                    } else {
                        StringBuilder failedMessage = android.support.v4.media.StringBuilders.of("Crashlytics could not delete report file: ");
                        failedMessage.append(reportFile.getPath());
                        logger.e(failedMessage.toString());
                    }
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                    enqueued = false;
                }
                return Boolean.valueOf(enqueued);
            }
            // Any tag other than 15 counts down the wrapped latch once, releasing one step of
            // whoever awaits it. It returns null whether or not the task succeeded.
            default: {
                CountDownLatch countDownLatch = (CountDownLatch) d;
                ExecutorService executorService = n0_2.a;
                countDownLatch.countDown();
                return null;
            }
        }
    }

    /**
     * Each constructor pairs its argument with a fixed tag. The switch statements compare against
     * these values, so changing a tag here means changing the matching case too.
     */
    public c_2(Metadata metadata) {
        this.c = 10;
        this.d = metadata;
    }

    public c_2(com.google.android.exoplayer2.i_2 deviceInfo) {
        this.c = 9;
        this.d = deviceInfo;
    }

    public c_2(com.google.android.exoplayer2.s_2 mediaMetadata) {
        this.c = 8;
        this.d = mediaMetadata;
    }

    public c_2(com.applovin.exoplayer2.i.d_2 decoder) {
        this.c = 1;
        this.d = decoder;
    }

    public c_2(e6_2 view) {
        this.c = 22;
        this.d = view;
    }

    public c_2(k8_2 resultHandler) {
        this.c = 24;
        this.d = resultHandler;
    }

    public c_2(com.google.android.exoplayer2.l_2 player) {
        this.c = 7;
        this.d = player;
    }

    public c_2(o1.b_2 backend) {
        this.c = 2;
        this.d = backend;
    }

    public c_2(m_2 eventStore) {
        this.c = 5;
        this.d = eventStore;
    }

    public c_2(f_2 initializer) {
        this.c = 3;
        this.d = initializer;
    }

    public c_2(k0_2 reportSender) {
        this.c = 15;
        this.d = reportSender;
    }

    public c_2(f5.b_2 eventLogger) {
        this.c = 14;
        this.d = eventLogger;
    }

    public c_2(y3_2 presenter) {
        this.c = 26;
        this.d = presenter;
    }

    public c_2(t3_2 controller) {
        this.c = 25;
        this.d = controller;
    }

    public c_2(j_2 videoSize) {
        this.c = 11;
        this.d = videoSize;
    }

    public c_2(CountDownLatch countDownLatch) {
        this.c = 16;
        this.d = countDownLatch;
    }

    public c_2(Map map) {
        this.c = 6;
        this.d = map;
    }

    public c_2(com.google.android.exoplayer2.o_2 format) {
        this.c = 13;
        this.d = format;
    }

    public c_2(g2.r_2 converter) {
        this.c = 12;
        this.d = converter;
    }

    public c_2(p_2 timeConverter) {
        this.c = 0;
        this.d = timeConverter;
    }

    public c_2(cx owner) {
        this.c = 19;
        this.d = owner;
    }

    public c_2(f0_2.a_2 completion) {
        this.c = 17;
        this.d = completion;
    }

    public c_2(ScheduledFuture scheduledFuture) {
        this.c = 18;
        this.d = scheduledFuture;
    }

    public c_2(a0_2 adController) {
        this.c = 20;
        this.d = adController;
    }

    public c_2(BaseInterstitialAd baseInterstitialAd) {
        this.c = 21;
        this.d = baseInterstitialAd;
    }

    public c_2(z3_2 contextHandler) {
        this.c = 27;
        this.d = contextHandler;
    }

    public c_2(InstreamAd instreamAd) {
        this.c = 23;
        this.d = instreamAd;
    }

    public c_2(InAppPurchaseActivity3 inAppPurchaseActivity3) {
        this.c = 29;
        this.d = inAppPurchaseActivity3;
    }

    public c_2(InAppPurchaseActivity inAppPurchaseActivity) {
        this.c = 28;
        this.d = inAppPurchaseActivity;
    }

    /**
     * The buffer is cast to the decoder's own output-buffer type before it is returned to the
     * decoder.
     */
    @Override
    public void releaseOutputBuffer(i_2 buffer) {
        ((com.applovin.exoplayer2.i.d_2) d).a((com.applovin.exoplayer2.i.k_2) buffer);
    }

    /**
     * Tag 0 converts through p_2.a, and every other tag converts through g2.r_2.f.
     */
    @Override
    public long timeUsToTargetTime(long timeUs) {
        switch (this.c) {
            case 0:
                return ((p_2) this.d).a(timeUs);
            default:
                return ((g2.r_2) this.d).f(timeUs);
        }
    }

    /**
     * Tag 20 goes through the static a0_2.g, and every other tag calls b on the wrapped e6_2.
     */
    @Override
    public void a() {
        switch (this.c) {
            case 20:
                a0_2.g((a0_2) this.d);
                return;
            default:
                ((e6_2) this.d).b();
                return;
        }
    }

    @Override
    public void a(Context context) {
        z3_2.a((z3_2) this.d, context);
    }

    @Override
    public void c() {
        ((y3_2) this.d).c();
    }

    @Override
    public void d() {
        ((t3_2) this.d).k();
    }

    /**
     * Routes an ad response by tag: 21 and 23 go to the interstitial and instream handlers, and
     * any other tag goes to k8_2. The response is cast to the type each handler expects.
     */
    @Override
    public void a(com.my.target.n_2 response, String str) {
        switch (this.c) {
            case 21:
                ((BaseInterstitialAd) this.d).handleResult((m3_2) response, str);
                return;
            case 23:
                InstreamAd.a((InstreamAd) this.d, (h2_2) response, str);
                return;
            default:
                k8_2.a((k8_2) this.d, (n8_2) response, str);
                return;
        }
    }

    @Override
    public void finish() {
        cx.a((cx) this.d);
    }

    /** Rethrows a checked throwable from a method that cannot declare it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails, and the original throwable
        // leaves the method unchanged.
        throw (T) thrown;
    }
}
