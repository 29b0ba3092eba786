package com.evridor.wepod.presentation.screens.validation.report.latest.share

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.FragmentActivity
import com.evridor.wepod.R.string as AppStrings
import com.evridor.wepod.R.id as FragmentResourceIds
import com.evridor.wepod.common.enums.TransactionReportPaymentStatus
import com.evridor.wepod.data.model.ShareReceiptModel
import com.evridor.wepod.data.model.TitleLongModel
import com.evridor.wepod.data.model.TitleStringModel
import com.evridor.wepod.presentation.components.receipt.GeneralReceipt
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus
import com.evridor.wepod.presentation.components.receipt.templates.ReceiptTemplateAmountDoubleCurrency
import com.evridor.wepod.presentation.components.receipt.templates.ReceiptTemplateDate
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.util.ContextUtil
import com.evridor.wepod.presentation.util.FragmentNavigator
import com.evridor.wepod.view.fragments.sharereceipt.ShareReceiptUtils
import com.evridor.wepod.view.fragments.validation.report.latest.share.ValidationReportLatestShareReceiptFragmentDirections

/**
 * Preview of the share receipt screen displaying payment status and details.
 */
@Preview
@Composable
private fun Preview() {
    // Null dateTime previews the layout with no date row and with the amount template's additional
    // info shown.
    AppTheme(false) {
        ContentSection(amount = 100000L, dateTime = null)
    }
}

/**
 * Displays transaction receipt details with a given amount and timestamp.
 *
 * @param amount The transaction amount.
 * @param dateTime The transaction date and time in string format, or null if not available.
 */
@Composable
private fun ContentSection(
    amount: Long,
    dateTime: String?
) {
    val context = LocalContext.current
    // This screen only renders successful receipts, and the shared receipt also uses the SUCCESS
    // payment status.
    val status = ReceiptStatus.SUCCESS
    val feeTitle = stringResource(AppStrings.share_inquiry_fee_payment)
    val successTitle = stringResource(AppStrings.payAll_success)

    // Swallows the system back press so the user can only leave through the receipt's own back
    // action, which navigates explicitly.
    BackHandler(
        enabled = true,
        onBack = { }
    )

    // shouldShowAdditionalInfo is true exactly when the date row is hidden (null or empty
    // dateTime), so the amount block fills in for the missing date.
    GeneralReceipt(
        status = status,
        title = successTitle,
        onShare = { shareReceipt(context, successTitle, feeTitle, amount, dateTime) },
        onBackPressed = { navigateToReceiptFragment(context) },
        showLottie = false,
        content = {
            val shouldShowAdditionalInfo = dateTime == null || dateTime.length == 0

            ReceiptTemplateAmountDoubleCurrency(
                status = status,
                shouldShowAdditionalInfo = shouldShowAdditionalInfo,
                amount = TitleLongModel(stringResource(AppStrings.transactionAmount), amount),
                isShowAmountReportEnabled = true
            )

            if (dateTime != null && dateTime.length != 0) {
                // Shown only for a non-empty dateTime, the inverse of shouldShowAdditionalInfo
                // above.
                ReceiptTemplateDate(
                    status = status,
                    isPreviousVisible = true,
                    dateAndTime = TitleStringModel(
                        stringResource(AppStrings.dateAndTime),
                        dateTime
                    )
                )
            }
        }
    )
}

/**
 * Displays the share receipt screen that shows the payment status and related details.
 *
 * @param amount The payment amount.
 * @param dateTime The date and time of the transaction in string format.
 */
@Composable
fun ValidationReportLatestShareReceiptScreen(
    amount: Long,
    dateTime: String?
) {
    // rememberSaveable keeps the flag across configuration changes, so it is true only on the very
    // first composition.
    var onCreate by rememberSaveable { mutableStateOf(true) }

    // Clears the first-composition flag once the screen has been shown.
    LaunchedEffect(onCreate) {
        if (onCreate) {
            onCreate = false
        }
    }

    ContentSection(amount, dateTime)
}

/**
 * Shares the receipt built from the given details.
 *
 * @param context The context of the activity from which the receipt is shared.
 * @param successTitle The title representing the success of the action.
 * @param feeTitle The title representing the fee associated with the action.
 * @param amount The amount involved in the action.
 * @param dateTime The date and time when the action occurred, or null if not available.
 */
private fun shareReceipt(
    context: Context,
    successTitle: String,
    feeTitle: String,
    amount: Long,
    dateTime: String?
) {
    // The cast fails unless the context resolves to a FragmentActivity. Amount is widened to
    // Double, e.g. 100000 becomes 100000.0, which is exact for values up to 2^53.
    ShareReceiptUtils.share(
        ContextUtil.getActivity(context) as FragmentActivity,
        ShareReceiptModel(
            TransactionReportPaymentStatus.SUCCESS,
            feeTitle,
            null,
            null,
            successTitle,
            null,
            null,
            null,
            null,
            amount.toDouble(),
            dateTime
        )
    )
}

/**
 * Navigates using the share receipt fragment's directions.
 *
 * @param context The context from which the navigation is performed.
 */
private fun navigateToReceiptFragment(context: Context) {
    // Navigates from the receipt fragment's destination id, so the action must belong to that
    // fragment's graph.
    FragmentNavigator.navigate(
        context,
        FragmentResourceIds.validationReportLatestShareReceiptFragment,
        ValidationReportLatestShareReceiptFragmentDirections.actionToReport(true)
    )
}
