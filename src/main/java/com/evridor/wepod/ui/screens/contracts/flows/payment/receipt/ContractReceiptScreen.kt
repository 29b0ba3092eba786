/*
 * Renders the outcome screen of a contract installment repayment as a success or failure receipt
 * that shows the paid amount and date. ContractReceiptScreen passes its arguments to the private
 * ContentSection, which builds a GeneralReceipt. The receipt's share action goes through
 * ShareReceipt. Its detail action can show a notification and then reopens the contract, using the
 * contract view model's current UI state. The preview feeds ContentSection from a mock JSON asset.
 */
package com.evridor.wepod.ui.screens.contracts.flows.payment.receipt

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.FragmentActivity
import com.evridor.wepod.Drawables
import com.evridor.wepod.Strings
import com.evridor.wepod.model.PartialPayInstallmentResponseModel
import com.evridor.wepod.model.ShareReceiptModel
import com.evridor.wepod.model.TitleLongModel
import com.evridor.wepod.model.TitleStringModel
import com.evridor.wepod.system.enums.TransactionReportPaymentStatus
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.ui.components.receipt.GeneralReceipt
import com.evridor.wepod.ui.components.receipt.ReceiptStatus
import com.evridor.wepod.ui.components.receipt.templates.ReceiptTemplateAmountDoubleCurrency
import com.evridor.wepod.ui.components.receipt.templates.ReceiptTemplateDate
import com.evridor.wepod.ui.screens.contracts.ContractInfoActions
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.util.ActivityUtils
import com.evridor.wepod.view.fragments.sharereceipt.ShareReceiptUtils
import com.google.gson.Gson

/**
 * The single isPayed flag drives both the on-screen ReceiptStatus and the
 * TransactionReportPaymentStatus sent when sharing, so the displayed and shared outcomes always
 * match.
 */
@Composable
private fun ContentSection(
    isPayed: Boolean,
    payAmount: Long,
    payDate: String?,
    showAmount: Boolean = false,
    onDetailClick: () -> Unit
) {
    // The context is read here during composition because the share lambda runs later from a
    // click, where LocalContext cannot be read.
    val context = LocalContext.current
    val status = if (isPayed) ReceiptStatus.SUCCESS else ReceiptStatus.FAILURE
    // This heading is used only in the shared receipt. The on-screen receipt shows the success or
    // failure message as its title instead.
    val title = stringResource(Strings.repayment_receipt)
    val message = if (isPayed) {
        stringResource(Strings.payAll_success)
    } else {
        stringResource(Strings.payAll_failure)
    }
    GeneralReceipt(
        title = message,
        receiptStatus = status,
        onDetailClick = onDetailClick,
        onShareClick = {
            ShareReceipt(
                context = context,
                status = if (isPayed) TransactionReportPaymentStatus.SUCCESS else TransactionReportPaymentStatus.FAILURE,
                message = message,
                title = title,
                amount = payAmount,
                date = payDate
            )
        },
    ) {
        // Amount
        ReceiptTemplateAmountDoubleCurrency(
            status = status,
            amount = TitleLongModel(
                title = stringResource(Strings.transactionAmount),
                value = payAmount,
            ),
            showAmount = showAmount,
        )

        // Date
        ReceiptTemplateDate(
            status = status,
            isLastItem = true,
            time = TitleStringModel(
                title = stringResource(Strings.dateAndTime),
                description = payDate
            )
        )
    }
}

@Composable
fun ContractReceiptScreen(
    isPayed: Boolean,
    payAmount: Long,
    payDate: String?,
    message: String?,
    showAmount: Boolean,
    contractInfoViewModel: ContractInfoViewModel
) {
    ContentSection(
        isPayed = isPayed,
        payAmount = payAmount,
        payDate = payDate,
        showAmount = showAmount
    ) {
        // The notification appears only for a non-null, non-empty message. Opening the contract
        // below runs in every case.
        if (!message.isNullOrEmpty()) {
            NotificationUtil.show(
                message = message,
                type = Drawables.green_circle
            )
        }
        // When the view model has no contract loaded, 0L is passed as the contract number.
        ContractInfoActions.openContract(
            contractInfoViewModel.uiState.contract?.contractNo ?: 0L,
            contractInfoViewModel.uiState.info
        )
    }
}

/**
 * Takes the already-resolved strings so it can run outside composition.
 */
private fun ShareReceipt(
    context: Context,
    status: TransactionReportPaymentStatus,
    message: String,
    title: String,
    amount: Long,
    date: String?,
) {
    val shareModel = ShareReceiptModel(
        paymentStatus = status,
        title = title,
        paymentStatusMessage = message,
        amount = amount.toDouble(),
        transactionDate = date
    )
    // The activity found from the context is cast to FragmentActivity, so this must only be called
    // from a screen hosted in one.
    val activity = ActivityUtils.findActivity(context)
    ShareReceiptUtils.share(
        activity as FragmentActivity,
        shareModel
    )
}

@Preview
@Composable
private fun Preview() {
    WepodTheme(isDark = true) {
        val context = LocalContext.current
        // The mock JSON asset is parsed into the same response model the payment flow uses.
        // showAmount is true so the amount is visible in the preview.
        val response = Gson().fromJson(
            context.assets?.let { AssetReader.readAsset(it, "mock/pay_installment_mock.json") },
            PartialPayInstallmentResponseModel::class.java
        )
        ContentSection(
            isPayed = response.isPayed,
            payAmount = response.payAmount,
            payDate = response.payDate,
            showAmount = true,
            onDetailClick = {}
        )
    }
}
