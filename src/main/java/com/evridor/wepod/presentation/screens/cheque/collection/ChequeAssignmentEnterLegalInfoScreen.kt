/*
 * Collects a national code and a reason for a cheque assignment, then lets the user go on to the
 * cheque image step. The public screen reads state from ChequeAssignmentViewModel and the app-wide
 * AppViewModel, writes edits back to the view model, and passes rendering to a private
 * ContentSection that holds no state of its own. A reason picked on a separate screen arrives as
 * an app UI event and is stored on the view model, then shown through screen state. Continue stays
 * inactive until the code has 10 characters and a reason title is present.
 */
package com.evridor.wepod.presentation.screens.cheque.collection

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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.filter.SelectionField
import com.evridor.wepod.presentation.components.textfield.TextFieldNumberWithCaption
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.cheque.viewmodel.ChequeAssignmentViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.presentation.theme.ThemeColors

@Composable
fun ChequeAssignmentEnterLegalInfoScreen(
    viewModel: ChequeAssignmentViewModel,
    appViewModel: AppViewModel,
    navigateToChequeImageScreen: () -> Unit,
    navigateToSelectReasonScreen: () -> Unit,
) {
    // Screen state is collected so that each change to nationalCode or selectedReason recomposes
    // the form with the new values.
    val screenState by viewModel.state.collectAsState()
    val appUiState by appViewModel.uiState.collectAsState()

    // Picks up the reason chosen on the reason selection screen
    LaunchedEffect(appUiState) {
        // The event is acted on only when getContentIfNotHandled returns non-null. peekContent
        // then reads the same content for the type match, and any event other than ReasonSelected
        // is ignored.
        if (appUiState.event.getContentIfNotHandled() != null) {
            when (val event = appUiState.event.peekContent()) {
                is UiEvent.ReasonSelected -> {
                    // Only the view model is written here. The title shown in the selection field
                    // comes back through screenState.selectedReason.
                    viewModel.selectedReason = event.reason
                }

                else -> Unit
            }
        }
    }

    // Navigation callbacks only move between screens. The reason and code live in the shared view
    // model, so they are still there when the user comes back.
    ContentSection(
        reasonTitle = screenState.selectedReason?.title,
        nationalCode = screenState.nationalCode,
        onReasonClick = { navigateToSelectReasonScreen() },
        onNationalCodeChange = { viewModel.nationalCode = it },
        onContinueClick = { navigateToChequeImageScreen() }
    )
}

/**
 * Receives plain values and callbacks, so it can be previewed or tested without a view model.
 */
@Composable
private fun ContentSection(
    reasonTitle: String?,
    nationalCode: String?,
    onReasonClick: () -> Unit,
    onNationalCodeChange: (String) -> Unit,
    onContinueClick: () -> Unit,
) {
    ScreenScaffold(
        topBar = {},
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ThemeColors.whiteToGray100(MaterialTheme.colorScheme))
                    .padding(16.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                Text(
                    stringResource(StringRes.cheque_assignment_enter_cheque_info),
                    modifier = Modifier.fillMaxWidth(),
                    color = ThemeColors.black(MaterialTheme.colorScheme),
                    style = MaterialTheme.typography.bodyLarge
                )

                // The limit of 10 matches the length required to enable Continue. errorText is
                // always null, so no error caption is ever shown.
                TextFieldNumberWithCaption(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    title = stringResource(StringRes.cheque_national_code),
                    hint = stringResource(StringRes.required),
                    text = nationalCode,
                    errorText = null,
                    limit = 10,
                    onChange = onNationalCodeChange,
                    containerColor = ThemeColors.whiteToGray0200(MaterialTheme.colorScheme)
                )

                // The hint shows the chosen reason title, or the required placeholder when none is
                // selected yet.
                SelectionField(
                    Modifier
                        .padding(vertical = 16.dp)
                        .fillMaxWidth(),
                    title = stringResource(StringRes.smart_transfer_reason),
                    hint = reasonTitle
                        ?: stringResource(StringRes.required),
                    hintColor = ThemeColors
                        .black700ToGray200(
                            MaterialTheme.colorScheme
                        ),
                    trailingIcon = painterResource(DrawableRes.ic_down_arrow_gray),
                    onClick = onReasonClick
                )

                Spacer(
                    modifier = Modifier.weight(1f)
                )
                // For example, the code "12345" with a reason gives length 5, so the button is
                // inactive. "0123456789" with a reason titled "Payment" makes it active. The
                // isNullOrEmpty contract lets nationalCode.length compile without a null check.
                ActionButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp),
                    title = stringResource(StringRes.continueStr),
                    titleStyle = MaterialTheme.typography.headlineSmall,
                    isActive = !nationalCode.isNullOrEmpty()
                            && nationalCode.length == 10
                            && !reasonTitle.isNullOrEmpty(),
                    onClick = { onContinueClick() },
                )
            }
        }
    )
}
