/*
 * Builds the confirmation screen for paying a contract's digital commission fee in Jetpack
 * Compose. The public screen reads contract details from a shared ContractViewModel and payment
 * progress from its own screen view model, then hands plain values to the private ContentSection
 * for layout. After a short pause it shows a toast with the fee's hour limit and opens an
 * information bottom sheet. Tapping confirm starts the payment through the view model, and once
 * the payment state reports success the screen reports analytics and navigates onward with the
 * paid amount and date.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.digitalcommission

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.data.model.ContractInsurancePolicyCommissionFeeInfo
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.presentation.components.confirm.GeneralConfirmScreen
import com.evridor.wepod.presentation.components.image.ContractImage
import com.evridor.wepod.presentation.components.text.CallStatusRow
import com.evridor.wepod.presentation.screens.authentication.UserProfileHolder
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractDigitalCommissionConfirmScreenViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.AmountFormatter
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.core.common.util.OnCreate as LaunchedEffectOnce
import com.evridor.wepod.presentation.util.defaultEnabledState

import kotlinx.coroutines.delay

import components.ButtonComponent
import components.ListItemComponent

import analytics.AnalyticsTracker

import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.textPrimary
import com.evridor.wepod.presentation.theme.textSecondary

/**
 * Takes the amount to pay from the caller, not from the contract info; the same value goes to both
 * the payment request and the success analytics event. The two navigation lambdas let the caller
 * decide where success and the commission-fee info link lead.
 */
@Composable
fun ContractDigitalCommissionConfirmScreen(
    isEnabled: Boolean = defaultEnabledState(),
    amount: Long,
    contractViewModel: ContractViewModel,
    viewModel: ContractDigitalCommissionConfirmScreenViewModel = hiltViewModel(),
    navigateToSuccessScreen: (Long, String) -> Unit,
    navigateToInsurancePolicyCommissionFeeInfo: (String) -> Unit,
) {
    // Captured here because the effect below runs in a coroutine, where stringResource cannot be
    // called, so it resolves its strings through context.getString instead.
    val context = LocalContext.current

    // Both flows are collected as Compose state, so any new contract info or payment status
    // recomposes the screen.
    val contractUiState by contractViewModel.screenState.collectAsState()
    val uiState by viewModel.uiState.collectAsState()

    // Starts false so the sheet only appears after the 800 ms delay in the effect below, and goes
    // back to false when the sheet reports dismissal.
    var showBottomSheet by remember {
        mutableStateOf(false)
    }

    // Show how long the fee stays valid, then open the information sheet
    LaunchedEffectOnce {
        AnalyticsTracker.onDigitalCommissionConfirmShown()
        delay(800)

        // Reads the view model's current value at this moment, after the delay, rather than the
        // collected state. If contractInfoResult or the hour limit is null, no toast is shown, but
        // the sheet still opens.
        contractViewModel.screenState.value.contractInfoResult
            ?.let { info ->
                info.digitalCommissionFeeExpiredByHour
                    ?.let { expiryDuration ->
                        ToastHelper.show(
                            "${context.getString(
                                StringRes.digital_credit_fee_message_prefix
                            )} ${expiryDuration.toInt()} ${context.getString(
                                StringRes.digital_credit_fee_message_suffix
                            )}",
                            ToastType.SUCCESS,
                            duration = -2
                        )
                    }
            }

        // Set after the toast call so the sheet opens whether or not a toast was shown.
        showBottomSheet = true

    }

