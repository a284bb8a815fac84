package subscription;

/** Subscription state shared by the screens while the app runs. */
public class SubscriptionState {
    /** True once a purchase is found or acknowledged; false when the refresh finds none. */
    public static boolean isActive;
    /** Interstitial retry counter, reset before an interstitial is shown. */
    public static int retryAttempt;
}
