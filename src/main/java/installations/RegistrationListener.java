/*
 * Callback for updates to the persisted ID entry and for errors; each method returns a boolean.
 */
package installations;

import fidstore.FidEntry;

public interface RegistrationListener {
    boolean onUpdate(FidEntry updatedPersistedFid);

    boolean onError(Exception exception);
}
