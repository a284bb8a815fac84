/*
 * Handler bound to the given looper whose handleMessage does nothing, so only posted runnables run
 * on it.
 */
package events;

import android.os.Looper;
import android.os.Message;

import image.SdkUtils;

public class EventHandler extends SdkUtils.MessageHandler {

    public EventHandler(EventManager manager, Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {}

}
