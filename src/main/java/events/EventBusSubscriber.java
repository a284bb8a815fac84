package events;

/**
 * The SDK's subscriber on the message bus, registered by DorlebexInitializer.register.
 */
public class EventBusSubscriber {
}
