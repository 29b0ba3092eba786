/*
 * Attaches a string value to each constant, returned identically by get and getStringValue;
 * getEntries exposes every constant in declaration order.
 */
package com.evridor.wepod.system.resource.categories;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GeneralResource {
    REFERRAL_CODE("ReferralCode"),
    GET_DIGITAL_CARD("GetDigitalCard"),
    RESET_PASSWORD_BOTTOM_SHEET_TITLE("ResetPasswordBottomSheetTitle"),
    RESET_PASSWORD_BOTTOM_SHEET_DESCRIPTION("ResetPasswordBottomSheetDescription"),
    /**
     * Its value is "ServiceTimeoutMessage", not "ServiceTimeOutMessage", so it cannot be derived
     * by joining the words of the constant name.
     */
    SERVICE_TIME_OUT_MESSAGE("ServiceTimeoutMessage");

    private static final EnumEntries<GeneralResource> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    GeneralResource(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }

    public final String getStringValue() {
        return stringValue;
    }

    public static EnumEntries<GeneralResource> getEntries() {
        return $ENTRIES;
    }
}
