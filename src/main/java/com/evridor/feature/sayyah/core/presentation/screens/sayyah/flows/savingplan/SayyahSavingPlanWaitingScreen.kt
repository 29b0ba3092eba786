package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.savingplan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.feature.sayyah.core.presentation.screens.sayyah.components.SayyahWaitingContent
import com.evridor.wepod.R

/**
 * The Sayyah saving plan under review: the plan is asked about every few seconds while the screen
 * is shown, and once it has left the waiting state the flow returns to the entry step.
 */
@Composable
fun SayyahSavingPlanWaitingScreen(
    hashCode: String,
    viewModel: SayyahSavingPlanViewModel = hiltViewModel(),
    navigateToEntry: () -> Unit,
    goBack: () -> Unit
) {
    val state by viewModel.state.collectAsState()

    LaunchedEffect(state) {
        sayyahSavingPlanWaitingEffect(state, navigateToEntry)
    }

    SayyahWaitingContent(
        title = stringResource(R.string.reviewing_information),
        subtitle = stringResource(R.string.level_waiting_request),
        onBackClick = goBack,
        onTick = { viewModel.inquiry(filter = hashCode) }
    )
}
