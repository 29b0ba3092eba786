package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import app.fetch.SayyahFlowState
import com.evridor.feature.sayyah.core.presentation.screens.sayyah.components.SayyahWaitingContent
import com.evridor.wepod.R

/**
 * Waits while the bank opens the account: the flow state is asked for every three seconds, and the
 * screen goes back to the entry screen once the state has moved on.
 */
@Composable
fun SayyahAccountCreationPendingScreen(
    model: SayyahAccountViewModel,
    onSuccess: () -> Unit,
    onBack: () -> Unit,
) {
    val state by model.state.collectAsState()

    LaunchedEffect(state) {
        if (state.isInquirySuccess &&
            SayyahFlowState.fromValue(state.currentResult?.state) != SayyahFlowState.ACCOUNT_CREATION_PENDING
        ) {
            onSuccess()
        }
    }

    SayyahWaitingContent(
        title = stringResource(R.string.pending_request_title),
        subtitle = stringResource(R.string.pending_request_description),
        onBackClick = onBack,
        onTick = { model.initialFlowStateInquiry() }
    )
}