// handle payment success
    LaunchedEffect(uiState) {
        // The effect is keyed on the whole uiState, so it reruns on every state change and acts
        // only when isSuccess is true.
        if (uiState.isSuccess) {
            // Reports the requested amount parameter, while navigation below uses the amount
            // returned by the server.
            AnalyticsTracker.onDigitalCommissionPaid(amount)

            // Missing result fields fall back to 0L and an empty date, so navigation still happens
            // when result is null.
            navigateToSuccessScreen(
                uiState.result?.payAmount ?: 0L,
                uiState.result?.payDate ?: ""
            )
        }
    }

    // The sheet is composed alongside the content below and removes itself when onDismiss flips
    // the flag.
    if (showBottomSheet) {
        ContractDigitalCommissionInformationBottomSheetScreen(
            onDismiss = { showBottomSheet = false }
        )
    }

    // Missing contract info shows 0 for both the commission fee and credit amount. Confirming pays
    // the amount parameter, not the displayed commission fee.
    ContentSection(
        isEnabled = isEnabled,
        destinationTitle = stringResource(id = StringRes.digital_credit_fee),
        commissionFee = contractUiState.contractInfoResult?.digitalCommissionFee ?: 0L,
        creditAmount = contractUiState.contractInfoResult?.creditAmount ?: 0L,
        callStatus = uiState.status,
        userProfile = UserProfileHolder.getInstance().getUserProfile(),
        commissionFeeInfo = contractUiState.contractInfoResult?.contractInsurancePolicyCommissionFeeInfo,
        onConfirm = {
            viewModel.payInvoiceByContractNo(
                amount = amount
            )
        },
        onCommissionInfoClick = { navigateToInsurancePolicyCommissionFeeInfo(it) }
    )
}

/**
 * Lays out the confirm screen from already-resolved values and holds no payment logic itself. The
 * source card shows the user's account, the destination card shows the fee title, and the amount
 * card stacks credit amount, commission fee, an optional insurance-commission line and the final
 * payable amount. onConfirm and onCommissionInfoClick are passed straight through from the caller.
 */
