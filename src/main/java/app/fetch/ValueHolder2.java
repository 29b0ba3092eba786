/*
 * Generic interface whose single method returns the held value of type T.
 */
package app.fetch;

public interface ValueHolder2<T> {
    T getValue();
}
