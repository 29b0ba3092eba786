/*
 * Fifteen constants, each carrying a string value that get and getStringValue both return.
 * getEntries provides a read-only list of them in declaration order, created once from values()
 * when the enum loads.
 */
package com.evridor.wepod.system.resource.categories;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UsageCreditResource {

    USER_DEBITED_WARNING_LEVEL("UserDebitedWarningLevel"),
    USER_DEBITED_WARNING_EXTEND_PAYMENT("UserDebitedWarningExtendPayment"),
    USER_DEBITED_LEVEL("UserDebitedLevel"),
    FAQ_LINK("FaqLink"),
    REPAYMENT_COMPLETION("RepaymentCompletion"),
    USER_DEBITED_WARNING_LAST_DAY("UserDebitedWarningLastDay"),
    USER_DEBITED_WARNING_LAST_TIME("UserDebitedWarningLastTime"),
    /**
     * "Notif" is kept as written in both the constant and its value.
     */
    USER_DEBITED_IN_WITHDRAWAL_NOTIF_EXTEND("UserDebitedInWithdrawalNotifExtend"),
    USER_DEBITED_IN_WITHDRAWAL_NOTIF_EXTEND_PAYMENT("UserDebitedInWithdrawalNotifExtendPayment"),
    PARTIAL_PAYMENT_INVOICE_DESC("PartialPaymentInvoiceDesc"),
    HAS_CONFLICT_WITH_CURRENT_CONTRACTS_ERROR_DESCRIPTION("HasConflictWithCurrentContractsErrorDescription"),
    HAS_CONFLICT_WITH_CURRENT_CONTRACTS_ERROR_TITLE("HasConflictWithCurrentContractsErrorTitle"),
    USER_DEBITED_FIRST_LEVEL("UserDebitedFirstLevel"),
    /**
     * Both MORAVEDE constants spell the word as "Moravede" in their values, matching the MORAVEDE
     * value in ResourceCategories.
     */
    MORAVEDE_CALCULATOR("MoravedeCalculator"),
    MORAVEDE_LANDING("MoravedeLanding");

    private static final EnumEntries<UsageCreditResource> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set by the constructor and never reassigned.
     */
    private final String stringValue;

    UsageCreditResource(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }

    public final String getStringValue() {
        return stringValue;
    }

    public static EnumEntries<UsageCreditResource> getEntries() {
        return $ENTRIES;
    }
}
