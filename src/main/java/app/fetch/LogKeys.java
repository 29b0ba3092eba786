package app.fetch;

public final class LogKeys {
    public static final LogKey CAUSE = LogKey.of("cause", Throwable.class);
    public static final LogKey RATELIMIT_COUNT = LogKey.of("ratelimit_count", Integer.class);
    public static final LogKey SAMPLING_COUNT = LogKey.of("sampling_count", Integer.class);
    public static final LogKey RATELIMIT_PERIOD = LogKey.of("ratelimit_period", Period.class);
    public static final LogKey SKIPPED = LogKey.of("skipped", Integer.class);
    /**
     * GROUP_BY and TAGS need their own key classes. Every other key uses plain LogKey.of.
     */
    public static final LogKey GROUP_BY = new GroupByKey("group_by", Object.class, true);
    public static final LogKey FORCED = LogKey.of("forced", Boolean.class);
    public static final LogKey TAGS = new TagListKey("tags", TagList.class, false);
    public static final LogKey STACK_SIZE = LogKey.of("stack_size", StackSize.class);
}
