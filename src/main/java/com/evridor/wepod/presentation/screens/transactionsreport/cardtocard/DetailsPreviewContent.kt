/*
 * Builds sample details-screen content by calling showContentSection with a fixed in-progress
 * transfer and a SUCCESS call status. Both button handlers are empty actions, so tapping them in
 * the preview has no effect. The source and destination card numbers share one sixteen-digit
 * literal, and both bank ids share one text literal, so the screen shows only fixed sample values.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import androidx.compose.runtime.Composable
import com.evridor.wepod.data.model.ShaparakTransactionReportResponse
import com.evridor.wepod.presentation.screens.transactionsreport.cardtocard.viewmodel.CardToCardTransactionDetailsViewModel
import com.evridor.wepod.presentation.util.CallStatus

internal val DetailsPreviewContent: @Composable () -> Unit = {
        showContentSection(
            content = ShaparakTransactionReportResponse(
                transferState = ShaparakTransactionReportResponse.TransferState.IN_PROGRESS.get(),
                sourceCardNumber = "5022291307415833",
                amount = 10000L,
                transactionId = 1212L,
                destinationCardNumber = "5022291307415833",
                sourceBankId = "تست",
                destinationBankId = "تست",
                transactionDate = "2023-06-27T20:29:59"
            ),
            state = CardToCardTransactionDetailsViewModel.ScreenState(
                callStatus = CallStatus.SUCCESS
            ),
            onHomeButtonClick = DetailsPreviewAction1,
            onBackButtonClick = DetailsPreviewAction2
        )
}
