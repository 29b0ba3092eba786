/*
 * Keeps one process-wide in-app flag in a static field. The flag starts false, enableIsInApp and
 * disableIsInApp switch it, and isInApp reads it through INSTANCE.
 */
package com.evridor.core.common.util;

/**
 * Global holder for the in-app flag shared between screens.
 */
public final class InAppDataHolder {

    public static final InAppDataHolder INSTANCE = new InAppDataHolder();

    public static final int $stable = 8;

    private static boolean isInApp;

    private InAppDataHolder() {

    }

    public final boolean isInApp() {
        return isInApp;
    }

    public final void disableIsInApp() {
        isInApp = false;
    }

    public final void enableIsInApp() {
        isInApp = true;
    }

}
