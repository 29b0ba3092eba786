/*
 * ViewModel holding a firstTime flag that starts true, can be set by its owner and goes back to
 * true on reset. As a ViewModel it survives configuration changes.
 */
package com.evridor.core.common.util;

import androidx.lifecycle.ViewModel;

public final class OnCreateViewModel extends ViewModel {
    public static final int $stable = 8;
    private boolean firstTime = true;

    public final boolean getFirstTime() {
        return this.firstTime;
    }

    public final void setFirstTime(boolean firstTime) {
        this.firstTime = firstTime;
    }

    public final void reset() {
        this.firstTime = true;
    }
}
