/*
 * String flag that stores its default at construction, leaving value storage and conversion to
 * StringFlagBase.
 */
package app.fetch;

final class StringFlag extends StringFlagBase {
    private final String defaultValue;

    StringFlag(String packageName, String flagName, FlagSource flagSource, String defaultValue) {
        // Only the flag name reaches the superclass, paired with a fixed package literal.
        super("com.google.android.gms.measurement", flagName, flagSource);
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object getDefaultValue() {
        // Returns the constructor's default, which may be null if null was passed.
        return defaultValue;
    }
}
