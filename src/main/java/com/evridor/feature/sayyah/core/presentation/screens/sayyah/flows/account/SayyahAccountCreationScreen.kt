package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.fetch.ProcessStep
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.theme.primaryText
import com.evridor.feature.sayyah.core.presentation.screens.sayyah.components.SayyahIllustrationScreenScaffold
import com.evridor.wepod.R

/**
 * The Sayyah account's first step: the server's title and message for opening the digital account,
 * and the button that starts it. The server's next step returns the flow to the entry screen.
 */
@Composable
fun SayyahAccountCreationScreen(
    model: SayyahAccountViewModel,
    navigateToEntry: () -> Unit,
    onBack: () -> Unit,
) {
    val state by model.state.collectAsState()

    LaunchedEffect(state.navigationEvent) { navigateToEntryOnEvent(state, navigateToEntry)(this) }

    val onEvent: (SayyahAccountCreationScreenEvents) -> Unit = { event ->
        when (event) {
            SayyahAccountCreationScreenEvents.OnConfirmClicked ->
                model.processState(ProcessStep.READY_FOR_ACCOUNT_CREATION.code)
        }
    }

    SayyahIllustrationScreenScaffold(
        onNavigationClick = onBack,
        bottomContent = {
            ButtonSimple(
                modifier = Modifier.fillMaxWidth().height(56.dp),
                text = stringResource(R.string.open_account),
                enabled = !state.isProcessLoading,
                loading = state.isProcessLoading,
                onClick = { onEvent(SayyahAccountCreationScreenEvents.OnConfirmClicked) }
            )
        }
    ) {
        Spacer(Modifier.height(96.dp))
        Text(
            text = state.currentResult?.title ?: stringResource(R.string.open_digital_account),
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.primaryText,
            textAlign = TextAlign.Center
        )
        state.currentResult?.message?.let {
            Spacer(Modifier.height(16.dp))
            Text(text = it, color = MaterialTheme.colorScheme.primaryText, textAlign = TextAlign.Center)
        }
    }
}
