/*
 * Pairs two constants with fixed strings, read through the matching get() and getStringValue()
 * accessors. An EnumEntries list holds both constants in declaration order.
 */
package com.evridor.wepod.common.resource.categories;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ValidationInquiryResource {

    MAXIMUM_TIME_INTERVAL ( "inquiryMaximumTimeInterval" ),
    DEFAULT_TIME_INTERVAL ("inquiryDefaultTimeInterval" );
    /**
     * Created once when the class loads and shared by every getEntries() call.
     */
    private static final EnumEntries<ValidationInquiryResource> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries<ValidationInquiryResource> getEntries() { return $ENTRIES; }
    public final String get() { return stringValue; }
    public final String getStringValue() { return stringValue; }
    private final String stringValue;
    ValidationInquiryResource(String stringValue) { this.stringValue = stringValue; }
}
