/*
 * Says which end of a date range is meant, the from date or the to date, and keeps a cached list
 * of entries.
 */
package com.evridor.wepod.presentation.components.filter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FromToDateType {
    From, To;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
