/*
 * Takes a script result string, stores it without quotes as youtubeUrl, then checks the raw string
 * on the UI thread.
 */
package app.welvafen;

import android.webkit.ValueCallback;

import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.welvafen.piptub_MainActivity;

public class TitleCallback implements ValueCallback {
    public final piptub_MainActivity activity;

    public TitleCallback(piptub_MainActivity piptub_mainActivity) {
        this.activity = piptub_mainActivity;
    }

    @Override
    public void onReceiveValue(Object str) {
        String mYoutubeUrl = (String) str;
        // A null result throws NullPointerException here; the runnable gets the string with its
        // quotes still in place.
        this.activity.youtubeUrl = mYoutubeUrl.replace("\"", "");
        this.activity.runOnUiThread(new UrlCheckRunnable(this, mYoutubeUrl));
    }
}
