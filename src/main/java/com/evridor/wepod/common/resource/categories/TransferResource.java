/*
 * Maps twenty-four transfer-related constants to fixed strings. Both getters return the same final
 * field, and getEntries() returns them in declaration order from a list built once at class load.
 */
package com.evridor.wepod.common.resource.categories;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TransferResource {
    /**
     * The string is kept exactly as written, including the "Url" ending, and is not derived from
     * the constant name.
     */
    GET_SHAPARAK_PUBLIC_KEY_URL("GetShaparakPublicKeyUrl"),
    SMART_TRANSFER_RULES("SmartTransferRules"),
    DESTINATION_VALUE_DETECT_WITH_REGEX("DestinationValueDetectWithRegex"),
    UNSPECIFIED_TITLE("UnspecifiedTitle"),
    UNSPECIFIED_MESSAGE("UnspecifiedMessage"),
    TRANSFER_LIMIT_MESSAGE("TransferLimitMessage"),
    TRANSFER_LIMIT_BUTTON("TransferLimitButton"),
    TRANSFER_LIMIT_LINK("TransferLimitLink"),
    /**
     * The SHEBA group has four constants (title, message, button and link), while the WEPOD group
     * below has only title and message.
     */
    SHEBA_TRANSFER_LIMIT_TITLE("ShebaTransferLimitTitle"),
    SHEBA_TRANSFER_LIMIT_MESSAGE("ShebaTransferLimitMessage"),
    SHEBA_TRANSFER_LIMIT_BUTTON("ShebaTransferLimitButton"),
    SHEBA_TRANSFER_LIMIT_LINK("ShebaTransferLimitLink"),
    WEPOD_TRANSFER_LIMIT_TITLE("WepodTransferLimitTitle"),
    WEPOD_TRANSFER_LIMIT_MESSAGE("WepodTransferLimitMessage"),
    /**
     * The three cancel constants are independent strings, and nothing here groups or orders them
     * beyond declaration order.
     */
    CANCEL_MODAL("CancelModal"),
    CANCEL_BOTTOM_SHEET_SUPPORT("CancelBottomSheetSupport"),
    CANCEL_BOTTOM_SHEET_SERVICE("CancelBottomSheetService"),
    TRANSFER_LOWER_LIMIT_MESSAGE("TransferLowerLimitMessage"),
    TRANSFER_LOWER_LIMIT_BUTTON("TransferLowerLimitButton"),
    TRANSFER_TO_MY_DEPOSIT_LIST_MESSAGE("TransferToMyDepositListMessage"),
    TRANSFER_TO_MY_DEPOSIT_LIST_TOGGLE_TITLE("TransferToMyDepositListToggleTitle"),
    /**
     * The last three strings start with a lowercase letter, unlike the strings above them, so they
     * must be matched exactly.
     */
    UNSPECIFIED_RECEIPT_TITLE("unspecifiedReceiptTitle"),
    SUCCESS_RECEIPT_TITLE("successReceiptTitle"),
    FAIL_RECEIPT_TITLE("failReceiptTitle");

    /**
     * Twenty-four entries, from GET_SHAPARAK_PUBLIC_KEY_URL at index 0 to FAIL_RECEIPT_TITLE at
     * index 23. Reordering constants changes these indices and ordinal().
     */
    private static final EnumEntries<TransferResource> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    TransferResource(String value) {
        this.stringValue = value;
    }

    public static EnumEntries<TransferResource> getEntries() {
        return $ENTRIES;
    }

    public final String get(){
        return stringValue;
    }

    public final String getStringValue() {
        return stringValue;
    }
}
