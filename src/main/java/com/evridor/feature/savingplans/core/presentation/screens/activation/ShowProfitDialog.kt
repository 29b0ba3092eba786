/*
 * Sets the dialog flag to true when the state reports success. In any other case it leaves the
 * flag as it is and never sets it back to false.
 */
package com.evridor.feature.savingplans.core.presentation.screens.activation

import androidx.compose.runtime.MutableState
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.SavingPlanCalculatorViewModel

internal suspend fun SavingPlanCalculatorViewModel.ScreenState.showProfitDialog(showProfitDialog: MutableState<Boolean>) {
    when {
        isSuccess -> showProfitDialog.value = true
    }
}
