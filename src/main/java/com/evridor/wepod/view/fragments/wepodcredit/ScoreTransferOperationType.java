/*
 * Each constant holds a fixed code, 1 or 3, which get() returns instead of the ordinal.
 */
package com.evridor.wepod.view.fragments.wepodcredit;

public enum ScoreTransferOperationType {
    TRANSFERED(1),
    RECEIVED(3);

    private final int intValue;

    ScoreTransferOperationType(int i) {
        this.intValue = i;
    }

    public final int get() {
        return this.intValue;
    }
}
