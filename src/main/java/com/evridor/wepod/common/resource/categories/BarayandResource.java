/*
 * Holds a single constant with its fixed string, and both getters return that string unchanged.
 */
package com.evridor.wepod.common.resource.categories;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BarayandResource {

    BARAYAND_SCORE_VALIDATION("BarayandScoreValidation");

    /**
     * With one constant, this list always has size one, and its only element is
     * BARAYAND_SCORE_VALIDATION.
     */
    private static final EnumEntries<BarayandResource> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    BarayandResource(String value) {
        this.stringValue = value;
    }

    public static EnumEntries<BarayandResource> getEntries() {
        return $ENTRIES;
    }

    public final String get(){
        return stringValue;
    }

    public final String getStringValue() {
        return stringValue;
    }
}
