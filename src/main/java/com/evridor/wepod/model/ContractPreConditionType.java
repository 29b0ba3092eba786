/*
 * Lists the kinds of precondition a contract can carry, each paired with a fixed integer code from
 * 1 to 5 that get() returns.
 */
package com.evridor.wepod.model;

public enum ContractPreConditionType {
    PREVIOUS_CONTRACT(1),
    SELF_DECLARATION_SCORE(2),
    PAY_DEBT_SCORE(3),
    ACCOUNT_BALANCE_SCORE(4),
    VALIDATION_SCORE(5);

    private final int intValue;

    ContractPreConditionType(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }
}
