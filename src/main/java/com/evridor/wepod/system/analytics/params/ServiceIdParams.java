/*
 * Holds the analytics parameter key service_id, which get() returns as the string to attach to an
 * event.
 */
package com.evridor.wepod.system.analytics.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public  enum ServiceIdParams {
    SERVICE_ID("service_id");
    private final String stringValue;
    /**
     * A one-element list of SERVICE_ID, built once from values().
     */
    private static final EnumEntries<ServiceIdParams> ENTRIES = EnumEntriesKt.enumEntries(
            values()
    );

    ServiceIdParams(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }

    public static EnumEntries<ServiceIdParams> getEntries() {
        return ENTRIES;
    }
}
