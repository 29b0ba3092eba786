/*
 * Password actions coded 0 to 3 in declaration order, so each code equals the constant's ordinal.
 * get() returns that code, and callers can pass it as a plain int.
 */
package com.evridor.wepod.system.enums;

/**
 * |--------------------------------------------------------------------------
 * | Description
 * |--------------------------------------------------------------------------
 * |
 * | Type for open Password Fragment
 * |
 */

public enum GetPasswordType {
    SetPassword(0),
    ConfirmPassword(1),
    CheckPassword(2),
    RemovePassword(3);


    private final int getPasswordType;

    GetPasswordType(int getPasswordType) {
        this.getPasswordType = getPasswordType;
    }

    public int get() {
        return getPasswordType;
    }
}
