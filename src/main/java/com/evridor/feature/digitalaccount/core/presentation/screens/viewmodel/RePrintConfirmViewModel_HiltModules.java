/*
 * Declares a KeyModule whose provide method always returns true. It also offers a static method
 * that looks up the declared field O of a smart-transfer Hilt module class by name and stores it
 * in slot 0 of RePrintConfirmMemberTable.members.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel;

import app.fetch.RePrintConfirmMemberTable;

public final class RePrintConfirmViewModel_HiltModules {

    public static void cacheSmartTransferReceiptField() {
        try {
            // Single-argument Class.forName loads and initializes the named class. A missing
            // class, a missing field or a too-short members array raises an error, which
            // rethrowUnchecked passes on unwrapped and with its original type.
            RePrintConfirmMemberTable.members[0] = Class.forName("com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferPolReceiptViewModel_HiltModules").getDeclaredField("O");
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
