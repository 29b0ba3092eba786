/*
 * Parses unit count text input and updates the shared count and error states together.
 */
package com.evridor.wepod.ui.screens.savingplan.activation

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.evridor.wepod.model.SavingPlanModel

private class UnitCountListener(
    private val onBeforeChange: () -> Unit,
    private val model: SavingPlanModel,
    private val unitCount: MutableIntState,
    private val hasError: MutableState<Boolean>,
) : (String) -> Unit {

    override fun invoke(value: String) {
        // Empty input counts as 0, otherwise Int
        val newValue = when {
            // Non-numeric text such as "12a" returns early, leaving both states unchanged.
            value.isNotEmpty() -> value.toIntOrNull() ?: return
            else -> 0
        }

        // Equal values skip onBeforeChange, e.g. typing "07" after "7".
        if (newValue != unitCount.value) {
            onBeforeChange()
            unitCount.value = newValue
            // With maxUnitCount 10, entering "11" sets the error flag.
            hasError.value = unitCount.value > model.maxUnitCount
        }
    }
}
