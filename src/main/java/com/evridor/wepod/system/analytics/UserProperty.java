/*
 * Enumerates user property keys; each of the five constants holds the string returned by value(),
 * and getEntries() lists them in declaration order.
 */
package com.evridor.wepod.system.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UserProperty {
    /**
     * Uses the same string as Events.POSHTVANE_PLAN_STATE, though the two enums are separate
     * types.
     */
    POSHTVANE_PLAN_STATE("poshtvane_plan_state"),
    M_SOURCE("msource"),
    M_CAMPAIGN("mcampaign"),
    M_AD_GROUP("madgroup"),
    M_CREATIVE("mcreative");

    private static final EnumEntries<UserProperty> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    UserProperty(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String value() {
        return stringValue;
    }

    public static EnumEntries<UserProperty> getEntries() {
        return $ENTRIES;
    }
}
