/*
 * Shows a payment confirmation for a bot-sent invoice and sends the payment through one of two
 * view models, chosen by the payment method type. The public screen hands a stateless
 * ContentSection the call status and a confirm callback. Tapping confirm calls payInvoice on the
 * wallet or loan view model. When that view model's view state reaches SUCCESS, an effect posts an
 * InvoicePaidEvent and navigates to the invoice result. The preview renders ContentSection alone,
 * with a mock profile and no view models.
 */
package com.evridor.wepod.ui.screens.chat.bot.invoice

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import org.greenrobot.eventbus.EventBus
import com.evridor.wepod.R
import com.evridor.wepod.model.UserProfileModel
import com.evridor.wepod.system.util.AssetUtil
import com.evridor.wepod.system.util.UserProfileHolder
import com.evridor.wepod.ui.components.confirm.GeneralConfirm
import com.evridor.wepod.ui.components.confirm.GeneralConfirmPositions
import com.evridor.wepod.ui.components.confirm.templates.ConfirmTemplateImageAndTitle
import com.evridor.wepod.ui.components.confirm.templates.ConfirmTemplateImageAndTitleWithAmount
import com.evridor.wepod.ui.screens.chat.bot.invoice.viewmodel.PayInvoiceByLoanViewModel
import com.evridor.wepod.ui.screens.chat.bot.invoice.viewmodel.PayInvoiceViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.descriptionTextColor
import com.evridor.wepod.ui.theme.fromTextColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.chat.view.bot.enums.InvoicePaymentMethodTypes
import com.evridor.wepod.view.fragments.chat.view.bot.enums.InvoiceStatus
import com.evridor.wepod.view.fragments.chat.view.bot.invoice.InvoiceResultFactory
import com.google.gson.Gson
import event.InvoicePaidEvent

/**
 * Entry point for the confirmation. Both view models are always created, but only the one that
 * matches paymentMethodType is called or has its status shown.
 */
@Composable
fun BotPayInvoiceConfirmScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    paymentMethodType: Int?,
    fromValue: String,
    loanId: Long?,
    invoiceId: Long?,
    note: String,
    toValue: String,
    description: String?,
    imageUrl: String?,
    amount: Long?,
    payInvoiceViewModel: PayInvoiceViewModel = viewModel(),
    payInvoiceByLoanViewModel: PayInvoiceByLoanViewModel = viewModel()
) {
    // Read during composition, because the LaunchedEffect blocks below run as coroutines and
    // cannot read composition locals themselves.
    val context = LocalContext.current

    // On a successful payment, notify listeners and open the paid invoice result
    LaunchedEffect(payInvoiceViewModel.viewState) {
        if (payInvoiceViewModel.viewState.status == CallStatus.SUCCESS) {
            EventBus.getDefault().post(InvoicePaidEvent(invoiceId))
            context.showInvoiceResult(
                invoiceId ?: 0L,
                payInvoiceViewModel.viewState.response?.amount ?: 0L,
                payInvoiceViewModel.viewState.response?.paymentDate,
                payInvoiceViewModel.viewState.response?.referenceNumber
            )
        }
    }

    // Works like the wallet effect above but watches the loan view model. Each effect restarts
    // whenever its viewState changes, so a SUCCESS state posts the event and navigates once for
    // that state.
    LaunchedEffect(payInvoiceByLoanViewModel.viewState) {
        if (payInvoiceByLoanViewModel.viewState.status == CallStatus.SUCCESS) {
            EventBus.getDefault().post(InvoicePaidEvent(invoiceId))
            context.showInvoiceResult(
                invoiceId ?: 0L,
                payInvoiceByLoanViewModel.viewState.response?.amount ?: 0L,
                payInvoiceByLoanViewModel.viewState.response?.paymentDate,
                payInvoiceByLoanViewModel.viewState.response?.referenceNumber
            )
        }
    }

    // The profile comes from UserProfileHolder at composition time. A null amount is shown as 0.
    ContentSection(
        isDarkTheme = isDarkTheme,
        isExpanded = false,
        profile = UserProfileHolder.getUserProfile(),
        amount = amount ?: 0,
        status = if (paymentMethodType != InvoicePaymentMethodTypes.WALLET.get()) {
            // Any payment method type other than WALLET, including null, shows the loan view
            // model's status. For example, if paymentMethodType is null, a wallet payment still in
            // progress would not change the status shown here.
            payInvoiceByLoanViewModel.viewState.status
        } else payInvoiceViewModel.viewState.status,
        toValue = toValue,
        fromValue = fromValue,
        description = description,
        imageUrl = imageUrl
    ) {
        // Uses the same branch test as the status above, so the call that is made matches the
        // status that is shown. Only the loan path passes loanId. Both paths send isPaymentChecked
        // = true.
        if (paymentMethodType != InvoicePaymentMethodTypes.WALLET.get()) {
            payInvoiceByLoanViewModel.payInvoice(isPaymentChecked = true, invoiceId, note, loanId)
        } else {
            payInvoiceViewModel.payInvoice(
                isPaymentChecked = true, invoiceId, note
            )
        }
    }
}

