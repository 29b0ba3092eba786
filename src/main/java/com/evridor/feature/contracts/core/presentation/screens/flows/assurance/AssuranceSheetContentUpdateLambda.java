/*
 * Restart callback for the sheet's ContentSection, created when that function's restart group
 * ends. It keeps the arguments together with the caller's original changed and defaults values,
 * not the computed dirty flags, so each replay compares the arguments again.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.assurance;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class AssuranceSheetContentUpdateLambda implements Function2 {
    public final String $cancelText;
    public final int $changed;
    public final String $confirmText;
    /**
     * Bit 8 marks isLoading as omitted, and the replay then resets it to null.
     */
    public final int $default;
    public final Boolean $isLoading;
    public final String $message;
    public final Function0<Unit> $onCancel;
    public final Function0<Unit> $onConfirm;

    public AssuranceSheetContentUpdateLambda(String message, String confirmText, String cancelText, Boolean isLoading,
            Function0 onConfirm, Function0 onCancel, int changed, int defaults) {
        this.$message = message;
        this.$confirmText = confirmText;
        this.$cancelText = cancelText;
        this.$isLoading = isLoading;
        this.$onConfirm = onConfirm;
        this.$onCancel = onCancel;
        this.$changed = changed;
        this.$default = defaults;
    }

    /**
     * The incoming changed argument is passed along, but the replayed call takes its flags from
     * $changed.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return AssuranceContractExpirationWarningBottomSheetKt.contentSectionUpdate(this.$message, this.$confirmText,
                this.$cancelText, this.$isLoading, this.$onConfirm, this.$onCancel, this.$changed, this.$default,
                (Composer) composer, ((Integer) changed).intValue());
    }
}
