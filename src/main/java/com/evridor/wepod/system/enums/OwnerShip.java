/*
 * Maps Creator, Receiver and Both to the codes 1, 2 and 3, which getOwnerShip() returns.
 */
package com.evridor.wepod.system.enums;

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
