// Stand-in for InMobi SDK (com.inmobi.media): finish callback interface.
package com.inmobi.media;

public interface y_2 {
    void finish();
}
