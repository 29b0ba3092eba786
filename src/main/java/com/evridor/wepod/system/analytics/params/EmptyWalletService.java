/*
 * Names eight services as constants, and each one's get() returns a string equal to its lowercased
 * name. The string is stored apart from the name, so renaming a constant leaves the returned value
 * unchanged.
 */
package com.evridor.wepod.system.analytics.params;

public enum EmptyWalletService {

    BILL_PAYMENT("bill_payment"),
    CASH_WITH_DRAWL_PAYMENT("cash_with_drawl_payment"),
    CYBER_GIFT_CARD_PAYMENT("cyber_gift_card_payment"),
    GIFT_CARD_PAYMENT("gift_card_payment"),
    REQUEST_PAYMENT("request_payment"),
    BORROW_PAYMENT("borrow_payment"),
    MONEY_TRANSFER_TO_CONTACT("money_transfer_to_contact"),
    SPLIT_GROUP_PAY_ALL("split_group_pay_all");

    private final String stringValue;

    EmptyWalletService(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }
}
