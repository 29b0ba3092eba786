/*
 * Maps eight transaction entity constants to the type names returned by get(), such as Invoice for
 * TYPE_INVOICE.
 */
package com.evridor.wepod.system.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TransactionEntityType {
    /**
     * The get() strings differ from name(): TYPE_CREDIT yields CreditInvoice, so incoming values
     * must be matched against get(), not name() or valueOf().
     */
    TYPE_CREDIT("CreditInvoice"),
    TYPE_SETTLEMENT("SettlementRequest"),
    TYPE_INVOICE("Invoice"),
    TYPE_VOUCHER("Voucher"),
    TYPE_TRANSFER_CONTACT("TransferToContact"),
    TYPE_TRANSFER_USER("TransferToUser"),
    CYBER_GIFT_CARD_INVOICE("CyberGiftCard"),
    GIFT_CREDIT_INVOICE("GiftCredit");

    private final String value;
    private static final EnumEntries<TransactionEntityType> ENTRIES = EnumEntriesKt.enumEntries(
            values()
    );

    TransactionEntityType(String value) {
        this.value = value;
    }

    public final String get() {
        return value;
    }

    public static EnumEntries<TransactionEntityType> getEntries() {
        return ENTRIES;
    }
}
