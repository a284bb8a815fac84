// Stand-in for Firebase Installations: token expiry check; no token ever expires here.
package com.google.firebase.installations;

import fidstore.FidEntry;

public class Utils {
    public boolean d(FidEntry entry) {
        return false;
    }
}
