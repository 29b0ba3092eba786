/*
 * Holds saving states with the codes 0 to 3, where NOTHING is 0, so each code equals its ordinal,
 * and get() returns that code.
 */
package com.evridor.wepod.presentation.screens.savingplan.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SavingStatus {
    NOTHING(0),
    ACTIVE(1),
    CLOSED(2),
    CANCELED(3);

    private static final EnumEntries<SavingStatus> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int type;
    private SavingStatus(int value) {
        this.type = value;
    }
    public final int get(){return this.type;}

    public static EnumEntries<SavingStatus> getEntries() {return ENTRIES;}
}