@Composable
private fun ContentSection(
    isEnabled: Boolean = defaultEnabledState(),
    destinationTitle: String,
    commissionFee: Long,
    creditAmount: Long,
    callStatus: CallStatus,
    userProfile: UserProfileModel?,
    commissionFeeInfo: ContractInsurancePolicyCommissionFeeInfo?,
    onConfirm: () -> Unit,
    onCommissionInfoClick: (String) -> Unit,
) {
    // Picks the first account whose typeCode equals 0. Because remember has no key, the result is
    // computed on first composition and kept even if a different userProfile is passed later. With
    // no profile or no match it is null, and the card falls back to the default title and no
    // number.
    val digitalAccount = remember {
        userProfile?.accountTypes?.find { it.typeCode == 0 }
    }

    // GeneralConfirmScreen receives the call status so it can reflect loading or failure of the
    // payment request while the slots below supply the cards.
    GeneralConfirmScreen(
        enabled = isEnabled,
        screenTitle = stringResource(id = StringRes.contract_confirm_title),
        destinationButtonTitle = stringResource(id = StringRes.general_confirm_button),
        callStatus = callStatus,
        tags = FeatureInfoTags.ContractDigitalCommissionConfirmScreen.getTag(),
        transferCard = {
            ListItemComponent(
                title = digitalAccount?.title ?: stringResource(id = StringRes.digitalAccountTitle),
                note = digitalAccount?.number,
                sourceIndicator = painterResource(id = DrawableRes.ic_wepod),
                titleColor = AppColors.accountTitle
            )
        },
        destinationCard = {
            ButtonComponent(
                text = destinationTitle,
                icon = painterResource(id = DrawableRes.ic_general_destination_confirm)
            )
        },
        amountCard = {

                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                ) {
                    // The first row shows the contract's credit amount and has only bottom
                    // padding, since the column's top edge needs no gap.
                    CallStatusRow(
                        modifier = Modifier
                            .fillMaxWidth() // عرض کل فضای موجود
                            .padding(bottom = 12.dp),
                        textLeft = stringResource(id = StringRes.contract_credit_amount),
                        amount = creditAmount,
                        textStyle = MaterialTheme.typography.labelMedium,
                        textColor = MaterialTheme.colorScheme.textSecondary,
                        amountStyle = MaterialTheme.typography.titleSmall,
                        amountColor = MaterialTheme.colorScheme.textPrimary,
                        currencyColor = MaterialTheme.colorScheme.textPrimary,
                        backgroundColor = Color.Transparent,
                    )

                    // The half-transparent dividers separate each amount row; each one sits
                    // between two rows.
                    HorizontalDivider(
                        modifier = Modifier
                            .alpha(0.5f),
                        color = MaterialTheme.colorScheme.dividerColor
                    )
                    // The commission fee row uses vertical padding so it keeps equal spacing from
                    // the dividers above and below it.
                    CallStatusRow(
                        modifier = Modifier
                            .fillMaxWidth() // عرض کل فضای موجود
                            .padding(vertical = 12.dp),
                        textLeft = stringResource(id = StringRes.digital_credit_fee),
                        amount = commissionFee,
                        textStyle = MaterialTheme.typography.labelMedium,
                        textColor = MaterialTheme.colorScheme.textSecondary,
                        amountStyle = MaterialTheme.typography.titleSmall,
                        amountColor = MaterialTheme.colorScheme.textPrimary,
                        currencyColor = MaterialTheme.colorScheme.textPrimary,
                        backgroundColor = Color.Transparent,
                    )

                    HorizontalDivider(
                        modifier = Modifier
                            .alpha(0.5f),
                        color = MaterialTheme.colorScheme.dividerColor
                    )

                    // The whole insurance-commission row and its trailing divider are drawn only
                    // when commissionFeeInfo is present.
                    commissionFeeInfo?.let { commission ->
                        val textPair by remember(commission.commissionFee) {
                            // Keyed on commissionFee, so the formatted pair is recomputed only
                            // when the fee changes. The pair's first and second parts are joined
                            // with a space in the text below.
                            mutableStateOf(AmountFormatter.formatWithUnit(commission.commissionFee))
                        }

                                Row(
                                    modifier = Modifier
                                        .padding(vertical = 12.dp)
                                        .fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // weight(1f) lets the amount take the remaining width and
                                    // align to its end, pushing the icon and title to the row's
                                    // edge.
                                    Text(
                                        text = "${textPair.first} ${textPair.second}",
                                        modifier = Modifier
                                            .weight(1f),
                                        color = MaterialTheme.colorScheme.textPrimary,
                                        textAlign = TextAlign.End,
                                        style = MaterialTheme.typography.titleSmall
                                    )
                                    // Without a hashIcon there is no tap target for the commission
                                    // info. When present, the click passes the commission title,
                                    // or an empty string if the title is null. The clip comes
                                    // after the padding, so the rounded clickable area is the 20
                                    // dp inner region.
                                    commission.hashIcon?.let { icon ->
                                        ContractImage(
                                            modifier = Modifier
                                                .size(28.dp)
                                                .padding(4.dp)
                                                .clip(RoundedCornerShape(50.dp))
                                                .clickable { onCommissionInfoClick(commission.title ?: "") },
                                            imageUrl = icon,
                                            placeHolder = painterResource(id = DrawableRes.ic_m_info_green)
                                        )
                                    }
                                    // A null title renders as empty text, keeping the row layout
                                    // the same.
                                    Text(
                                        text = commission.title ?: "",
                                        modifier = Modifier,
                                        color = MaterialTheme.colorScheme.textSecondary,
                                        textAlign = TextAlign.Center,
                                        style = MaterialTheme.typography.labelMedium
                                    )
                                }

                                // Belongs to the optional block, so the divider appears only when
                                // the insurance-commission row does.
                                HorizontalDivider(
                                    modifier = Modifier
                                        .alpha(0.5f),
                                    color = MaterialTheme.colorScheme.dividerColor
                                )
                    }

                    // The final row prefers the values from commissionFeeInfo and otherwise falls
                    // back field by field. For example, with commissionFeeInfo null and
                    // commissionFee 50000, it shows the generic payment-amount label with 50000.
                    // With commissionFeeInfo present but finalAmount null, it shows that info's
                    // title with 50000.
                    CallStatusRow(
                        modifier = Modifier
                            .fillMaxWidth() // عرض کل فضای موجود
                            .padding(top = 12.dp, bottom = 16.dp),
                        textLeft = commissionFeeInfo?.finalAmountTitle ?: stringResource(id = StringRes.paymentAmount),
                        amount = commissionFeeInfo?.finalAmount ?: commissionFee,
                        textStyle = MaterialTheme.typography.titleMedium,
                        textColor = MaterialTheme.colorScheme.textPrimary,
                        amountStyle = MaterialTheme.typography.headlineSmall,
                        amountColor = MaterialTheme.colorScheme.textPrimary,
                        currencyColor = MaterialTheme.colorScheme.textPrimary,
                        backgroundColor = Color.Transparent,
                    )
                }

        },
        onConfirm = onConfirm
    )
}
