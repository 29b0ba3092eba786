/*
 * Pairs each ownership kind with an int code, 1 to 3, that getOwnerShip() returns; here ordinal()
 * plus one equals the code.
 */
package com.evridor.wepod.common.enums;

public enum OwnerShip {
    Creator(1),
    Receiver(2),
    Both(3);


    private final int ownerShipType;

    OwnerShip(int ownerShipType) {
        this.ownerShipType = ownerShipType;
    }

    public int getOwnerShip() {
        return ownerShipType;
    }
}
