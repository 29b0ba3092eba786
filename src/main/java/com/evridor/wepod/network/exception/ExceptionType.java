/*
 * Lists the app's named error conditions, each paired with a lowercase string code that get()
 * returns. The codes are stored exactly as written, so any code matching them has to use the same
 * spelling.
 */
package com.evridor.wepod.network.exception;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ExceptionType {

    LOW_CREDIT("low_credit"),
    USER_LEVEL_IS_NOT_PROPER("user_level_is_not_proper"),
    DIGITAL_CARD_NOT_FOUND("digital_card_not_found"),
    PHYSICAL_CARD_NOT_FOUND("physical_card_not_found"),
    VALIDATION_INQUIRY_NOT_EXIST("validation_inquiry_not_exist"),
    WAIT_FOR_VALIDATION_INQUIRY("wait_for_validation_inquiry"),
    USER_HAS_DEFERRED_INSTALLMENT("user_has_deferred_installment"),
    VALIDATION_INQUIRY_UNSPECIFIED("validation_inquiry_unspecified"),
    DEVICE_LOCKED("device_locked"),
    /**
     * The code keeps the camel-case "flowType" segment, unlike the all-lowercase form of the other
     * codes.
     */
    OTP_DOES_NOT_BELONG_TO_THIS_FLOW_TYPE("otp_does_not_belong_to_this_flowType"),
    TRANSFER_INCORRECT_OTP("transfer_incorrect_otp"),
    VALIDATION_INQUIRY_EXPIRED("validation_inquiry_expired"),
    DESTINATION_USER_LEVEL_IS_NOT_PROPER("destination_user_level_is_not_proper"),
    POSTAL_CODE_INQUIRY_FAILED("postal_code_inquiry_failed"),
    POSTAL_CODE_MAX_CALLS_EXCEEDED("postal_code_max_calls_exceeded"),
    BUSINESS_RULE_ERROR("business_rule_error"),
    HAS_CONFLICT_WITH_CURRENT_CONTRACTS("has_conflict_with_current_contracts"),
    MOBILE_NUMBER_IS_ALREADY_REGISTERED("mobile_number_is_already_registered"),
    USER_HAS_PENDING_NUMBER("user_has_pending_number"),
    USER_IN_CHANGE_NUMBER_PROGRESS("user_in_change_number_progress"),
    CHANGE_PHONE_NUMBER_DONE_IMPROPERLY("change_phone_number_done_improperly"),
    CONTACT_NOT_FOUND("contact_not_found"),
    HIGHER_USER_LEVEL_IS_REQUIRED("higher_user_level_is_required"),
    POD_CONTACT_NOT_FOUND("pod_contact_not_found"),
    CONTRACT_IS_CANCELED_BY_INSURER("contract_is_canceled_by_insurer"),
    INVALID_REFRESH_TOKEN("invalid_refresh_token"),
    /**
     * The code writes "paidoff" as one word, while the constant name splits it into PAID_OFF.
     */
    PAID_OFF_REQUEST_MIGHT_FAIL("paidoff_request_might_fail"),

    /**
     * The lone semicolon ends the constant list so that the fields and methods below can follow.
     */
    ;

    /**
     * Built once from values() when the class loads; getEntries hands out this same instance on
     * every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String stringValue;

    /**
     * Returns the string code given to the constructor, such as "low_credit" for LOW_CREDIT.
     */
    public final String get() {
        return stringValue;
    }

    ExceptionType(String stringValue) {
        this.stringValue = stringValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
