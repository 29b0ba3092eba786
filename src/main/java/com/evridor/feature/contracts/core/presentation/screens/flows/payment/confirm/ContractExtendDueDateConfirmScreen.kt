/*
 * Shows a confirmation screen for extending a contract's due date. The source account comes from
 * the stored user profile, and the destination and amount come from the caller. Its trailing
 * action sends an OnConfirm event, which asks the view model to extend the due date for
 * contractId. The outer composable watches the view model's state and calls
 * navigateToSuccessScreen once isSuccess is true. ContentSection only renders and forwards events,
 * while the outer composable owns the view model, the contract id and navigation.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment.confirm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.fetch.ScreenTags
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.UserDataHolder
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.data.model.UserProfileModel
import com.evridor.core.presentation.components.confirm.GeneralConfirm
import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateGeneralAmountSection
import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateDestinationAccountSection
import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateSourceAccountSection
import com.evridor.core.presentation.theme.green000
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractExtendDueDateConfirmScreenViewModel

@Composable
fun ContractExtendDueDateConfirmScreen(
    darkTheme: Boolean = isAppDarkTheme(),
    model: ContractExtendDueDateConfirmScreenViewModel = hiltViewModel(),
    contractId: Long,
    destination: String,
    amount: Long,
    navigateToSuccessScreen: (Long, String) -> Unit,
) {

    // Each new state the view model emits recomposes the screen and feeds the effect below.
    val state by model.state.collectAsState()

    // Keyed on the whole state, so the effect restarts on every new state value, not only when
    // isSuccess flips.
    LaunchedEffect(state) {
        if (state.isSuccess) {
            // If result is null, the success screen gets 0 and an empty string instead of the paid
            // amount and date.
            navigateToSuccessScreen(
                state.result?.payAmount ?: 0,
                state.result?.payDate ?: "",
            )
        }
    }

    ContentSection(
        darkTheme = darkTheme,
        destination = destination,
        amount = amount,
        status = state.status,
        model = UserDataHolder.instance.profile,
    ) { event ->
        when (event) {
            ContractExtendDueDateConfirmScreenEvents.OnConfirm -> {
                // contractId never reaches ContentSection, so the event carries no data and the id
                // is added here.
                model.extendDueDate(contractId = contractId)
            }
        }
    }
}

@Composable
private fun ContentSection(
    darkTheme: Boolean = isAppDarkTheme(),
    destination: String,
    amount: Long,
    status: CallStatus,
    model: UserProfileModel?,
    onConfirm: (ContractExtendDueDateConfirmScreenEvents) -> Unit
) {

    // The account with type code 0 is shown as the source account
    val defaultAccount = remember {
        // The remember has no key, so the account is looked up once per entry into composition and
        // later profile changes are ignored; a null profile or no matching type leaves it null,
        // which falls back to the digitalAccountTitle string and a null number.
        model?.accountTypes?.firstOrNull { accountType ->
            accountType.typeCode == 0
        }
    }

    GeneralConfirm(
        screenTag = ScreenTags.ContractExtendDueDateConfirmScreen.tag,
        darkTheme = darkTheme,
        customContent = {
            ConfirmTemplateSourceAccountSection(
                sourceAccountTypeName = defaultAccount?.title ?: stringResource(id = dotin.core.common.R.string.digitalAccountTitle),
                accountNumber = defaultAccount?.number,
                accountTypeIcon = painterResource(id = dotin.core.common.R.drawable.ic_wepod),
                accountBackgroundColor = green000,
            )
        },
        status = status,
        headerTitle = stringResource(id = dotin.core.common.R.string.contract_confirm_title),
        destinationSection = {
            ConfirmTemplateDestinationAccountSection(
                destinationAccountNumber = destination,
                destinationAccountLogoResId = painterResource(id = dotin.core.common.R.drawable.ic_general_destination_confirm),
            )
        },
        amountSection = {
            ConfirmTemplateGeneralAmountSection(
                title = stringResource(id = dotin.core.common.R.string.paymentAmount),
                amount = amount,
            )
        },
        buttonText = stringResource(id = dotin.core.common.R.string.general_confirm_button),
    ) {
        // The trailing lambda passed to GeneralConfirm only wraps the single OnConfirm event for
        // the caller.
        onConfirm(ContractExtendDueDateConfirmScreenEvents.OnConfirm)
    }
}
