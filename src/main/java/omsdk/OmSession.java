package omsdk;

/**
 * An open-measurement session of one ad view.
 */
public interface OmSession {
    void start();

    void finish();
}
