/*
 * Self-declaration validation states coded 0 to 9 in declaration order, so each code matches the
 * constant's ordinal. get() returns the code.
 */
package com.evridor.wepod.system.enums;

public enum SelfDeclarationValidationState {

    NONE(0),

    PAY_COMMISSION(1),

    PAYED_COMMISSION(2),

    IN_COMPLETE_SELF_DECLARATION(3),

    COMPLETE_SELF_DECLARATION(4),

    CONFIRM_SELF_DECLARATION(5),

    CANCEL_SELF_DECLARATION(6),

    WAITING(7),

    ACCEPTED_SELF_DECLARATION(8),

    REJECT_SELF_DECLARATION(9);

    private final int intValue;

    SelfDeclarationValidationState(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }
}
