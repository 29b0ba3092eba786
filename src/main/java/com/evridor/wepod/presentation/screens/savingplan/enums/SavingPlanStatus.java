/*
 * Gives the two saving plan states the codes 1 and 2, stored in the field named type and read
 * through get().
 */
package com.evridor.wepod.presentation.screens.savingplan.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SavingPlanStatus {
    ACTIVE(1),
    AWAIT(2);

    /**
     * Cached list of both constants in declaration order, returned by getEntries.
     */
    private static final EnumEntries<SavingPlanStatus> ENTRIES =
            EnumEntriesKt.enumEntries(values());

    private final int type;
    private SavingPlanStatus(int value) {this.type = value;}
    public final int get() {return this.type;}

    public static EnumEntries<SavingPlanStatus> getEntries() {return ENTRIES;};
}
