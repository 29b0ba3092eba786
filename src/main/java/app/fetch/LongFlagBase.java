/*
 * Holds a long flag value in a volatile field, which also makes reads and writes of the 64-bit
 * value atomic. Raw objects are converted by cast, and text by Long.parseLong.
 */
package app.fetch;

import java.io.IOException;

class LongFlagBase extends FlagBase {
    private volatile long value;

    LongFlagBase(String packageName, String flagName, FlagSource flagSource) {
        super("com.google.android.gms.measurement", flagName, flagSource);
    }

    @Override
    public final void setValue(Object obj) {
        // A non-Long argument, such as an Integer, throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        value = (Long) obj;
    }

    @Override
    protected final Object coerceValue(Object obj) throws IOException {
        return (Long) obj;
    }

    @Override
    protected final Object parseFromString(String str) throws IOException {
        // Text that is not a decimal integer, or that lies outside the long range such as
        // 9223372036854775808, throws the unchecked NumberFormatException rather than an
        // IOException.
        return Long.parseLong(str);
    }

    @Override
    public final Object getValue() {
        return value;
    }
}
