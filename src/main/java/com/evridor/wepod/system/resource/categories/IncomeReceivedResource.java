/*
 * Two constants, each with a string value reachable through get or getStringValue; getEntries
 * returns both in declaration order.
 */
package com.evridor.wepod.system.resource.categories;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IncomeReceivedResource {
    INCOME_RECEIVED_DAILY_SCORE_DESC("IncomeReceivedDailyScoreDesc"),
    INCOME_RECEIVED_INTEREST_RATE_MODAL("IncomeReceivedInterestRateModal");

    /**
     * Filled once from values() when the enum class loads, then shared by every getEntries call.
     */
    private static final EnumEntries<IncomeReceivedResource> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    IncomeReceivedResource(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }

    public final String getStringValue() {
        return stringValue;
    }

    public static EnumEntries<IncomeReceivedResource> getEntries() {
        return $ENTRIES;
    }
}
