/*
 * Maps four settlement tool constants to the int codes 2 through 5 returned by
 * getRequestSettlementToolCode().
 */
package com.evridor.wepod.system.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RequestSettlementToolCode {
    /**
     * Codes start at 2, not 0, so they differ from ordinal(): SETTLEMENT_TOOL_PAYA has ordinal 0
     * but code 2.
     */
    SETTLEMENT_TOOL_PAYA(2),
    SETTLEMENT_TOOL_CARD(3),
    SETTLEMENT_TO_DEPOSIT(4),
    SETTLEMENT_TOOL_CMS_CARD(5);

    private final int requestSettlementToolCode;
    private static final EnumEntries<RequestSettlementToolCode> ENTRIES = EnumEntriesKt.enumEntries(
            values()
    );

    RequestSettlementToolCode(int requestSettlementToolCode) {
        this.requestSettlementToolCode = requestSettlementToolCode;
    }

    public final int getRequestSettlementToolCode() {
        return requestSettlementToolCode;
    }

    public static EnumEntries<RequestSettlementToolCode> getEntries() {
        return ENTRIES;
    }
}
