package com.evridor.feature.settings.common.presentation.dev

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.theme.getGeneralRed
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.feature.chat.common.presentation.ChatViewModel
import com.evridor.wepod.R

/**
 * The developer's chat status dialog (in no V3 file; written from the threads screen's call, as V2's dialog of the
 * same name shows it): the chat's state and its status log, newest first, errors in red.
 */
@Composable
fun PodChatStatusLoggerDialogScreen(chatViewModel: ChatViewModel, onDismiss: () -> Unit) {
    val state = chatViewModel.state.collectAsState().value
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.close)) } },
        title = { Text(state.chatState ?: "Unknown") },
        text = {
            LazyColumn(modifier = Modifier.heightIn(max = 400.dp)) {
                items(chatViewModel.chatLogs) { log ->
                    Text(
                        text = log.text,
                        color = if (log.isError) MaterialTheme.colorScheme.getGeneralRed() else MaterialTheme.colorScheme.getPrimaryText(),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    )
}
