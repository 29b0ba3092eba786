/*
 * Abstract fluent builder for ZoomSettings, in which each setter returns a ZoomSettingsBuilder so
 * that calls can chain, and build turns the collected values into a ZoomSettings.
 */
package app.fetch;

public abstract class ZoomSettingsBuilder
{
    public abstract ZoomSettingsBuilder setTriggerDistance(final float value);

    public abstract ZoomSettingsBuilder setTriggerTolerance(final float value);

    public abstract ZoomSettingsBuilder setMinRegionRatio(final float value);

    public abstract ZoomSettingsBuilder setTimeoutMs(final long value);

    /**
     * Frame count has no setter on this type, so it can be changed only through the concrete
     * builder that ZoomSettings.createDefault uses.
     */
    public abstract ZoomSettings build();

    public abstract ZoomSettingsBuilder setMaxFraction(final float value);

    public abstract ZoomSettingsBuilder setTargetCoverage(final float value);

    public abstract ZoomSettingsBuilder setSettleDelayMs(final long value);

    public abstract ZoomSettingsBuilder setSmoothing(final boolean value);

    public abstract ZoomSettingsBuilder setPaddingRatio(final float value);

    public abstract ZoomSettingsBuilder setSampleCount(final int value);

    public abstract ZoomSettingsBuilder setEnabled(final boolean value);
}
