/*
 * Names the four address form fields as plain constants with no attached values, and getEntries
 * hands them out as a Kotlin EnumEntries list in declaration order.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.manage;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AddressField {
    ADDRESS,
    POSTAL_CODE,
    PLAQUE,
    UNIT;

    private static final EnumEntries<AddressField> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AddressField> getEntries() {
        return ENTRIES;
    }

}
