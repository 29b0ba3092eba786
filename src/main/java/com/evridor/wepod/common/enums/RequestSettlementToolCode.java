/*
 * Codes for the tool a settlement request uses, from unspecified at 0 up to CMS card at 5, with
 * get() and getRequestSettlementToolCode() returning the same int.
 */
package com.evridor.wepod.common.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Enum for request settlement tool Code
 */

public enum RequestSettlementToolCode {
    SETTLEMENT_TOOL_UNSPECIFIED(0),
    SETTLEMENT_TOOL_SATNA(1),
    SETTLEMENT_TOOL_PAYA(2),
    SETTLEMENT_TOOL_CARD(3),
    SETTLEMENT_TO_DEPOSIT(4),
    SETTLEMENT_TOOL_CMS_CARD(5);

    private static final EnumEntries<RequestSettlementToolCode> entries = EnumEntriesKt.enumEntries(RequestSettlementToolCode.values());

    private final int requestSettlementToolCode;

    /**
     * Each code equals the constant's ordinal; for example, SETTLEMENT_TOOL_CARD is fourth in
     * order and coded 3.
     */
    RequestSettlementToolCode(int i) {
        requestSettlementToolCode = i;
    }

    public int get() {
        return requestSettlementToolCode;
    }

    public int getRequestSettlementToolCode() {
        return requestSettlementToolCode;
    }

    public static EnumEntries<RequestSettlementToolCode> getEntries() {
        return entries;
    }
}
