// Stand-in for Firebase Cloud Messaging internals: intent acknowledgement; does nothing.
package h6;

import android.content.Intent;

public class d0_2 {
    public static void a(Intent intent) {
    }
}
