/*
 * Holds one composable lambda that calls SmartTransferBottomSheetScreen with fixed literal
 * arguments and six empty callbacks.
 */
package com.evridor.wepod.ui.screens.smarttransfer.paya

import androidx.compose.runtime.Composable

import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.RequestSettlementByToolIdViewModel
import com.evridor.wepod.ui.util.CallStatus

//region infoBottomSheetContent
val infoBottomSheetContent: @Composable () -> Unit = InfoBottomSheetContent@{
    // These arguments are positional, so their order must match the function's parameter list
    // exactly.
    SmartTransferBottomSheetScreen(
        true,
        "",
        RequestSettlementByToolIdViewModel.State(null, CallStatus.SUCCESS),
        "123456789",
        true,
        "شرح مبدا",
        "شرح مقضد",
        {},
        {},
        {},
        {},
        {},
        {}
    )
}
//endregion
