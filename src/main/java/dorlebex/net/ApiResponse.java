/*
 * Pairs a parsed payload with the status read from the same reply.
 */
package dorlebex.net;

import java.io.Serializable;

public class ApiResponse<T> implements Serializable {

	public T data;
	public ResponseStatus status;
}
