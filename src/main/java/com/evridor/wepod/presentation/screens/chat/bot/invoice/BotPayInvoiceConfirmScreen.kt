/*
 * A confirmation screen for paying an invoice from the bot chat, backed by two view models: a
 * wallet payment and a loan payment. The confirm button calls `payInvoice` on one of them, chosen
 * by `paymentMethodType`. That same choice decides which view model's status drives the confirm
 * UI. Each view model's state is watched by its own effect: on success it sends
 * `UiEvent.InvoicePaid` through `appViewModel`, then navigates to the receipt. `ContentSection`
 * lays out the three confirm sections.
 */
package com.evridor.wepod.presentation.screens.chat.bot.invoice

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.data.model.response.PayInvoiceResponse
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.confirm.GeneralConfirm
import com.evridor.wepod.presentation.screens.authentication.UserProfileHolder
import com.evridor.wepod.presentation.screens.chat.bot.enums.InvoicePaymentMethodTypes
import com.evridor.wepod.presentation.screens.chat.bot.invoice.viewmodel.PayInvoiceByLoanViewModel
import com.evridor.wepod.presentation.screens.chat.bot.invoice.viewmodel.PayInvoiceViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.wepod.ui.theme.AppColors
import uikit.ListItemComponent
import uikit.AmountText
import uikit.ButtonComponent

/**
 * The navigation callback takes the destination id, the paid amount, the payment date and the
 * reference number, in that order.
 */
@Composable
fun BotPayInvoiceConfirmScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    appViewModel: AppViewModel,
    payInvoiceViewModel: PayInvoiceViewModel = hiltViewModel(),
    payInvoiceByLoanViewModel: PayInvoiceByLoanViewModel = hiltViewModel(),
    paymentMethodType: Int?,
    accountNumber: String?,
    amount: Long?,
    destinationId: Long?,
    paymentDate: String?,
    description: String?,
    subtitle: String?,
    title: String?,
    id: Long?,
    navigateToReceiptFragment: (Long, Long, String?, String?) -> Unit,
) {
    val payInvoiceViewModelState = payInvoiceViewModel.state
    // The effect is keyed on the state object, so it reruns whenever the view model publishes a
    // new state instance, not only when the status changes.
    LaunchedEffect(payInvoiceViewModelState) {
        if (payInvoiceViewModel.state.status === CallStatus.SUCCESS) {
            // The event is sent before navigating so listeners learn of the payment even though
            // this screen is about to leave composition.
            appViewModel.sendEvent(
                UiEvent.InvoicePaid(
                    destinationId,
                    paymentMethodType
                )
            )
            val response: PayInvoiceResponse? = payInvoiceViewModel.state.response
            // Missing values fall back: a null `destinationId` or response amount becomes 0, and a
            // missing date or reference stays null.
            navigateToReceiptFragment.invoke(
                destinationId ?: 0,
                response?.amount?.toLong() ?: 0,
                response?.paymentDate,
                response?.referenceNumber
            )

        }
    }
    val payInvoiceByLoanViewModelState = payInvoiceByLoanViewModel.state
    // This mirrors the wallet effect. Only the view model that `onConfirm` called should move to
    // `SUCCESS`, so only one of the two effects navigates.
    LaunchedEffect(payInvoiceByLoanViewModelState) {
        if (payInvoiceByLoanViewModel.state.status === CallStatus.SUCCESS) {
            appViewModel.sendEvent(
                UiEvent.InvoicePaid(
                    destinationId,
                    paymentMethodType
                )
            )
            val response: PayInvoiceResponse? = payInvoiceByLoanViewModel.state.response
            navigateToReceiptFragment.invoke(
                destinationId ?: 0,
                response?.amount?.toLong() ?: 0,
                response?.paymentDate,
                response?.referenceNumber
            )

        }
    }
    // The profile is read once from the shared holder during composition and is not observed, so
    // it may be null if no profile has been loaded yet.
    val profileInfoModel: UserProfileModel? = UserProfileHolder.getInstance().userProfile
    ContentSection(
        isDarkTheme = isDarkTheme,
        accountTypes= profileInfoModel,
        amount = id ?: 0,
        accountNumber = description,
        title = accountNumber,
        subtitle = subtitle,
        paymentDate = title,
        onConfirm = {
            if (paymentMethodType == InvoicePaymentMethodTypes.WALLET.get()) {
                // The wallet path runs only when `paymentMethodType` equals the wallet code.
                payInvoiceViewModel.payInvoice(
                    start = true,
                    privateSubscriptionId = destinationId,
                    paymentCode = paymentDate
                )
            } else {
                // Any other value, including a null `paymentMethodType`, takes the loan path.
                payInvoiceByLoanViewModel.payInvoice(
                    start = true,
                    destinationId = destinationId,
                    accountNumber = paymentDate,
                    amount = amount
                )
            }
        }, status = if (paymentMethodType == InvoicePaymentMethodTypes.WALLET.get()) {
            // Status follows the same branch as `onConfirm`, so the confirm UI reflects the call
            // that was actually started.
            payInvoiceViewModel.state.status
        } else {
            payInvoiceByLoanViewModel.state.status
        }
    )
}

/**
 * Renders the confirm screen. The first section is the source account, the second is the
 * destination with its trailing date, and the third is the amount with its currency.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    accountTypes: UserProfileModel?,
    amount: Long,
    status: CallStatus,
    accountNumber: String?,
    title: String?,
    subtitle: String?,
    paymentDate: String?,
    onConfirm: () -> Unit
) {
    // The account type with code 0 supplies the fallback title
    val digitalAccount = remember {
        // `remember` has no keys, so this lookup runs once. A profile that changes later does not
        // update the fallback title.
        accountTypes?.accountTypes?.find {
            it.typeCode == 0
        }
    }

    // The source title falls back in order: the given `title`, then the title of account type code
    // 0, then a string resource. The destination title gets the "to" prefix only when
    // `accountNumber` is non-empty; otherwise it is null.
    GeneralConfirm(
        isDarkTheme = isDarkTheme,
        toolbarTitle = stringResource(id = R.string.confirm_payment),
        footerText = stringResource(id = R.string.general_confirm_button),
        status = status,
        featureInfoTag = FeatureInfoTags.BotPayInvoiceConfirmScreen.tag,
        firstSection = {
            ListItemComponent(
                title = title ?: digitalAccount?.title
                ?: stringResource(id = R.string.digitalAccountTitle),
                icon = painterResource(id = R.drawable.ic_wepod),
                iconColor = AppColors.wepodIconColor()
            )
        },
        secondSection = {
            ButtonComponent(
                title = if (accountNumber.isNullOrEmpty().not())
                    "${stringResource(id = R.string.to)} $accountNumber"
                else
                    null,
                description = subtitle,
                trailingText = paymentDate,
                horizontalPadding = PaddingValues(0.dp),
                verticalPadding = PaddingValues(0.dp),
                trailingIcon = painterResource(id = R.drawable.ic_general_destination_confirm),
            )
        },
        thirdSection = {
            AmountText(
                amount = amount,
                showCurrency = true,
            )
        },
        onConfirm = onConfirm,

        )
}
