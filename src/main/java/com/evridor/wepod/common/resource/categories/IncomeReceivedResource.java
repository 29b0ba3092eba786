/*
 * Ties two constants to fixed strings, both prefixed "IncomeReceived", and exposes them through
 * two equal getters and a cached entries list.
 */
package com.evridor.wepod.common.resource.categories;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IncomeReceivedResource {
    INCOME_RECEIVED_DAILY_SCORE_DESC("IncomeReceivedDailyScoreDesc"),
    INCOME_RECEIVED_INTEREST_RATE_MODAL("IncomeReceivedInterestRateModal");

    private static final EnumEntries<IncomeReceivedResource> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    IncomeReceivedResource(String value) {
        this.stringValue = value;
    }

    /**
     * Returns the list built once from values(), in declaration order, without making a new array
     * per call.
     */
    public static EnumEntries<IncomeReceivedResource> getEntries() {
        return $ENTRIES;
    }

    public final String get(){
        return stringValue;
    }

    public final String getStringValue() {
        return stringValue;
    }
}
