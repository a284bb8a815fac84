package promotion;

/**
 * Visibility state of a view's window: 1 initial, 2 hidden, 3 visible.
 */
public class WindowState {

    public int attachState = 1;
    public Listener listener;

    public interface Listener {
        void onVisibilityChanged(boolean visible);
    }
}
