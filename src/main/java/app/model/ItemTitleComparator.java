/*
 * Orders FeedItems by title in ascending, case-sensitive String order; any argument that is not a
 * FeedItem throws ClassCastException.
 */
package app.model;

import java.util.Comparator;

//accending order comparator
public class ItemTitleComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {

        FeedItem m1 = (FeedItem) o1;
        FeedItem m2 = (FeedItem) o2;

       return m1.title.toString().compareTo(m2.title.toString());
    }
}
