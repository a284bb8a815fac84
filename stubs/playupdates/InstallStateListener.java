// Stand-in for Google Play Core (com.google.android.play.core): install state listener.
package playupdates;

public abstract class InstallStateListener {

    public abstract void onStateUpdate(Object state);
}
