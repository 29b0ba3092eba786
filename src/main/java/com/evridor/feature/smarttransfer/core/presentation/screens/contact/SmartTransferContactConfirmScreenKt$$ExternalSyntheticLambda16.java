/*
 * Captures two flags, two strings and a Function1, and forwards them, followed by a ColumnScope,
 * Composer and int, to SmartTransferContactConfirmScreenKt.ContentSection$lambda$17 when invoked
 * as a three-argument function.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.contact;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SmartTransferContactConfirmScreenKt$$ExternalSyntheticLambda16 implements Function3 {
    public final boolean f$0;
    public final String f$1;
    public final String f$2;
    public final boolean f$3;
    public final Function1 f$4;

    public SmartTransferContactConfirmScreenKt$$ExternalSyntheticLambda16(boolean allowEditAddress, String className,
            String iban, boolean isIbanCopied, Function1 setCopyClicked) {
        f$0 = allowEditAddress;
        f$1 = className;
        f$2 = iban;
        f$3 = isIbanCopied;
        f$4 = setCopyClicked;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The call-time arguments are cast to ColumnScope, Composer and Integer, so other types
        // throw ClassCastException, and a null third argument throws NullPointerException on
        // unboxing.
        return SmartTransferContactConfirmScreenKt.ContentSection$lambda$17(f$0, f$1, f$2, f$3, f$4, (ColumnScope) scope,
                (Composer) composer, ((Integer) changed).intValue());
    }
}
