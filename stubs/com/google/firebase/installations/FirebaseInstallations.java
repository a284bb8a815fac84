// Stand-in for Firebase Installations: installation id service; its "server" registers every entry
// it is sent, giving one without an id a fresh id from the tree's own FidGenerator.
package com.google.firebase.installations;

import java.util.HashSet;
import java.util.Set;

import core.AppHandle;
import fidstore.FidEntry;
import fidstore.FidEntryData;
import fidstore.FidStore;
import installations.FidGenerator;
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

    /** Refresh: the entry comes back registered under its id. */
    public FidEntry c(FidEntry entry) throws RegistrationException {
        return new FidEntryData(FidStore.Status.REGISTERED, entry.getFid());
    }

    /** Registration: the entry comes back registered, with a fresh id when it has none. */
    public FidEntry j(FidEntry entry) throws RegistrationException {
        String fid = entry.getFid() == null ? new FidGenerator().createRandomFid() : entry.getFid();
        return new FidEntryData(FidStore.Status.REGISTERED, fid);
    }

    public void k(Exception exception) {
    }

    public void l(FidEntry entry) {
    }
}
