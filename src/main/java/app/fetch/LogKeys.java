/*
 * Shared Flogger metadata keys for this package's log statements. Each key created with
 * MetadataKey.single holds at most one value of the given type. TaggedLogger reads CAUSE and
 * STACK_SIZE, RateLimiter reads RATELIMIT_PERIOD, and SamplingCounter reads RATELIMIT_COUNT.
 */
package app.fetch;
import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.StackSize;
import com.google.common.flogger.context.Tags;

public final class LogKeys {
    public static final MetadataKey CAUSE = MetadataKey.single("cause", Throwable.class);
    public static final MetadataKey RATELIMIT_COUNT = MetadataKey.single("ratelimit_count", Integer.class);
    public static final MetadataKey SAMPLING_COUNT = MetadataKey.single("sampling_count", Integer.class);
    /**
     * When this value is present, RateLimiter.check applies per-site state; when it is absent, no
     * limit is applied.
     */
    public static final MetadataKey RATELIMIT_PERIOD = MetadataKey.single("ratelimit_period", Period.class);
    public static final MetadataKey SKIPPED = MetadataKey.single("skipped", Integer.class);
    /**
     * GROUP_BY and TAGS need their own key classes. Every other key uses plain MetadataKey.single.
     */
    public static final MetadataKey GROUP_BY = new GroupByKey("group_by", Object.class, true);
    public static final MetadataKey FORCED = MetadataKey.single("forced", Boolean.class);
    /**
     * TAGS is not repeatable, because false is passed as the third constructor argument.
     */
    public static final MetadataKey TAGS = new TagListKey("tags", Tags.class, false);
    public static final MetadataKey STACK_SIZE = MetadataKey.single("stack_size", StackSize.class);
}
