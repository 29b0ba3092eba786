/*
 * Holds two composable lambdas on a singleton. The first reads a JSON asset through the
 * composition's Context and parses it with Gson into a ChequeTransferPreviewResponse. It then
 * passes that response, inside an assignment UI state, to the receipt preview screen. The second
 * draws a toolbar.
 */
package com.evridor.wepod.presentation.screens.cheque.collection

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.response.ChequeTransferPreviewResponse
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.screens.cheque.viewmodel.ChequeAssignmentViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.google.gson.Gson

internal object ComposableSingletonsChequeReceiptPreviewScreenKt {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            val context = LocalContext.current
            // Nothing here is remembered, so a new Gson, the asset read and the parse below all
            // run again each time this lambda composes.
            val gson = Gson()
            // Mock preview response read from the app's assets, if available
            val json = context.assets?.let {
                AssetReader.read(it, "mock/cheque_receipt_preview_mock.json")
            }
            // If assets is null, json is null, and Gson returns null for a null string, so the
            // response field ends up null. The list callback ignores both its success flag and its
            // message.
            ChequeReceiptPreviewScreen(
                chequeReceiptPreviewScreen = true,
                assignmentUiState = ChequeAssignmentViewModel.UiState(
                    chequeTransferPreviewResponse = gson
                        .fromJson(
                            json,
                            ChequeTransferPreviewResponse::class.java
                        )
                ),
                uiState = CallStatus.SUCCESS,
                onChequeListEmit = { isSuccess, message -> }
            )
        }
    }

    @JvmField
    val lambda2: @Composable () -> Unit = {
        Toolbar(title = stringResource(StringRes.sayadi_cheque_receipt))
    }
}
