/*
 * Forwards touch events to one of three static handlers, chosen by the constructor: a d5_2.b_2
 * target gives kind 0, a PopupWindow kind 1, and a TextView kind 2. The stored target is passed
 * along with the view and the event.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.my.target.d5_2;
import com.yandex.mobile.ads.impl.d40;
import com.yodo1.mas.helper.Yodo1MasPrivacyDialogHelper;

public final class TouchDispatcher implements View.OnTouchListener {

    // Selects which wrapped handler onTouch forwards to
    public final int kind;
    public final Object target;

    public TouchDispatcher(PopupWindow instanceRef) {
        kind = 1;
        target = instanceRef;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Each branch returns the handler's result unchanged, and Android treats it as whether the
        // touch was consumed. The TextView constructor's kind 2 reaches the default branch.
        switch (kind) {
            case 0: return d5_2.a((d5_2.b_2)target, view, motionEvent);
            case 1: return d40.b((PopupWindow)target, view, motionEvent);
            default: return Yodo1MasPrivacyDialogHelper.a((TextView)target, view, motionEvent);
        }
    }

    public TouchDispatcher(TextView instanceRef) {
        kind = 2;
        target = instanceRef;
    }

    public TouchDispatcher(d5_2.b_2 instanceRef) {
        kind = 0;
        target = instanceRef;
    }
}
