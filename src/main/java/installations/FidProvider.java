/*
 * Contract for getting an installation ID and an auth token as asynchronous Tasks. Passing true to
 * getToken asks for a refreshed token.
 */
package installations;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.InstallationTokenResult;

/**
 * Provides Identity APIs within Firebase
 **/
public interface FidProvider {
    @NonNull
   Task<InstallationTokenResult> getToken(boolean forceRefresh);

    @NonNull
    Task<String> getId();
}
