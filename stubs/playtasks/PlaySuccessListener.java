// Stand-in for Google Play Core (com.google.android.play.core): task success listener.
package playtasks;

public interface PlaySuccessListener {

    void onSuccess(Object result);
}
