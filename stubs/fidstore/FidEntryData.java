// Stand-in for Firebase Installations: stored installation entry values.
package fidstore;

public class FidEntryData extends FidEntry {
    public FidStore.Status status;
    public String fid;

    public FidEntryData(FidStore.Status status, String fid) {
        this.status = status;
        this.fid = fid;
    }

    @Override
    public FidStore.Status getStatus() {
        return status;
    }

    @Override
    public String getFid() {
        return fid;
    }
}
