package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account

import kotlinx.coroutines.CoroutineScope

// Consumes a pending navigation event once and navigates to the entry screen.
internal fun navigateToEntryOnEvent(
    state: SayyahAccountViewModel.ScreenState,
    navigateToEntry: () -> Unit,
): suspend CoroutineScope.() -> Unit = {
    if (state.navigationEvent?.getContentIfNotHandled() != null) {
        // Skipped when navigationEvent is null or its content comes back null.
        navigateToEntry()
    }
}
