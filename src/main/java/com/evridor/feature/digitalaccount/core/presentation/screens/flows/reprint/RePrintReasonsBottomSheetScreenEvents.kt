package com.evridor.feature.digitalaccount.core.presentation.screens.flows.reprint

/**
 * What the reprint reasons sheet asks of its view model (stood in no file; written from the sheet's
 * calls): load the reasons of either request type, or confirm one reason by its key.
 */
sealed class RePrintReasonsBottomSheetScreenEvents {
    data object OnSecondaryRequestCallApi : RePrintReasonsBottomSheetScreenEvents()

    data class OnSecondaryConfirm(val reasonKey: String) : RePrintReasonsBottomSheetScreenEvents()

    data object OnRePrintRequestCallApi : RePrintReasonsBottomSheetScreenEvents()

    data class OnRePrintConfirm(val reasonKey: String) : RePrintReasonsBottomSheetScreenEvents()
}
