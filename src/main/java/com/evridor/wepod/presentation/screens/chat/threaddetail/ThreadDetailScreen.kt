/*
 * Hosts the chat thread screen: it collects state from a set of view models, turns one-shot events
 * into navigation, dialogs, uploads, sounds and bot actions, and hands the collected state plus
 * two event callbacks to ThreadDetailContent for drawing. Each getState() stream is collected with
 * collectAsState, so any emission recomposes the screen and restarts the LaunchedEffect blocks
 * keyed on the changed value. Most events are read through getContentIfNotHandled, so each is
 * acted on once even when its effect restarts. The composer text and reply are written back as a
 * per-thread draft, and the private helpers at the top wrap single state reads and event
 * dispatches.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import org.greenrobot.eventbus.EventBus
import chatutils.getParticipantName
import com.evridor.wepod.R
import com.evridor.core.common.util.PreferenceUtil
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.wepod.data.model.LinkedUser
import com.evridor.wepod.data.model.SmartTransferDestinationModel
import com.evridor.wepod.presentation.screens.attachments.viewmodel.ChatAttachmentViewModel
import com.evridor.wepod.presentation.screens.chat.bot.BotDefaultCommandsViewModel
import com.evridor.wepod.presentation.screens.chat.bot.BotEvent
import com.evridor.wepod.presentation.screens.chat.bot.BotViewModel
import com.evridor.wepod.presentation.screens.chat.bot.components.BotCommandsSheet
import com.evridor.wepod.presentation.screens.chat.components.input.ChatVoiceRecorderViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatDownloadFileViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatEventsViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatNotificationViewModel
import com.evridor.feature.chat.common.presentation.system.ChatThreadsViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatUploadFileViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatVoicePlayerViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.enum_.SmartTransferInputType
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.LifecycleLaunchedEffect
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.presentation.util.ChangeStatusBarContentColor as changeStatusBarContentColor
import com.evridor.core.common.util.isAppDarkTheme as isDarkTheme
import com.evridor.wepod.presentation.util.localizedContext
import com.evridor.wepod.presentation.util.showAlertDialog
import config.ClientConfigurationViewModel
import inquiry.InquiryCallbackViewModel
import kotlinx.coroutines.delay
import palette.dangerColor

/**
 * True only when the first visible item has index 0, whatever the scroll offset inside that item,
 * so a partly scrolled first row still counts as the start.
 */
private fun isListAtStart(state: LazyListState): Boolean = state.firstVisibleItemIndex == 0

/**
 * Reading value during composition records the read, so the caller recomposes whenever this state
 * changes.
 */
private fun readBoolean(m3: State<Boolean>): Boolean = m3.value

/**
 * The stored coordinates are nullable, so callers must handle null before any layout position has
 * been stored.
 */
private fun getLayoutCoordinates(i1: MutableState<LayoutCoordinates?>): LayoutCoordinates? = i1.value

/**
 * Stores the latest coordinates from a layout callback so they can be read later through
 * getLayoutCoordinates.
 */
private fun setLayoutCoordinates(
    i1: MutableState<LayoutCoordinates?>,
    coordinates: LayoutCoordinates
) {
    i1.value = coordinates
}

/**
 * Index of the first item at least partly on screen; it is 0 at the top of the list.
 */
private fun getFirstVisibleItemIndex(state: LazyListState): Int = state.firstVisibleItemIndex

private fun readInt(m3: State<Int>): Int = m3.value

/**
 * True while a drag, fling or animated scroll of the list is running, and false once it settles.
 */
private fun isListScrolling(state: LazyListState): Boolean = state.isScrollInProgress

private fun readFlag(m3: State<Boolean>): Boolean = m3.value

/**
 * Routes a back press through the same event callback as every other screen event, so it is
 * handled in one place.
 */
private fun emitBackEvent(l: (ThreadDetailEvent) -> Unit) {
    l(ThreadDetailEvent.BackPressed)
}

private fun emitCloseEvent(l: (ThreadDetailEvent) -> Unit) {
    l(ThreadDetailEvent.Close)
}

/**
 * Wraps the picked attachment types and URIs unchanged into a single MediaPicked event for the
 * callback.
 */
private fun emitMediaPicked(
    l: (ThreadDetailEvent) -> Unit,
    types: List<Int>,
    uris: List<Uri>
) {
    l(ThreadDetailEvent.MediaPicked(types, uris))
}

