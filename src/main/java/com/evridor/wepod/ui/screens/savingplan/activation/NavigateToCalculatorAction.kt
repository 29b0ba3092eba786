package com.evridor.wepod.ui.screens.savingplan.activation

import android.content.Context
import androidx.compose.runtime.MutableIntState
import com.evridor.wepod.IdRes
import com.evridor.wepod.model.SavingPlanModel
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.savingplan.activation.ActivationFragmentArgs
import storage.RequestIdStore

/**
 * Records the unit count and opens the saving plan calculator.
 */
private class NavigateToCalculatorAction(
    private val context: Context,
    private val model: SavingPlanModel,
    private val unitCount: MutableIntState,
) : () -> Unit {

    /**
     * Navigate to saving plan calculator with current model and unitCount.
     */
    override fun invoke() {
        // Saved before navigating; both steps read unitCount.value at tap time, so they get the
        // same count.
        RequestIdStore.save(unitCount.value)

        // Uses the count current at tap time, not at construction, because unitCount is read here.
        NavigationHelper.navigate(
            context = context,
            fragmentId = IdRes.savingPlanCalculatorFragment,
            args = ActivationFragmentArgs.create(model, unitCount.value),
        )
    }

}
