/*
 * Two home tabs with integer codes 0 and 1, exposed through get().
 */
package com.evridor.wepod.view.fragments.home;

public enum UpdateTabs {
    DEBT(0),
    CREDIT(1);
    private final int intValue;

    UpdateTabs(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return this.intValue;
    }

}
