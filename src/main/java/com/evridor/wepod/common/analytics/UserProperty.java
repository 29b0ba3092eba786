/*
 * Lists five constants tied to fixed string keys, read through value(), and getEntries() returns
 * them in declaration order. POSHTVANE_PLAN_STATE has the same string as the Events constant of
 * that name.
 */
package com.evridor.wepod.common.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UserProperty {
    POSHTVANE_PLAN_STATE("poshtvane_plan_state"),
    M_SOURCE("msource"),
    M_CAMPAIGN("mcampaign"),
    M_AD_GROUP("madgroup"),
    M_CREATIVE("mcreative");


    private final String stringValue;

    private static final EnumEntries<UserProperty> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UserProperty> getEntries() {
        return entries;
    }

    UserProperty(String s) {
        stringValue = s;
    }

    public final String value() {
        return stringValue;
    }
}
