/*
 * Shows a confirmation screen for paying a contract installment and navigates to the result screen
 * once payment succeeds. The public composable collects the view model's state and turns the
 * confirm event into a payInstallment call, using the installment id and amount it was given. It
 * passes that state, together with the profile read from UserDataHolder, to ContentSection.
 * ContentSection only draws the source account, destination account and amount through
 * GeneralConfirm templates and reports the confirm tap back as an event.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment.confirm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.UserDataHolder
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.data.model.UserProfileModel
import com.evridor.core.presentation.components.confirm.GeneralConfirm
import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateDestinationAccountSection
import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateGeneralAmountSection
import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateSourceAccountSection
import com.evridor.core.presentation.theme.Green000
import com.evridor.feature.contracts.R
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractPayInstallmentConfirmScreenViewModel
import app.fetch.ScreenTags

@Composable
fun ContractPayInstallmentConfirmScreen(
    darkTheme: Boolean = isAppDarkTheme(),
    model: ContractPayInstallmentConfirmScreenViewModel = hiltViewModel(),
    destinationAccount: String,
    amount: Long,
    installmentId: Long,
    navigateToSuccessScreen: (success: Boolean, amount: Long, date: String) -> Unit,
) {
    // Reading .value here makes the screen recompose on every state emission, so the content and
    // the effect below always see the latest state.
    val state = model.state.collectAsState().value

    // Keyed on the whole state, so each state that differs from the last restarts the effect, and
    // the check runs again.
    LaunchedEffect(state) {
        // A success with a null result still navigates, reporting paid as true, amount 0 and an
        // empty date.
        if (state.isSuccess) navigateToSuccessScreen(
            state.result?.isPayed ?: true,
            state.result?.payAmount ?: 0,
            state.result?.payDate ?: ""
        )
    }


    // May be null, and ContentSection then falls back to the default account title with no number.
    val userProfile = UserDataHolder.getInstance().profile

    // Sends the amount and installment id passed to the screen, not values taken from state.
    fun onEvent(event: ContractPayInstallmentConfirmScreenEvents) {
        when (event) {
            is ContractPayInstallmentConfirmScreenEvents.OnConfirm -> model.payInstallment(
                installmentId = installmentId,
                amount = amount
            )
        }
    }
    ContentSection(
        darkTheme = darkTheme,
        state = state,
        model = userProfile,
        onEvent = { onEvent(it) },
        destinationAccount = destinationAccount,
        amount = amount
    )
}

/**
 * Holds no view model and reads only its parameters, so it renders the same for the same inputs.
 */
@Composable
private fun ContentSection(
    darkTheme: Boolean = isAppDarkTheme(),
    state: ContractPayInstallmentConfirmScreenViewModel.ScreenState,
    model: UserProfileModel?,
    destinationAccount: String,
    amount: Long,
    onEvent: (ContractPayInstallmentConfirmScreenEvents) -> Unit,
) {
    // First account whose type code is 0
    val wePodAccount = remember {
        // With no keys, remember computes this only on first composition, so a profile that
        // changes later is not picked up here.
        model?.accountTypes?.find { it.typeCode == 0 }
    }
    // state.status drives what GeneralConfirm shows, and a confirm tap only emits OnConfirm
    // upward.
    GeneralConfirm(
        darkTheme = darkTheme,
        screenTitle = stringResource(id = R.string.contract_confirm_title),
        confirmButtonText = stringResource(id = R.string.general_confirm_button),
        status = state.status,
        screenTag = ScreenTags.ContractPayInstallmentConfirmScreen.tag,
        sourceAccountSection = {
            ConfirmTemplateSourceAccountSection(
                accountTitle = wePodAccount?.title
                    ?: stringResource(id = R.string.digitalAccountTitle),
                accountNumber = wePodAccount?.number,
                accountImage = painterResource(id = R.drawable.ic_wepod),
                sourceTitleTextColor = Green000,
                sourceDescription = null
            )
        },
        destinationAccountSection = {
            ConfirmTemplateDestinationAccountSection(
                destinationTitle = null,
                destinationAccountNumber = destinationAccount,
                destinationOwnerName = null,
                destinationImage = painterResource(
                    id = R.drawable.ic_general_destination_confirm
                )
            )
        },
        amountSection = {
            ConfirmTemplateGeneralAmountSection(
                amount = amount
            )
        },
        onConfirmChange = { onEvent(ContractPayInstallmentConfirmScreenEvents.OnConfirm) }
    )
}
