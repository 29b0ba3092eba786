/*
 * Captures an enabled flag, a layout model, a ColumnScope, a click callback and an int, and on
 * each invocation hands them with the incoming Composer and Integer to
 * InAppMessageDialogKt.ModalView$lambda$1.
 */
package com.evridor.feature.inappmessage.core.presentation.screens;

import com.evridor.core.data.model.InAppMessageLayoutModel;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function0;

public final class InAppMessageDialogKt$$ExternalSyntheticLambda7 implements Function2 {
    public final boolean enabled;
    public final InAppMessageLayoutModel layoutModel;
    /**
     * The ColumnScope is stored so the target can use the scope in effect when this instance was
     * created.
     */
    public final ColumnScope column;
    public final Function0 onClick;
    public final int value;

    public InAppMessageDialogKt$$ExternalSyntheticLambda7(boolean enabled, InAppMessageLayoutModel layoutModel, ColumnScope column,
                            Function0 onClick, int value) {
        this.enabled = enabled;
        this.layoutModel = layoutModel;
        this.column = column;
        this.onClick = onClick;
        this.value = value;
    }

    /**
     * Passes values in the order enabled, layoutModel, column, onClick, value, then the Composer
     * and Integer casts, which throw ClassCastException on other argument types.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return InAppMessageDialogKt.ModalView$lambda$1(enabled, layoutModel, column, onClick,
                value, (Composer) composer, (Integer) changed);
    }
}
