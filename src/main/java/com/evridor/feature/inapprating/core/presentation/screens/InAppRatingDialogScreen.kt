package com.evridor.feature.inapprating.core.presentation.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.theme.generalRed
import com.evridor.core.presentation.theme.primaryText
import com.evridor.feature.inapprating.core.presentation.viewmodel.SubmitInAppRatingViewModel
import com.evridor.wepod.R

private const val STARS = 5

/**
 * The in-app rating sheet (written from V2's `presentation/screens/inapprating/
 * InAppRatingDialogScreen` in the form the graph calls): one to five stars and a comment, sent
 * through [SubmitInAppRatingViewModel]; a send without stars shows the set-rate message and sends
 * nothing. Declining turns the prompt off; the server's answer to a rate confirms it.
 */
@Composable
fun InAppRatingDialogScreen(
    viewModel: SubmitInAppRatingViewModel = hiltViewModel(),
    onEvent: (InAppRatingDialogScreenEvents) -> Unit,
) {
    val state by viewModel.state.collectAsState()
    var rate by rememberSaveable { mutableIntStateOf(0) }
    var comment by rememberSaveable { mutableStateOf("") }
    var noRate by rememberSaveable { mutableStateOf(false) }

    LaunchedEffect(state.isSuccess) {
        if (state.isSuccess) onEvent(InAppRatingDialogScreenEvents.OnConfirmRate(rate))
    }

    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painter = painterResource(R.drawable.ic_wallet), contentDescription = null, modifier = Modifier.size(48.dp))
        Text(
            text = stringResource(R.string.in_app_rating_dialog_title),
            modifier = Modifier.padding(top = 16.dp),
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.primaryText,
        )
        Row(modifier = Modifier.padding(top = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (star in 1..STARS) {
                Image(
                    painter = painterResource(if (star <= rate) R.drawable.ic_full_star else R.drawable.ic_empty_star),
                    contentDescription = "star $star",
                    modifier = Modifier.size(36.dp).clickable(enabled = !state.isLoading) {
                        rate = star
                        noRate = false
                    },
                )
            }
        }
        OutlinedTextField(
            value = comment,
            onValueChange = { comment = it },
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            placeholder = { Text(stringResource(R.string.in_app_rating_comment_hint)) },
            enabled = !state.isLoading,
        )
        if (noRate || state.isError) {
            Text(
                text = stringResource(if (noRate) R.string.set_rate_error_message else R.string.error),
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.generalRed,
            )
        }
        ButtonSimple(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp).height(48.dp),
            text = stringResource(R.string.submit_in_app_rating),
            loading = state.isLoading,
            enabled = !state.isLoading,
            onClick = {
                if (rate == 0) {
                    noRate = true
                } else {
                    viewModel.submitInAppRating(forceRefresh = state.isError, rateValue = rate, message = comment.ifBlank { null })
                }
            },
        )
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = { onEvent(InAppRatingDialogScreenEvents.OnDisableInAppRating) }) {
                Text(stringResource(R.string.cancel))
            }
            TextButton(onClick = { onEvent(InAppRatingDialogScreenEvents.OnDismiss) }) {
                Text(stringResource(R.string.close))
            }
        }
    }
}