/**
 * Forwards the chosen cached contact as one ContactSelected event.
 */
private fun emitContactSelected(
    l: (ThreadDetailEvent) -> Unit,
    cache: ContactCache
) {
    l(ThreadDetailEvent.ContactSelected(cache))
}

/**
 * Four view models default to hiltViewModel() and so are scoped to this destination; the others
 * are passed in and shared with the caller. isConversation, which defaults to the app dark-theme
 * check, picks the status bar content colour. All navigation is delegated to the lambda
 * parameters, so this screen never touches the navigation stack itself.
 */
@Composable
fun ThreadDetailScreen(
    isConversation: Boolean = isDarkTheme(),
    typeCode: String,
    threadId: Long,
    snackbarKey: String?,
    appViewModel: AppViewModel,
    threadDetailViewModel: ThreadDetailViewModel = hiltViewModel(),
    inquiryCallbackViewModel: InquiryCallbackViewModel,
    botDefaultCommandsViewModel: BotDefaultCommandsViewModel,
    botViewModel: BotViewModel = hiltViewModel(),
    chatAttachmentViewModel: ChatAttachmentViewModel = hiltViewModel(),
    chatUploadFileViewModel: ChatUploadFileViewModel,
    chatDownloadFileViewModel: ChatDownloadFileViewModel,
    chatThreadsViewModel: ChatThreadsViewModel,
    chatNotificationViewModel: ChatNotificationViewModel,
    chatVoiceRecorderViewModel: ChatVoiceRecorderViewModel = hiltViewModel(),
    voicePlayerViewModel: ChatVoicePlayerViewModel,
    chatEventsViewModel: ChatEventsViewModel,
    clientConfigurationViewModel: ClientConfigurationViewModel,
    chatViewModel: ChatViewModel,
    navigateToMessageInfo: (Long, Long, Long, String?, String?, Long?, Boolean) -> Unit,
    navigateToTransferToContact: (SmartTransferDestinationModel) -> Unit,
    navigateToChatDestinations: (Long, Long) -> Unit,
    navigateToThreadDetail: (Long) -> Unit,
    navigateToThreadProfile: (Long) -> Unit,
    navigateToParticipantProfile: (Long?, Long?, String?, String?, String?, String?, Long?, Boolean?) -> Unit,
    navigateToImageGallery: (List<Uri>) -> Unit,
    navigateToVideoPlayer: (Uri) -> Unit,
    navigateToPhotoEditor: (String) -> Unit,
    navigateToInvoiceDetail: (Long) -> Unit,
    navigateToPayInvoice: (Long, Long, String?, String?) -> Unit,
    navigateToBotSelectContact: () -> Unit,
    navigateToBarcodeScanner: (String) -> Unit,
    navigateToHtmlForm: (String, String) -> Unit
) {
    // Used to resolve strings for dialogs and as the base context for sound playback.
    val context = LocalContext.current
    // Wrapped in rememberUpdatedState so the DisposableEffect below, keyed on its value,
    // re-registers its observer when the lifecycle owner changes.
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    // Only a snapshot of the current state. The effects and lambdas below capture the snapshot of
    // the composition that created them, so an effect keyed on one field may see other fields that
    // are one emission old.
    val state = threadDetailViewModel.getState().collectAsState().value
    val chatState = chatViewModel.getState().collectAsState().value
    val eventsState = chatEventsViewModel.getState().collectAsState().value
    val voiceRecorderState = chatVoiceRecorderViewModel.getState().collectAsState().value

    // Read from preferences once, on first composition, falling back to 0 when nothing is stored;
    // later changes to the preference are not picked up while this screen stays composed.
    val currentUserId = remember { mutableLongStateOf(PreferenceUtil.getLong("cuiood", 0L)) }
    // Skips the draft update on the first run of the draft effect
    val draftEffectStarted = remember { mutableStateOf(false) }

    val appState = appViewModel.getState().collectAsState().value
    val uploadState = chatUploadFileViewModel.getState().collectAsState().value
    val downloadState = chatDownloadFileViewModel.getState().collectAsState().value
    val botState = botViewModel.getState().collectAsState().value

    // Held across recompositions so the sound effect can release the previous player before
    // starting the next one.
    val mediaPlayer = remember { mutableStateOf<MediaPlayer?>(null) }
    // Shared flag that decides whether the bot command sheet is shown; it is passed to the bot
    // handlers that open and close the sheet.
    val botCommandsVisible = remember { mutableStateOf(false) }

    val inquiryState = inquiryCallbackViewModel.getState().collectAsState().value
    val botDefaultCommandsState = botDefaultCommandsViewModel.getState().collectAsState().value
    val clientConfigurationState = clientConfigurationViewModel.getState().collectAsState().value

    // Forwards every lifecycle event of the screen's owner to onLifecycleEvent, together with
    // typeCode and threadId. onDispose removes the observer when the key changes or the screen
    // leaves composition, so repeated entries never stack observers.
    DisposableEffect(lifecycleOwner.value) {
        // Kept in a local so the observer is removed from the same lifecycle it was added to, even
        // if the owner changes before disposal.
        val observedLifecycle = lifecycleOwner.value.lifecycle
        val observer = LifecycleEventObserver { owner, event ->
            onLifecycleEvent(threadDetailViewModel, typeCode, chatNotificationViewModel, threadId, owner, event)
        }
        observedLifecycle.addObserver(observer)
        onDispose {
            observedLifecycle.removeObserver(observer)
        }
    }

    // Runs on every recomposition. While the gallery or camera is open, the status bar content
    // colour is forced to the true variant; otherwise it follows isConversation.
    if (!state.isGalleryOpen && !state.isCameraOpen) {
        changeStatusBarContentColor(isConversation)
    } else {
        changeStatusBarContentColor(true)
    }

    // Reruns whenever the composer text or the reply target changes and saves them as this
    // thread's draft.
    LaunchedEffect(state.text, state.replyMessage) {
        // The first run fires with the state the screen starts with, before DraftLoaded is
        // dispatched below. Skipping it keeps that starting value from overwriting the stored
        // draft.
        if (!isDraftEffectStarted(draftEffectStarted)) {
            setDraftEffectStarted(draftEffectStarted, true)
        } else {
            // For example, text "hi" with reply r and isEmpty false saves ("hi", r). Text "" saves
            // ("", null). Whenever isEmpty is true, the draft is ("", null) whatever the text
            // holds.
            chatThreadsViewModel.updateDraft(
                threadId,
                if (state.isEmpty) "" else state.text,
                if (!state.isEmpty && state.text.isNotEmpty()) state.replyMessage else null
            )
        }
    }

    // Reports the connection status seen in the chatState snapshot, then restores the stored draft
    // for this thread.
    LifecycleLaunchedEffect {
        if (!chatState.isConnected) {
            threadDetailViewModel.dispatch(ThreadDetailEvent.ChatDisconnected)
        } else {
            threadDetailViewModel.dispatch(ThreadDetailEvent.ChatConnected)
        }
        // A one-off read of the threads state value rather than a collection, so later draft
        // changes do not trigger this block again.
        val draft = chatThreadsViewModel.getState().value.getDraft(threadId)
        threadDetailViewModel.dispatch(ThreadDetailEvent.DraftLoaded(draft))
    }

    // Restarts on each new app state. getContentIfNotHandled marks the event as handled and
    // peekContent then reads it without consuming it again. Each event is therefore acted on once,
    // and a re-emitted wrapper is skipped. Event kinds not listed below are consumed and ignored.
    LaunchedEffect(appState) {
        if (appState.uiEvent.getContentIfNotHandled() != null) {
            when (val uiEvent = appState.uiEvent.peekContent()) {
                is UiEvent.ForwardToThread -> {
                    // If forwarding is not allowed, the event is still consumed and no dialog
                    // appears. Confirming forwards to the event's thread; dismissing dispatches
                    // ForwardCanceled.
                    if (state.canForward) {
                        showAlertDialog(
                            title = context.getString(R.string.send_message),
                            description = context.getString(
                                R.string.are_you_sure_want_forward_message,
                                uiEvent.threadTitle
                            ),
                            icon = R.drawable.ic_circle_warning,
                            onConfirm = {
                                threadDetailViewModel.dispatch(ThreadDetailEvent.ForwardMessagesTo(uiEvent.threadId))
                            },
                            onDismiss = {
                                threadDetailViewModel.dispatch(ThreadDetailEvent.ForwardCanceled)
                            }
                        )
                    }
                }

                is UiEvent.OpenThread -> {
                    // For example, on thread 42 an OpenThread(42) does not navigate, while
                    // OpenThread(7) opens thread 7. Consumed is sent to the app view model in both
                    // cases.
                    if (uiEvent.threadId != threadId) {
                        navigateToThreadDetail(uiEvent.threadId)
                    }
                    appViewModel.sendEvent(UiEvent.Consumed)
                }

                is UiEvent.SendBotCommand -> handleBotEvent(
                    threadDetailViewModel, botViewModel, navigateToPayInvoice, botDefaultCommandsState, threadId,
                    state, navigateToInvoiceDetail, navigateToBotSelectContact, navigateToBarcodeScanner,
                    navigateToHtmlForm, context, botCommandsVisible, navigateToChatDestinations,
                    navigateToThreadProfile, chatUploadFileViewModel, navigateToImageGallery, navigateToVideoPlayer,
                    chatDownloadFileViewModel, navigateToMessageInfo, currentUserId, voicePlayerViewModel,
                    navigateToParticipantProfile, downloadState,
                    BotEvent.SendCommand(botState.botId, botState.botName, uiEvent.command)
                )

                is UiEvent.ShowMessage -> threadDetailViewModel.dispatch(
                    ThreadDetailEvent.JumpToMessage(
                        messageId = uiEvent.messageId,
                        messageTime = uiEvent.messageTime,
                        uniqueId = null,
                        text = null
                    )
                )

                is UiEvent.ThreadMessage -> {
                    // Thread messages meant for another thread are dropped.
                    if (uiEvent.threadId == threadId) {
                        threadDetailViewModel.dispatch(ThreadDetailEvent.HandleThreadMessage(uiEvent))
                    }
                }

                // 7 is the attachment type of a shared image
                is UiEvent.ShareImage -> threadDetailViewModel.dispatch(
                    ThreadDetailEvent.AttachFiles(listOf(7), listOf(uiEvent.uri))
                )

                is UiEvent.BotPayment -> handleBotEvent(
                    threadDetailViewModel, botViewModel, navigateToPayInvoice, botDefaultCommandsState, threadId,
                    state, navigateToInvoiceDetail, navigateToBotSelectContact, navigateToBarcodeScanner,
                    navigateToHtmlForm, context, botCommandsVisible, navigateToChatDestinations,
                    navigateToThreadProfile, chatUploadFileViewModel, navigateToImageGallery, navigateToVideoPlayer,
                    chatDownloadFileViewModel, navigateToMessageInfo, currentUserId, voicePlayerViewModel,
                    navigateToParticipantProfile, downloadState,
                    BotEvent.Pay(uiEvent.amount ?: 0L, uiEvent.data)
                )

                is UiEvent.BotForm -> handleBotEvent(
                    threadDetailViewModel, botViewModel, navigateToPayInvoice, botDefaultCommandsState, threadId,
                    state, navigateToInvoiceDetail, navigateToBotSelectContact, navigateToBarcodeScanner,
                    navigateToHtmlForm, context, botCommandsVisible, navigateToChatDestinations,
                    navigateToThreadProfile, chatUploadFileViewModel, navigateToImageGallery, navigateToVideoPlayer,
                    chatDownloadFileViewModel, navigateToMessageInfo, currentUserId, voicePlayerViewModel,
                    navigateToParticipantProfile, downloadState,
                    BotEvent.SubmitForm(botState.botId, botState.botName, uiEvent.item.value)
                )

                is UiEvent.BotInvoice -> handleBotEvent(
                    threadDetailViewModel, botViewModel, navigateToPayInvoice, botDefaultCommandsState, threadId,
                    state, navigateToInvoiceDetail, navigateToBotSelectContact, navigateToBarcodeScanner,
                    navigateToHtmlForm, context, botCommandsVisible, navigateToChatDestinations,
                    navigateToThreadProfile, chatUploadFileViewModel, navigateToImageGallery, navigateToVideoPlayer,
                    chatDownloadFileViewModel, navigateToMessageInfo, currentUserId, voicePlayerViewModel,
                    navigateToParticipantProfile, downloadState,
                    BotEvent.PayInvoice(
                        uiEvent.referenceId,
                        uiEvent.amount,
                        uiEvent.title,
                        uiEvent.description,
                        uiEvent.currency
                    )
                )

                is UiEvent.BotLocation -> handleBotEvent(
                    threadDetailViewModel, botViewModel, navigateToPayInvoice, botDefaultCommandsState, threadId,
                    state, navigateToInvoiceDetail, navigateToBotSelectContact, navigateToBarcodeScanner,
                    navigateToHtmlForm, context, botCommandsVisible, navigateToChatDestinations,
                    navigateToThreadProfile, chatUploadFileViewModel, navigateToImageGallery, navigateToVideoPlayer,
                    chatDownloadFileViewModel, navigateToMessageInfo, currentUserId, voicePlayerViewModel,
                    navigateToParticipantProfile, downloadState,
                    BotEvent.ShareLocation(uiEvent.longitude, uiEvent.latitude)
                )

                else -> Unit
            }
        }
    }

    // Keyed only on the flag, so the thread is requested when the flag turns true and no thread is
    // loaded yet, and not again while it stays set.
    LaunchedEffect(state.shouldLoadThread) {
        if (state.shouldLoadThread && state.thread == null) {
            threadDetailViewModel.dispatch(ThreadDetailEvent.LoadThread(threadId))
        }
    }

    // When a non-empty snackbarKey exists, it is sent to the bot as text first, and there is a
    // 1000 ms pause before StartCommandHandled. With a null or empty key, StartCommandHandled is
    // dispatched at once. If startCommandEvent changes during the pause, this run is cancelled and
    // does not dispatch StartCommandHandled.
    LaunchedEffect(state.startCommandEvent) {
        if (state.startCommandEvent?.getContentIfNotHandled() != null) {
            if (!snackbarKey.isNullOrEmpty()) {
                handleBotEvent(
                    threadDetailViewModel, botViewModel, navigateToPayInvoice, botDefaultCommandsState, threadId,
                    state, navigateToInvoiceDetail, navigateToBotSelectContact, navigateToBarcodeScanner,
                    navigateToHtmlForm, context, botCommandsVisible, navigateToChatDestinations,
                    navigateToThreadProfile, chatUploadFileViewModel, navigateToImageGallery, navigateToVideoPlayer,
                    chatDownloadFileViewModel, navigateToMessageInfo, currentUserId, voicePlayerViewModel,
                    navigateToParticipantProfile, downloadState,
                    BotEvent.SendText(snackbarKey, false)
                )
                delay(1000L)
            }
            threadDetailViewModel.dispatch(ThreadDetailEvent.StartCommandHandled)
        }
    }

    // Every new recorder state is forwarded, so the thread state mirrors recording progress.
    LaunchedEffect(voiceRecorderState) {
        threadDetailViewModel.dispatch(ThreadDetailEvent.VoiceStateChanged(voiceRecorderState))
    }

    // A target equal to the current thread is consumed without navigating, which avoids pushing
    // the same thread again.
    LaunchedEffect(state.openThreadEvent) {
        val targetThreadId = state.openThreadEvent?.getContentIfNotHandled()
        if (targetThreadId != null && targetThreadId != threadId) {
            navigateToThreadDetail(targetThreadId)
        }
    }

    // If participants is null or no participant matches, the event is consumed and nothing
    // happens.
    LaunchedEffect(state.transferEvent) {
        if (state.transferEvent?.getContentIfNotHandled() != null) {
            // Transfers to the first participant that is neither the current user nor an auditor
            val participant = state.participants?.firstOrNull {
                it.id != getCurrentUserId(currentUserId) && it.auditor != true
            }
            if (participant != null) {
                // The display name is resolved relative to the current user id.
                val name = getParticipantName(getCurrentUserId(currentUserId), participant)
                // The first six fields are positional, so their order must match LinkedUser's
                // constructor; username and id are passed by name.
                val user = LinkedUser(
                    participant.cellphoneNumber,
                    participant.coreUserId,
                    participant.image,
                    name,
                    participant.firstName,
                    participant.lastName,
                    username = participant.username,
                    id = participant.id
                )
                // The destination is the participant's cellphone number, marked with the MOBILE
                // input type.
                navigateToTransferToContact(
                    SmartTransferDestinationModel(
                        participant.cellphoneNumber,
                        SmartTransferInputType.MOBILE.get(),
                        name,
                        user,
                        destinationType = 1
                    )
                )
            }
        }
    }

    // The link is posted to the default EventBus rather than navigated directly, so whichever
    // subscriber handles OpenDeepLink opens it.
    LaunchedEffect(state.linkEvent) {
        val link = state.linkEvent?.getContentIfNotHandled()
        if (link != null) {
            EventBus.getDefault().post(UiEvent.OpenDeepLink(link, false, true))
        }
    }

    LaunchedEffect(state.refreshEvent) {
    }

    // Every "@" is removed before the lookup; for example, "@sara" opens the profile for "sara".
    // Only threadId, the username, 0 and isGroup are given; the other slots are null.
    LaunchedEffect(state.mentionEvent) {
        val username = state.mentionEvent?.getContentIfNotHandled()
        if (username != null) {
            navigateToParticipantProfile(
                threadId,
                null,
                null,
                username.replace("@", ""),
                null,
                null,
                0L,
                state.isGroup
            )
        }
    }

    // Consumed files are handed to the upload view model, which owns the upload itself.
    LaunchedEffect(state.uploadEvent) {
        val files = state.uploadEvent?.getContentIfNotHandled()
        if (files != null) {
            chatUploadFileViewModel.uploadFiles(files)
        }
    }

    // The photo editor route takes the URI as a string.
    LaunchedEffect(state.photoEditEvent) {
        val uri = state.photoEditEvent?.getContentIfNotHandled()
        if (uri != null) {
            navigateToPhotoEditor(uri.toString())
        }
    }

    // Only one player is kept at a time. Any previous player is released and cleared before a new
    // one is created, and an exception during release does not stop the new sound.
    // MediaPlayer.create returns null when it cannot prepare the resource, and the safe calls then
    // skip start and the listener.
    LaunchedEffect(state.soundEvent) {
        val soundRes = state.soundEvent?.getContentIfNotHandled()
        if (soundRes != null) {
            if (getMediaPlayer(mediaPlayer) != null) {
                try {
                    getMediaPlayer(mediaPlayer)?.release()
                    setMediaPlayer(mediaPlayer, null)
                } catch (e: Exception) {
                }
            }
            setMediaPlayer(mediaPlayer, MediaPlayer.create(localizedContext(context), soundRes))
            getMediaPlayer(mediaPlayer)?.start()
            // When playback finishes, the player is released and the slot cleared, so the next
            // sound always starts from an empty slot.
            getMediaPlayer(mediaPlayer)?.setOnCompletionListener {
                try {
                    getMediaPlayer(mediaPlayer)?.release()
                    setMediaPlayer(mediaPlayer, null)
                } catch (e: Exception) {
                }
            }
        }
    }

    // The event carries (messageId, forEveryone). With forEveryone true, confirming deletes for
    // everyone and dismissing deletes for me; with it false, confirming deletes for me and
    // dismissing does nothing. For example, (55, true) followed by a dismiss dispatches
    // DeleteMessageForMe(55). Voice playback is reset before any confirmed deletion.
    LaunchedEffect(state.deleteMessageEvent) {
        if (state.deleteMessageEvent?.getContentIfNotHandled() != null) {
            val pair = state.deleteMessageEvent.peekContent()
            val messageId = pair.first
            val forEveryone = pair.second
            showAlertDialog(
                description = context.getString(R.string.how_delete_message),
                icon = R.drawable.ic_recycler,
                iconTint = dangerColor,
                confirmText = context.getString(
                    if (forEveryone) R.string.delete_message_for_everyone else R.string.delete_only_for_me
                ),
                dismissText = context.getString(
                    if (forEveryone) R.string.delete_only_for_me else R.string.cancel
                ),
                onConfirm = {
                    voicePlayerViewModel.reset()
                    if (forEveryone) {
                        threadDetailViewModel.dispatch(ThreadDetailEvent.DeleteMessageForEveryone(messageId))
                    } else {
                        threadDetailViewModel.dispatch(ThreadDetailEvent.DeleteMessageForMe(messageId))
                    }
                },
                onDismiss = {
                    if (forEveryone) {
                        threadDetailViewModel.dispatch(ThreadDetailEvent.DeleteMessageForMe(messageId))
                    }
                }
            )
        }
    }

    LaunchedEffect(inquiryState.inquiryDoneEvent) {
        if (inquiryState.inquiryDoneEvent?.getContentIfNotHandled() != null) {
            // Reading the result marks it as handled too, so it is not acted on later; its value
            // is discarded.
            inquiryState.inquiryResultEvent?.getContentIfNotHandled()
            handleBotEvent(
                threadDetailViewModel, botViewModel, navigateToPayInvoice, botDefaultCommandsState, threadId,
                state, navigateToInvoiceDetail, navigateToBotSelectContact, navigateToBarcodeScanner,
                navigateToHtmlForm, context, botCommandsVisible, navigateToChatDestinations,
                navigateToThreadProfile, chatUploadFileViewModel, navigateToImageGallery, navigateToVideoPlayer,
                chatDownloadFileViewModel, navigateToMessageInfo, currentUserId, voicePlayerViewModel,
                navigateToParticipantProfile, downloadState,
                BotEvent.InquiryCompleted(botState.botId, botState.botName)
            )
        }
    }

    // Runs on each new default-commands state. A null result for this thread leaves the commands
    // the view model already holds.
    LaunchedEffect(botDefaultCommandsState) {
        val commands = botDefaultCommandsState.getCommandsFor(threadId)
        if (commands != null) {
            threadDetailViewModel.setBotDefaultCommands(commands)
        }
    }

    // Title and image are null until the thread has loaded. A selection is forwarded with its
    // index and command, and dismissing only hides the sheet.
    if (isBotCommandsVisible(botCommandsVisible)) {
        val title = state.thread?.title
        val image = state.thread?.image
        BotCommandsSheet(
            title,
            image,
            { index, command ->
                onBotCommandSelected(
                    botState, botCommandsVisible, threadDetailViewModel, botViewModel, navigateToPayInvoice,
                    botDefaultCommandsState, threadId, state, navigateToInvoiceDetail, navigateToBotSelectContact,
                    navigateToBarcodeScanner, navigateToHtmlForm, context, navigateToChatDestinations,
                    navigateToThreadProfile, chatUploadFileViewModel, navigateToImageGallery, navigateToVideoPlayer,
                    chatDownloadFileViewModel, navigateToMessageInfo, currentUserId, voicePlayerViewModel,
                    navigateToParticipantProfile, downloadState, index, command
                )
            },
            { hideBotCommands(botCommandsVisible) }
        )
    }

    val configuration = clientConfigurationState.configuration
    // True when the events view model reports this thread as the current one.
    val isActiveThread = eventsState.currentThreadId == threadId
    val userId = readCurrentUserId(currentUserId)

    // Rebuilt on each composition, so it always captures the latest state and download snapshots.
    // All content events go through onThreadDetailEvent.
    val onEvent: (ThreadDetailEvent) -> Unit = { event ->
        onThreadDetailEvent(
            context, threadDetailViewModel, navigateToChatDestinations, state, navigateToThreadProfile, threadId,
            chatUploadFileViewModel, navigateToImageGallery, navigateToVideoPlayer, chatDownloadFileViewModel,
            navigateToMessageInfo, currentUserId, voicePlayerViewModel, navigateToParticipantProfile,
            downloadState, event
        )
    }

    // Bot events raised by the content follow the same handleBotEvent path as the UI events above,
    // including the shared sheet flag.
    val onBotEvent: (BotEvent) -> Unit = { botEvent ->
        handleBotEvent(
            threadDetailViewModel, botViewModel, navigateToPayInvoice, botDefaultCommandsState, threadId,
            state, navigateToInvoiceDetail, navigateToBotSelectContact, navigateToBarcodeScanner,
            navigateToHtmlForm, context, botCommandsVisible, navigateToChatDestinations,
            navigateToThreadProfile, chatUploadFileViewModel, navigateToImageGallery, navigateToVideoPlayer,
            chatDownloadFileViewModel, navigateToMessageInfo, currentUserId, voicePlayerViewModel,
            navigateToParticipantProfile, downloadState, botEvent
        )
    }

    // Arguments are positional, so their order must match ThreadDetailContent's parameter list.
    ThreadDetailContent(
        isConversation,
        false,
        typeCode,
        isActiveThread,
        threadId,
        userId,
        configuration,
        chatAttachmentViewModel,
        chatVoiceRecorderViewModel,
        voicePlayerViewModel,
        state,
        uploadState,
        downloadState,
        botState,
        botDefaultCommandsViewModel,
        onEvent,
        onBotEvent
    )
}
