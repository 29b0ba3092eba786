/*
 * One constant whose string value get and getStringValue both return; getEntries exposes it as a
 * one-element read-only list.
 */
package com.evridor.wepod.system.resource.categories;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WalletResources {

    CHARGE_WALLET_DESCRIPTION("ChargeWalletDescription");

    private static final EnumEntries<WalletResources> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Assigned once per constant by the constructor.
     */
    private final String stringValue;

    WalletResources(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }

    public final String getStringValue() {
        return stringValue;
    }

    public static EnumEntries<WalletResources> getEntries() {
        return $ENTRIES;
    }
}
