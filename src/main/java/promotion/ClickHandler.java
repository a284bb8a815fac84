/*
 * Main-looper handler with an empty handleMessage, used only for posted and removed Runnables.
 */
package promotion;

import android.os.Looper;
import android.os.Message;

import image.SdkUtils;

public class ClickHandler extends SdkUtils.MessageHandler {
    public ClickHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {

    }
}
