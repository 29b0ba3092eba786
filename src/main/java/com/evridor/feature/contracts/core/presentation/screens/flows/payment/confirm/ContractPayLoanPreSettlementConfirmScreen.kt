/*
 * Shows a confirmation screen for paying a contract loan's pre-settlement and moves on once
 * payment succeeds. The public composable collects the view model's state, passes contractId to
 * onPreSettlementConfirmCreated through OnCreate, and sends the confirm click to the view model's
 * payLoanPreSettlement. When the state reports success, it calls onPreSettlementPaid and then
 * navigates with the result fields. A private composable fills the shared confirm layout with
 * source, destination and amount sections.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment.confirm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evridor.wepod.R
import app.fetch.ScreenTags
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.UserDataHolder
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.data.model.UserProfileModel
import com.evridor.core.presentation.components.confirm.GeneralConfirm
import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateDestinationAccountSection
import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateGeneralAmountSection
import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateSourceAccountSection
import com.evridor.core.presentation.theme.Green000
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractPayLoanPreSettlementConfirmScreenViewModel

@Composable
fun ContractPayLoanPreSettlementConfirmScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    model: ContractPayLoanPreSettlementConfirmScreenViewModel = hiltViewModel(),
    destination: String,
    contractId: Long,
    amount: Long,
    navigateToSuccessScreen: (
        isPayed: Boolean,
        amount: Long,
        payDate: String,
        message: String?
    ) -> Unit,
) {
    // Reading .value here means each new state emitted by the view model recomposes the screen.
    val state = model.state.collectAsStateWithLifecycle().value

    OnCreate(initialize = { onPreSettlementConfirmCreated(contractId) })

    // Keyed on the whole state object, so the block runs again whenever a new state is emitted,
    // not only when isSuccess first turns true.
    LaunchedEffect(state) {
        if (state.isSuccess) {
            onPreSettlementPaid(contractId, state.result?.payAmount ?: 0L)
            // A null result still navigates: isPayed falls back to true, the amount to 0 and the
            // message to null.
            navigateToSuccessScreen(
                state.result?.isPayed ?: true,
                state.result?.payAmount ?: 0L,
                state.result?.payDate ?: "",
                state.result?.message,
            )
        }
    }

    // The amount shown is the navigation argument, not the server result; the profile is read from
    // UserDataHolder on each recomposition.
    ContentSection(
        isDarkTheme = isDarkTheme,
        amount = amount,
        status = state.status,
        model = UserDataHolder.getInstance().profile,
        destination = destination
    ) { event ->
        when (event) {
            is ContractPayLoanPreSettlementConfirmScreenEvents.OnConfirm -> {
                // Only contractId is sent; the displayed amount is not part of the request.
                model.payLoanPreSettlement(contractId = contractId)
            }
        }
    }
}

@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    amount: Long,
    status: CallStatus,
    model: UserProfileModel?,
    destination: String,
    onEvent: (ContractPayLoanPreSettlementConfirmScreenEvents) -> Unit
) {
    // The account with type code 0 is shown as the source account
    val accountType = remember {
        // remember has no keys, so the lookup runs once while the composable stays in the
        // composition. A later profile change is not picked up, and a null profile or no account
        // with code 0 leaves accountType null.
        model?.accountTypes?.find { item ->
            item.typeCode == 0
        }
    }
    // With a null accountType, the source section uses the digitalAccountTitle string as its label
    // and passes a null account number.
    GeneralConfirm(
        isDarkTheme = isDarkTheme,
        title = stringResource(id = R.string.contract_confirm_title),
        buttonTitle = stringResource(id = R.string.general_confirm_button),
        status = status,
        tag = ScreenTags.ContractPayLoanPreSettlementConfirmScreen.tag,
        sourceAccountSection = {
            val title = accountType?.title ?: stringResource(id = R.string.digitalAccountTitle)
            val accountNumber = accountType?.number
            ConfirmTemplateSourceAccountSection(
                label = title,
                accountNumber = accountNumber,
                icon = painterResource(id = R.drawable.ic_wepod),
                labelColor = Green000,
            )
        },
        destinationAccountSection = {
            ConfirmTemplateDestinationAccountSection(
                destinationTitle = destination,
                icon = painterResource(id = R.drawable.ic_general_destination_confirm)
            )
        },
        amountSection = {
            ConfirmTemplateGeneralAmountSection(
                amount = amount
            )
        },
        onConfirmButtonClicked = {
            onEvent(ContractPayLoanPreSettlementConfirmScreenEvents.OnConfirm)
        }
    )
}
