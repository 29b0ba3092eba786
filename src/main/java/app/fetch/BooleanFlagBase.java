/*
 * Holds a boolean flag value in a volatile field, so a value stored on one thread is visible to
 * readers on others. Raw objects are converted by cast, and text by Boolean.parseBoolean.
 */
package app.fetch;

import java.io.IOException;

class BooleanFlagBase extends FlagBase {
    private volatile boolean value;

    BooleanFlagBase(String packageName, String flagName, FlagSource flagSource) {
        super("com.google.android.gms.measurement", flagName, flagSource);
    }

    @Override
    public final void setValue(Object obj) {
        // A non-Boolean argument throws ClassCastException, and null throws NullPointerException
        // on unboxing.
        value = (Boolean) obj;
    }

    @Override
    protected final Object coerceValue(Object obj) throws IOException {
        return (Boolean) obj;
    }

    @Override
    protected final Object parseFromString(String str) throws IOException {
        // parseBoolean yields true only for "true" in any letter case; any other text, including
        // null, gives false rather than an error.
        return Boolean.parseBoolean(str);
    }

    @Override
    public final Object getValue() {
        return value;
    }
}
