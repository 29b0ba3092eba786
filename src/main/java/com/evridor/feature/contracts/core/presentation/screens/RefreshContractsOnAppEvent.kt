package com.evridor.feature.contracts.core.presentation.screens

import com.evridor.core.common.util.AppEvent
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractsListViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.refreshContractsOnAppEvent(
	appState: AppViewModel.ScreenState,
	viewModel: ContractsListViewModel,
) {
	// The type is read with peekContent first, so an event of another type is left for its own
	// handler; only RefreshContracts is then taken with getContentIfNotHandled and triggers a reload.
	if (appState.appEvent.peekContent() is AppEvent.RefreshContracts &&
		appState.appEvent.getContentIfNotHandled() != null) {
		viewModel.getContracts(true)
	}
}
