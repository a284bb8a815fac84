// Stand-in for Google ExoPlayer 2 internals (renamed): track selection parameters and their builder.
package selection;

import android.os.Bundle;

import com.google.android.exoplayer2.f_2;

public class SelectionParameters implements f_2 {
    public SelectionParameters(Builder builder) {
    }

    public static class Builder {
        public Builder(Bundle bundle) {
        }
    }
}
