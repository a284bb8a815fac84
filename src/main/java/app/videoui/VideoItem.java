/*
 * Serializable record of one video's details as strings, ordered by comparing dateTaken as text.
 */
package app.videoui;

import java.io.Serializable;

public class VideoItem implements Serializable, Comparable {
    public String dateTaken;
    public String duration;
    public String name;
    public String path;
    public String resolution;
    public String size;
    public String title;
    public String uri;

    /**
     * Comparison is lexicographic, so "999" sorts after "1700". A null dateTaken on either side
     * throws NullPointerException.
     */
    public int compareTo(Object obj) {
        String str = this.dateTaken;
        return str.compareTo(((VideoItem) obj).dateTaken);
    }
}
