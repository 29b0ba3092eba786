/*
 * Two states of a saving plan, active as 1 and awaiting as 2, returned by get().
 */
package com.evridor.wepod.view.fragments.savingplan.enums;

public enum SavingPlanStatus {
    ACTIVE(1),
    AWAIT(2);
    private final int type;

    SavingPlanStatus(int type) {
        this.type = type;
    }

    public final int get() {
        return type;
    }

}
