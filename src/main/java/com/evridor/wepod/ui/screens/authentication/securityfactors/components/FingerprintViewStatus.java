/*
 * Lists the seven states a fingerprint view can be in, from NOTHING and LOADING through FAILED or
 * NOT_COMPATIBLE to the ready and registered states, and getEntries returns them in declaration
 * order.
 */
package com.evridor.wepod.ui.screens.authentication.securityfactors.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FingerprintViewStatus {
    NOTHING,
    LOADING,
    FAILED,
    NOT_COMPATIBLE,
    READY_TO_ACTIVATE,
    REGISTERED_ENABLED,
    REGISTERED_DISABLED;

    private static final EnumEntries<FingerprintViewStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FingerprintViewStatus> getEntries() {
        return $ENTRIES;
    }
}
