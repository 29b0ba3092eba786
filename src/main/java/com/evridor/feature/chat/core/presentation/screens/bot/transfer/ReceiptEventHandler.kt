/*
 * Turns receipt screen events into either view-model changes or calls to the caller's callbacks.
 * Each event reads viewModel.uiState at the moment it fires and replaces it with a copy, so later
 * branches see earlier writes. The first and second actions go to the view-model handlers while
 * the master result is shown, and to the callbacks otherwise. Dismissing clears the dialog flags.
 * Any other event opens the dialog only when an error title is present.
 */
package com.evridor.feature.chat.core.presentation.screens.bot.transfer

import androidx.compose.runtime.MutableState
import com.evridor.core.data.model.ShebaTransferResponse
import com.evridor.feature.chat.core.presentation.screens.bot.invoice.viewmodel.BotPayaTransferReceiptViewModel

private fun ReceiptEventHandler(
    viewModel: BotPayaTransferReceiptViewModel,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    resultState: MutableState<ShebaTransferResponse?>,
): (BotPayaTransferReceiptEvents) -> Unit = { event ->
    when (event) {
        is BotPayaTransferReceiptEvents.OnBackButtonClick -> {
            viewModel.onTriggerEvent(BotPayaTransferReceiptEvents.OnBackButtonClick)
        }
        is BotPayaTransferReceiptEvents.OnFirstAction -> {
            // A null response gives a null token, so this reset is skipped. Only a non-empty token
            // plus an expired inquiry puts the screen back into loading.
            if (resultState.value?.token.isNullOrEmpty()
                    .not() && viewModel.isPayaCheckInquiryExpired()
            ) {
                viewModel.uiState = viewModel.uiState.copy(
                    isLoading = true,
                    processFromInquiryResult = false,
                    screenState = viewModel.uiState
                        .screenState
                        .copy(isDialogShown = false, isInquirySuccess = false)
                )
            }
            // The reset above copies screenState without changing isButtonMasterResultShown, so
            // the branch taken here is the same either way.
            when (viewModel.uiState.screenState.isButtonMasterResultShown) {
                true -> {
                    viewModel.handleFirstAction()
                }

                else -> {
                    onFirstAction()
                }
            }
        }
        is BotPayaTransferReceiptEvents.OnSecondAction -> {
            when (viewModel.uiState.screenState.isButtonMasterResultShown) {
                true -> {
                    viewModel.handleSecondAction()
                }

                else -> {
                    onSecondAction.invoke()
                }
            }
        }
        is BotPayaTransferReceiptEvents.OnDismissDialog -> {
            // These writes change the current screenState in place, and the copy below carries
            // them into the new state.
            @Suppress("AssignedValueIsNeverRead")
            viewModel.uiState.screenState.isBackPressed = false
            @Suppress("AssignedValueIsNeverRead")
            viewModel.uiState.screenState.payaMasterResultVisible = false
            viewModel.uiState = viewModel.uiState.copy(
                screenState = viewModel
                    .uiState
                    .screenState
                    .copy(
                        isDialogShown = false,
                        isInquirySuccess = false,
                    )
            )
        }
        else -> {
            // If errorTitle is null, this branch leaves the state unchanged.
            viewModel.uiState.screenState.errorTitle?.let {
                viewModel.uiState = viewModel.uiState.copy(
                    screenState = viewModel
                        .uiState
                        .screenState
                        .copy(
                            isDialogShown = true,
                            isInquirySuccess = false,
                        )
                )
            }
        }
    }
}
