// Stand-in for Firebase Installations: handle of the Firebase app.
package core;

import android.content.Context;

public class AppHandle {
    public Context context;

    public void ensureActive() {
    }
}
