/*
 * Unchecked exception that carries an int code alongside its message and cause.
 */
package app.fetch;

public final class CodedException extends RuntimeException {
    private final int code;

    public CodedException(int code, String message, Throwable cause) {
        // The message has the form "code: message", so 5 and "Not found" give "5: Not found",
        // while a null message leaves just "5". The builder is presized to exactly that length.
        super(message != null ? new StringBuilder(String.valueOf(code).length() + 2 + message.length())
                .append(code).append(": ").append(message).toString() : String.valueOf(code), cause);
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
