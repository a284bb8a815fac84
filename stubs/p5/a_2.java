// Stand-in for Firebase Crashlytics internals (obfuscated name): report model to JSON text.
package p5;

import l5.a0_2;

public class a_2 {
    public static final a_2 b = new a_2();

    public String h(a0_2 report) {
        return String.valueOf(report);
    }
}
