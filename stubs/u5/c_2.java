// Stand-in for Firebase Encoders (obfuscated name): encoding exception.
package u5;

public class c_2 extends RuntimeException {
}
