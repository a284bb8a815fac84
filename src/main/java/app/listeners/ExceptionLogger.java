/*
 * Appends the throwable's message to the caller's builder, then passes the builder's whole text to
 * x8_2.a.
 */
package app.listeners;

import com.my.target.x8_2;

public final class ExceptionLogger {

    public static void logThrowable(Throwable throwable, StringBuilder builder) {
        // StringBuilder appends a null message as the text "null", and the caller's builder is
        // left holding the appended text.
        builder.append(throwable.getMessage());
        x8_2.a(builder.toString());
    }
}
