/*
 * Shows a confirmation screen for a contract extension payment and, once the payment succeeds,
 * moves on to the success screen. The public composable collects the view model's state and turns
 * the confirm event into a call to extendPayment. ContentSection lays out the source account,
 * destination account and amount inside GeneralConfirm. Control runs in one direction: the user
 * confirms, extendPayment runs, the view model emits a new state, and the LaunchedEffect reacts to
 * it.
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
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.UserDataHolder
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.data.model.ProfileAccountType
import com.evridor.core.data.model.UserProfileModel
import com.evridor.core.presentation.components.confirm.GeneralConfirm
import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateDestinationAccountSection
import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateGeneralAmountSection
import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateSourceAccountSection
import com.evridor.core.presentation.theme.green000
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractExtendPaymentConfirmScreenViewModel
import app.fetch.ResourceIds2
import app.fetch.ScreenTags

@Composable
fun ContractExtendPaymentConfirmScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    model: ContractExtendPaymentConfirmScreenViewModel = hiltViewModel(),
    contractId: Long,
    destinationAccount: String,
    accountId: Long,
    amount: Long,
    navigateToSuccessScreen: (response: Long, formattedDate: String, message: String?) -> Unit,
) {
    // The status sets the button's call status, and the whole state drives the success effect
    // below.
    val state by model.state.collectAsState()

    OnCreate {
    }

    // Keyed on state, so the effect restarts only when a state unequal to the previous one is
    // emitted, and each successful state value triggers recording and navigation once.
    LaunchedEffect(state) {
        if (state.isSuccess) {
            // Recording runs before navigation. A null result falls back to an amount of 0 and an
            // empty date for both calls.
            recordExtendPayment(contractId, state.result?.payAmount ?: 0L)
            navigateToSuccessScreen(
                state.result?.payAmount ?: 0L,
                state.result?.payDate ?: "",
                state.result?.message
            )
        }
    }

    ContentSection(
        isDarkTheme = isDarkTheme,
        destinationAccount = destinationAccount,
        amount = amount,
        status = state.status,
        model = UserDataHolder.getInstance().getProfile(),
        onEvent = { events ->
            when (events) {
                is ContractExtendPaymentConfirmScreenEvents.OnConfirm -> {
                    // The contract id is sent as paymentId. The destination account and amount are
                    // only displayed and are not passed to the view model.
                    model.extendPayment(
                        paymentId = contractId,
                        accountId = accountId,
                    )
                }
            }
        },
    )
}

@Composable
private fun ContentSection(
    isDarkTheme: Boolean,
    destinationAccount: String,
    amount: Long,
    status: CallStatus,
    model: UserProfileModel?,
    onEvent: (ContractExtendPaymentConfirmScreenEvents) -> Unit,
) {
    // With no keys, this is computed once on first composition and ignores later profile changes.
    // A null profile or no account with type code 0 gives null, which selects the fallback title
    // and a null account number.
    val savingsAccount: ProfileAccountType? = remember {
        model?.accountTypes?.firstOrNull {
            it.typeCode?.toInt() == 0
        }
    }

    GeneralConfirm(
        isDarkTheme = isDarkTheme,
        title = stringResource(ResourceIds2.StringIds.contract_confirm_title),
        buttonText = stringResource(ResourceIds2.StringIds.general_confirm_button),
        callStatus = status,
        testTag = ScreenTags.ContractExtendPaymentConfirmScreen.getTag(),
        sourceSection = {
            ConfirmTemplateSourceAccountSection(
                titleText = savingsAccount?.title ?: stringResource(ResourceIds2.StringIds.digitalAccountTitle),
                accountNumber = savingsAccount?.number,
                icon = painterResource(ResourceIds2.DrawableIds.ic_wepod),
                backgroundColor = green000,
            )
        },
        secondSection = {
            ConfirmTemplateDestinationAccountSection(
                accountNumber = destinationAccount,
                icon = painterResource(ResourceIds2.DrawableIds.ic_general_destination_confirm),
            )
        },
        amountSection = {
            ConfirmTemplateGeneralAmountSection(amount = amount)
        },
        onConfirm = remember(onEvent) {
            {
                // Wrapped in remember(onEvent) so the confirm lambda is rebuilt only when a
                // different onEvent instance arrives.
                onEvent(ContractExtendPaymentConfirmScreenEvents.OnConfirm)
            }
        },
    )
}
