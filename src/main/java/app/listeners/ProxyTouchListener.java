/*
 * Forwards touches to a0_2.a for an a0_2.e_2 target (kind 0) or to d8_2.g for a d8_2 target (kind
 * 1), passing the view and the event along.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.my.target.a0_2;
import com.my.target.d8_2;

public final class ProxyTouchListener implements View.OnTouchListener {

    // Selects which wrapped handler onTouch forwards to
    public final int kind;
    public final Object target;

    public ProxyTouchListener(a0_2.e_2 instanceRef) {
        kind = 0;
        target = instanceRef;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The handler's boolean is returned unchanged, and Android reads it as whether the touch
        // was consumed.
        switch (kind) {
            case 0: return a0_2.a((a0_2.e_2)target, view, motionEvent);
            default: return d8_2.g((d8_2)target, view, motionEvent);
        }
    }

    public ProxyTouchListener(d8_2 instanceRef) {
        kind = 1;
        target = instanceRef;
    }
}
