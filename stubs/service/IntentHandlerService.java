// Stand-in for Firebase Cloud Messaging internals: service that handles one intent.
package service;

import android.content.Intent;

public interface IntentHandlerService {
    void handleIntent(Intent intent);
}
