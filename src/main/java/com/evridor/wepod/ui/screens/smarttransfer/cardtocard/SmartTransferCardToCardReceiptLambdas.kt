/*
 * Builds a composable lambda that draws a full-size column, arranged from the top and aligned to
 * the start edge, and renders the receipt content section once inside it. Every argument is a
 * fixed literal or a default-constructed view-model state. Both click handlers are empty, so the
 * lambda only draws and sends nothing back to any caller.
 */
@file:Suppress("KotlinConstantConditions")

package com.evridor.wepod.ui.screens.smarttransfer.cardtocard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.ui.components.receipt.ReceiptStatus
import com.evridor.wepod.ui.screens.transactionsreport.cardtocard.viewmodel.TransactionInquiryViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.AddDestinationCardViewModel

// Receipt content filled with sample data, used for previewing.
internal val smartTransferCardToCardReceiptPreviewContent: @Composable () -> Unit =
    { Column (
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // The amount 10000 is converted to Long with toLong(). The date argument holds a timestamp
        // string, while transactionDate and transactionTime hold bare digit strings. The big flag
        // is set to true, and the two callbacks ignore taps.
        showContentSection(
            visibility = true,
            status = ReceiptStatus.SUCCESS,
            screenStateDestination = AddDestinationCardViewModel.CardScreenState(),
            screenState = TransactionInquiryViewModel.ScreenState(),
            transactionIdnNumber = "3252",
            statusTitle = "تراکنش نامشخص",
            transactionDate = "241412421",
            transactionTime = "32424",
            maskedCardNumber = "32****424",
            userName = "کاربر نمونه",
            amount = 10000.toLong(),
            date =  "2023-02-13T15:25:40.673",
            referenceNumber = "131313131",
            serialNumber = "32323232",
            sourceDescription = "شرح مبدا",
            destinationDescription = "شرح مقصد",
            big = true,
            onClickManualResult = {},
            onBackToHome = {}
        )
    } }
