package listeners;

/**
 * Marker for an SDK initialization listener passed to DorlebexInitializer.register.
 */
public interface SubscriberListener {
}
