/*
 * Two deposit kinds, current (1) and short-term (2), each giving its code through
 * getDepositType().
 */
package com.evridor.wepod.system.enums;

public enum DepositType {
    CurrentDeposit(1), ShortTermDeposit(2);

    private final int depositType;

    DepositType(int depositType) {
        this.depositType = depositType;
    }

    public int getDepositType() {
        return depositType;
    }
}
