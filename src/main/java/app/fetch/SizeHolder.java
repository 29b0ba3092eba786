/*
 * Mutable holder of a single public int size, with no behaviour.
 */
package app.fetch;

public final class SizeHolder {
    public int size;
}
