package com.evridor.feature.chat.core.presentation.screens.threaddetail

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import app.fetch.ChatParsingUtils
import com.evridor.core.data.model.BotMessageMetaData
import com.evridor.core.data.model.ChatThreadFileDownloaderAttachment
import com.evridor.core.data.model.ChatThreadFileUploaderAttachment
import com.evridor.feature.chat.core.presentation.screens.components.ChatThreadFileUploaderComponent
import com.evridor.wepod.presentation.screens.chat.reaction.enums.ReactionEmojis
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
 * loaded by [ThreadDetailViewModel]; a tap on a message opens its picture, its video or its details, downloads its
 * file or plays its voice (the graph's download and voice player view models); a long press offers its actions
 * (reply, edit, delete for me or for all, a reaction, the reactions' detail); a text field sends a text message (or
 * the reply, or the edit), a file button sends a file with the upload view model's progress. View models the graph
 * passes as null (defaults) are unused.
 */
@OptIn(ExperimentalFoundationApi::class)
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
    val uploads = chatUploadFileViewModel.state.collectAsState().value.getThreadList(threadId)
    val downloads by chatDownloadFileViewModel.state.collectAsState()
    val voice = chatVoicePlayerViewModel.state
    var actionsOf by remember { mutableStateOf<MessageVO?>(null) }
    var replyTo by remember { mutableStateOf<MessageVO?>(null) }
    var editing by remember { mutableStateOf<MessageVO?>(null) }
    val pickFile = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) chatUploadFileViewModel.sendFileMessage(arrayListOf(ChatThreadFileUploaderAttachment(
            typeCode = typeCode, uri = uri, progress = 0, threadId = threadId, threadTitle = thread?.title,
            threadImage = thread?.image, messageType = FILE_MESSAGE, systemMetaData = null,
            userGroupHashCode = thread?.userGroupHash.orEmpty())))
    }
    state.reactions?.let { reactions ->
        AlertDialog(
            onDismissRequest = { viewModel.loadReactions(typeCode, threadId, null) },
            confirmButton = { TextButton(onClick = { viewModel.loadReactions(typeCode, threadId, null) }) { Text(stringResource(R.string.cancel)) } },
            title = { Text(stringResource(R.string.reactions)) },
            text = { Column { reactions.forEach { Text("${emoji(it.reaction)} ${it.participantVO?.name.orEmpty()}") } } },
        )
    }
    AppScaffold(
        bottomBar = {
            Column(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                if (uploads.isNotEmpty()) ChatThreadFileUploaderComponent(
                    isHighlighted = false, isCompact = true, attachments = uploads, totalSize = null, isExpanded = true,
                    onCancel = chatUploadFileViewModel::onCancelAllUploads, onRetry = chatUploadFileViewModel::onRetry,
                    onItemCancel = chatUploadFileViewModel::onCancelUpload,
                )
                (replyTo ?: editing)?.let { target ->
                    Row {
                        Text(text = stringResource(if (editing != null) R.string.edit_message else R.string.answer_to) +
                            ": " + target.message.orEmpty(), modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodySmall)
                        TextButton(onClick = { replyTo = null; editing = null; draft = "" }) { Text(stringResource(R.string.cancel)) }
                    }
                }
                Row {
                    TextButton(onClick = { pickFile.launch("*/*") }) { Text(stringResource(R.string.attachment_file)) }
                    OutlinedTextField(value = draft, onValueChange = { draft = it }, modifier = Modifier.weight(1f))
                    TextButton(onClick = {
                        editing?.let { viewModel.editMessage(typeCode, threadId, it.id, draft) }
                            ?: replyTo?.let { viewModel.replyMessage(typeCode, threadId, it.id, draft) }
                            ?: viewModel.sendTextMessage(typeCode, threadId, draft)
                        draft = ""; replyTo = null; editing = null
                    }) { Text(text = sendLabel) }
                }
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
                val file = remember(message) { runCatching { ChatParsingUtils.INSTANCE.parseFileModel(message.metadata) }.getOrNull() }
                val mimeType = file?.mimeType.orEmpty()
                val hash = file?.hashCode
                // A voice or sound: its mime type, or the message types the message components read as audio (9, 10).
                val audio = mimeType.startsWith("audio") || message.messageType == 9 || message.messageType == 10
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .combinedClickable(onLongClick = { actionsOf = message }) {
                            when {
                                mimeType.startsWith("image") -> onImageGallery(message)
                                mimeType.startsWith("video") -> onVideoPlayer(message)
                                hash != null && audio -> chatVoicePlayerViewModel.playVoice(message.id, hash, threadId)
                                hash != null -> chatDownloadFileViewModel.downloadFile(
                                    ChatThreadFileDownloaderAttachment(messageId = message.id, threadId = threadId, hashCode = hash))
                                else -> onMessageDetails(message.id, message.participant?.id ?: 0L, false, false, 0L, "", false)
                            }
                        }
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                ) {
                    message.participant?.name?.let { Text(text = it, style = MaterialTheme.typography.bodySmall) }
                    message.replyInfoVO?.let { Text(text = stringResource(R.string.answer_to) + ": " + it.message.orEmpty(), style = MaterialTheme.typography.bodySmall) }
                    Text(text = message.message ?: file?.name.orEmpty(), style = MaterialTheme.typography.bodyMedium)
                    when {
                        hash == null -> Unit
                        voice.voiceHash == hash && voice.isLoading -> Text("${stringResource(R.string.downloading)} ${voice.downloadProgress}%")
                        voice.voiceHash == hash && voice.isPlaying ->
                            TextButton(onClick = chatVoicePlayerViewModel::pauseMedia) { Text(stringResource(R.string.stop)) }
                        audio -> Text(stringResource(R.string.play_voice))
                        downloads.getUri(hash) != null -> Text(stringResource(R.string.download_complete))
                        else -> downloads.getDownloadStatus(message.id)?.let { Text("${stringResource(R.string.downloading)} ${it.progress}%") }
                    }
                    state.reactionCounts[message.id]?.takeIf { it.isNotEmpty() }?.let { counts ->
                        Text(text = counts.entries.joinToString("  ") { "${emoji(it.key)} ${it.value}" },
                            modifier = Modifier.clickable { viewModel.loadReactions(typeCode, threadId, message.id) })
                    }
                    DropdownMenu(expanded = actionsOf == message, onDismissRequest = { actionsOf = null }) {
                        Row { ReactionEmojis.entries.take(6).forEachIndexed { i, e ->
                            TextButton(onClick = { actionsOf = null; viewModel.react(typeCode, threadId, message.id, i + 1) }) { Text(e.get()) }
                        } }
                        listOf(
                            R.string.answer to { replyTo = message; editing = null },
                            R.string.edit to { editing = message; replyTo = null; draft = message.message.orEmpty() },
                            R.string.delete_only_for_me to { viewModel.deleteMessage(typeCode, threadId, message.id, false) },
                            R.string.delete_message_for_everyone to { viewModel.deleteMessage(typeCode, threadId, message.id, true) },
                            R.string.reactions to { viewModel.loadReactions(typeCode, threadId, message.id) },
                            R.string.remove to { viewModel.react(typeCode, threadId, message.id, null) },
                        ).forEach { (label, action) ->
                            DropdownMenuItem(text = { Text(stringResource(label)) }, onClick = { actionsOf = null; action() })
                        }
                    }
                }
            }
        }
    }
}

/** The chat's file message type (as the message components read it). */
private const val FILE_MESSAGE = 7

/** A reaction's code is its place (from 1) among the reactions the menus offer (ReactionEmojis' order). */
private fun emoji(reaction: Int) = ReactionEmojis.entries.getOrNull(reaction - 1)?.get() ?: reaction.toString()
