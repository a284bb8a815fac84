package omsdk;

import com.iab.omid.library.kidoznet.adsession.AdSession;

/**
 * Forwards start and finish to an OM SDK ad session.
 */
public class OmAdSession implements OmSession {

    public final AdSession adSession;

    public OmAdSession(AdSession adSession) {
        this.adSession = adSession;
    }

    @Override
    public void start() {
        adSession.start();
    }

    @Override
    public void finish() {
        adSession.finish();
    }
}
