/*
 * Stores two boxed, possibly null Long values privately; no accessors or setters are declared.
 */
package app.fetch;

public final class LongPair {
    private Long first;
    private Long second;

    public LongPair(Long first, Long second) {
        this.first = first;
        this.second = second;
    }
}
