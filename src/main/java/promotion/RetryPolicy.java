/*
 * Retry policy built from a maximum retry count; its constructor sets no fields.
 */
package promotion;

public class RetryPolicy {
    public RetryPolicy(int maxNumRetries) {
    }
}
