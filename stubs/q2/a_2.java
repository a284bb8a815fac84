// Stand-in for Google ExoPlayer 2 internals (obfuscated name): extractor.
package q2;

import g2.i_2;

public class a_2 implements i_2 {
}
