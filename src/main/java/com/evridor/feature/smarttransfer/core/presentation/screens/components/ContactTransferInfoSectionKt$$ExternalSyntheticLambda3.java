/*
 * Captures the eight arguments of one ContactTransferInfoSection call so that call can be
 * repeated. On invoke it receives a Composer and boxed integer flags, then hands every stored
 * value, in its original order, to ContactTransferInfoSection$lambda$1.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.components;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContactTransferInfoSectionKt$$ExternalSyntheticLambda3 implements Function2 {
    public final Modifier f$0;
    public final boolean f$1;
    public final String f$2;
    public final String f$3;
    public final boolean f$4;
    public final Function1 f$5;
    public final Function0 f$6;
    public final int f$7;

    public ContactTransferInfoSectionKt$$ExternalSyntheticLambda3(Modifier modifier, boolean disabled, String description, String selectedReason, boolean showReason, Function1 onDescriptionChange, Function0 onReasonClick, int changed) {
        f$0 = modifier;
        f$1 = disabled;
        f$2 = description;
        f$3 = selectedReason;
        f$4 = showReason;
        f$5 = onDescriptionChange;
        f$6 = onReasonClick;
        f$7 = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Both arguments are cast, so composer must be a Composer and flags an Integer. f$7 is the
        // caller's original change mask, not the dirty mask computed during the earlier run.
        return ContactTransferInfoSectionKt.ContactTransferInfoSection$lambda$1(f$0, f$1, f$2, f$3, f$4, f$5, f$6, f$7, (Composer) composer, ((Integer) flags).intValue());
    }
}
