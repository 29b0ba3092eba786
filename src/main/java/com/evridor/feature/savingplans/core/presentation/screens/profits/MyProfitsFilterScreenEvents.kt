/*
 * Events that ContentSection raises to MyProfitsFilterScreen's handler.
 */
package com.evridor.feature.savingplans.core.presentation.screens.profits

sealed class MyProfitsFilterScreenEvents {
    data class OnConfirmClicked(val filters: MyProfitsFilterViewModel.Filters) : MyProfitsFilterScreenEvents()
}
