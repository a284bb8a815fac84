package promotion;

/**
 * Bus event for a closed ad view: kind 11 (ad closed) or 12 (parental dialog closed), with the
 * widget type value (6 interstitial, 8 rewarded).
 */
public class ClickTrackingEvent {

    public final int kind;
    public final int widgetTypeId;

    public ClickTrackingEvent(int kind, int widgetTypeId) {
        this.kind = kind;
        this.widgetTypeId = widgetTypeId;
    }
}
