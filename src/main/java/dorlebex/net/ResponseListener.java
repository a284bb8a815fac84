/*
 * The listener that RequestTask calls on the main thread with a parsed response or on failure.
 */
package dorlebex.net;

public interface ResponseListener<T> {

	void onSuccess(ApiResponse<?> response);

	void onFailure();
}
