/*
 * Lists four constants with fixed strings and exposes them in declaration order through
 * getEntries(), so iteration sees LANDING_DESCRIPTION first and SUCCESS_RESPONSE last.
 */
package com.evridor.wepod.common.resource.categories;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChangeMobileResource {

    LANDING_DESCRIPTION("LandingDescription"),
    LANDING_RULE("LandingRule"),
    LANDING_BLOCK_RULE("LandingBlockRule"),
    SUCCESS_RESPONSE("SuccessResponse");

    private static final EnumEntries<ChangeMobileResource> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    ChangeMobileResource(String value) {
        this.stringValue = value;
    }

    public static EnumEntries<ChangeMobileResource> getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the same field as getStringValue(), so callers may use either getter.
     */
    public final String get(){
        return stringValue;
    }

    public final String getStringValue() {
        return stringValue;
    }
}
