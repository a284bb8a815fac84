/*
 * Named group of feed items with an id; the list passed in is kept by reference, so later changes
 * to it show through getItems.
 */
package app.model;

import logging.ErrorLogger;

import java.util.List;

public class ItemGroup {
    public String name;
    public List<FeedItem> items;
    public Long id;

    public ItemGroup(String name, List<FeedItem> items, Long id) {
        this.name = name;
        this.items = items;
        this.id = id;
    }

    public List<FeedItem> getItems() {
        try {
            return this.items;
        } catch (Exception e) {
            ErrorLogger.logException("activity CAST", e);
            return null;
        }
    }
}
