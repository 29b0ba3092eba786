/*
 * Holds the arguments of one SelectableItem call so that call can be run again: SelectableItem
 * hands an instance to its restart scope, and invoke passes the saved values, the supplied
 * composer and the unboxed integer to SelectableItem$lambda$2.
 */
package com.evridor.core.presentation.components.bottomsheet;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomSheetSelectableSimpleKt$$ExternalSyntheticLambda1 implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String contentDesc;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public BottomSheetSelectableSimpleKt$$ExternalSyntheticLambda1(Modifier modifier, String title, String contentDesc, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.contentDesc = contentDesc;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        // changedValue must be a boxed Integer or the cast throws; the captured changed and
        // defaults are what SelectableItem$lambda$2 turns into the new flags.
        return BottomSheetSelectableSimpleKt.SelectableItem$lambda$2(modifier, title, contentDesc, onClick, changed, defaults, (Composer) composer, ((Integer) changedValue).intValue());
    }
}
