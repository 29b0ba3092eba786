/*
 * Renders a success receipt for a validation request payment. The public screen looks up the
 * user's digital-account source number and passes it, with the amount and date, to a private
 * content section. That section draws a GeneralReceipt with those rows. The primary button sends
 * the tracking id to the inquiry-status navigation callback. The preview renders the same section
 * with sample values.
 */
package com.evridor.wepod.presentation.screens.validation.request

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.data.model.TitleStringModel
import com.evridor.wepod.presentation.components.receipt.GeneralReceipt
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus
import com.evridor.wepod.presentation.components.receipt.templates.ReceiptTemplateDate
import com.evridor.wepod.presentation.components.receipt.templates.ReceiptTemplateText
import com.evridor.wepod.presentation.screens.authentication.AuthSession
import com.evridor.wepod.presentation.screens.home.utils.AccountType
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.presentation.theme.WepodTheme

@Composable
fun ValidationRequestReceiptScreen(
    trackingId: String?,
    amount: Long?,
    date: String?,
    navigateToInquiryStatus: (String?) -> Unit
) {
    ContentSection(
        visible = false,
        amount = amount,
        date = date,
        source = remember {
            // remember has no keys, so this lookup runs once when the screen enters composition.
            // The result is kept across recompositions even if AuthSession's user changes
            // afterwards.
            SmartTransferUtils.getSourceAccount(
                AuthSession.instance.user,
                AccountType.DIGITAL_ACCOUNT.get()
            )
        },
        onClick = { navigateToInquiryStatus(trackingId) }
    )
}

@Preview
@Composable
private fun Preview() = WepodTheme(false) {
    ContentSection(
        visible = false,
        amount = 120000,
        date = "1399/01/01",
        source = "484044612",
        onClick = {}
    )
}

@Composable
private fun ContentSection(
    visible: Boolean,
    amount: Long?,
    date: String?,
    source: String?,
    onClick: () -> Unit
) {
    // With back disabled this way, the primary button is the screen's own route onward.
    BackHandler(enabled = true) {
        // Back presses are consumed and ignored on this screen
    }

    // The title, the status and the success text are fixed. A null amount is shown as 0.
    GeneralReceipt(
        visible = visible,
        title = stringResource(id = StringRes.commission_receipt),
        status = ReceiptStatus.SUCCESS,
        amount = amount ?: 0,
        titleText = stringResource(id = StringRes.successful_payment),
        amountLabel = stringResource(id = StringRes.paymentAmount),
        section1Template = {
            if (!date.isNullOrEmpty()) {
                // The date row is left out entirely when date is null or empty. The source row
                // below follows the same rule.
                ReceiptTemplateDate(
                    titleStringModel = TitleStringModel(
                        title = stringResource(id = StringRes.dateAndTime),
                        value = date
                    )
                )
            }
            if (!source.isNullOrEmpty()) {
                ReceiptTemplateText(
                    fillWidth = true,
                    titleStringModel = TitleStringModel(
                        title = stringResource(id = StringRes.from_source),
                        value = source
                    )
                )
            }
        },
        onPrimaryButtonClick = onClick
    )
}
