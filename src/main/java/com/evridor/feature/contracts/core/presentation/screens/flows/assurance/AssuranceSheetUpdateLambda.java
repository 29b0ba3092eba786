/*
 * Restart callback for AssuranceContractExpirationWarningBottomSheet, registered when its restart
 * group ends. It holds all eight arguments plus the caller's changed and defaults ints. invoke
 * hands them, with the composer, to sheetUpdate, which forces the replayed call to run.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.assurance;

import androidx.compose.material3.SheetState;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class AssuranceSheetUpdateLambda implements Function2 {
    public final String $cancelText;
    public final int $changed;
    public final String $confirmText;
    /**
     * Bit 32 marks isLoading as omitted, so the replay passes null for it again.
     */
    public final int $default;
    public final Boolean $isLoading;
    public final String $message;
    public final Function0<Unit> $onCancel;
    public final Function0<Unit> $onConfirm;
    public final SheetState $sheetState;
    /**
     * A replay with visible false composes only the empty hidden group.
     */
    public final boolean $visible;

    public AssuranceSheetUpdateLambda(boolean visible, SheetState sheetState, String confirmText, String cancelText,
            String message, Boolean isLoading, Function0 onConfirm, Function0 onCancel, int changed, int defaults) {
        this.$visible = visible;
        this.$sheetState = sheetState;
        this.$confirmText = confirmText;
        this.$cancelText = cancelText;
        this.$message = message;
        this.$isLoading = isLoading;
        this.$onConfirm = onConfirm;
        this.$onCancel = onCancel;
        this.$changed = changed;
        this.$default = defaults;
    }

    /**
     * The incoming changed value is unboxed, but sheetUpdate builds the replayed call's flags from
     * $changed.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return AssuranceContractExpirationWarningBottomSheetKt.sheetUpdate(this.$visible, this.$sheetState,
                this.$confirmText, this.$cancelText, this.$message, this.$isLoading, this.$onConfirm, this.$onCancel,
                this.$changed, this.$default, (Composer) composer, ((Integer) changed).intValue());
    }
}
