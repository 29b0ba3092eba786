/*
 * Names the four release environments; toString gives the lowercased enum name, such as "stable"
 * for STABLE or "development" for DEVELOPMENT.
 */
package ir.dorravo.internal;

import java.util.Locale;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public enum Environment {
    DEVELOPMENT,
    ALPHA,
    BETA,
    STABLE;

    public static EnumEntries<Environment> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @Override
    public final String toString() {
        // Lowercasing uses the device's default locale rather than a fixed one.
        String lowerCase = name().toLowerCase(Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }
}
