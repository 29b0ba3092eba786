/*
 * Shows a confirmation screen for paying one contract installment and moves to the success screen
 * once the view model reports success. The public composable collects the view model's UiState,
 * reads the current profile from UserProfileHolder, and hands both to ContentSection. The confirm
 * button calls payInstallment, which logs an analytics event and then asks the view model to pay.
 * Both the button's enabled state and the navigation follow uiState, so the result of a pay call
 * comes back through state rather than a callback.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment.confirm

import analytics.AnalyticsTracker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.presentation.components.confirm.GeneralConfirmScreenContainer
import com.evridor.wepod.presentation.screens.authentication.UserProfileHolder
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractPayInstallmentConfirmScreenViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.core.common.util.isAppDarkTheme
import components.AmountText
import components.ButtonComponent
import components.ListItemComponent
import com.evridor.wepod.ui.theme.AppColors

@Composable
fun ContractPayInstallmentConfirmScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    viewModel: ContractPayInstallmentConfirmScreenViewModel = hiltViewModel(),
    title: String,
    amount: Long,
    contractId: Long,
    navigateToSuccessScreen: (isPayed: Boolean, payAmount: Long, payDate: String) -> Unit
) {

    val uiState by viewModel.uiState.collectAsState()


    // Navigate to success screen
    LaunchedEffect(uiState) {
        // The effect is keyed on uiState, so it runs again on every state change, but it navigates
        // only when the state reports success.
        if (uiState.isSuccess()) {
            // Missing response fields fall back to defaults, so a success without a response body
            // still navigates and reports the installment as paid with amount 0.
            val isPayed = uiState.response()?.isPayed ?: true
            val payAmount = uiState.response()?.payAmount ?: 0L
            val payDate = uiState.response()?.payDate ?: ""

            navigateToSuccessScreen(
                isPayed,
                payAmount,
                payDate
            )
        }
    }
    val selectedAccount = UserProfileHolder

    // The profile can be null; ContentSection then falls back to the default account title.
    val profile = selectedAccount.getInstance().getProfile()

    ContentSection(
        isDarkTheme,
        uiState,
        profile,
        title,
        amount,
        onPayClick = {
            payInstallment(
                viewModel,
                contractId,
                amount
            )
        })
}

/**
 * The analytics event is logged before the pay request, so it is recorded on every confirm tap
 * whatever the payment outcome.
 */
private fun payInstallment(
    viewModel: ContractPayInstallmentConfirmScreenViewModel,
    contractId: Long,
    amount: Long
) {
    AnalyticsTracker.trackPayInstallmentConfirm()
    viewModel.pay(
        contractId = contractId,
        amount = amount,
    )
}

@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    uiState: ContractPayInstallmentConfirmScreenViewModel.UiState,
    profile: UserProfileModel?,
    title: String,
    amount: Long,
    onPayClick: () -> Unit
) {

    val titleString =
        stringResource(StringRes.contract_confirm_title)

    // This remember has no key, so the account is chosen from the profile seen on first
    // composition. It is the first account type with typeCode 0, or null when none exists.
    val selectedAccount = remember {
        profile?.accountTypes?.firstOrNull { it.typeCode != null && it.typeCode == 0 }
    }

    // The payee title appears on the central button and the amount below it. The confirm button
    // stays disabled whenever uiState.isButtonEnabled() is false.
    GeneralConfirmScreenContainer(
        isDarkTheme,
        titleString,
        stringResource(StringRes.general_confirm_button),
        uiState.isButtonEnabled(),
        featureInfoTag = FeatureInfoTags.ContractPayInstallmentConfirmScreen.tag,
        centerDetails = {
            ListItemComponent(
                title = selectedAccount?.title
                    ?: stringResource(
                        StringRes.digitalAccountTitle
                    ),
                description = selectedAccount?.number,
                leading = painterResource(
                    DrawableRes.ic_wepod
                ),
                titleColor = AppColors.neutral700(),
                trailing = null
            )
        },
        centralActionButton = {
            ButtonComponent(
                label = null,
                text = title,
                description = null,
                leading = painterResource(DrawableRes.ic_general_destination_confirm),
            )

        },
        bottomSpace = {
            AmountText(
                amount = amount
            )
        },
        onButtonClick = onPayClick
    )
}
