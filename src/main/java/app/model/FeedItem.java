/*
 * Serializable feed entry that keeps a title, link, summary and timestamp, all public and set once
 * by the constructor.
 */
package app.model;

import java.io.Serializable;

public class FeedItem implements Serializable {
    public String title;
    public String link;
    public String summary;
    public long timestamp;

    public FeedItem(long id, String title, String link, String type, String summary, long timestamp) {
        this.title = title;
        this.link = link;
        this.summary = summary;
        this.timestamp = timestamp;
    }
}
