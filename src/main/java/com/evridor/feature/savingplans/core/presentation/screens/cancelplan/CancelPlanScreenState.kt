/*
 * Refreshes plans through the view model and then calls onBack, but only when the screen state
 * holds a saving-plan cancel success event.
 */
package com.evridor.feature.savingplans.core.presentation.screens.cancelplan

import com.evridor.core.common.util.AppEvent
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.MyPlansViewModel

fun handleCancelResult(
    state: AppViewModel.ScreenState,
    viewModel: MyPlansViewModel,
    onBack: () -> Unit
) {
    if (state.appEvent.peekContent() is AppEvent.SavingPlanCancelSuccessfulEvent &&
        state.appEvent.contentIfNotHandled != null
    ) {
        viewModel.updatePlans()
        onBack()
    }
}
