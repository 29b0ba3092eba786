/*
 * Holds a string that Kotlin's null check rejects when null at construction; self returns this
 * same instance, not a copy.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

public final class StringWrapper {
    public final String value;

    private StringWrapper(String value) {
        Intrinsics.checkNotNull(value, "");
        this.value = value;
    }

    // The byte parameter only distinguishes this public overload.
    public StringWrapper(String value, byte marker) {
        this(value);
    }

    public final StringWrapper self() {
        return this;
    }
}
