/*
 * Holds a group name and the caller's item list by reference, not a copy, so changes the caller
 * makes to the list show here; getName returns the stored name, which is null if null was passed.
 */
package app.model;

import java.util.List;

import logging.ErrorLogger;

public class NamedItemGroup {
    public String name;
    public List<FeedItem> items;

    public NamedItemGroup(String groupName, List<FeedItem> items) {
        try {
            this.name = groupName;
            this.items = items;
        } catch (NullPointerException e) {
            ErrorLogger.logNullPointerException("activity CASY", e);
        } catch (Exception e) {
            ErrorLogger.logException("activity CAST", e);
        }
    }

    public String getName() {
        try {
            return this.name;
        } catch (Exception e) {
            ErrorLogger.logException("activity CAST", e);
            return null;
        }
    }
}
