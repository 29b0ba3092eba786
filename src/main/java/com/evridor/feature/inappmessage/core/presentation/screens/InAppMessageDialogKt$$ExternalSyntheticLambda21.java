/*
 * Captures an enabled flag, a layout model, a click callback and an int, and on each invocation
 * forwards them with the Composer and Integer to InAppMessageDialogKt.ImageOnlyView$lambda$2.
 */
package com.evridor.feature.inappmessage.core.presentation.screens;

import com.evridor.core.data.model.InAppMessageLayoutModel;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

public final class InAppMessageDialogKt$$ExternalSyntheticLambda21 implements Function2 {
    public final boolean enabled;
    public final InAppMessageLayoutModel layoutModel;
    public final Function0 onClick;
    public final int value;

    public InAppMessageDialogKt$$ExternalSyntheticLambda21(boolean enabled,
                                InAppMessageLayoutModel layoutModel, Function0 onClick,
                                int value) {
        this.enabled = enabled;
        this.layoutModel = layoutModel;
        this.onClick = onClick;
        this.value = value;
    }

    /**
     * Arguments are cast to Composer and Integer before the call; other types throw
     * ClassCastException, and the captured fields are passed unchanged each time.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return InAppMessageDialogKt.ImageOnlyView$lambda$2(enabled, layoutModel, onClick, value,
                (Composer) composer, (Integer) changed);
    }
}
