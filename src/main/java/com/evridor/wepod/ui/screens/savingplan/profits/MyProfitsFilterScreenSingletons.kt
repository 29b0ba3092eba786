package com.evridor.wepod.ui.screens.savingplan.profits

import androidx.compose.runtime.Composable

/**
 * Built once at object initialization; the preview passes a null viewModel.
 */
object MyProfitsFilterScreenSingletons {
    // Preview of the filter screen with empty filters
    val filterScreenLambda: @Composable () -> Unit = {
        FilterScreen(
            viewModel = null,
            filters = MyProfitsFilterViewModel.Filters(),
            onFilterChange = {},
        )
    }
}
