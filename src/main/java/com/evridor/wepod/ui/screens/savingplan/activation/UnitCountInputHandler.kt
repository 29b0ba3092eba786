package com.evridor.wepod.ui.screens.savingplan.activation

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.evridor.wepod.model.SavingPlanModel

class UnitCountInputHandler(
    private val onInput: () -> Unit,
    private val model: SavingPlanModel,
    private val unitCount: MutableIntState,
    private val unitCountError: MutableState<Boolean>
) : (String) -> Unit {
    /**
     * Empty text counts as 0; text that is not an integer that fits an Int is ignored.
     */
    override fun invoke(value: String) {
        val count = if (value.isNotEmpty()) value.toIntOrNull() ?: return else 0
        // onInput runs before the unit count and its error change.
        onInput()
        setUnitCount(unitCount, count)
        // Equal to maxUnitCount is allowed, and 0 is not an error.
        setUnitCountError(unitCountError, getUnitCount(unitCount) > model.maxUnitCount)
    }
}
