package app.model;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class ItemTitleComparatorTest {
    @Test
    public void songsAreOrderedByTitleCaseSensitively() {
        List<FeedItem> songs = new ArrayList<>(Arrays.asList(
                new FeedItem(1, "beta", "/m/b.mp3", "audio", "x", 1),
                new FeedItem(2, "Alpha", "/m/a.mp3", "audio", "x", 2),
                new FeedItem(3, "alpha", "/m/c.mp3", "audio", "x", 3)));
        Collections.sort(songs, new ItemTitleComparator());
        assertEquals("Alpha", songs.get(0).title);
        assertEquals("alpha", songs.get(1).title);
        assertEquals("beta", songs.get(2).title);
    }
}
