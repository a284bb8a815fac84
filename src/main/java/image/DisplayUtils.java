/*
 * Converts between dp and pixels and reads physical screen measurements from the default display.
 * It also classifies screen-size buckets to derive a UI scale factor. Every method that takes a
 * context reads the system window service or resources afresh on each call.
 */
package image;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public final class DisplayUtils {

    public static final int NONE = 0;

    /**
     * Scales by densityDpi over the 160 dpi baseline, using system resources rather than an app
     * context, so 10 dp at 480 dpi gives 10 * 3 = 30 px.
     */
    public static float dpToPx(final float dp) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return dp * ((float)metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Estimates the physical diagonal from the pixel size and per-axis dpi, rounded to one
     * decimal. For example, 1080x1920 px at 440 dpi on both axes gives about 2.45 in and 4.36 in,
     * and sqrt(6.03 + 19.04) is about 5.0.
     */
    public static double getScreenDiagonalInches(final Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        int width  = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;

        // includes window decorations (statusbar bar/menu bar)
        try
        {
            Point realSize = new Point();
            // getRealSize is looked up by reflection, so if the method is missing or the call
            // throws, the getMetrics size read above is kept.
            Display.class.getMethod("getRealSize", Point.class).invoke(display, realSize);
            width = realSize.x;
            height = realSize.y;
        }
        catch (Exception ignored)
        {}

        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        float xDpi = metrics.xdpi;
        float yDpi = metrics.ydpi;


        // width / xDpi is float division, so inches stay fractional before squaring.
        double x = Math.pow(width / xDpi, 2);
        double y = Math.pow(height / yDpi, 2);

        double screenInches = Math.sqrt(x + y);
        // Rounds to one decimal place: 5.0066 becomes round(50.066) / 10 = 5.0.
        screenInches = Math.round(screenInches * 10.0) / 10.0;

        return screenInches;
    }

    /**
     * Returns true unless the configuration's size bucket is exactly normal; a null context also
     * gives true.
     */
    public static boolean isNotSmallScreen(final Context context) {
        if (context == null) {
            return true;
        }
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) !=
                Configuration.SCREENLAYOUT_SIZE_NORMAL;
    }

    public static float getScaleFactor(final Context context) {
        float scaleFactor;

        if (context == null) {
            scaleFactor = 1.0f;
        } else {
            // The base factor is density relative to 3.0, so density 3 gives 1.0 and density 2
            // gives about 0.667. Large screens then multiply by 1.25 and xlarge by 1.5, so 2/3 *
            // 1.5 = 1.0.
            scaleFactor = context.getResources().getDisplayMetrics().density / 3f;
            if ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                scaleFactor *= 1.25f;
            }
            else if ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                scaleFactor *= 1.5f;
            }
        }

        Logger.debug("e", ">>>>Scale factor = " + String.valueOf(scaleFactor));

        return scaleFactor;
    }

    /**
     * Returns the real display width when {@code width} is true, else the real display height.
     */
    public static int getRealDimension(final Context context, final boolean width) {
        // Calls getRealSize directly, without the reflection fallback used by
        // getScreenDiagonalInches.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        int widthAndHeight;
        if (width) {
            Point outPoint = new Point();
            display.getRealSize(outPoint);
            widthAndHeight = outPoint.x;
        } else {
            Point outPoint = new Point();
            display.getRealSize(outPoint);
            widthAndHeight = outPoint.y;
        }

        return widthAndHeight;
    }

    /**
     * Returns a new Point on each call, with the real display width in x and the height in y.
     */
    public static Point getRealSize(final Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        android.graphics.Point size = new android.graphics.Point();

        display.getRealSize(size);

        return size;
    }
}
