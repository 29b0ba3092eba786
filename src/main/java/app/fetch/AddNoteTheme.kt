package app.fetch

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.textfield.TextFieldMultiLineWithCaption
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.generalRed
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.AddNoteViewModel
import com.evridor.wepod.R

/**
 * Adds a note to a ticket: its text (at least the support configuration's
 * requiredCharacterForAddNote characters), then send; [onSuccess] runs once the server took it.
 */
@Composable
fun AddNoteTicket(
    ticketId: Long,
    viewModel: AddNoteViewModel = hiltViewModel(),
    clientConfigViewModel: ClientConfigurationViewModel,
    onSuccess: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    val config by clientConfigViewModel.state.collectAsState()
    val minLength = config.configuration?.supportConfig?.requiredCharacterForAddNote ?: 0
    var text by rememberSaveable { mutableStateOf("") }
    // The state the send started from: a later state that is no longer loading is the answer.
    var sentFrom by remember { mutableStateOf<AddNoteViewModel.ScreenState?>(null) }

    LaunchedEffect(state) {
        val from = sentFrom ?: return@LaunchedEffect
        if (state !== from && !state.isLoading) {
            sentFrom = null
            if (!state.isFailure) onSuccess()
        }
    }

    AppScaffold(topBar = { Toolbar(title = stringResource(R.string.note)) }) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.backgroundDefault)
                .padding(padding)
                .padding(16.dp),
        ) {
            TextFieldMultiLineWithCaption(
                modifier = Modifier.fillMaxWidth(),
                hint = stringResource(R.string.ticket_description_hint),
                text = text,
                height = 160.dp,
                contentDescription = "add_note_text",
                onValueChange = { text = it },
            )
            if (text.isNotEmpty() && text.length < minLength) {
                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = "${stringResource(R.string.add_note_required_character)} $minLength",
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.generalRed,
                )
            }
            if (state.isFailure) {
                Text(
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    text = stringResource(R.string.retry),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.generalRed,
                )
            }
            ButtonSimple(
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                text = stringResource(R.string.send),
                enabled = text.isNotBlank() && text.length >= minLength,
                loading = state.isLoading,
                contentDescription = "add_note_send",
                onClick = {
                    sentFrom = state
                    viewModel.addNote(ticketId, text, "", emptyList())
                },
            )
        }
    }
}
