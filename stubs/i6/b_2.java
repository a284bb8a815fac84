// Stand-in for Firebase Messaging internals (obfuscated name): message event payload.
package i6;

public class b_2 {
}
