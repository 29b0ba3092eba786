/*
 * Sealed set of two singleton click events, drafted and requested, for a bottom sheet screen.
 */
package com.evridor.feature.cheque.core.presentation.screens.list

sealed class ChequeListTypeBottomSheetScreenEvents {
    object OnDraftedClicked : ChequeListTypeBottomSheetScreenEvents()
    object OnRequestedClicked : ChequeListTypeBottomSheetScreenEvents()
}
