/*
 * Background job with two modes chosen by taskType: 0 only calls installations.b(forceRefresh),
 * and any other value runs a full pass. The full pass reads the stored entry under the shared
 * monitor and the cross-process "generatefid.lock" file lock. It picks target.c or target.j by the
 * entry's state, then writes the result back under the same two locks. It then notifies listeners
 * if the ID changed, caches a registered ID, and reports an error or success through target.k or
 * target.l.
 */
package installations;

import android.text.TextUtils;

import com.google.firebase.installations.FirebaseInstallations;

import core.AppHandle;

import fidstore.FidEntry;
import fidstore.FidEntryData;
import fidstore.FidStore;

import listeners.FidChangeListener;

import sync.ProcessLock;

import java.io.IOException;

public final class FidTaskRunnable implements Runnable {
    public final FirebaseInstallations installations;
    public final boolean forceRefresh;
    public final int taskType;
    public FidTaskRunnable(FirebaseInstallations installations, boolean forceRefresh, int taskType) {
        this.taskType = taskType;
        this.installations = installations;
        this.forceRefresh = forceRefresh;
    }
    @Override
    public final void run() {
        // Values other than 0 all take the full pass, not just one chosen code.
        switch (taskType) {
            case 0:
               installations.b(forceRefresh);
                return;
            default: {
                FirebaseInstallations target = installations;
                boolean refresh = forceRefresh;
                Object lock = FirebaseInstallations.m;
                FidEntry entry;
                // the stored entry is read under the in-process lock and a cross-process file lock
                synchronized (lock) {
                    AppHandle app = target.a;
                    app.ensureActive();
                    ProcessLock processLock = ProcessLock.acquire(app.context, "generatefid.lock");
                    try {
                        entry = target.c.c();
                    } finally {
                        // ProcessLock.acquire may return null. The read still happens then,
                        // guarded only by the in-process monitor.
                        if (processLock != null) {
                            processLock.release();
                        }
                    }
                }
                FidEntry updatedEntry;
                try {
                    // Entries are cast to FidEntryData here and below, so any other FidEntry type
                    // would throw ClassCastException. An entry with an error or UNREGISTERED
                    // status goes to target.j; any other goes to target.c.
                    if (!entry.hasError() && ((FidEntryData) entry).status != FidStore.Status.UNREGISTERED) {
                        // Without a forced refresh, the pass stops here with nothing written or
                        // reported unless target.d.d(entry) returns true.
                        if (!refresh && !target.d.d(entry)) {
                            return;
                        }
                        updatedEntry = target.c(entry);
                    } else {
                        updatedEntry = target.j(entry);
                    }
                } catch (RegistrationException e) {
                    target.k(e);
                    return;
                }
                // The write-back takes the same monitor and file lock as the read, so it is
                // serialized with other holders of those locks.
                synchronized (lock) {
                    AppHandle app = target.a;
                    app.ensureActive();
                    ProcessLock processLock = ProcessLock.acquire(app.context, "generatefid.lock");
                    try {
                        target.c.b(updatedEntry);
                    } finally {
                        if (processLock != null) {
                            processLock.release();
                        }
                    }
                }
                // Listeners run while target's monitor is held, and only when the ID text differs
                // between the old and new entry.
                synchronized (target) {
                    if (target.k.size() != 0 && !TextUtils.equals(((FidEntryData) entry).fid, ((FidEntryData) updatedEntry).fid)) {
                        for (FidChangeListener listener : target.k) {
                            listener.onFidChanged(((FidEntryData) updatedEntry).fid);
                        }
                    }
                }
                // The registered ID is cached under target's monitor, the same one the listener
                // loop uses.
                if (updatedEntry.isRegistered()) {
                    String newFid = ((FidEntryData) updatedEntry).fid;
                    synchronized (target) {
                        target.j = newFid;
                    }
                }
                // Order matters: an error entry is reported as RegistrationException(1) before the
                // not-generated check, and only an entry that passes both reaches target.l.
                if (updatedEntry.hasError()) {
                    target.k(new RegistrationException(1));
                } else if (updatedEntry.isNotGenerated()) {
                    target.k(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                } else {
                    target.l(updatedEntry);
                }
                return;
            }
        }
    }
}
