// Stand-in for Google ExoPlayer 2 internals (obfuscated name): extractor.
package j2;

import g2.i_2;

public class b_2 implements i_2 {
}
