/*
 * Builds a Toast whose custom view is a centred, bold, white 17 sp label on a rounded, mostly
 * opaque teal background with a thin white border. Construction only sets up the toast and label;
 * text is set on textView before showing toast.
 */
package image;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class ToastHelper {

    public static ToastHelper instance;

    public Toast toast;
    public TextView textView;
    public Context context;

    public ToastHelper(final Context context) {
        this.context = context;
        this.toast = new Toast(context);

        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);

        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(0xffffffff);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
        // At least two lines tall, with overflow cut by an ellipsis at the end.
        textView.setMinLines(2);
        // 12 dp of padding on every side, converted to pixels for this context's density.
        int padding = SdkUtils.dpToPixels(context, 12);
        textView.setPadding(padding, padding, padding, padding);

        GradientDrawable gradientDrawable = new GradientDrawable();
        // The color string is ARGB, so alpha ee (about 93% opaque) sits over color 39b0c6.
        gradientDrawable.setColor(Color.parseColor("#ee39b0c6"));
        // The stroke width is 1 sp in pixels, so it grows with the user's font scale.
        int stroke = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1,
                context.getResources().getDisplayMetrics());
        gradientDrawable.setStroke(stroke, Color.parseColor("#ffffff"));
        gradientDrawable.setCornerRadius(SdkUtils.dpToPixels(context, 15));
        textView.setBackground(gradientDrawable);


        // The label fills the layout's width and wraps its height, and the layout becomes the
        // toast's view.
        layout.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        toast.setView(layout);
    }
}
