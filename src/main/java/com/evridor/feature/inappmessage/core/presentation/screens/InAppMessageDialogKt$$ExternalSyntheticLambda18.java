/*
 * Captures a modifier, a raw button list and a click callback, and forwards them with the Composer
 * and Integer it receives to InAppMessageDialogKt.ButtonsComponent$lambda$0.
 */
package com.evridor.feature.inappmessage.core.presentation.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

public final class InAppMessageDialogKt$$ExternalSyntheticLambda18 implements Function2 {
    public final Modifier modifier;
    /**
     * The list is held by reference, so later changes to it are seen by every invocation.
     */
    public final ArrayList buttons;
    public final Function0 onClick;

    public InAppMessageDialogKt$$ExternalSyntheticLambda18(Modifier modifier, ArrayList buttons, Function0 onClick) {
        this.modifier = modifier;
        this.buttons = buttons;
        this.onClick = onClick;
    }

    /**
     * Unlike the five-value variant, no int is captured here; only the incoming Integer carries
     * one.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return InAppMessageDialogKt.ButtonsComponent$lambda$0(modifier, buttons, onClick,
                (Composer) composer, (Integer) changed);
    }
}
