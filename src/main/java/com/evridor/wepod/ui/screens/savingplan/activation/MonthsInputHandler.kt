/*
 * Parses typed month text into the months state, then flags an error when the stored count is zero
 * or above the plan's month limit; a null limit counts as 0, so every count is flagged.
 */
package com.evridor.wepod.ui.screens.savingplan.activation

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.evridor.wepod.model.SavingPlanModel

class MonthsInputHandler(
    private val model: SavingPlanModel,
    private val months: MutableIntState,
    private val monthError: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Blank or non-numeric text, such as "abc", becomes 0.
        val monthValue = if (value.isNotEmpty()) value.toIntOrNull() ?: 0 else 0
        setMonths(months, monthValue)
        // Zero months or more than the plan allows is an error
        val invalid = getMonths(months) == 0 || getMonths(months) > (model.timeValueInMonth ?: 0)
        setMonthError(monthError, invalid)
    }
}
