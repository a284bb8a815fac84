package loader;

/**
 * Bus event of an interstitial: 15 shown, 17 loaded, 18 load failed, 19 no offers, 20 impression,
 * 21 interaction.
 */
public class AdEvent {

    public final int eventId;

    public AdEvent(int eventId) {
        this.eventId = eventId;
    }
}
