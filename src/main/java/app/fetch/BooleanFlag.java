/*
 * Boolean flag that fixes its default at construction, while BooleanFlagBase holds the current
 * value and converts raw input for it.
 */
package app.fetch;

final class BooleanFlag extends BooleanFlagBase {
    private final boolean defaultValue;

    BooleanFlag(String name, String simpleName, FlagSource flagSource, boolean defaultValue) {
        // Only the simple name reaches the superclass, paired with a fixed package literal.
        super("com.google.android.gms.measurement", simpleName, flagSource);
        this.defaultValue = defaultValue;
    }

    /**
     * Returns the constructor's default, boxed as a Boolean.
     */
    @Override
    public final Object getDefaultValue() {
        return defaultValue;
    }
}
