/*
 * Captures a modifier, a button list, a click callback and two ints, then forwards all five with
 * the incoming Composer and Integer to InAppMessageDialogKt.ButtonsComponent$lambda$1.
 */
package com.evridor.feature.inappmessage.core.presentation.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

public final class InAppMessageDialogKt$$ExternalSyntheticLambda19 implements Function2 {
    public final Modifier modifier;
    public final ArrayList buttons;
    public final Function0 onClick;
    public final int firstValue;
    public final int secondValue;

    /**
     * The constructor's changed parameter lands in secondValue and is distinct from invoke's
     * changed argument; the two are passed separately.
     */
    public InAppMessageDialogKt$$ExternalSyntheticLambda19(Modifier modifier, ArrayList buttons, Function0 onClick,
                                        int value, int changed) {
        this.modifier = modifier;
        this.buttons = buttons;
        this.onClick = onClick;
        this.firstValue = value;
        this.secondValue = changed;
    }

    /**
     * Order matters: captured values first, then the cast Composer and Integer, which throw
     * ClassCastException on other types.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return InAppMessageDialogKt.ButtonsComponent$lambda$1(modifier, buttons, onClick,
                firstValue, secondValue, (Composer) composer, (Integer) changed);
    }
}
