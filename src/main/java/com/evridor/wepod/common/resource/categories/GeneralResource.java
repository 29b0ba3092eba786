/*
 * Collects eight constants with fixed strings. get() and getStringValue() return the same field,
 * and getEntries() lists the constants in declaration order.
 */
package com.evridor.wepod.common.resource.categories;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GeneralResource {

    REFERRAL_CODE("ReferralCode"),
    GET_DIGITAL_CARD("GetDigitalCard"),
    RESET_PASSWORD_BOTTOM_SHEET_TITLE("ResetPasswordBottomSheetTitle"),
    RESET_PASSWORD_BOTTOM_SHEET_DESCRIPTION("ResetPasswordBottomSheetDescription"),
    TWO_FACTOR_SETTING("TwoFactorSetting"),
    /**
     * The string is "ServiceTimeoutMessage", with timeout as one word, while the constant name
     * splits it as TIME_OUT. Joining the name's parts would give a different string.
     */
    SERVICE_TIME_OUT_MESSAGE("ServiceTimeoutMessage"),
    PAID_OFF_MODAL_HEADER_MESSAGE("PaidOffModalHeaderMessage"),
    POD_SPACE_UPLOAD_MESSAGE("PodSpaceUploadMessage");

    private static final EnumEntries<GeneralResource> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    GeneralResource(String value) {
        this.stringValue = value;
    }

    public static EnumEntries<GeneralResource> getEntries() {
        return $ENTRIES;
    }

    public final String get(){
        return stringValue;
    }

    public final String getStringValue() {
        return stringValue;
    }

}
