/*
 * Calls showContentSection with fixed sample arguments: a ScreenState built from null and
 * CallStatus.SUCCESS, a sample number string, two Persian texts and empty callbacks.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.paya

import androidx.compose.runtime.Composable
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferPayaInfoBottomSheetViewModel
import com.evridor.wepod.presentation.util.CallStatus

@Composable
internal fun SmartTransferPayaInfoBottomSheetLambda() {
    // These arguments are positional, so their order must match showContentSection's parameters;
    // each of the six empty lambdas ignores its callback.
    showContentSection(
        true,
        "",
        SmartTransferPayaInfoBottomSheetViewModel.ScreenState(null, CallStatus.SUCCESS),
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
