package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import com.evridor.feature.sayyah.core.presentation.screens.sayyah.components.SayyahWaitingContent
import com.evridor.wepod.R

/**
 * Waits for the account's Shahab code: the flow state is asked for every three seconds, and
 * SayyahAccountWaitingShahabCodeScreenNavigation goes back to the entry screen once it has moved on.
 */
@Composable
fun SayyahAccountWaitingShahabCodeScreen(
    model: SayyahAccountViewModel,
    navigateToEntry: () -> Unit,
    onBack: () -> Unit,
) {
    val state by model.state.collectAsState()

    SayyahAccountWaitingShahabCodeScreenNavigation(state, navigateToEntry)

    SayyahWaitingContent(
        title = stringResource(R.string.waiting_for_confirm_data),
        subtitle = stringResource(R.string.waiting_for_confirm_data_description),
        onBackClick = onBack,
        onTick = { model.initialFlowStateInquiry() }
    )
}
