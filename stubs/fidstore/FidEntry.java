// Stand-in for Firebase Installations: stored installation entry.
package fidstore;

public abstract class FidEntry {
    public abstract FidStore.Status getStatus();

    public abstract String getFid();

    public boolean hasError() {
        return getStatus() == FidStore.Status.REGISTER_ERROR;
    }

    public boolean isRegistered() {
        return getStatus() == FidStore.Status.REGISTERED;
    }

    public boolean isNotGenerated() {
        return getStatus() == FidStore.Status.NOT_GENERATED;
    }
}
