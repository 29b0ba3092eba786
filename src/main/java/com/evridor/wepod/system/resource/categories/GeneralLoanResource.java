/*
 * Each of five constants carries a string value returned by get and getStringValue alike;
 * getEntries gives all five in declaration order.
 */
package com.evridor.wepod.system.resource.categories;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GeneralLoanResource {
    CALCULATOR_AMOUNT_RANGE("CalculatorAmountRange"),
    SUFFICIENT_SCORE_DURATION("SufficientScoreDuration"),
    SUFFICIENT_SCORE_DESC("SufficientScoreDesc"),
    /**
     * IN_SUFFICIENT_SCORE_DESC maps to "InSufficientScoreDesc", keeping a capital S after "In".
     */
    IN_SUFFICIENT_SCORE_DESC("InSufficientScoreDesc"),
    SCORE_COLLECT("ScoreCollect");

    private static final EnumEntries<GeneralLoanResource> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    GeneralLoanResource(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }

    public final String getStringValue() {
        return stringValue;
    }

    public static EnumEntries<GeneralLoanResource> getEntries() {
        return $ENTRIES;
    }
}
