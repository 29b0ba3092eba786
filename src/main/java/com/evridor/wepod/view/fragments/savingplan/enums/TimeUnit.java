/*
 * Saving plan period units, daily 1, monthly 2 and yearly 3, as codes returned by get().
 */
package com.evridor.wepod.view.fragments.savingplan.enums;

public enum TimeUnit {
    DAILY(1),
    MONTHLY(2),
    YEARLY(3);

    private final int type;

    TimeUnit(int _type) {
        this.type = _type;
    }

    public final int get() {
        return type;
    }
}
