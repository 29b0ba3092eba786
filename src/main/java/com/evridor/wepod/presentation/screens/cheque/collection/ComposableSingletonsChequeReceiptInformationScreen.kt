/*
 * Holds two composable lambdas on a singleton. One shows the cheque receipt information screen at
 * the bottom of a full-size box, and the other draws a toolbar titled with the inquiry string.
 */
package com.evridor.wepod.presentation.screens.cheque.collection

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.util.CallStatus

internal object ComposableSingletonsChequeReceiptInformationScreenKt {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The title is empty, the bank name is the literal text "123" and the inquiry status
            // is SUCCESS; the four click callbacks do nothing.
            ChequeReceiptInformationScreen(
                title = "",
                bankName = "123",
                inquiryStatus = CallStatus.SUCCESS,
                onInquiryClick = {},
                onScanClick = {},
                onTrackingClick = {},
                onBackClick = {}
            )
        }
    }

    @JvmField
    val lambda2: @Composable () -> Unit = {
        Toolbar(title = stringResource(StringRes.sayadi_cheque_inquiry))
    }
}
