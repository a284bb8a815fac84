// Stand-in for Firebase Encoders (obfuscated name): data encoder type.
package u5;

public interface a_2 {
}
