/*
 * Holds the analytics parameter key keyword, returned by get(), for branch search events in the
 * micro loan flow.
 */
package com.evridor.wepod.system.analytics.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public  enum MicroLoanSearchBranchesFragmentSearchBranchParams {
    KEYWORD("keyword");
    private final String stringValue;
    /**
     * Created once from values(); getEntries() returns this list containing only KEYWORD.
     */
    private static final EnumEntries<MicroLoanSearchBranchesFragmentSearchBranchParams> ENTRIES = EnumEntriesKt.enumEntries(
            values()
    );

    MicroLoanSearchBranchesFragmentSearchBranchParams(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }

    public static EnumEntries<MicroLoanSearchBranchesFragmentSearchBranchParams> getEntries() {
        return ENTRIES;
    }
}
