/*
 * Pairs a feed item with its metadata and a visibility flag taken from the enabled argument.
 */
package app.model;

public class MessageEntry {
    public FeedItem item;
    public MessageMeta meta;
    public boolean visible;

    public MessageEntry(boolean enabled, FeedItem item, MessageMeta meta) {
        this.visible = enabled;
        this.item = item;
        this.meta = meta;
    }
}
