/*
 * Ties each service store section to a string tag returned by get(), with the constants listed
 * through a cached EnumEntries.
 */
package com.evridor.wepod.presentation.screens.servicestore.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ServiceStoreTags {
    SERVICES("SERVICES"),
    SMART_ASSISTANT("SMART_ASSISTANT"),
    SMART_ASSISTANT_ONBOARDING("SMART_ASSISTANT_ONBOARDING"),
    HOME("HOME"),
    DIGITAL_WALLET("DIGITAL_WALLET"),
    SUPPORT("SUPPORT"),
    WECLUB("WECLUB"),
    /**
     * This is the only constant whose tag differs from its name: name() gives "AUTH_SUPPORT" but
     * get() gives "AUTHSUPPORT", so code that matches by tag must call get().
     */
    AUTH_SUPPORT("AUTHSUPPORT"),
    HOME_ALERT("HOME_ALERT"),
    WECLUB_ALERT("WECLUB_ALERT");

    private final String stringValue;

    private ServiceStoreTags(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return this.stringValue;
    }

    private static final EnumEntries<ServiceStoreTags> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries<ServiceStoreTags> getEntries() {
        return ENTRIES;
    }
}
