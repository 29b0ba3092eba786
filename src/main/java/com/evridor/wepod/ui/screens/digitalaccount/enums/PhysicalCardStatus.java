package com.evridor.wepod.ui.screens.digitalaccount.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * int 0 هيچ کارتي تاکنون صادر نشده
 * int 1 چاپ شده
 * int 2 در انتظار چاپ
 * int 4 چاپ کارت فيزيکي درخواست شده
 * int 3 فعال شده
 * int 5 ارجاع شده توسط شعبه
 * int 6 ارسال کارت شده
 * int 7 مسدود شده
 */
public enum PhysicalCardStatus {
    /**
     * Constants are declared out of code order, so getEntries() and ordinal() follow this list and
     * not the codes. PRINTED has code 1 but ordinal() 4.
     */
    UNSPECIFIED(0),
    PRINT_REQUESTED(4),
    WAITING_FOR_PRINT(2),
    REJECTED(5),
    PRINTED(1),
    ACTIVATED(3),
    SENT_CARD(6),
    BLOCKED(7);

    private static final EnumEntries<PhysicalCardStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    PhysicalCardStatus(int intValue) {
        this.intValue = intValue;
    }

    public int get() {
        return intValue;
    }

    public static EnumEntries<PhysicalCardStatus> getEntries() {
        return $ENTRIES;
    }
}
