/*
 * Maps the saving plan periods DAILY, MONTHLY and YEARLY to the codes 1, 2 and 3. This type shares
 * its simple name with java.util.concurrent.TimeUnit, so imports decide which one a file uses.
 */
package com.evridor.wepod.ui.screens.savingplan.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TimeUnit {
    DAILY(1),
    MONTHLY(2),
    YEARLY(3);

    private static final EnumEntries<TimeUnit> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int type;

     TimeUnit(int type) {
        this.type = type;
    }

    public int get() {
        return type;
    }

    public static EnumEntries<TimeUnit> getEntries() {
        return $ENTRIES;
    }
}
