/*
 * Named section whose item list starts empty and is filled by callers.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public class ItemSection {
    public String name;
    public List<FeedItem> items;

    public ItemSection(String name) {
        this.name = name;
        this.items = new ArrayList<>();
    }
}
