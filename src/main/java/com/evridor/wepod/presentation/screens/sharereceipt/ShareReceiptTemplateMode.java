/*
 * Lists the receipt-sharing template choices as plain constants with no stored value, so each is
 * identified only by name() or its declaration-order ordinal.
 */
package com.evridor.wepod.presentation.screens.sharereceipt;

public enum ShareReceiptTemplateMode {
    HAPPY_BIRTH_DAY_TEMPLATE,
    DARK_TEMPLATE,
    LIGHT_TEMPLATE,
    TEXT;

    private static final kotlin.enums.EnumEntries<ShareReceiptTemplateMode> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<ShareReceiptTemplateMode> getEntries() {
        return ENTRIES;
    }
}
