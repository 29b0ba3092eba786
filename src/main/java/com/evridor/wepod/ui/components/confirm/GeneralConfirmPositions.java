/*
 * Lists the two places, TOP and BOTTOM, where a confirm component can sit, and getEntries returns
 * them in declaration order.
 */
package com.evridor.wepod.ui.components.confirm;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GeneralConfirmPositions {
    TOP,
    BOTTOM;

    private static final EnumEntries<GeneralConfirmPositions> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<GeneralConfirmPositions> getEntries() {
        return $ENTRIES;
    }
}
