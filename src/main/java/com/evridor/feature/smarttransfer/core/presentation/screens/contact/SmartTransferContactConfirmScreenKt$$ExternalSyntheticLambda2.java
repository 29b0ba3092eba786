/*
 * Keeps an int, a flag, a Function1 and two MutableState holders, and forwards them with a
 * ColumnScope, Composer and int to SmartTransferContactConfirmScreenKt.ContentSection$lambda$14
 * when invoked.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.contact;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SmartTransferContactConfirmScreenKt$$ExternalSyntheticLambda2 implements Function3 {
    public final int f$0;
    public final boolean f$1;
    public final Function1 f$2;
    /**
     * The two MutableState references are shared with whoever built this object, so writes the
     * target makes through them are visible to that caller, and the caller's writes are visible to
     * the target.
     */
    public final MutableState f$3;
    public final MutableState f$4;

    public SmartTransferContactConfirmScreenKt$$ExternalSyntheticLambda2(int action, boolean isShowShareButton,
            Function1 onAction, MutableState textsFieldValue, MutableState texts) {
        f$0 = action;
        f$1 = isShowShareButton;
        f$2 = onAction;
        f$3 = textsFieldValue;
        f$4 = texts;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return SmartTransferContactConfirmScreenKt.ContentSection$lambda$14(f$0, f$1, f$2, f$3, f$4, (ColumnScope) scope,
                (Composer) composer, ((Integer) changed).intValue());
    }
}
