/*
 * Holds one constant whose string begins with a lowercase letter, so callers must match it exactly
 * rather than derive it from the constant name.
 */
package com.evridor.wepod.common.resource.categories;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChequeResource {

    BRANCH_CLEAR_STAMP_IMAGE("branchClearStampImage");

    /**
     * A one-element list holding only BRANCH_CLEAR_STAMP_IMAGE.
     */
    private static final EnumEntries<ChequeResource> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    ChequeResource(String value) {
        this.stringValue = value;
    }

    public static EnumEntries<ChequeResource> getEntries() {
        return $ENTRIES;
    }

    public final String get(){
        return stringValue;
    }

    public final String getStringValue() {
        return stringValue;
    }
}
