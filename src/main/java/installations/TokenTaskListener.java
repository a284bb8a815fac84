/*
 * Registration listener that completes a String task with the entry's ID once the entry settles.
 * Its boolean results report whether the listener is finished.
 */
package installations;

import com.google.android.gms.tasks.TaskCompletionSource;

import fidstore.FidEntry;
import fidstore.FidStore;

public class TokenTaskListener implements RegistrationListener {
    public final TaskCompletionSource<String> taskSource;

    public TokenTaskListener(TaskCompletionSource<String> taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public boolean onUpdate(FidEntry updatedPersistedFid) {
        // An entry that is UNREGISTERED, registered or in error completes the task. Any other
        // state returns false so the caller keeps waiting.
        if (updatedPersistedFid.getStatus() != FidStore.Status.UNREGISTERED &&
                !updatedPersistedFid.isRegistered() &&
                !updatedPersistedFid.hasError()) {
            return false;
        }
        // trySetResult is used so that completing an already finished task does not throw.
        taskSource.trySetResult(updatedPersistedFid.getFid());
        return true;
    }

    @Override
    public boolean onError(Exception e) {
        // Errors leave the task untouched and return false.
        return false;
    }
}
