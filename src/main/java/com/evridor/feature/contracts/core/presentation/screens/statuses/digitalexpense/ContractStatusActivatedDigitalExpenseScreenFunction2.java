/*
 * Stores the full argument list of one call of the activated digital expense screen so the call
 * can be run again as a two-argument function. The constructor keeps the modifier, the enabled
 * flag, both screen states, six callbacks and two int values, and no field changes after that.
 * invoke adds the Composer and int it receives, forwards everything to
 * ContractStatusActivatedDigitalExpenseScreen$lambda$5, and returns its result.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.digitalexpense;

import androidx.compose.ui.Modifier;

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractStatusScreenViewModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Passes the captured arguments on to ContractStatusActivatedDigitalExpenseScreen$lambda$5.
public final class ContractStatusActivatedDigitalExpenseScreenFunction2 implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final ContractViewModel.ScreenState $screenState;
    /**
     * These no-argument callbacks are only stored and forwarded; invoke never runs any of them
     * itself.
     */
    public final Function0 $onScreenAction;
    public final Function0 $onScreenSecondaryAction;
    public final ContractStatusScreenViewModel.ScreenState $statusState;
    public final Function0 $onStatusAction;
    public final Function0 $onStatusSecondaryAction;
    public final Function0 $onStatusTertiaryAction;
    public final Function1 $onAction;
    public final Modifier $modifier;


    /**
     * invoke forwards the arguments in this parameter order, not in the order the fields are
     * declared, so a change to one order must match the other.
     */
    public ContractStatusActivatedDigitalExpenseScreenFunction2(Modifier modifier, boolean enabled, ContractViewModel.ScreenState screenState, Function0 onScreenAction, Function0 onScreenSecondaryAction, ContractStatusScreenViewModel.ScreenState statusState, Function0 onStatusAction, Function0 onStatusSecondaryAction, Function0 onStatusTertiaryAction, Function1 onAction, int changed, int defaultFlags) {
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$screenState = screenState;
        this.$onScreenAction = onScreenAction;
        this.$onScreenSecondaryAction = onScreenSecondaryAction;
        this.$statusState = statusState;
        this.$onStatusAction = onStatusAction;
        this.$onStatusSecondaryAction = onStatusSecondaryAction;
        this.$onStatusTertiaryAction = onStatusTertiaryAction;
        this.$onAction = onAction;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting obj to Composer throws ClassCastException on a wrong type. Unboxing obj2 throws
        // ClassCastException if it is not an Integer and NullPointerException if it is null.
        return ContractStatusActivatedDigitalExpenseScreenKt.ContractStatusActivatedDigitalExpenseScreen$lambda$5(this.$modifier, this.$enabled, this.$screenState, this.$onScreenAction, this.$onScreenSecondaryAction, this.$statusState, this.$onStatusAction, this.$onStatusSecondaryAction, this.$onStatusTertiaryAction, this.$onAction, this.$$changed, this.$$default, (Composer) obj, ((Integer) obj2).intValue());
    }
}
