// Stand-in for Firebase Installations: installation id service; talks to no server.
package com.google.firebase.installations;

import java.util.HashSet;
import java.util.Set;

import core.AppHandle;
import fidstore.FidEntry;
import fidstore.FidStore;
import installations.RegistrationException;
import listeners.FidChangeListener;

public class FirebaseInstallations {
    public static final Object m = new Object();

    public AppHandle a;
    public FidStore c = new FidStore();
    public Utils d = new Utils();
    public String j;
    public final Set<FidChangeListener> k = new HashSet<>();

    public void b(boolean forceRefresh) {
    }

    public FidEntry c(FidEntry entry) throws RegistrationException {
        return entry;
    }

    public FidEntry j(FidEntry entry) throws RegistrationException {
        return entry;
    }

    public void k(Exception exception) {
    }

    public void l(FidEntry entry) {
    }
}
