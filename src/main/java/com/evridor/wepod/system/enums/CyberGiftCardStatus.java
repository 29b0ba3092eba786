/*
 * Gift card states (1 to 3) and list filters share one enum, so codes repeat across constants.
 */
package com.evridor.wepod.system.enums;

public enum  CyberGiftCardStatus {

    New(1),
    Shared(2),
    Activated(3),
    /**
     * FilterSent and FilterNotSent reuse codes 2 and 1, and FilterAll is 0.
     */
    FilterSent(2),
    FilterNotSent(1),
    FilterAll(0);

    private final int intValue;

    CyberGiftCardStatus(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }

}
