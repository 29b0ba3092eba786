/*
 * A Function whose apply ignores its argument and returns asString(), the interface's one abstract
 * method.
 */
package app.fetch;

import java.util.function.Function;

@FunctionalInterface
public interface StringProvider<T> extends Function {

    @Override
    default Object apply(Object t) {
        return asString();
    }

    String asString();
}