/**
 * Stateless layout shared by the screen and the preview. It does not start calls itself; it only
 * passes status and onConfirm to GeneralConfirm.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    isExpanded: Boolean = false,
    profile: UserProfileModel?,
    amount: Long,
    status: CallStatus,
    toValue: String,
    fromValue: String,
    description: String?,
    imageUrl: String?,
    onConfirm: () -> Unit
) {
    GeneralConfirm(
        Modifier.fillMaxWidth(),
        isExpanded = isExpanded,
        status = status,
        title = stringResource(R.string.confirm_payment),
        topPartSection = {
            ConfirmTemplateImageAndTitle(
                position = GeneralConfirmPositions.TOP,
                title = "${profile?.firstName} ${profile?.lastName}",
                imageUrl = profile?.profileImage,
                imagePlaceHolder = if (isDarkTheme) {
                    painterResource(R.drawable.default_contact_dark)
                } else painterResource(R.drawable.default_contact),
                isCircular = true,
                customExtraSection = {
                    TopExtraSection(fromValue)
                }
            )
        },
        middlePartSection = {
            ConfirmTemplateImageAndTitleWithAmount(
                position = GeneralConfirmPositions.BOTTOM,
                title = stringResource(R.string.to) + " " + toValue,
                amount = amount,
                isImageVisible = true,
                imageUrl = imageUrl,
                imageContentScale = ContentScale.FillWidth,
                imagePadding = PaddingValues(12.dp),
                isAmountSeen = true,
                middlePartExtraSection = {
                    if (!description.isNullOrEmpty()) {
                        Text(
                            description,
                            style = MaterialTheme.typography.body2,
                            color = MaterialTheme.colors.descriptionTextColor()
                        )
                    }
                }
            )
        },
        onClick = onConfirm
    )
}

/**
 * Builds a sample profile by parsing a bundled mock JSON asset with Gson. The JSON is read only
 * when context.assets is non-null.
 */
@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    val profile = Gson()
        .fromJson(
            context.assets?.let { AssetUtil.readAssetFile(it, "mock/get_profile_mock.json") },
            UserProfileModel::class.java
        )
    // Renders in the light theme, expanded, with LOADING status, so the design can be checked
    // without a real payment call.
    WepodTheme(false) {
        ContentSection(
            isDarkTheme = false,
            isExpanded = true,
            profile = profile,
            amount = 1_000_000,
            status = CallStatus.LOADING,
            toValue = "خدمات قبض",
            fromValue = "پشتوانه",
            description = "قبوض خدماتی",
            imageUrl = null
        ) {}
    }
}

/**
 * Adds the "from" line under the payer's name, made of the confirm_from string followed by
 * fromValue.
 */
@Composable
private fun TopExtraSection(
    fromValue: String
) {
    Text(
        "${stringResource(R.string.confirm_from)} $fromValue",
        modifier = Modifier.padding(top = MaterialTheme.spacing.itemSpacing),
        color = MaterialTheme.colors.fromTextColor(),
        style = MaterialTheme.typography.body1
    )
}

/**
 * Navigates from the botPayInvoiceConfirmFragment destination to the result, always marking the
 * invoice PAID and bot-originated. The callers pass 0 for a missing invoiceId or response amount.
 * paymentDate and referenceNumber are passed on as they are, nulls included.
 */
private fun Context.showInvoiceResult(
    invoiceId: Long,
    amount: Long,
    paymentDate: String?,
    referenceNumber: String?
) {
    NavigationHelper.navigate(
        this,
        R.id.botPayInvoiceConfirmFragment,
        InvoiceResultFactory.createArgs(
            invoiceStatus = InvoiceStatus.PAID.get(),
            invoiceId = invoiceId,
            isInvoiceByBot = true,
            paymentDate = paymentDate,
            amount = amount,
            referenceNumber = referenceNumber
        )
    )
}
