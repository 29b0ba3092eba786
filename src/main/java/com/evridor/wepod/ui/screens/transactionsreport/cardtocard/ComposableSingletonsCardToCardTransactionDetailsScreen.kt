package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.response.ShaparakTransactionReportResponse
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.transactionsreport.cardtocard.viewmodel.TransactionInquiryViewModel
import com.evridor.wepod.ui.util.CallStatus

/**
 * Shared composable lambdas of the card-to-card transaction details screen.
 */
object ComposableSingletonsCardToCardTransactionDetailsScreen {

    // Sample content with fixed test data
    val detailsLambda1: @Composable () -> Unit = {
        ContentSectionWithState(
            shaparakTransactionReportResponse = ShaparakTransactionReportResponse(
                amount = 10000.0,
                transactionTotalSettled = 1212L,
                status = ShaparakTransactionReportResponse.TransferState.IN_PROGRESS.get(),
                senderAccountBankName = "تست",
                targetAccountBankName = "تست",
                senderDepositNumber = "5022291307415833",
                targetDepositNumber = "5022291307415833",
                actionDatetime = "2023-06-27T20:29:59"
            ),
            screenState = TransactionInquiryViewModel.ScreenState(
                screenState = CallStatus.SUCCESS
            ),
            onClickDeleteTransaction = {},
            onClickShareTransaction = {}
        )
    }

    // Toolbar showing the transaction detail title
    val detailsLambda2: @Composable () -> Unit = {
        Toolbar(title = stringResource(id = StringRes.transaction_report_detail))
    }
}
