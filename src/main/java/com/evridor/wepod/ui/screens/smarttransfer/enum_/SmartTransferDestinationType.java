/*
 * Pairs each transfer destination kind with an integer code and an Android string resource ID for
 * its label; getEntries() lists the four constants in order.
 */
package com.evridor.wepod.ui.screens.smarttransfer.enum_;

import com.evridor.wepod.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SmartTransferDestinationType {
    MOBILE(1, R.string.mobile_str_fa),
    SHEBA(2, R.string.sheba),
    DEPOSIT(3, R.string.depsit),
    CARD(4, R.string.card);

    private static final EnumEntries<SmartTransferDestinationType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int title;
    private final int value;

    /**
     * Arguments arrive as (value, title), the reverse of the field order, e.g. CARD stores value 4
     * and title R.string.card.
     */
    SmartTransferDestinationType(int value, int title) {
        this.value = value;
        this.title = title;
    }

    /**
     * Reads the same field as getValue(), so both give 2 for SHEBA.
     */
    public final int get() {
        return value;
    }

    public final int getTitle() {
        return title;
    }

    public final int getValue() {
        return value;
    }

    public static EnumEntries<SmartTransferDestinationType> getEntries() {
        return $ENTRIES;
    }
}
