/*
 * Per-thread flag whose value starts as boxed false until it is set.
 */
package app.fetch;

public final class BooleanThreadLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return false;
    }
}
