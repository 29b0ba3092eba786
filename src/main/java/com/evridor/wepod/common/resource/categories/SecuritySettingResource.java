/*
 * Holds one constant with a fixed string, read through get() or getValue() from the same field.
 */
package com.evridor.wepod.common.resource.categories;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SecuritySettingResource {

    TWO_FACTOR_BUTTON_INFORMATION("TwoFactorButtonInformation");

    private static final EnumEntries<SecuritySettingResource> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    SecuritySettingResource(String value) {
        this.value = value;
    }

    /**
     * Returns a list that always holds only TWO_FACTOR_BUTTON_INFORMATION.
     */
    public static EnumEntries<SecuritySettingResource> getEntries() {
        return $ENTRIES;
    }

    public final String get(){
        return value;
    }

    public final String getValue() {
        return value;
    }
}
