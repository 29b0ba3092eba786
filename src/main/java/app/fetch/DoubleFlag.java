/*
 * Double flag that stores its default at construction, leaving value storage and conversion to
 * DoubleFlagBase.
 */
package app.fetch;

final class DoubleFlag extends DoubleFlagBase {
    private final double defaultValue;

    DoubleFlag(String packageName, String flagName, FlagSource flagSource, double defaultValue) {
        // Only the flag name reaches the superclass, paired with a fixed package literal.
        super("com.google.android.gms.measurement", flagName, flagSource);
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object getDefaultValue() {
        // Returns the constructor's default, boxed as a Double.
        return defaultValue;
    }
}
