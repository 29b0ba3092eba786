/*
 * Immutable snapshot of six Long time values copied from a TimeFieldsBuilder at construction; the
 * getters return them unchanged. Fields the builder never set remain null.
 */
package app.fetch;

public final class TimeFields {
    private final Long end;
    private final Long extra;
    private final Long first;
    private final Long last;
    private final Long start;
    private final Long total;

    /**
     * TimeFieldsBuilder.build passes null for the marker; every value is read directly from the
     * builder's package-private fields.
     */
    TimeFields(TimeFieldsBuilder timeFieldsBuilder, TimeFieldsMarker marker) {
        this.first = timeFieldsBuilder.first;
        this.end = timeFieldsBuilder.end;
        this.last = timeFieldsBuilder.last;
        this.total = timeFieldsBuilder.total;
        this.start = timeFieldsBuilder.start;
        this.extra = timeFieldsBuilder.extra;
    }

    public final Long getFirst() {
        return this.first;
    }

    public final Long getEnd() {
        return this.end;
    }

    public final Long getLast() {
        return this.last;
    }

    public final Long getTotal() {
        return this.total;
    }

    public final Long getStart() {
        return this.start;
    }

    public final Long getExtra() {
        return this.extra;
    }
}
