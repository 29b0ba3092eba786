/*
 * Captures every argument of one PolTransferInfoSection call so Compose can replay it when that
 * call's restart scope recomposes. PolTransferInfoSection builds one instance after closing its
 * restart group and registers it with updateScope. invoke then calls invokeWithComposer with the
 * stored values, flags and defaults mask.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.common;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PolTransferInfoSectionLambda implements Function2 {
    public final Modifier modifier;
    public final boolean readOnly;
    public final String selectedText;
    public final String description;
    public final String paymentId;
    public final boolean showPaymentId;
    public final Function0 onClick;
    public final Function1 onDescriptionChange;
    public final Function1 onPaymentIdChange;
    /**
     * Keeps the caller's original flags. invokeWithComposer adjusts a copy at each replay, and
     * this field never changes.
     */
    public final int changed;
    /**
     * Holds the defaults mask rather than change flags. invoke hands it back as defaults, so an
     * omitted readOnly is defaulted again on every replay.
     */
    public final int changed1;

    public PolTransferInfoSectionLambda(Modifier modifier, boolean readOnly, String selectedText, String description, String paymentId, boolean showPaymentId, Function0 onClick, Function1 onDescriptionChange, Function1 onPaymentIdChange, int changed, int changed1) {
        this.modifier = modifier;
        this.readOnly = readOnly;
        this.selectedText = selectedText;
        this.description = description;
        this.paymentId = paymentId;
        this.showPaymentId = showPaymentId;
        this.onClick = onClick;
        this.onDescriptionChange = onDescriptionChange;
        this.onPaymentIdChange = onPaymentIdChange;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Expects a Composer and an Integer. Any other argument types would throw
        // ClassCastException.
        return PolTransferInfoSectionKt.invokeWithComposer(modifier, readOnly, selectedText, description, paymentId, showPaymentId, onClick, onDescriptionChange, onPaymentIdChange, changed, changed1, (Composer) composer, ((Integer) force).intValue());
    }
}
