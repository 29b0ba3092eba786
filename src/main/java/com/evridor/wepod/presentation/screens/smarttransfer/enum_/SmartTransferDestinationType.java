/*
 * Pairs each transfer destination kind with an integer code and an Android string resource id for
 * its label. The code is read through get() or getValue(), which return the same field, and the
 * label id through getTitle().
 */
package com.evridor.wepod.presentation.screens.smarttransfer.enum_;

import com.evridor.wepod.R;

public enum SmartTransferDestinationType {
    /**
     * Each constant passes the code first and the R.string id second, matching the constructor.
     * Swapping the two would still compile, since both are int.
     */
    MOBILE(1, R.string.mobile_str_fa),
    SHEBA(2, R.string.sheba),
    DEPOSIT(3, R.string.depsit),
    CARD(4, R.string.card);

    private static final kotlin.enums.EnumEntries<SmartTransferDestinationType> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int title;
    /**
     * These codes are not interchangeable with SmartTransferInputType's: SHEBA is 2 here but 4
     * there.
     */
    private final int value;

    SmartTransferDestinationType(int value, int title) {
        this.value = value;
        this.title = title;
    }

    public static kotlin.enums.EnumEntries<SmartTransferDestinationType> getEntries() {
        return ENTRIES;
    }

    public final int get() {
        return this.value;
    }

    public final int getTitle() {
        return this.title;
    }

    public final int getValue() {
        return this.value;
    }
}
