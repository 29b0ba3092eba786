/*
 * Shows the confirmation step for a partial installment payment on a contract and hands control
 * back to the caller once the view model reports success. The public composable collects the view
 * model's UI state, sends analytics events, and passes the state and a confirm callback to a
 * private layout function. That layout fills a shared confirm screen with three things: the source
 * account, a button labelled with the given title, and the amount. Confirming calls payInstallment
 * with the same contract id and amount the screen was opened with.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment.confirm

import analytics.AnalyticsTracker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.presentation.components.confirm.GeneralConfirmScreen
import com.evridor.wepod.presentation.screens.authentication.UserProfileHolder
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractPayInstallmentPartialConfirmScreenViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.OnCreate as onCreate
import components.AmountText
import components.ButtonComponent
import components.ListItemComponent
import com.evridor.wepod.presentation.theme.iconTintColor

@Composable
fun ContractPayInstallmentPartialConfirmScreen(
    darkTheme: Boolean = isAppDarkTheme(),
    viewModel: ContractPayInstallmentPartialConfirmScreenViewModel = hiltViewModel(),
    contractId: Long,
    title: String,
    payAmount: Long,
    navigateToSuccessScreen: (isFinalPayment: Boolean, payAmount: Long, payDate: String, description: String?) -> Unit
) {
    // Reading the collected value here makes the screen recompose on every new UI state.
    val state = viewModel.uiState.collectAsState().value

    onCreate {
        AnalyticsTracker.trackPartialPayConfirmView(contractId)
    }

    // Keyed on the whole state, so this effect runs again on every state change, and navigation
    // fires each time a new state still has isSuccess set.
    LaunchedEffect(key1 = state) {
        if (state.isSuccess) {
            AnalyticsTracker.trackPartialPaySuccess(contractId, state.response?.payAmount ?: 0L)
            // Fallbacks apply if the response is null: final payment true, amount 0, empty date
            // and no description. For example, a success with no response navigates as a final
            // payment of 0.
            navigateToSuccessScreen(
                state.response?.isPayed ?: true,
                (state.response?.payAmount ?: 0L),
                state.response?.payDate.orEmpty(),
                state.response?.message
            )
        }
    }

    ContentSection(
        darkTheme = darkTheme,
        state = state,
        profile = UserProfileHolder.getInstance().userProfile,
        title = title,
        amount = payAmount,
        onConfirm = { viewModel.payInstallment(contractId = contractId, amount = payAmount) }
    )
}

@Composable
private fun ContentSection(
    darkTheme: Boolean = isAppDarkTheme(),
    state: ContractPayInstallmentPartialConfirmScreenViewModel.UiState,
    profile: UserProfileModel?,
    title: String,
    amount: Long,
    onConfirm: () -> Unit
) {
    // remember has no keys, so this picks the first account with typeCode 0 once and keeps it even
    // if the profile changes later. It is null when the profile is missing or no account matches.
    val digitalAccount = remember { profile?.accountTypes?.firstOrNull { it.typeCode == 0 } }

    GeneralConfirmScreen(
        darkTheme = darkTheme,
        topBarTitle = stringResource(R.string.contract_confirm_title),
        buttonText = stringResource(R.string.general_confirm_button),
        availableExit = state.availableExit,
        tag = FeatureInfoTags.ContractPayInstallmentPartialConfirmScreen.tag,
        sourceContent = {
            val titleContent =
                digitalAccount?.title
                    ?: stringResource(R.string.digitalAccountTitle)
            ListItemComponent(
                title = titleContent,
                description = digitalAccount?.number,
                leadingIconPainter = painterResource(id = R.drawable.ic_wepod),
                leadingIconTint = iconTintColor,
                onClick = null
            )
        },
        buttonActionContent = {
            ButtonComponent(
                label = null,
                content = title,
                description = null,
                drawablePainterEnd = painterResource(id = R.drawable.ic_general_destination_confirm),
            )
        },
        asset = {
            AmountText(amount = amount)
        },
        onConfirm = onConfirm
    )
}
