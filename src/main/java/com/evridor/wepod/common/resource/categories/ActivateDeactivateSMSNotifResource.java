/*
 * Gives two constants fixed strings; get() and getValue() return the same field, and getEntries()
 * returns the list cached at class load.
 */
package com.evridor.wepod.common.resource.categories;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ActivateDeactivateSMSNotifResource {
    ACTIVATE_SMS_TOGGLE_NOTIF("ActivateSMSToggleNotif"),
    DEACTIVATE_SMS_TOGGLE_NOTIF("DeactivateSMSToggleNotif");

    /**
     * Kept in declaration order, so ACTIVATE_SMS_TOGGLE_NOTIF is first and
     * DEACTIVATE_SMS_TOGGLE_NOTIF second.
     */
    private static final EnumEntries<ActivateDeactivateSMSNotifResource> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    ActivateDeactivateSMSNotifResource(String value) {
        this.value = value;
    }

    public static EnumEntries<ActivateDeactivateSMSNotifResource> getEntries() {
        return $ENTRIES;
    }

    public final String get() {
        return value;
    }

    public final String getValue() {
        return value;
    }
}
