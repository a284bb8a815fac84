/*
 * Adapts the b2_2.a_2 boolean callback by calling a static method of b6_2 with the stored target
 * and the received flag; the kind given at construction picks which method.
 */
package app.listeners;

import com.my.target.b2_2;
import com.my.target.b6_2;

public final class BooleanCallbackAdapter implements b2_2.a_2 {

    // 0 forwards to b6_2.b, anything else to b6_2.c
    public final int kind;
    public final b6_2 target;

    public BooleanCallbackAdapter(b6_2 instanceRef, int instanceArg) {
        kind = instanceArg;
        target = instanceRef;
    }

    @Override
    public final void a(boolean booleanArg) {
        switch (kind) {
            case 0: b6_2.b(target, booleanArg);
                break;
            default: b6_2.c(target, booleanArg);
                break;
        }
    }
}
