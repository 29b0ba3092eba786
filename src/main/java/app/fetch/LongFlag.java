/*
 * Long flag that stores its default at construction, leaving value storage and conversion to
 * LongFlagBase.
 */
package app.fetch;

final class LongFlag extends LongFlagBase {
    private final long defaultValue;

    LongFlag(String packageName, String flagName, FlagSource flagSource, long defaultValue) {
        // Only the flag name reaches the superclass, paired with a fixed package literal.
        super("com.google.android.gms.measurement", flagName, flagSource);
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object getDefaultValue() {
        // Returns the constructor's default, boxed as a Long.
        return defaultValue;
    }
}
