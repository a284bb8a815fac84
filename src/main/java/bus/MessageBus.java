/*
 * Keeps one process-wide subscriber list behind getDefault and delivers events to it by
 * reflection. register, unregister and isRegistered lock the bus. post copies the list under the
 * same lock, then delivers without holding it.
 */
package bus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's event bus. post delivers the event, on the posting thread, to every registered object
 * that has a public one-argument method named onEvent whose parameter takes the event.
 */
public class MessageBus {

    private static final MessageBus DEFAULT = new MessageBus();

    /**
     * Membership is compared with equals, so an object appears at most once; register ignores null
     * and repeats.
     */
    private final List<Object> subscribers = new ArrayList<>();

    public static MessageBus getDefault() {
        return DEFAULT;
    }

    public synchronized boolean isRegistered(Object subscriber) {
        return subscriber != null && subscribers.contains(subscriber);
    }

    public synchronized void register(Object subscriber) {
        if (subscriber != null && !subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        if (event == null) {
            return;
        }
        List<Object> targets;
        synchronized (this) {
            // The copy lets onEvent methods register or unregister during delivery without
            // disturbing this loop; such changes apply from the next post.
            targets = new ArrayList<>(subscribers);
        }
        for (Object subscriber : targets) {
            // getMethods includes inherited public methods. A subscriber with both onEvent(Object)
            // and onEvent(String) therefore receives a String event twice, once per match.
            for (Method method : subscriber.getClass().getMethods()) {
                if (method.getName().equals("onEvent") && method.getParameterTypes().length == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    // Failures, including exceptions thrown inside onEvent, are swallowed, so one
                    // subscriber cannot stop delivery to the rest.
                    try {
                        method.invoke(subscriber, event);
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }
}
