/*
 * Checks that extractYoutubeId finds the 11-character video id in watch, short-link, shorts and
 * embed URLs, with the v parameter in any position. It also checks that null, a bare host or a
 * too-short id give null, and that extractUrls returns web links in the order they appear in the
 * text.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlUtilsTest {

    @Test
    public void findsTheVideoIdInEachYoutubeLinkForm() {
        assertEquals("dQw4w9WgXcQ", UrlUtils.extractYoutubeId("https://m.youtube.com/watch?v=dQw4w9WgXcQ&t=42"));
        assertEquals("dQw4w9WgXcQ", UrlUtils.extractYoutubeId("https://www.youtube.com/watch?feature=share&v=dQw4w9WgXcQ"));
        assertEquals("abcDEF12345", UrlUtils.extractYoutubeId("https://youtu.be/abcDEF12345?si=x"));
        assertEquals("ZYX-wu_8765", UrlUtils.extractYoutubeId("https://www.youtube.com/shorts/ZYX-wu_8765"));
        assertEquals("ZYX-wu_8765", UrlUtils.extractYoutubeId("https://www.youtube.com/embed/ZYX-wu_8765"));
    }

    @Test
    public void givesNullWithoutALinkOrId() {
        assertNull("no page polled yet", UrlUtils.extractYoutubeId(null));
        assertNull(UrlUtils.extractYoutubeId("https://m.youtube.com/"));
        // "short" has fewer than 11 characters, so it is not taken as an id.
        assertNull(UrlUtils.extractYoutubeId("https://m.youtube.com/watch?v=short"));
    }

    @Test
    public void extractsEveryWebLinkOfASharedText() {
        // Links with a scheme and links starting with www both count, and the word after the space
        // is not part of the link.
        assertEquals(Arrays.asList("https://example.com/a", "www.twitch.tv"),
                UrlUtils.extractUrls("see https://example.com/a and www.twitch.tv today"));
        assertEquals(0, UrlUtils.extractUrls("nothing to open").size());
    }
}
