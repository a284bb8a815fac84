// Stand-in for Google ExoPlayer 2 internals (renamed): immutable list builder (nothing is added here).
package collection;

import java.util.Collections;
import java.util.List;

public final class ItemList {
    public static final class Builder {
        public List build() {
            return Collections.emptyList();
        }
    }
}
