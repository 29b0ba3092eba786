/*
 * Renders the outcome of a contract installment payment as a receipt showing success or failure,
 * the paid amount, an optional date and the digital source account. ContractReceiptScreen reads
 * the contract state from the view model, looks up the account and builds the action callback,
 * then hands all of it to ContentSection. ContentSection maps these values onto ReceiptScreen
 * fields and adds date and account rows only when they have text. The preview drives
 * ContentSection from a mock JSON asset instead of the view model.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment.receipt

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.common.util.showToast
import com.evridor.wepod.data.model.PartialPayInstallmentResponseModel
import com.evridor.wepod.data.model.TitleStringModel
import com.evridor.wepod.presentation.components.receipt.ReceiptScreen
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus
import com.evridor.wepod.presentation.components.receipt.templates.ReceiptTemplateDate
import com.evridor.wepod.presentation.components.receipt.templates.ReceiptTemplateText
import com.evridor.wepod.presentation.screens.authentication.AuthSession
import com.evridor.wepod.presentation.screens.contracts.finishContractPayment
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.screens.home.utils.AccountType
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.presentation.theme.WepodTheme
import com.google.gson.Gson

@Composable
fun ContractReceiptScreen(
    isSuccess: Boolean,
    payAmount: Long,
    payDate: String?,
    message: String?,
    contractViewModel: ContractViewModel
) {
    // Reading value here recomposes the screen whenever uiState emits, so the action callback
    // always sees the latest contract and payment origin.
    val contractUiState = contractViewModel.uiState.collectAsState().value

    // The source account number is resolved once and kept across recompositions
    val sourceAccount = remember {
        SmartTransferUtils.getAccountNumber(
            AuthSession.getInstance().userAccounts,
            AccountType.DIGITAL_ACCOUNT.get()
        )
    }

    // The callback runs only when the receipt action is pressed, not during composition.
    val onActionClick = {
        message?.let {
            // A null or empty message shows no toast, but the payment is still finished in either
            // case.
            if (it.isNotEmpty()) {
                showToast(message, ToastType.SUCCESS)
            }
        }
        finishContractPayment(
            contractUiState.contract?.contractNo ?: 0L,
            contractUiState.paymentOrigin,
        )
    }

    // Passes false for showReceipt, so ReceiptScreen gets isInProgress = false and the receipt is
    // not shown in its progress state.
    ContentSection(
        false,
        isSuccess,
        payAmount,
        payDate,
        onActionClick,
        sourceAccount,
    )
}

@Composable
private fun ContentSection(
    showReceipt: Boolean,
    isSuccess: Boolean,
    payAmount: Long,
    payDate: String?,
    onClick: () -> Unit,
    sourceAccount: String?,
) {
    // The receipt status follows isSuccess alone and is independent of payAmount.
    val message = if (isSuccess) ReceiptStatus.SUCCESS else ReceiptStatus.FAILURE
    val receiptTitle = stringResource(StringRes.general_receipt)
    // On failure the subtitle is an empty string rather than a failure text.
    val screenTitle = if (isSuccess) stringResource(StringRes.successful_payment) else ""
    val paymentAmount = stringResource(StringRes.paymentAmount)

    ReceiptScreen(
        isInProgress = showReceipt,
        title = receiptTitle,
        message = message,
        amount = payAmount,
        subtitle = screenTitle,
        caption = paymentAmount,
        showArrowIcon = false,
        customInfo = {
            payDate?.let { payDate ->
                if (payDate.isEmpty().not()) {
                    // The date row is added only for a non-null, non-empty payDate; the value is
                    // shown as given, without formatting.
                    ReceiptTemplateDate(
                        titleStringModel = TitleStringModel(
                            title = stringResource(StringRes.dateAndTime),
                            content = payDate
                        )
                    )
                }
            }
            if (sourceAccount.isNullOrEmpty().not()) {
                // The source row appears only when the account lookup returned text, so a user
                // without a digital account sees no source row.
                ReceiptTemplateText(
                    isDescriptionVisible = true,
                    titleStringModel = TitleStringModel(
                        title = stringResource(StringRes.from_source),
                        content = sourceAccount
                    ),
                )
            }
        },
        onActionClick = onClick
    )
}

@Composable
@Preview
private fun Preview() {
    WepodTheme(true) {
        val context = LocalContext.current
        // Parses the mock asset into the same response model that real installment payments use,
        // so the preview shows realistic amount, date and status values.
        val from =
            Gson().fromJson(
                context.assets?.let {
                    AssetReader.readFile(it, "mock/pay_installment_mock.json")
                }, PartialPayInstallmentResponseModel::class.java
            )

        // Passes true for showReceipt, unlike the real screen, and a fixed account string so the
        // source row is visible.
        ContentSection(
            true,
            from.isPayed,
            from.payAmount,
            from.payDate,
            { },
            "323232.323241",
        )
    }
}
