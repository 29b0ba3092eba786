package com.evridor.feature.contracts.core.presentation.screens.flows.payment.receipt

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainRow
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainScreen
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainText
import com.evridor.wepod.R

/**
 * A contract payment's receipt: paid or not, the amount, the date and the server's message. Written
 * in its plain form (the first-commit ContractReceiptScreen.kt calls GeneralV4Receipt and the
 * receipt templates, which stand only as compiled Java on invented names).
 */
@Composable
fun ContractReceiptScreen(
    isPayed: Boolean,
    amount: Long,
    date: String?,
    message: String?,
    onClose: () -> Unit,
) {
    ContractPlainScreen(
        title = stringResource(R.string.receipt),
        onBack = onClose,
        buttonText = stringResource(R.string.close),
        onButtonClick = { onClose() },
    ) {
        ContractPlainText(stringResource(if (isPayed) R.string.operation_successful else R.string.failure))
        ContractPlainRow(stringResource(R.string.amount), amount)
        ContractPlainRow(stringResource(R.string.date), date)
        ContractPlainText(message)
    }
}
