package omsdk;

import image.Logger;

/**
 * Wraps a session so that a failing start or finish is logged instead of thrown.
 */
public class GuardedOmSession implements OmSession {

    public final OmSession session;

    public GuardedOmSession(OmSession session) {
        this.session = session;
    }

    @Override
    public void start() {
        try {
            session.start();
        } catch (Exception e) {
            Logger.error("b", "OM session start failed: " + e.getMessage());
        }
    }

    @Override
    public void finish() {
        try {
            session.finish();
        } catch (Exception e) {
            Logger.error("b", "OM session finish failed: " + e.getMessage());
        }
    }
}
