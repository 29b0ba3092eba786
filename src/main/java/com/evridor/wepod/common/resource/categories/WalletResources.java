/*
 * Holds a single constant with a fixed string, read through get() or getStringValue(), which
 * return the same field.
 */
package com.evridor.wepod.common.resource.categories;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WalletResources {

    CHARGE_WALLET_DESCRIPTION( "ChargeWalletDescription" );
    /**
     * With one constant, this list always has size one, and it is built once when the class loads.
     */
    private static final EnumEntries<WalletResources> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries<WalletResources> getEntries() { return $ENTRIES; }
    public final String get() { return stringValue; }
    public final String getStringValue() { return stringValue; }
    private final String stringValue;

    WalletResources (String stringValue) { this.stringValue = stringValue; }
}
