/*
 * Plain mutable holder of five public int fields, with no behaviour.
 */
package app.fetch;

public final class IntPairHolder {
    public int first;
    public int second;
    public int index;
    public int count;
    public int length;
}
