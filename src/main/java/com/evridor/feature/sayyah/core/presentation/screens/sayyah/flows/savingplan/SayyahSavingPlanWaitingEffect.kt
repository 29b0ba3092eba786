/*
 * Calls navigateToEntry only when the inquiry has succeeded and the state is no longer waiting;
 * otherwise it does nothing.
 */
package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.savingplan

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.sayyahSavingPlanWaitingEffect(
    state: SayyahSavingPlanViewModel.ScreenState,
    navigateToEntry: () -> Unit
) {
    if (state.isInquirySuccess) {
        if (!state.isInWaitingState) navigateToEntry()
    }
}
