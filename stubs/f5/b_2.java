// Stand-in for Firebase Crashlytics internals (obfuscated name): analytics event logger holder.
package f5;

import h5.a_2;

public class b_2 {
    public a_2 b;
}
