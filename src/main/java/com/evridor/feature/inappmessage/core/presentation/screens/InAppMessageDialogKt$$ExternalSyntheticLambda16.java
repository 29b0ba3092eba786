/*
 * Captures a text model and an int, and on each invocation forwards them with the given Composer
 * and Integer to InAppMessageDialogKt.TextComponent$lambda$0.
 */
package com.evridor.feature.inappmessage.core.presentation.screens;

import com.evridor.core.data.model.InAppMessageLayoutTextModel;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class InAppMessageDialogKt$$ExternalSyntheticLambda16 implements Function2 {
    public final InAppMessageLayoutTextModel textModel;
    public final int value;

    public InAppMessageDialogKt$$ExternalSyntheticLambda16(InAppMessageLayoutTextModel textModel, int value) {
        this.textModel = textModel;
        this.value = value;
    }

    /**
     * Both arguments are cast before the call, so wrongly typed arguments fail with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return InAppMessageDialogKt.TextComponent$lambda$0(textModel, value, (Composer) composer,
                (Integer) changed);
    }
}
