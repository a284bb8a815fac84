// Stand-in for Google ExoPlayer 2 internals (obfuscated name): listener type without methods.
package com.google.android.exoplayer2;

public class n_2 {
    public interface e_2 {
    }
}
