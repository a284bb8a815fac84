/*
 * Reads the int stored under the key that s_2.b returns for the field number, boxed as an Integer.
 */
package androidx.constraintlayout.core.state;

import android.os.Bundle;

import com.google.android.exoplayer2.s_2;

public final class MediaMetadataFields {
    public static Integer getInt(int field, Bundle bundle) {
        return bundle.getInt(s_2.b(field));
    }
}
