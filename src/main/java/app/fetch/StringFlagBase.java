/*
 * Holds a string flag value in a volatile field, so a value stored on one thread is seen by
 * readers on others. Objects are converted by cast, and text is taken as it stands.
 */
package app.fetch;

import java.io.IOException;

class StringFlagBase extends FlagBase {
    private volatile String value;

    StringFlagBase(String packageName, String flagName, FlagSource flagSource) {
        super("com.google.android.gms.measurement", flagName, flagSource);
    }

    @Override
    public final void setValue(Object obj) {
        // A non-String argument throws ClassCastException; null is stored as null.
        value = (String) obj;
    }

    @Override
    protected final Object coerceValue(Object obj) throws IOException {
        return (String) obj;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    protected final Object parseFromString(String str) throws IOException {
        // The text is returned unchanged, with no trimming or validation, so parsing never fails.
        return str;
    }
}
