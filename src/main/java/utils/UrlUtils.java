package utils;

import android.util.Patterns;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Link helpers of the PiP browser and the YouTube PiP player.
 */
public class UrlUtils {

    // The 11-character video id after "watch?v=" (or "&v="), "youtu.be/", "/shorts/" or "/embed/".
    private static final Pattern YOUTUBE_ID =
            Pattern.compile("(?:[?&]v=|youtu\\.be/|/shorts/|/embed/)([A-Za-z0-9_-]{11})");

    /** Video id of a YouTube link, or null when there is no link or no id in it. */
    public static String extractYoutubeId(String url) {
        if (url == null) {
            return null;
        }
        Matcher matcher = YOUTUBE_ID.matcher(url);
        return matcher.find() ? matcher.group(1) : null;
    }

    /** Every web link in the text, in order. */
    public static List<String> extractUrls(String text) {
        ArrayList<String> urls = new ArrayList<>();
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            urls.add(matcher.group());
        }
        return urls;
    }
}
