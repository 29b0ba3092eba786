/*
 * Ties each gateway tool constant to a fixed string label that get() returns, and caches the
 * constant list once at class load.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.enum_;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentGatewayTool {
    TYPE_CARD("Card"),
    TYPE_POL("Pol"),
    TYPE_PAYA("Paya"),
    TYPE_SATNA("Satna"),
    TYPE_GATWAY("Gateway"),
    TYPE_OTHER("Other");

    private static final EnumEntries<PaymentGatewayTool> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    PaymentGatewayTool(String str) {
        this.value = str;
    }

    public static EnumEntries<PaymentGatewayTool> getEntries() {
        return ENTRIES;
    }

    /**
     * Returns the label, which differs from name(): TYPE_CARD gives "Card", not "TYPE_CARD", and
     * TYPE_GATWAY gives "Gateway".
     */
    public final String get() {
        return this.value;
    }
}
