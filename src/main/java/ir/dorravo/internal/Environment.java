package ir.dorravo.internal;

import java.util.Locale;

import app.fetch.uuj;
import app.fetch.uul;
import kotlin.jvm.internal.Intrinsics;

public enum Environment {
    DEVELOPMENT,
    ALPHA,
    BETA,
    STABLE;

    public static uuj<Environment> getEntries() {
        return ENTRIES;
    }

    private static final uuj ENTRIES = uul.L(values());

    @Override
    public final String toString() {
        // Lower-cases the constant name with the default locale, e.g. STABLE becomes "stable".
        String lowerCase = name().toLowerCase(Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }
}
