package htmltype;

import java.util.HashMap;
import java.util.Map;

/**
 * HTML template kind of a waterfall item (ext.html_type); the id is the ordinal.
 */
public enum HtmlType {
    NONE,
    VAST,
    MRAID,
    DOUBLE_CLICK,
    SUPER_AWESOME,
    JAVASCRIPT;

    public static final Map<HtmlType, Integer> typeToId = new HashMap<>();
    public static final Map<Integer, HtmlType> idToType = new HashMap<>();

    static {
        for (HtmlType type : values()) {
            typeToId.put(type, type.ordinal());
            idToType.put(type.ordinal(), type);
        }
    }
}
