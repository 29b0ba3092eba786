/*
 * Gives the three saving periods the codes 1 to 3, returned by get().
 */
package com.evridor.wepod.presentation.screens.savingplan.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Shares its simple name with java.util.concurrent.TimeUnit, so files that need both must qualify
 * one of them.
 */
public enum TimeUnit {
    DAILY(1),
    MONTHLY(2),
    YEARLY(3);

    private static final EnumEntries<TimeUnit> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int type;

    TimeUnit(int value) {
        this.type = value;
    }
    public final int get(){return this.type;}

    public static EnumEntries<TimeUnit> getEntries() {return ENTRIES;}
}
