/*
 * A WebChromeClient that supplies a blank 10x10 ARGB bitmap as the video poster in place of the
 * WebView default, and logs each page progress value with the current URL.
 */
package app.fullscreen;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import image.Logger;

public class DorlebexWebChromeClient extends WebChromeClient {
    @Override // android.webkit.WebChromeClient
    public Bitmap getDefaultVideoPoster() {
        Bitmap createBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // The framework poster is used only if creating the bitmap returns null.
        return createBitmap != null ? createBitmap : super.getDefaultVideoPoster();
    }

    @Override // android.webkit.WebChromeClient
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        Logger.debug("[DORLEBEX SDK]", "DorlebexBannerPresenter | onProgressChanged | newProgress = " + newProgress + " url = " + webView.getUrl());
    }
}
