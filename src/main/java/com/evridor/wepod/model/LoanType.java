/*
 * Four loan tiers, each tied to a fixed integer code from 1 to 4 that get() returns.
 */
package com.evridor.wepod.model;

public enum LoanType
{
    /**
     * int : 1
     *
     */
    BRONZE(1),

    /**
     * int : 2
     *
     */
    SILVER(2),

    /**
     * int : 3
     *
     */
    GOLD(3),

    /**
     * int : 4
     *
     */
    DIAMOND(4);

    private final int integerValue;

    LoanType(int value) { integerValue = value; }

    public final int get() { return integerValue; }
}
