/*
 * Two-state enum, VALUED or EMPTY, whose constants are also exposed as a Kotlin EnumEntries list
 * built once from values().
 */
package ir.dorravo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AutomationUserIdState {
    VALUED,
    EMPTY;

    private static final EnumEntries<AutomationUserIdState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AutomationUserIdState> getEntries() {
        return $ENTRIES;
    }
}
