/*
 * Captures the sheet's message, both labels, the loading flag and both callbacks, so the bottom
 * sheet can run its content as a three-argument function. invoke casts the composer, unboxes the
 * flags and forwards everything to sheetContent, with its own first argument as sheetCallback.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.assurance;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class AssuranceSheetContentLambda implements Function3 {
    public final String $cancelText;
    public final String $confirmText;
    public final Boolean $isLoading;
    public final String $message;
    public final Function0<Unit> $onCancel;
    public final Function0<Unit> $onConfirm;

    public AssuranceSheetContentLambda(String message, String confirmText, String cancelText, Boolean isLoading,
            Function0 onConfirm, Function0 onCancel) {
        this.$message = message;
        this.$confirmText = confirmText;
        this.$cancelText = cancelText;
        this.$isLoading = isLoading;
        this.$onConfirm = onConfirm;
        this.$onCancel = onCancel;
    }

    /**
     * The first argument must be a non-null Function0, because sheetContent checks it and throws
     * on null.
     */
    @Override
    public final Object invoke(Object sheetCallback, Object composer, Object changed) {
        return AssuranceContractExpirationWarningBottomSheetKt.sheetContent(this.$message, this.$confirmText,
                this.$cancelText, this.$isLoading, this.$onConfirm, this.$onCancel, (Function0) sheetCallback,
                (Composer) composer, ((Integer) changed).intValue());
    }
}
