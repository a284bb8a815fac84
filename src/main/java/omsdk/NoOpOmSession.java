package omsdk;

/**
 * Used when the OM SDK is not active: start and finish do nothing.
 */
public class NoOpOmSession implements OmSession {

    @Override
    public void start() {
    }

    @Override
    public void finish() {
    }
}
