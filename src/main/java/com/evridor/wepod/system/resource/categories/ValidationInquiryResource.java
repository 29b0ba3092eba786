/*
 * Gives two constants string values obtainable through get or getStringValue; getEntries returns
 * them in declaration order.
 */
package com.evridor.wepod.system.resource.categories;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ValidationInquiryResource {
    SELF_DECLARATION_MODAL("SelfDeclarationModal"),
    SELF_DECLARATION_LAST_STEP("SelfDeclarationLastStep");

    /**
     * Filled once from values() when the enum class loads.
     */
    private static final EnumEntries<ValidationInquiryResource> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    ValidationInquiryResource(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }

    public final String getStringValue() {
        return stringValue;
    }

    public static EnumEntries<ValidationInquiryResource> getEntries() {
        return $ENTRIES;
    }
}
