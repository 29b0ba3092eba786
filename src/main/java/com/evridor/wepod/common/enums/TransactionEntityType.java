/*
 * Pairs each transaction entity type with the string that names it. get() returns that string,
 * which often differs from the constant's own name.
 */
package com.evridor.wepod.common.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Enum for transaction entity types
 */

public enum TransactionEntityType {
    /**
     * Constant names and strings do not line up by any rule; for example, TYPE_CREDIT maps to
     * "CreditInvoice" and TYPE_TRANSFER_USER to "TransferToUser". Compare through get() rather
     * than name().
     */
    TYPE_CREDIT("CreditInvoice"),
    TYPE_SETTLEMENT("SettlementRequest"),
    TYPE_INVOICE("Invoice"),
    TYPE_VOUCHER("Voucher"),
    TYPE_TRANSFER_CONTACT("TransferToContact"),
    TYPE_TRANSFER_USER("TransferToUser"),
    CYBER_GIFT_CARD_INVOICE("CyberGiftCard"),
    GIFT_CREDIT_INVOICE("GiftCredit"),
    POL_TRANSFER("PolTransfer"),
    CARD_TO_CARD("CardToCard");

    private static final EnumEntries<TransactionEntityType> entries = EnumEntriesKt.enumEntries(values());

    private final String value;

    TransactionEntityType(String i) {
        value = i;
    }

    public String get() {
        return value;
    }

    public static EnumEntries<TransactionEntityType> getEntries() {
        return entries;
    }
}
