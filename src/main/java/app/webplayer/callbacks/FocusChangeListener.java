/*
 * Single-method callback that receives a boolean flag; implementers branch on it.
 */
package app.webplayer.callbacks;

public interface FocusChangeListener {
    void onFocusChanged(boolean arg);
}
