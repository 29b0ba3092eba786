/*
 * Captures an enabled flag, a message model, a click callback and two ints, replaying them with
 * the incoming Composer and Integer into InAppMessageDialogKt.InAppMessageDialog$lambda$9.
 */
package com.evridor.feature.inappmessage.core.presentation.screens;

import com.evridor.core.data.model.InAppMessageModel;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

public final class InAppMessageDialogKt$$ExternalSyntheticLambda3 implements Function2 {
    public final boolean enabled;
    public final InAppMessageModel model;
    public final Function0 onClick;
    public final int firstValue;
    public final int secondValue;

    /**
     * The constructor's changed parameter is stored as secondValue, separate from the changed
     * argument later given to invoke.
     */
    public InAppMessageDialogKt$$ExternalSyntheticLambda3(boolean enabled, InAppMessageModel model, Function0 onClick,
                                     int value, int changed) {
        this.enabled = enabled;
        this.model = model;
        this.onClick = onClick;
        this.firstValue = value;
        this.secondValue = changed;
    }

    /**
     * Same shape as the lambda$11 forwarder; only the target differs, so swapping the two changes
     * which function runs.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return InAppMessageDialogKt.InAppMessageDialog$lambda$9(enabled, model, onClick,
                firstValue, secondValue, (Composer) composer, (Integer) changed);
    }
}
