/*
 * Same shape as LongPair: two private, possibly null Long values with no accessors.
 */
package app.fetch;

public final class NullableLongPair {
    private Long first;
    private Long second;

    public NullableLongPair(Long first, Long second) {
        this.first = first;
        this.second = second;
    }
}
