// Stand-in for Firebase Installations: token result builder type.
package installations;

public class TokenResultBuilder {
}
