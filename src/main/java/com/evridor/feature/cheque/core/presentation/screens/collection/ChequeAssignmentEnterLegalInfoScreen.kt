/*
 * Collects a national code and a transfer reason before a cheque assignment continues. The public
 * composable reads the cheque view model's state and the app-wide state, and passes the current
 * reason title and national code to a stateless content section. That section reports user actions
 * as events, which are routed back: national code edits go to the view model, while the reason
 * field and the continue button call navigation callbacks supplied by the caller. A reason picked
 * elsewhere comes back as an app event and is stored through setReason.
 */
package com.evridor.feature.cheque.core.presentation.screens.collection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.core.common.util.AppEvent
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.textfield.TextFieldNumberWithCaption
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getFilterBackground
import com.evridor.core.presentation.theme.getGrayInputsBackground
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.ChequeAssignmentViewModel

import com.evridor.wepod.R

@Composable
fun ChequeAssignmentEnterLegalInfoScreen(
    viewModel: ChequeAssignmentViewModel,
    appViewModel: AppViewModel,
    onConfirmClick: () -> Unit,
    onReasonClick: () -> Unit,
) {

    // Reading `.value` from `collectAsState()` gives the current snapshot, and each new emission
    // recomposes this function, so both states stay current.
    val state = viewModel.state.collectAsState().value
    val appState = appViewModel.state.collectAsState().value


    // The effect restarts whenever appState changes. getContentIfNotHandled gates on an unhandled
    // event, then peekContent reads that same content for the type check. An event of any other
    // type passes the gate but is not applied here.
    LaunchedEffect(key1 = appState) {
        if (appState.appEvent.getContentIfNotHandled() != null) {
            (appState.appEvent
                .peekContent() as? AppEvent.SelectTransferReasonEvent)?.let {
                // The chosen reason's data goes to the view model; its `selectedReason.title` then
                // flows back as reasonTitle and replaces the "required" hint on the reason field.
                viewModel.setReason(it.data)
            }
        }
    }



    // The event handler is remembered with the view model and both callbacks as keys.
    // ContentSection therefore gets the same lambda instance across recompositions, unless one of
    // those keys changes.
    ContentSection(
        reasonTitle = state.selectedReason?.title,
        nationalCode = state.nationalCode,
        onEvent = remember(viewModel, onReasonClick, onConfirmClick) {
            { events ->
                when (events) {
                    is ChequeAssignmentEnterLegalInfoScreenEvents.OnConfirmClick -> {
                        // Continue only calls the host callback. Checking that the input is
                        // complete is left to the button's enabled condition in ContentSection.
                        onConfirmClick()
                    }

                    is ChequeAssignmentEnterLegalInfoScreenEvents.OnNationalCodeChange -> {
                        // Every keystroke is forwarded unfiltered. The text field itself caps
                        // input at 10 characters.
                        viewModel.setNationCode(events.nationalCode)
                    }

                    is ChequeAssignmentEnterLegalInfoScreenEvents.OnReasonChange -> {
                        // The reason is not edited on this screen. The callback leads away from
                        // it, and the selection returns through the app event handled above.
                        onReasonClick()
                    }
                }
            }
        })
}

/**
 * Stateless layout: it renders only the values it is given and reports every user action through
 * onEvent, so it holds no state of its own.
 */
@Composable
private fun ContentSection(
    reasonTitle: String?,
    nationalCode: String?,
    onEvent: (ChequeAssignmentEnterLegalInfoScreenEvents) -> Unit,
) {
    // The continue button is enabled only when the national code has exactly 10 characters and the
    // reason title is non-null and non-empty. For example, a 9-digit code, or a full code with no
    // reason yet, keeps it disabled.
    AppScaffold(
        topBar = {},
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.getBackgroundLight())
                    .padding(16.dp)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.Start
            ) {

                /// Text
                Text(
                    text = stringResource(id = R.string.cheque_assignment_enter_cheque_info),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.getPrimaryText(),
                    style = MaterialTheme.typography.bodyLarge,
                )
                /// National code
                TextFieldNumberWithCaption(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    backgroundColor = MaterialTheme.colorScheme.getGrayInputsBackground(),
                    caption = stringResource(id = R.string.cheque_national_code),
                    hint = stringResource(id = R.string.required),
                    value = nationalCode,
                    maxLength = 10,
                    onValueChange = {
                        onEvent(
                            ChequeAssignmentEnterLegalInfoScreenEvents.OnNationalCodeChange(
                                nationalCode = it
                            )
                        )
                    },
                )
                /// Reason
                FilterSimple(
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .fillMaxWidth(),
                    caption = stringResource(id = R.string.smart_transfer_reason),
                    hint = reasonTitle ?: stringResource(id = R.string.required),
                    icon = painterResource(id = R.drawable.ic_down_arrow_gray),
                    backgroundColor = MaterialTheme.colorScheme.getFilterBackground(),
                    onClick = {
                        onEvent(
                            ChequeAssignmentEnterLegalInfoScreenEvents.OnReasonChange
                        )
                    }
                )



                /// Spacer
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                )

                ///Confirm button
                ButtonSimple(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp),
                    text = stringResource(id = R.string.continueStr),
                    textStyle = MaterialTheme.typography.headlineSmall,
                    onClick = { onEvent(ChequeAssignmentEnterLegalInfoScreenEvents.OnConfirmClick) },
                    enabled = nationalCode?.length == 10 && reasonTitle?.isNotEmpty() == true
                )

            }
        }
    )
}
