/*
 * Lists the four attribution states; getEntries returns them as a read-only Kotlin EnumEntries
 * list in declaration order.
 */
package ir.dorravo.attribution;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AttributionStatus {
    ATTRIBUTED,
    NOT_ATTRIBUTED_YET,
    ATTRIBUTION_NOT_NEEDED,
    UNKNOWN;

    public static EnumEntries<AttributionStatus> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
