/*
 * Read-only zoom tuning parameters built through a ZoomSettingsBuilder. createDefault hands out a
 * builder preloaded with the stock values, so callers override only what they need before calling
 * build. DEFAULT is that stock set with enabled turned off.
 */
package app.fetch;

public abstract class ZoomSettings
{
    public static final ZoomSettings DEFAULT;

    static {
        ZoomSettingsBuilder warmup = createDefault();
        warmup.build();
        // DEFAULT comes from a fresh builder and differs from createDefault only in that isEnabled
        // returns false.
        ZoomSettingsBuilder builder = createDefault();
        builder.setEnabled(false);
        DEFAULT = builder.build();
    }

    public static ZoomSettingsBuilder createDefault() {
        ZoomSettingsBuilderImpl builder = new ZoomSettingsBuilderImpl();
        builder.setFrameCount(10);
        builder.setSampleCount(5);
        builder.setMinRegionRatio(0.25f);
        builder.setTargetCoverage(0.8f);
        builder.setEnabled(true);
        builder.setPaddingRatio(0.5f);
        builder.setMaxFraction(0.8f);
        builder.setSettleDelayMs(1500L);
        builder.setTimeoutMs(3000L);
        builder.setSmoothing(true);
        builder.setTriggerDistance(0.1f);
        builder.setTriggerTolerance(0.05f);
        return builder;
    }

    abstract float getTriggerDistance();

    abstract float getTriggerTolerance();

    abstract float getMinRegionRatio();

    abstract float getMaxFraction();

    abstract int getFrameCount();

    abstract float getTargetCoverage();

    abstract long getSettleDelayMs();

    abstract boolean isEnabled();

    abstract long getTimeoutMs();

    abstract float getPaddingRatio();

    abstract int getSampleCount();

    abstract boolean isSmoothing();
}
