/*
 * Two wallet charge methods with integer codes 1 and 2, returned by get().
 */
package com.evridor.wepod.view.fragments.deposit.enum_;

public enum ChargeWalletType {
    DEPOSIT(1), CARD(2);
    private final int type;


    ChargeWalletType(int type) {
        this.type = type;
    }

    public final int get() {
        return type;
    }
}
