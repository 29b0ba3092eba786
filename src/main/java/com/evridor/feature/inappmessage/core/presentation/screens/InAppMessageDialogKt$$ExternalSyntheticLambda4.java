/*
 * Captures a MutableState, an enabled flag and a click callback, and forwards them with the
 * incoming Composer and Integer to InAppMessageDialogKt.InAppMessageDialog$lambda$10.
 */
package com.evridor.feature.inappmessage.core.presentation.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class InAppMessageDialogKt$$ExternalSyntheticLambda4 implements Function2 {
    /**
     * Held by reference, so the target reads and writes the same state instance the creator holds.
     */
    public final MutableState state;
    public final boolean enabled;
    public final Function0 onClick;

    public InAppMessageDialogKt$$ExternalSyntheticLambda4(MutableState state, boolean enabled, Function0 onClick) {
        this.state = state;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return InAppMessageDialogKt.InAppMessageDialog$lambda$10(state, enabled, onClick,
                (Composer) composer, (Integer) changed);
    }
}
