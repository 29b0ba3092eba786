package com.evridor.feature.chat.core.presentation.screens.threaddetail

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import app.fetch.ChatParsingUtils
import com.evridor.core.data.model.BotMessageMetaData
import com.evridor.core.data.model.InvoiceModel
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.core.presentation.viewmodel.InquiryCallbackViewModel
import com.evridor.feature.chat.common.presentation.ChatNotificationViewModel
import com.evridor.feature.chat.common.presentation.ChatViewModel
import com.evridor.feature.chat.common.presentation.system.ChatThreadsViewModel
import com.evridor.feature.chat.core.presentation.screens.bot.BotDefaultCommandsViewModel
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.feature.chat.core.presentation.screens.system.ChatDownloadFileViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatEventsViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatUploadFileViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatVoicePlayerViewModel
import com.evridor.feature.smarttransfer.common.data.model.SmartTransferDestinationModel
import com.evridor.wepod.data.model.Control
import com.evridor.wepod.R
import com.fennolin.podchat.mainmodel.MessageVO

/**
 * The conversation screen (in no file; written from graphThreadDetails' call: its parameters in that order, the
 * callbacks the graph builds). Plain form: the thread's title (a tap opens its profile) and its newest messages,
 * loaded by [ThreadDetailViewModel]; a tap on a message opens its picture, its video or its details; a text field
 * sends a text message. View models the graph passes as null (defaults) are unused.
 */
@Composable
fun ThreadDetailScreen(
    isPreview: Boolean = false,
    typeCode: String,
    threadId: Long,
    defaultThreadType: Int,
    defaultPrompt: String?,
    startCommand: String?,
    startCommandText: String?,
    appViewModel: AppViewModel,
    viewModel: ThreadDetailViewModel = hiltViewModel(),
    inquiryCallbackViewModel: InquiryCallbackViewModel,
    botDefaultCommandsViewModel: BotDefaultCommandsViewModel,
    botViewModel: ViewModel? = null,
    messageSearchViewModel: ViewModel? = null,
    chatUploadFileViewModel: ChatUploadFileViewModel,
    chatDownloadFileViewModel: ChatDownloadFileViewModel,
    chatThreadsViewModel: ChatThreadsViewModel,
    chatNotificationViewModel: ChatNotificationViewModel,
    voiceRecorderViewModel: ViewModel? = null,
    chatVoicePlayerViewModel: ChatVoicePlayerViewModel,
    chatEventsViewModel: ChatEventsViewModel,
    clientConfigurationViewModel: ClientConfigurationViewModel,
    chatViewModel: ChatViewModel,
    onMessageDetails: (Long, Long, Boolean, Boolean, Long, String, Boolean) -> Unit,
    onSmartTransfer: (SmartTransferDestinationModel) -> Unit,
    onChatDestination: (Boolean, Boolean) -> Unit,
    onOpenThread: (Long) -> Unit,
    onThreadProfile: (Long) -> Unit,
    onParticipantProfile: (Long, Long?, String?, String?, String?, String?, Long, Boolean) -> Unit,
    onImageGallery: (MessageVO) -> Unit,
    onVideoPlayer: (MessageVO) -> Unit,
    onPhotoEditor: (String) -> Unit,
    onInvoiceReceipt: (InvoiceModel?) -> Unit,
    onInvoiceConfirm: (InvoiceModel?, String?, String?, String?) -> Unit,
    onContacts: () -> Unit,
    onBarcodeScanner: (String) -> Unit,
    onBotHtmlForm: (Control?, BotMessageMetaData?) -> Unit,
    onTransferConfirm: (String?, String?, String?, String?, Long?, String?) -> Unit,
    onAssistantHistory: () -> Unit,
    onAssistantOnboarding: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(typeCode, threadId) { viewModel.loadThread(typeCode, threadId) }
    val thread = state.thread
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    var draft by rememberSaveable { mutableStateOf("") }
    val sendLabel = stringResource(R.string.send)
    AppScaffold(
        bottomBar = {
            Row(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                OutlinedTextField(value = draft, onValueChange = { draft = it }, modifier = Modifier.weight(1f))
                TextButton(onClick = {
                    viewModel.sendTextMessage(typeCode, threadId, draft)
                    draft = ""
                }) { Text(text = sendLabel) }
            }
        },
        topBar = {
            Toolbar(
                title = thread?.title ?: startCommandText,
                subtitle = state.error,
                onNavigationClick = { onThreadProfile(threadId) },
                onNavigationIconClick = { backDispatcher?.onBackPressed() },
            )
        },
    ) { padding ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(padding), reverseLayout = true) {
            items(state.messages, key = { it.id }) { message ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            val mimeType = runCatching {
                                ChatParsingUtils.INSTANCE.parseFileModel(message.metadata)?.mimeType
                            }.getOrNull().orEmpty()
                            when {
                                mimeType.startsWith("image") -> onImageGallery(message)
                                mimeType.startsWith("video") -> onVideoPlayer(message)
                                else -> onMessageDetails(message.id, message.participant?.id ?: 0L, false, false, 0L, "", false)
                            }
                        }
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                ) {
                    message.participant?.name?.let { Text(text = it, style = MaterialTheme.typography.bodySmall) }
                    Text(text = message.message ?: "", style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}
