/*
 * Built-in function named "unmonitored" that requires a non-null Monitor and returns itself on
 * each call, ignoring the scope and arguments.
 */
package app.fetch;

import java.util.List;
import java.util.Objects;

final class UnmonitoredHandler extends BuiltinFunction {
    UnmonitoredHandler(Monitor monitor, String str) {
        super("unmonitored");
        Objects.requireNonNull(monitor);
    }

    @Override
    public final Value invoke(Scope2 scope, List list) {
        return this;
    }
}
