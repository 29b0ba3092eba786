/*
 * Captures an enabled flag, a message model, a click callback and two ints, and replays them with
 * the incoming Composer and Integer into InAppMessageDialogKt.InAppMessageDialog$lambda$11.
 */
package com.evridor.feature.inappmessage.core.presentation.screens;

import com.evridor.core.data.model.InAppMessageModel;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

public final class InAppMessageDialogKt$$ExternalSyntheticLambda5 implements Function2 {
    public final boolean enabled;
    public final InAppMessageModel model;
    public final Function0 onClick;
    public final int firstValue;
    public final int secondValue;

    /**
     * The constructor's changed parameter becomes secondValue and is not the same value as
     * invoke's changed argument.
     */
    public InAppMessageDialogKt$$ExternalSyntheticLambda5(boolean enabled, InAppMessageModel model, Function0 onClick,
                                      int value, int changed) {
        this.enabled = enabled;
        this.model = model;
        this.onClick = onClick;
        this.firstValue = value;
        this.secondValue = changed;
    }

    /**
     * Matches the lambda$9 forwarder in fields and order; only the called function differs.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return InAppMessageDialogKt.InAppMessageDialog$lambda$11(enabled, model, onClick,
                firstValue, secondValue, (Composer) composer, (Integer) changed);
    }
}
