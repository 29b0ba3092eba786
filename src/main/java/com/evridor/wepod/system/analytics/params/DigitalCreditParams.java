/*
 * A single constant, CONTRACT_ID, whose get() returns the fixed snake-case key "contract_id".
 */
package com.evridor.wepod.system.analytics.params;

public enum DigitalCreditParams {

    CONTRACT_ID("contract_id");

    private final String stringValue;

    DigitalCreditParams(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }
}
