/*
 * Runs navigateToEntry only when the state holds a navigation event whose getContentIfNotHandled
 * result is non-null.
 */
package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.savingplan

internal fun handleNavigationEvent(state: SayyahSavingPlanViewModel.ScreenState, navigateToEntry: () -> Unit) {
    state.navigationEvent?.getContentIfNotHandled()?.let {
        navigateToEntry()
    }
}
