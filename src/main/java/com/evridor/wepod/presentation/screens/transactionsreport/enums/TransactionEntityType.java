/*
 * Associates each transaction entity kind with a fixed CamelCase string label distinct from the
 * constant name, so get() and name() give different text: TYPE_INVOICE gives "Invoice" and
 * CYBER_GIFT_CARD_INVOICE gives "CyberGiftCard".
 */
package com.evridor.wepod.presentation.screens.transactionsreport.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TransactionEntityType {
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

    /**
     * Built once from values() when the class loads; getEntries returns this same list on each
     * call.
     */
    private static final EnumEntries<TransactionEntityType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    TransactionEntityType(String str) {
        this.value = str;
    }

    public static EnumEntries<TransactionEntityType> getEntries() {
        return ENTRIES;
    }

    public final String get() {
        return this.value;
    }
}
