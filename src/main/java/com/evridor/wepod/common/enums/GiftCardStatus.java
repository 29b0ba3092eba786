/*
 * Pairs each gift card status with an int code that getGiftCardStatus() returns.
 */
package com.evridor.wepod.common.enums;

public enum GiftCardStatus {
    /**
     * The codes skip 3, so ordinal() cannot stand in for getGiftCardStatus(); SENT has ordinal 3
     * but code 4.
     */
    UNSPECIFIED(0),
    NEW(1),
    USED(2),
    SENT(4),
    ALL(5),
    SENT_OR_USED(6);

    private final int giftStatus;

    GiftCardStatus(int giftStatus) {
        this.giftStatus = giftStatus;
    }

    public int getGiftCardStatus() {
        return giftStatus;
    }

}
