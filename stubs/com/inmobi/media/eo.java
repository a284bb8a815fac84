// Stand-in for InMobi SDK (com.inmobi.media): visibility tracker with its callback interface.
package com.inmobi.media;

import java.util.List;

public class eo {
    public interface c_2 {
        void onVisibilityChanged(List visible, List invisible);
    }
}
