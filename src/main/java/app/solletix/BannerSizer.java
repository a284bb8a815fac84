package app.solletix;

import android.content.Context;

/**
 * The parental lock on/off dialog (not the Google Play gate), revealed from the given point.
 */
public class BannerSizer extends SolleTixDialog {

    public BannerSizer(Context context, int[] revealPosition) {
        super(context, false, revealPosition);
    }
}
