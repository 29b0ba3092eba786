/*
 * Captures a flag and four strings and forwards them, followed by the ColumnScope, Composer and
 * int it receives, to SmartTransferContactConfirmScreenKt.ContentSection$lambda$15.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.contact;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class SmartTransferContactConfirmScreenKt$$ExternalSyntheticLambda3 implements Function3 {
    public final boolean f$0;
    public final String f$1;
    public final String f$2;
    public final String f$3;
    public final String f$4;

    public SmartTransferContactConfirmScreenKt$$ExternalSyntheticLambda3(boolean allowEditAddress, String className,
            String iban, String description, String user) {
        f$0 = allowEditAddress;
        f$1 = className;
        f$2 = iban;
        f$3 = description;
        f$4 = user;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Strings are forwarded as stored, so a null captured string reaches the target as null;
        // the call-time casts throw ClassCastException on wrong types, or NullPointerException for
        // a null third argument.
        return SmartTransferContactConfirmScreenKt.ContentSection$lambda$15(f$0, f$1, f$2, f$3, f$4, (ColumnScope) scope,
                (Composer) composer, ((Integer) changed).intValue());
    }
}
