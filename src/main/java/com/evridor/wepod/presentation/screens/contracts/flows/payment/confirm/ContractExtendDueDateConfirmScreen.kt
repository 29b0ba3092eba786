/*
 * Shows a confirmation screen for paying a contract due-date extension and moves to a success
 * screen once the payment succeeds. The public composable collects the view model's UI state and
 * hands it to ContentSection, which lays out the user's account row, the amount and a confirm
 * button inside GeneralConfirm. Pressing the button goes through confirmExtension to the view
 * model's payLoanExtension. The resulting state both feeds the status shown by GeneralConfirm and
 * drives the effect that logs analytics and navigates on success.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment.confirm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.wepod.R
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.presentation.components.confirm.GeneralConfirm
import com.evridor.wepod.presentation.screens.authentication.UserProfileHolder
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractExtendDueDateConfirmScreenViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.core.common.util.isAppDarkTheme

import designsystem.AmountText
import designsystem.ButtonComponent
import designsystem.ListItemComponent

import com.evridor.wepod.presentation.theme.ListTitleColor
import analytics.AnalyticsTracker

@Composable
fun ContractExtendDueDateConfirmScreen(
    darkTheme: Boolean = isAppDarkTheme(),
    model: ContractExtendDueDateConfirmScreenViewModel = hiltViewModel(),
    contractId: Long,
    title: String,
    amount: Long,
    navigateToSuccessScreen: (amount: Long, date: String) -> Unit
) {
    // Recomposes on each emitted state, and the LaunchedEffect below restarts whenever this value
    // changes.
    val uiState = model.uiState.collectAsState().value

    // Navigate to the success screen once the payment has gone through
    LaunchedEffect(uiState) {
        // Non-success states do nothing here; their progress or error is shown through the status
        // passed to ContentSection.
        if (uiState.isSuccess) {
            AnalyticsTracker.logExtensionPayment(contractId)
            // When the response is null, the amount falls back to 0 and the date to a default
            // string.
            navigateToSuccessScreen.invoke(uiState.response?.payAmount ?: 0, uiState.response?.payDate ?: "")
        }
    }

    // The profile comes from the UserProfileHolder singleton rather than the view model, and it
    // may be null.
    ContentSection(
        darkTheme = darkTheme,
        title = title,
        amount = amount,
        status = uiState.status,
        model = UserProfileHolder.getInstance().userProfile,
        onConfirm = { confirmExtension(model, contractId) },
    )
}

/**
 * Each confirm press calls payLoanExtension again with the same contractId.
 */
private fun confirmExtension(
    viewModel: ContractExtendDueDateConfirmScreenViewModel,
    contractId: Long
) {
    viewModel.payLoanExtension(contractId = contractId)
}

@Composable
private fun ContentSection(
    darkTheme: Boolean = isAppDarkTheme(),
    title: String,
    amount: Long,
    status: CallStatus,
    model: UserProfileModel?,
    onConfirm: () -> Unit
) {
    // Account with type code 0; its title falls back to the digital account label
    val accountType = remember {
        // With type codes [1, 0, 0], the account at index 1 is picked. A null model or no match
        // gives null. Because remember has no key, this is not recomputed when the profile
        // changes.
        model?.accountTypes?.firstOrNull { it.typeCode == 0 }
    }
    // The primary button shows the caller's title, and tapping it runs onConfirm.
    GeneralConfirm(
        darkTheme = darkTheme,
        headerTitle = stringResource(R.string.contract_confirm_title),
        primaryButtonTitle = stringResource(R.string.general_confirm_button),
        featureInfoTag = FeatureInfoTags.ContractExtendDueDateConfirmScreen.tag,
        status = status,
        appBarContent = {
            ListItemComponent(
                title = accountType?.title ?: stringResource(R.string.digitalAccountTitle),
                description = accountType?.number,
                icon = painterResource(R.drawable.ic_wepod),
                titleColor = ListTitleColor,
                trailer = null
            )
        },
        primaryButton = {
            ButtonComponent(
                title = title,
                type = null,
                description = null,
                trailer = painterResource(R.drawable.ic_general_destination_confirm)
            )
        },
        centralComponent = {
            AmountText(title = stringResource(R.string.paymentAmount), amount = amount)
        },
        onPrimaryButtonClick = onConfirm
    )
}
