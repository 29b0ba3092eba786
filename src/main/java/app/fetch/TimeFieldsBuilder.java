/*
 * Fluent builder that collects six Long time values and passes itself to the TimeFields
 * constructor on build. A setter that is never called leaves its field null, and calling a setter
 * again overwrites the earlier value.
 */
package app.fetch;

public final class TimeFieldsBuilder {
    Long start;
    Long end;
    Long first;
    Long last;
    Long total;
    Long extra;

    public final TimeFieldsBuilder start(Long l) {
        // Masking clears the sign bit, so -1L becomes 9223372036854775807; a null argument throws
        // NullPointerException on unboxing. The other five setters use the same mask.
        start = l & Long.MAX_VALUE;
        return this;
    }

    public final TimeFieldsBuilder end(Long l) {
        end = l & Long.MAX_VALUE;
        return this;
    }

    public final TimeFieldsBuilder first(Long l) {
        first = l & Long.MAX_VALUE;
        return this;
    }

    public final TimeFieldsBuilder last(Long l) {
        last = l & Long.MAX_VALUE;
        return this;
    }

    public final TimeFieldsBuilder total(Long l) {
        total = l & Long.MAX_VALUE;
        return this;
    }

    public final TimeFieldsBuilder extra(Long l) {
        extra = l & Long.MAX_VALUE;
        return this;
    }

    public final TimeFields build() {
        return new TimeFields(this, null);
    }
}
