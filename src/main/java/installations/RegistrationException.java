/*
 * Exception type for registration failures. Both constructors go to SdkException, and the second
 * also passes its message.
 */
package installations;

import core.SdkException;

import androidx.annotation.NonNull;

public class RegistrationException extends SdkException {

    public RegistrationException(@NonNull int code) {
        super();
    }

    public RegistrationException(@NonNull String message, @NonNull int code) {
        super(message);
    }
}
