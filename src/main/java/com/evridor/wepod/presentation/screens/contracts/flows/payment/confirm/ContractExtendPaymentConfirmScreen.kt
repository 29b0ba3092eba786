/*
 * Shows a confirmation screen for paying a contract extension and moves on once the payment call
 * succeeds. The public composable collects the view model's state and passes the title, amount,
 * call status and shared user profile to a private content section. Pressing confirm calls
 * getContractPayment with the contract and owner ids. When the state reports success, an effect
 * logs the paid amount and hands the amount, date and message to the navigation callback.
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
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractExtendPaymentConfirmScreenViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.OnCreate as onCreate
import analytics.AnalyticsTracker
import components.AmountText
import components.ButtonComponent
import components.CellComponent
import com.evridor.wepod.ui.theme.AppColors

/**
 * Only contractId and ownerId reach the payment request; title and amount are for display only.
 */
@Composable
fun ContractExtendPaymentConfirmScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    model: ContractExtendPaymentConfirmScreenViewModel = hiltViewModel(),
    contractId: Long,
    title: String,
    ownerId: Long,
    amount: Long,
    navigateToSuccessScreen: (amount: Long, date: String, message: String?) -> Unit,
) {
    // State
    val uiState = model.uiState.collectAsState().value

    // Analytics
    onCreate {
        AnalyticsTracker.logContractExtendPaymentConfirm(contractId = contractId)
    }

    // Navigation
    LaunchedEffect(uiState) {
        // The effect is keyed on the whole state object, so it runs again for every new state
        // value and navigates on each one whose isSuccess is true.
        if (uiState.isSuccess) {
            // Logs and forwards the amount from the response, not the amount parameter; a missing
            // response gives 0.
            AnalyticsTracker.logContractExtendPaymentSuccess(contractId, uiState.response?.payAmount ?: 0)
            navigateToSuccessScreen(
                uiState.response?.payAmount ?: 0,
                uiState.response?.payDate ?: "",
                uiState.response?.message
            )
        }
    }

    // The profile comes from the UserProfileHolder singleton at composition time, not from the
    // view model.
    ContentSection(
        title = title,
        amount = amount,
        isDarkTheme = isDarkTheme,
        status = uiState.callStatus,
        model = UserProfileHolder.instance.userProfile,
        onConfirm = {
            model.getContractPayment(contractId = contractId, ownerId = ownerId)
        }
    )
}

@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    title: String,
    amount: Long,
    status: CallStatus,
    model: UserProfileModel?,
    onConfirm: () -> Unit,
) {
    // Keyless remember runs the lookup only on first composition, so later profile changes never
    // reach the cell. With no profile or no account of typeCode 0, the cell shows the default
    // title string and a null number.
    val accountType = remember {
        model?.accountTypes?.firstOrNull { it.typeCode == 0 }
    }

    GeneralConfirm(
        isDarkTheme = isDarkTheme,
        title = stringResource(R.string.contract_confirm_title),
        confirmTitle = stringResource(R.string.general_confirm_button),
        description = {
            CellComponent(
                title = accountType?.title ?: stringResource(R.string.digitalAccountTitle),
                endSubtitle = accountType?.number,
                startIcon = painterResource(R.drawable.ic_wepod),
                backgroundColor = AppColors.itemBackground(),
                onClick = null
            )
        },
        content = {
            ButtonComponent(
                label = null,
                text = title,
                hint = null,
                enabledStart = painterResource(R.drawable.ic_general_destination_confirm)
            )
        },
        secondaryContent = {
            AmountText(amount = amount)
        },
        callStatus = status,
        onClickBtn = onConfirm,
        tag = FeatureInfoTags.ContractExtendPaymentConfirmScreen.tag
    )
}
