/*
 * Holds message entries in a list that starts empty; getMessages returns that same list, so
 * entries added through it stay in this object.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

import crash.CrashReporter;

public class MessageList {
    public List<MessageEntry> messages;

    public MessageList() {
        this.messages = new ArrayList<>();
    }

    public List<MessageEntry> getMessages() {
        try {
            return this.messages;
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }
}
