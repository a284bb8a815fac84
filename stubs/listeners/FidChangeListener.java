// Stand-in for Firebase Installations: installation id change listener.
package listeners;

public interface FidChangeListener {
    void onFidChanged(String fid);
}
