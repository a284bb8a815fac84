/*
 * Provides a private temp directory under the app's internal files directory, created on demand.
 * It also reads the real display width or height.
 */
package image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import java.io.File;

import logging.ErrorLogger;

public class StorageUtils {

    public static final int NONE = 0;

    public static int buildType;

    /**
     * Returns the KsdkTemp folder under getFilesDir(). The result of mkdirs is not checked, so the
     * folder may still be missing. If building the path throws, the error is logged twice and null
     * is returned.
     */
    public static File getSdkTempDir(Context context) {
        File dorlebexSdkTempDir = null;

        try {
            File root = context.getFilesDir();

            dorlebexSdkTempDir = new File(root.getAbsolutePath() + File.separator + "KsdkTemp");
            if (!dorlebexSdkTempDir.exists())
                dorlebexSdkTempDir.mkdirs();

        }catch (Exception e) {

            Log.d("devuser", "assetFile | getInnerStoragePathIfPosible execption | " + e.getLocalizedMessage());
            ErrorLogger.logError(e, new StringBuilder().append("Problem initiating storage location: \n\n"), "[DORLEBEX SDK]");
        }

        return dorlebexSdkTempDir;
    }

    /**
     * true picks the real display width and false the height, both read through getRealSize,
     * including system decorations.
     */
    @SuppressLint("NewApi")
    public static int getRealDimension(final Context context, final boolean width) {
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
}
