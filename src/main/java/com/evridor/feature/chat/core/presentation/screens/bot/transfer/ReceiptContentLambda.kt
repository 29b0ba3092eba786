package com.evridor.feature.chat.core.presentation.screens.bot.transfer

import androidx.compose.runtime.Composable
import com.evridor.core.data.model.ShebaTransferResponse
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.chat.core.presentation.screens.bot.invoice.viewmodel.BotPayaTransferReceiptViewModel

// Re-runs the receipt screen with the same arguments on recomposition.
private fun ReceiptContentLambda(
    viewModel: BotPayaTransferReceiptViewModel,
    appViewModel: AppViewModel,
    response: ShebaTransferResponse,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit
): @Composable () -> Unit = {
    BotPayaTransferReceipt(
        viewModel = viewModel,
        appViewModel = appViewModel,
        response = response,
        onFirstAction = onFirstAction,
        onSecondAction = onSecondAction
    )
}
