package com.evridor.wepod.ui.screens.digitalaccount.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * int -1 غيرفعال
 * int 0 هيچ کارتي تاکنون صادر نشده
 * int 1 ثبت شده
 * int 4 فعال شده
 * int 6 غيرفعال شده
 * int 7 مسدود شده
 */

public enum DigitalCardStatus {

    DISABLED(-1),

    NONE(0),

    CREATED(1),

    ACCEPTED(2),

    REJECTED(3),

    ACTIVATED(4),

    DEACTIVATED(6),

    BLOCKED(7);

    private static final EnumEntries<DigitalCardStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    DigitalCardStatus(int intValue) {
        this.intValue = intValue;
    }

    /**
     * Returns the stored code. Codes start at -1 and skip 5, so they are not ordinal(): ACTIVATED
     * has code 4 but ordinal() 5.
     */
    public int get() {
        return intValue;
    }

    public static EnumEntries<DigitalCardStatus> getEntries() {
        return $ENTRIES;
    }
}
