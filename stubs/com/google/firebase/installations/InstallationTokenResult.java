// Stand-in for Firebase Installations: auth token result.
package com.google.firebase.installations;

public abstract class InstallationTokenResult {
    public abstract String a();

    public abstract long b();

    public abstract long c();
}
