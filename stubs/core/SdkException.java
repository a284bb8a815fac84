// Stand-in for Firebase Installations: SDK exception base.
package core;

public class SdkException extends Exception {
    public SdkException() {
    }

    public SdkException(String message) {
        super(message);
    }
}
