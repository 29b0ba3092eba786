package app.fetch;

import java.util.UUID;
import com.google.common.collect.ImmutableList;

/**
 * Fluent builder for SpanPath values. Each setter returns the builder and build() produces the
 * result. The package-private constructor limits subclasses to this package.
 */
public abstract class SpanBuilder {
    SpanBuilder() {}
    public abstract SpanBuilder setId(UUID id);
    public abstract SpanBuilder setParent(ImmutableList spans);
    public abstract SpanBuilder setAttributes(ImmutableList names);
    public abstract SpanBuilder setStartTime(long startTime);
    public abstract SpanPath build();
}
