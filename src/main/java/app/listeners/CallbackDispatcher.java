/*
 * Forwards a k_2.b_2 callback to a static method of d2_2 (kind 0) or l2_2 (kind 1). The call
 * passes the stored target, source and scale together with the callback's two arguments; which
 * constructor was used fixes the kind.
 */
package app.listeners;

import com.my.target.d2_2;
import com.my.target.h2_2;
import com.my.target.k4_2;
import com.my.target.l2_2;
import com.my.target.n_2;
import com.my.target.p2_2;

public final class CallbackDispatcher implements com.my.target.k_2.b_2 {

    // Selects which wrapped callback a() forwards to
    public final int kind;
    public final Object target;
    public final k4_2 source;
    public final float scale;

    public CallbackDispatcher(d2_2 instanceRef, k4_2 instanceArg, float scale) {
        kind = 0;
        target = instanceRef;
        source = instanceArg;
        this.scale = scale;
    }

    /**
     * The n_2 argument is cast to h2_2 for kind 0 and to p2_2 for kind 1, so the caller must
     * deliver the subtype that matches the constructor used, or a ClassCastException follows.
     */
    @Override
    public final void a(n_2 n_2Arg, String stringArg) {
        switch (kind) {
            case 0: d2_2.a((d2_2)target, source, scale, (h2_2)n_2Arg, stringArg);
                break;
            default: l2_2.b((l2_2)target, source, scale, (p2_2)n_2Arg, stringArg);
                break;
        }
    }

    public CallbackDispatcher(l2_2 instanceRef, k4_2 instanceArg, float scale) {
        kind = 1;
        target = instanceRef;
        source = instanceArg;
        this.scale = scale;
    }
}
