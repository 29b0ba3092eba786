package com.evridor.feature.contracts.core.presentation.screens

import com.evridor.core.common.util.AppEvent
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractsListViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.refreshContractsOnAppEvent(
	appState: AppViewModel.ScreenState,
	viewModel: ContractsListViewModel,
) {
	// The event is first taken with getContentIfNotHandled, then its type is read via peekContent.
	// Only RefreshContracts triggers a reload.
	if (appState.appEvent.getContentIfNotHandled() != null &&
		appState.appEvent.peekContent() is AppEvent.RefreshContracts) {
		viewModel.getContracts(true)
	}
}
