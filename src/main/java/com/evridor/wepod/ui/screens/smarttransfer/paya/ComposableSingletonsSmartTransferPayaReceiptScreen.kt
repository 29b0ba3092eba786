/*
 * Provides one composable lambda that lays out a full-width Column aligned to the top and start,
 * then fills it through showContentSection with hard-coded receipt values and an empty click
 * handler.
 */
package com.evridor.wepod.ui.screens.smarttransfer.paya

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.evridor.wepod.ui.components.receipt.ReceiptStatus
import com.evridor.wepod.ui.screens.transferdestination.viewModel.AddDestinationShebaViewModel
import com.evridor.wepod.model.ShebaBookResponse
import com.evridor.wepod.ui.util.CallStatus

//region receiptContent
val receiptContent: @Composable () -> Unit = ReceiptComponent@{
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Named arguments tie each literal to its parameter regardless of order. The state pairs a
        // default-constructed ShebaBookResponse with CallStatus.SUCCESS. Because isSuccessful is
        // false and the status is ReceiptStatus.PENDING, the section receives a pending,
        // not-successful receipt.
        showContentSection(
            isSuccessful = false,
            status = ReceiptStatus.PENDING,
            title = "تراکنش نامشخص",
            dateTime = "120570000000000000000001",
            sourceTitle = "نیما رضایی",
            amount = 10000L,
            transactionTime = "2023-02-13T15:25:40.673",
            refId = "3123232",
            bowId = "131313131",
            txId = "32323232",
            sourceDescription = "واریز حقوق",
            sourceReceiverSheba = "شرح مبدا",
            destinationReceiverSheba = "شرح مقصد",
            state = AddDestinationShebaViewModel.AddDestinationShebaScreenState(
                destinationInfo = ShebaBookResponse(),
                callStatus = CallStatus.SUCCESS,
            ),
            onClick = {

            }
        )
    }
}
//endregion
