/*
 * Maps six gift card states to the int codes returned by getGiftCardStatus(); no constant has code
 * 3, so SENT is 4.
 */
package com.evridor.wepod.system.enums;

public enum GiftCardStatus {
    UNSPECIFIED(0),
    NEW(1),
    USED(2),
    SENT(4),
    ALL(5),
    SENT_OR_USED(6);

    private final int giftStatus;

    GiftCardStatus(int usageStatus) {
        this.giftStatus = usageStatus;
    }

    public int getGiftCardStatus() {
        return giftStatus;
    }
}
