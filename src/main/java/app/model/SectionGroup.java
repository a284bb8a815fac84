/*
 * Named group of message entries; the name-only constructor starts an empty list, while the other
 * keeps the given list by reference.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public class SectionGroup {
    public String name;
    public List<MessageEntry> messages;

    public SectionGroup(String name) {
        this.name = name;
        this.messages = new ArrayList<>();
    }

    public SectionGroup(List<MessageEntry> messages, String name) {
        this.messages = messages;
        this.name = name;
    }
}
