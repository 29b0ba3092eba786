/*
 * Maps each category constant to a fixed string and exposes it through two getters that return the
 * same field, plus a cached list of all constants in declaration order. No method here maps a
 * string back to a constant, and Enum.valueOf expects the constant name, such as BILL, not "Bill".
 */
package com.evridor.wepod.common.resource;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ResourceCategories {

    USAGE_CREDIT("UsageCredit"),
    INCOME_RECEIVED("IncomeReceived"),
    SHARE_CONTENT("ShareContent"),
    VALIDATION_INQUIRY("ValidationInquiry"),
    GENERAL("General"),
    CUSTOMER_CLUB("CustomerClub"),
    TRANSFER("Transfer"),
    WALLET("Wallet"),
    PHYSICAL_CARD_FLOW("PhysicalCardFlow"),
    SAVING_PLAN("SavingPlan"),
    CHANGE_MOBILE("ChangeMobile"),
    MORAVEDE("Moravede"),
    DIGITAL_GIFT("DigitalGift"),
    /**
     * The string is "FingerPrint" with a capital P, so it cannot be built from the constant name
     * by case conversion.
     */
    FINGERPRINT("FingerPrint"),
    SECURITY_SETTING("SecuritySetting"),
    BILL("Bill"),
    PAYLOADS("Payloads"),
    CHEQUE("Cheque"),
    BARAYAND("Barayand"),
    ACTIVATE_DEACTIVATE_SMS_NOTIFS("ActivateDeactivateSMSNotifs"),
    NOTIFS_CONFIG("NotifsConfig"),
    MY_ADDRESS_SETTING("MyAddressSetting"),
    CHANGE_PASSWORD("ChangePassword"),
    AUTHENTICATION("Authentication");

    /**
     * Built once during class initialization from values(), so moving a constant changes both this
     * list's order and ordinal().
     */
    private static final EnumEntries<ResourceCategories> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    ResourceCategories(String value) {
        this.stringValue = value;
    }

    public static EnumEntries<ResourceCategories> getEntries() {
        return $ENTRIES;
    }

    public final String get() {
        return stringValue;
    }

    public final String getStringValue() {
        return stringValue;
    }

}
