/*
 * Exception that records an empty stack, so creating one skips the stack walk.
 */
package app.fetch;

public final class NoStackThrowable extends IdentityException {
    @Override
    public final synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
