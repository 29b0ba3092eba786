/*
 * Enumerates two SMS notification toggle kinds, each carrying a fixed string key; get and getValue
 * return the same key.
 */
package com.evridor.wepod.common.resource.categories;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ActivateDeactivateSMSNotifs {

    ACTIVATE_SMS_TOGGLE_NOTIF("ActivateSMSToggleNotif"),
    DEACTIVATE_SMS_TOGGLE_NOTIF("DeactivateSMSToggleNotif");

    /**
     * Built once from values(), so entries keep declaration order: activate first, then
     * deactivate.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;
    private ActivateDeactivateSMSNotifs(String value) {
        this.value = value;
    }

    public final String get() {
        return this.value;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
