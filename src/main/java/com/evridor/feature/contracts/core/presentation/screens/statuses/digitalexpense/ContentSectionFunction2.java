/*
 * Stores the arguments of one content-section call so the call can be run later as a two-argument
 * function. The constructor keeps the modifier, the enabled flag, both screen states, the action
 * callback and two int values. invoke adds the Composer and int it receives, forwards everything
 * to ContentSection$lambda$1, and returns that result.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.digitalexpense;

import androidx.compose.ui.Modifier;

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractStatusScreenViewModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Passes the captured arguments on to ContentSection$lambda$1.
public final class ContentSectionFunction2 implements Function2 {
    /**
     * The target call receives both ints exactly as given to the constructor; this class never
     * reads or changes them.
     */
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final ContractViewModel.ScreenState $screenState;
    public final ContractStatusScreenViewModel.ScreenState $statusState;
    public final Function1 $onAction;
    public final Modifier $modifier;


    public ContentSectionFunction2(Modifier modifier, boolean enabled, ContractViewModel.ScreenState screenState, ContractStatusScreenViewModel.ScreenState statusState, Function1 onAction, int changed, int defaultFlags) {
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$screenState = screenState;
        this.$statusState = statusState;
        this.$onAction = onAction;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer. A wrong type throws
        // ClassCastException, and a null obj2 throws NullPointerException when it is unboxed.
        return ContractStatusActivatedDigitalExpenseScreenKt.ContentSection$lambda$1(this.$modifier, this.$enabled, this.$screenState, this.$statusState, this.$onAction, this.$$changed, this.$$default, (Composer) obj, ((Integer) obj2).intValue());
    }
}
