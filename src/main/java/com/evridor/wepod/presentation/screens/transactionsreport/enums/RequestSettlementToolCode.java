/*
 * Lists settlement tool options with integer codes 0 to 5 in declaration order, 0 being the
 * unspecified choice; get() and getRequestSettlementToolCode() both return the same stored code.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RequestSettlementToolCode {
    SETTLEMENT_TOOL_UNSPECIFIED(0),
    SETTLEMENT_TOOL_SATNA(1),
    SETTLEMENT_TOOL_PAYA(2),
    SETTLEMENT_TOOL_CARD(3),
    /**
     * SETTLEMENT_TO_DEPOSIT drops the TOOL part of the naming pattern but still takes code 4 in
     * sequence, so code lookups must not rely on that prefix.
     */
    SETTLEMENT_TO_DEPOSIT(4),
    SETTLEMENT_TOOL_CMS_CARD(5);

    private static final EnumEntries<RequestSettlementToolCode> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int requestSettlementToolCode;

    RequestSettlementToolCode(int i) {
        this.requestSettlementToolCode = i;
    }

    public static EnumEntries<RequestSettlementToolCode> getEntries() {
        return ENTRIES;
    }

    public final int get() {
        return this.requestSettlementToolCode;
    }

    public final int getRequestSettlementToolCode() {
        return this.requestSettlementToolCode;
    }
}
