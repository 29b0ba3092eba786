/*
 * Enumerates the engine flavors the SDK can run under, each paired with the exact lowercase string
 * that EngineRegistry matches when a flavor is registered by name.
 */
package ir.dorravo.internal;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EngineFlavor {
    ANDROID("android"),
    FLUTTER("flutter"),
    UNITY("unity"),
    REACT_NATIVE("reactnative"),
    CORDOVA("cordova");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final EngineFlavorCompanion Companion;

    /**
     * REACT_NATIVE's string has no separator, so only "reactnative" matches it.
     */
    private final String flavor;

    public static EnumEntries<EngineFlavor> getEntries() {
        return ENTRIES;
    }

    EngineFlavor(String str) {
        this.flavor = str;
    }

    public final String getFlavor() {
        return this.flavor;
    }

    static {
        Companion = new EngineFlavorCompanion();
    }
}
