/*
 * Reacts to an app-level SavingPlanActivatedEvent by refreshing the plan account and the plan
 * list, then opening the detail screen for that event's plan.
 */
package com.evridor.feature.savingplans.core.presentation.screens.myplans

import com.evridor.core.common.util.AppEvent
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.MyPlansViewModel

internal fun myPlansScreenEffect2(
    appState: AppViewModel.ScreenState,
    viewModel: MyPlansViewModel, navigateToMyPlanDetailFragment: (hashCode: String, fromObligationDetail: Boolean) -> Unit
) {
    // Goes on only when getContentIfNotHandled returns non-null, then reads the event through
    // peekContent. Event types other than SavingPlanActivatedEvent fall through the when and are
    // ignored.
    if (appState.appEvent.getContentIfNotHandled() != null) {
        when (val event = appState.appEvent.peekContent()) {
            is AppEvent.SavingPlanActivatedEvent -> {
                viewModel.getSavingPlanAccount(true)
                viewModel.loadNextItems(true)
                navigateToMyPlanDetailFragment.invoke(event.hashCode, true)
            }
        }
    }
}
