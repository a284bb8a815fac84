// Stand-in for Firebase Installations: installation entry store, kept in memory. With nothing
// stored it holds an unregistered entry without an id.
package fidstore;

public class FidStore {
    public enum Status {
        NOT_GENERATED,
        UNREGISTERED,
        REGISTERED,
        REGISTER_ERROR
    }

    private FidEntry entry = new FidEntryData(Status.UNREGISTERED, null);

    public synchronized FidEntry c() {
        return entry;
    }

    public synchronized void b(FidEntry entry) {
        this.entry = entry;
    }
}
