package com.evridor.feature.sayyah.common.presentation.screens.sayyah

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.evridor.core.common.util.OnCreate
import com.evridor.feature.digitalaccount.common.presentation.components.ActionStatusWidget
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel

import app.fetch.AccountStrings
import app.fetch.SayyahFlowState

/**
 * SayyahStatusWidget - Compose status widget for Sayyah flow states
 *
 * Runs [onCall] once when first composed, then shows an [ActionStatusWidget]
 * only when the Sayyah flow state is SAYYAH_FAILED, AUTO_CARD_REQUEST_FAILED
 * or AUTO_CARD_REQUEST_PENDING; otherwise nothing is shown.
 */

@Composable
fun SayyahStatusWidget(
    modifier: Modifier = Modifier,
    state: UserViewModel.ScreenState,
    onCall: () -> Unit,
    onActionClick: () -> Unit,
    onRetryClick: () -> Unit,
    showRetryAction: Boolean = true,
) {

    // This runs before the early return, so onCall fires on first composition even when the widget
    // ends up showing nothing.
    OnCreate {
        onCall.invoke()
    }


    // Only the three states below render anything, so a null or unrecognised state hides the
    // widget.
    val flowState = SayyahFlowState.fromValue(state.sayyahFlowStateResult?.state)

    // Determine which failed or pending status is active
    val hasSayyahFailedError = flowState == SayyahFlowState.SAYYAH_FAILED
    val hasAutoCardRequestError = flowState == SayyahFlowState.AUTO_CARD_REQUEST_FAILED
    val hasAutoCardRequestPending = flowState == SayyahFlowState.AUTO_CARD_REQUEST_PENDING


    // Show status widget when there's an error or pending state
    val shouldShowWidget = hasSayyahFailedError || hasAutoCardRequestError || hasAutoCardRequestPending

    if (!shouldShowWidget) {
        return
    }

    // Get localized strings in Composable context
    val autoCardRequestActionText = stringResource(AccountStrings.StringIds.open_account)
    val digitalAccountActionText = stringResource(AccountStrings.StringIds.digital_account)

    val isLoading = state.isSayyahFlowStateLoading
    // Success needs a loaded result: not loading, no error, and a non-null result.
    val hasSuccess = !state.isSayyahFlowStateLoading && !state.isSayyahFlowStateError && state.sayyahFlowStateResult != null
    val hasError = state.isSayyahFlowStateError
    // Sayyah start flow actions
    val onAction = when (flowState) {
        // Only AUTO_CARD_REQUEST_FAILED routes to retry. Pending also maps to onActionClick, but
        // its button stays hidden.
        SayyahFlowState.AUTO_CARD_REQUEST_FAILED -> onRetryClick
        else -> onActionClick
    }

    // The button is shown only for SAYYAH_FAILED with `need-action` true,
    // or for AUTO_CARD_REQUEST_FAILED when showRetryAction is set
    val showAction = when (flowState) {
        SayyahFlowState.SAYYAH_FAILED -> {
            // A null needAction counts as false, so the button stays hidden.
            state.sayyahFlowStateResult?.needAction == true
        }

        SayyahFlowState.AUTO_CARD_REQUEST_FAILED -> {
            showRetryAction
        }

        else -> false
    }

    ActionStatusWidget(
        modifier = modifier,
        onCall = onCall,
        onAction = onAction,
        title = state.sayyahFlowStateResult?.title,
        message = state.sayyahFlowStateResult?.message ?: "",
        isCallEnabled = !isLoading,
        actionText = when (flowState) {
            // AUTO_CARD_REQUEST_FAILED shows the digital_account label; every other visible state
            // shows open_account.
            SayyahFlowState.AUTO_CARD_REQUEST_FAILED -> digitalAccountActionText
            else -> autoCardRequestActionText
        },
        showAction = showAction,
        hasSuccess = hasSuccess,
        hasError = hasError,
    )
}
