/*
 * Shows a success receipt for a card-reprint commission payment, listing the amount, an optional
 * date and time, and the digital account's source label. RePrintReceiptScreen works out the source
 * label from the session's selected profile, then hands every value to the private ContentSection,
 * which builds the GeneralReceipt. Back presses are swallowed, so the receipt can only be left
 * through its dismiss action. Dismissing it opens a dialog offering a physical card request and
 * then navigates to the digital account.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.reprint

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evridor.wepod.R.drawable as DrawableRes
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
import com.evridor.wepod.presentation.util.showDialog

@Composable
fun RePrintReceiptScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    amount: Long? = null,
    dateAndTime: String? = null,
    navigateToCardRequestFlow: () -> Unit,
    navigateToDigitalAccount: () -> Unit
) {
    // Source label of the digital account, computed once per composition
    val sourceText = remember {
        // Because remember has no keys, the label is worked out once from the profile selected at
        // first composition and is not refreshed if AuthSession later changes.
        SmartTransferUtils.getSourceTitle(
            AuthSession.getSelectedProfile().getAccountInfo(),
            AccountType.DIGITAL_ACCOUNT.get()
        )
    }
    ContentSection(
        isVisible = false,
        isDarkTheme = isDarkTheme,
        amount = amount,
        dateAndTime = dateAndTime,
        sourceText = sourceText,
        navigateToCardRequestFlow = navigateToCardRequestFlow,
        navigateToDigitalAccount = navigateToDigitalAccount
    )
}

@Composable
private fun ContentSection(
    isVisible: Boolean,
    isDarkTheme: Boolean,
    amount: Long?,
    dateAndTime: String?,
    sourceText: String?,
    navigateToCardRequestFlow: () -> Unit,
    navigateToDigitalAccount: () -> Unit
) {
    // The context is captured during composition because onDismiss runs outside composition and
    // must use getString, since it cannot call stringResource.
    val context = LocalContext.current
    // An enabled handler with an empty body consumes system back presses, so they do nothing on
    // this screen.
    BackHandler(enabled = true) {}
    val commissionReceipt = stringResource(id = StringRes.commission_receipt)
    val successfulPayment = stringResource(id = StringRes.successful_payment)
    val paymentAmount = stringResource(id = StringRes.paymentAmount)
    // A null amount is shown as 0, while the preview's 200000 passes through unchanged. On
    // dismiss, showDialog is called first and navigateToDigitalAccount right after, so the card
    // request flow runs only if the dialog's submit is pressed.
    GeneralReceipt(
        visible = isVisible,
        title = commissionReceipt,
        status = ReceiptStatus.SUCCESS,
        amount = amount ?: 0L,
        amountTitle = successfulPayment,
        amountLabel = paymentAmount,
        showShareButton = false,
        content = {
            if (!dateAndTime.isNullOrEmpty()) {
                // This row is added only when dateAndTime is neither null nor empty, and the
                // string is shown exactly as given.
                ReceiptTemplateDate(
                    model = TitleStringModel(
                        title = stringResource(id = StringRes.dateAndTime),
                        value = dateAndTime
                    )
                )
            }
            if (!sourceText.isNullOrEmpty()) {
                // As with the date row, the source row appears only for a non-empty label.
                ReceiptTemplateText(
                    model = TitleStringModel(
                        title = stringResource(id = StringRes.from_source),
                        value = sourceText
                    ),
                    isVisible = true
                )
            }
        },
        onDismiss = {
            showDialog(
                titleText = context.getString(StringRes.request_re_print_card_success_message),
                messageText = context.getString(StringRes.request_re_print_card_success_details),
                drawableRes = if (isDarkTheme) {
                    // The icon follows the isDarkTheme parameter, which defaults to the system
                    // setting rather than to the surrounding WepodTheme.
                    DrawableRes.ic_re_print_with_old_number_dark
                } else {
                    DrawableRes.ic_re_print_with_old_number_light
                },
                submitText = context.getString(StringRes.request_physical_card),
                dismissText = context.getString(StringRes.close),
                onSubmit = {
                    navigateToCardRequestFlow()
                }
            )
            navigateToDigitalAccount()
        }
    )
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(darkTheme = false) {
        // No dateAndTime is passed, so the date row is hidden here, and the icon's theme still
        // comes from the system setting.
        RePrintReceiptScreen(
            amount = 200000,
            navigateToCardRequestFlow = {},
            navigateToDigitalAccount = {}
        )
    }
}
