/*
 * Drives the app from its launcher activity through up to eight screens in one test, feeding each
 * newly started intent back in as the next activity to build. start owns the loop and the
 * main-looper timing, show renders and prints one activity, and collectTexts walks the view tree
 * depth first. The walk ends when no activity starts within the wait, when the started intent has
 * no component, or at the screen limit.
 */
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start under Robolectric (README): launches the MAIN/LAUNCHER activity, lets the
 * main looper run its timers, follows each activity that is started, and for each screen reached
 * prints its class and visible texts and writes a PNG under target/screens/. Run only on demand.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Bounds the walk, so screens that keep starting each other stop after eight.
     */
    private static final int MAX_SCREENS = 8;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A null launch intent, as for a package with no launcher activity, skips the loop
        // entirely.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int screen = 1; intent != null && screen <= MAX_SCREENS; screen++) {
            // The class is loaded from the intent's component. The first launch intent has one,
            // and the check at the end of the loop stops the walk before any intent without one
            // reaches here.
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // let the screen's own short timers (e.g. plans filled 2 s after billing) run first
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
            show(activity, new File(dir, String.format("%02d-%s.png", screen, type.getSimpleName())));
            intent = null;
            // Polls up to 24 times at 500 ms, so each screen gets 12 s of looper time to start its
            // successor. getNextStartedActivity removes each intent it returns, so an intent is
            // never followed twice.
            for (int i = 0; i < 24 && intent == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                intent = shadowOf(app).getNextStartedActivity();
            }
            // An intent without a component is implicit, such as one opening a browser, so it
            // cannot be built as an activity class here.
            if (intent != null && intent.getComponent() == null) {
                System.out.println("-> leaves the app: " + intent);
                intent = null;
            }
        }
    }

    private static void show(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName());
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        for (String text : texts) {
            System.out.println("   " + text);
        }
        // A fixed 1080 by 1920 layout gives every PNG the same size. The NATIVE graphics mode on
        // the class makes draw produce real pixels in the bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   (screen: " + png + ")");
    }

    private static void collectTexts(View view, List<String> texts) {
        // Invisible and gone views are skipped together with their whole subtree, and text views
        // with empty text add nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
