/*
 * Names each category as a constant paired with a string value that get and getStringValue both
 * return. getEntries returns a read-only list of all constants in declaration order, built once
 * from values().
 */
package com.evridor.wepod.system.resource;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ResourceCategories {
    USAGE_CREDIT("UsageCredit"),
    GENERAL_LOAN("GeneralLoan"),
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
     * Its value is "FingerPrint", so it cannot be rebuilt from the constant name by joining words.
     */
    FINGERPRINT("FingerPrint"),
    BILL("Bill");

    private static final EnumEntries<ResourceCategories> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    ResourceCategories(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }

    public final String getStringValue() {
        return stringValue;
    }

    public static EnumEntries<ResourceCategories> getEntries() {
        return $ENTRIES;
    }
}
