/*
 * Wallet deposit request whose amount is kept in AmountFormatter's stored form. The setter
 * converts on the way in, and the getter converts back for display.
 */
package com.evridor.wepod.model;

import com.evridor.wepod.system.util.AmountFormatter;

public class DepositWalletRequestModel {

    private long amount;

    public long getAmount() {
        return AmountFormatter.toDisplayAmount(amount);
    }

    public void setAmount(long amount) {
        this.amount = AmountFormatter.toStoredAmount(amount);
    }
}
