/*
 * Holds one constant carrying a string value that get and getStringValue both return; getEntries
 * exposes it as a read-only list.
 */
package com.evridor.wepod.system.resource.categories;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CustomerClubResource {
    LANDING_URL("LandingUrl");

    /**
     * Created once from values() when the enum loads.
     */
    private static final EnumEntries<CustomerClubResource> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    CustomerClubResource(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }

    public final String getStringValue() {
        return stringValue;
    }

    public static EnumEntries<CustomerClubResource> getEntries() {
        return $ENTRIES;
    }
}
