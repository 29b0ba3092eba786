/*
 * Received gift card states and list filters share one enum, and codes repeat: NotActivated and
 * FilterActive are both 2.
 */
package com.evridor.wepod.system.enums;

public enum  ReceivedCyberGiftCardStatus {

    NotActivated(2),
    Activated(3),
    FilterInActive(1),
    FilterActive(2),
    FilterAll(0);

    private final int intValue;

    ReceivedCyberGiftCardStatus(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }

}
