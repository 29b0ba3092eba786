/*
 * One event asking to open the reprint reason screen, carrying the chosen flow type.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.flows.reprint

internal sealed class SelectRePrintTypeBottomSheetScreenEvents {
    data class OnNavigateToRePrintReasonScreen(val flowType: Int) :
        SelectRePrintTypeBottomSheetScreenEvents()
}
