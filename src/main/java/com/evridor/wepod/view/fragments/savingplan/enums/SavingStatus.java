/*
 * Lifecycle states of a saving: active is 1, closed is 2 and canceled is 3, as returned by get().
 */
package com.evridor.wepod.view.fragments.savingplan.enums;

public enum SavingStatus {
    ACTIVE(1),
    CLOSED(2),
    CANCELED(3);

    private final int type;

    SavingStatus(int _type) {
        this.type = _type;
    }

    public final int get() {
        return type;
    }
}
