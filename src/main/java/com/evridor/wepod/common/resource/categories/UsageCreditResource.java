/*
 * Maps each constant to a fixed string that callers read through get() or getStringValue(). Both
 * accessors return the same field. The full set of constants is exposed as a Kotlin EnumEntries
 * list, built once when the class loads, so iteration follows the declaration order below.
 */
package com.evridor.wepod.common.resource.categories;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UsageCreditResource {
    USER_DEBITED_WARNING_LEVEL ("UserDebitedWarningLevel"),
    USER_DEBITED_WARNING_EXTEND_PAYMENT ("UserDebitedWarningExtendPayment"),
    USER_DEBITED_LEVEL ("UserDebitedLevel"),
    FAQ_LINK ("FaqLink"),
    REPAYMENT_COMPLETION ("RepaymentCompletion"),
    USER_DEBITED_WARNING_LAST_DAY ("UserDebitedWarningLastDay"),
    USER_DEBITED_WARNING_LAST_TIME ("UserDebitedWarningLastTime"),
    USER_DEBITED_IN_WITHDRAWAL_NOTIF_EXTEND ("UserDebitedInWithdrawalNotifExtend"),
    USER_DEBITED_IN_WITHDRAWAL_NOTIF_EXTEND_PAYMENT ("UserDebitedInWithdrawalNotifExtendPayment"),
    PARTIAL_PAYMENT_INVOICE_DESC ("PartialPaymentInvoiceDesc"),
    HAS_CONFLICT_WITH_CURRENT_CONTRACTS_ERROR_DESCRIPTION ("HasConflictWithCurrentContractsErrorDescription"),
    HAS_CONFLICT_WITH_CURRENT_CONTRACTS_ERROR_TITLE ("HasConflictWithCurrentContractsErrorTitle"),
    USER_DEBITED_FIRST_LEVEL ("UserDebitedFirstLevel"),

    MORAVEDE_CALCULATOR ("MoravedeCalculator"),
    MORAVEDE_LANDING ("MoravedeLanding"),
    USAGE_CREDIT_REVOKE_DESC ("UsageCreditRevokeDesc"),

    USAGE_CREDIT_USER_DEBIT_TITLE ("UsageCreditUserDebitTitle"),
    USAGE_CREDIT_USER_DEBIT_DESC ("UsageCreditUserDebitDesc"),

    INSURANCE_POLICY_COMMISSION ("InsurancePolicyCommission"),
    LOAN_SETTLED ("LoanSettled"),

    USER_DEBITED_IN_WITHDRAWAL_TEXT ("UserDebitedInWithdrawalText"),
    USER_DEBITED_IN_WITHDRAWAL_TEXT_NONE ("UserDebitedInWithdrawalTextNone"),
    USER_DEBITED_IN_WITHDRAWAL_TEXT_EXTEND_PAYMENT ("UserDebitedInWithdrawalTextExtendPayment"),
    USER_DEBITED_IN_WITHDRAWAL_TEXT_EXTEND_INSTALLMENT ("UserDebitedInWithdrawalTextExtendInstallment"),

    EXTEND_PAYMENT_MESSAGE ( "ExtendPaymentMessage" ),
    /**
     * The semicolon after the last constant ends the list. A new constant must go before it and
     * must pass a string, because the only constructor requires one.
     */
    SETTLED_STATUS_MESSAGE("SettledStatusMessage");
    /**
     * The list is built once from values() during class initialisation, so getEntries() returns
     * the same list on every call. values() itself returns a fresh array on each call.
     */
    private static final EnumEntries<UsageCreditResource> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries<UsageCreditResource> getEntries() { return $ENTRIES; }
    /**
     * Identical to getStringValue(). Changing a constant's string changes what both accessors
     * return.
     */
    public final String get() { return stringValue; }
    public final String getStringValue() { return stringValue; }
    private final String stringValue;
    UsageCreditResource(String stringValue) { this.stringValue = stringValue; }
}
