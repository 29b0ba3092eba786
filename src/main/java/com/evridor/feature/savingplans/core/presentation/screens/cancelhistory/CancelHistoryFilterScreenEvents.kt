package com.evridor.feature.savingplans.core.presentation.screens.cancelhistory

/** The cancel history filter screen's one action: confirming the edited filters. */
internal sealed class CancelHistoryFilterScreenEvents {
    data class OnConfirmClicked(val filters: CancelHistoryFilterViewModel.Filters) : CancelHistoryFilterScreenEvents()
}
