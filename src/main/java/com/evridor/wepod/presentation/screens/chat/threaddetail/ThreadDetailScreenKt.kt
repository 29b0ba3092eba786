/*
 * Routes chat-thread events to view models, dialogs and screen callbacks, and draws the thread
 * screen from a ThreadDetailState. Bot events enter at botEventHandler and pass through
 * handleBotEvent into processBotEvent. There, some become ThreadDetailEvents for the view model,
 * some call screen callbacks, and the rest go to BotViewModel.handleEvent with a callback that
 * leads back to dispatchThreadEvent. dispatchThreadEvent runs local side effects for some events
 * and then forwards every event to the view model with sendEvent. bindLifecycleObserver ties
 * thread entry and exit to the screen lifecycle. ContentSection reads the state and consumes
 * one-shot events in LaunchedEffects.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import com.evridor.feature.chat.core.presentation.screens.threaddetail.ThreadDetailState
import android.content.Context
import android.media.MediaPlayer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.data.model.InvoiceModel
import com.evridor.wepod.presentation.screens.chat.bot.BotDefaultCommandsViewModel
import com.evridor.wepod.presentation.screens.chat.bot.BotEvent
import com.evridor.wepod.presentation.screens.chat.bot.BotViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatDownloadFileViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatNotificationViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatUploadFileViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatVoicePlayerViewModel
import com.evridor.wepod.presentation.util.showAlertDialogWithDefaults
import session.ChatSessionHelper
import com.evridor.wepod.R
import com.evridor.wepod.common.util.ClipboardUtil
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.data.model.ChatThreadFileDownloaderAttachment
import helpers.ChatSessionHelper
import com.evridor.wepod.ui.theme.AppColors
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.data.model.response.ClientConfigurationResponse
import com.evridor.wepod.presentation.components.progressbar.CallStatusView
import com.evridor.wepod.presentation.components.util.AppScaffold
import com.evridor.wepod.presentation.components.util.ChatToolbar
import com.evridor.wepod.presentation.components.util.ScrollToTopButton
import com.evridor.wepod.presentation.screens.attachments.AttachmentsBottomSheetScreen
import com.evridor.wepod.presentation.screens.attachments.viewmodel.ChatAttachmentViewModel
import com.evridor.wepod.presentation.screens.chat.bot.components.BotDefaultCommands
import com.evridor.wepod.presentation.screens.chat.components.ChatMention
import com.evridor.wepod.presentation.screens.chat.components.SingleMessageSelectionMenuComponent
import com.evridor.wepod.presentation.screens.chat.components.input.ChatVoiceRecorderViewModel
import com.evridor.wepod.presentation.screens.chat.components.toolbar.ChatSearchToolbar
import com.evridor.wepod.presentation.screens.chat.components.toolbar.MultiSelectionToolbar
import com.evridor.wepod.presentation.screens.chat.components.toolbar.SelectionToolbar
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.showConfirmDialog
import messageutil.chatBackgroundResource
import messageutil.isOwnMessage
import com.evridor.wepod.presentation.theme.chatBackground
import com.evridor.wepod.presentation.theme.overlayTint
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.scrollButtonBackground
import com.evridor.wepod.presentation.theme.scrollButtonIcon
import com.evridor.wepod.presentation.theme.selectedChatBackground
import unnamed.ThreadLoadingPlaceholder

/**
 * Returns the long held by the state holder. When this runs during composition, Compose records
 * the read, so the caller recomposes when the value changes.
 */
private fun readThreadId(threadId: MutableLongState): Long {
    return threadId.longValue
}

/**
 * Reads the bot-sheet visibility flag from its holder. This file has no writer or reader of that
 * flag besides these two helpers.
 */
private fun readShowBotSheet(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * Any composable that read the holder recomposes after this write.
 */
private fun writeShowBotSheet(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Returns the player currently held, or null when none has been stored.
 */
private fun readMediaPlayer(state: MutableState<MediaPlayer?>): MediaPlayer? {
    return state.value
}

/**
 * Only the reference inside the holder changes. Nothing is called on the previously held player
 * here.
 */
private fun writeMediaPlayer(state: MutableState<MediaPlayer?>, player: MediaPlayer?) {
    state.value = player
}

/**
 * Reads the start-over dialog flag. The ProgressShown branch of processBotEvent sets it to true,
 * and onStartOverConfirmed and hideStartOverDialog set it back to false.
 */
private fun readShowStartOverDialog(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * Writing here recomposes every reader of the flag, which is how the dialog's visibility follows
 * the state.
 */
private fun writeShowStartOverDialog(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Meant to be the body of a DisposableEffect. It registers a lifecycle observer for the thread and
 * returns the result that undoes it. The owner is read once, when the effect starts, so a later
 * change to lifecycleOwner has no effect until the effect is restarted.
 */
private fun bindLifecycleObserver(
    lifecycleOwner: State<LifecycleOwner>,
    model: ThreadDetailViewModel,
    typeCode: String,
    notificationViewModel: ChatNotificationViewModel,
    threadId: Long,
    disposableEffectScope: DisposableEffectScope
): DisposableEffectResult {
    // The lifecycle is captured in a local so that onDispose removes the observer from the same
    // object it was added to, even if the owner state has changed since.
    val lifecycle = lifecycleOwner.value.lifecycle
    // The observer forwards every lifecycle event unfiltered. onLifecycleEvent decides which
    // events matter.
    val observer =
        LifecycleEventObserver { owner, event ->
            onLifecycleEvent(
                model,
                typeCode,
                notificationViewModel,
                threadId,
                owner,
                event
            )
        }
    // An androidx Lifecycle brings a newly added observer up to its current state. If the screen
    // is already started, ON_START is delivered right away and the thread is entered at once.
    lifecycle.addObserver(observer)
    // The observer is removed before exitThread runs, so no later ON_START can re-enter the thread
    // after exit has been reported.
    return disposableEffectScope.onDispose {
        lifecycle.removeObserver(observer)
        notificationViewModel.exitThread()
    }
}

/**
 * Acts only on ON_START, so each return to the foreground re-applies the type code and re-enters
 * the thread. ON_STOP and the other events do nothing here. The thread is left only through the
 * onDispose block of bindLifecycleObserver.
 */
private fun onLifecycleEvent(
    model: ThreadDetailViewModel,
    typeCode: String,
    notificationViewModel: ChatNotificationViewModel,
    threadId: Long,
    owner: LifecycleOwner,
    event: Lifecycle.Event
) {
    if (event == Lifecycle.Event.ON_START) {
        model.setTypeCode(typeCode)
        notificationViewModel.enterThread(threadId)
        // The process-wide active thread id is set after the notification view model has been told
        // about the thread, and it is set again on every ON_START.
        ChatSessionHelper.setActiveThreadId(threadId)
    }
}

/**
 * Runs when the user accepts the dialog opened by a ProgressShown bot event. The ProgressShown
 * branch calls selectControl before it sets the dialog flag. Here the control and message in the
 * bot screen state are replayed as an ItemSelected event, together with the type code and the
 * current input text.
 */
private fun onStartOverConfirmed(
    screenState: BotViewModel.ScreenState,
    showDialog: MutableState<Boolean>,
    model: ThreadDetailViewModel,
    botViewModel: BotViewModel,
    onInvoice: (InvoiceModel?, String?, String?, Any?) -> Unit,
    botCommandsState: BotDefaultCommandsViewModel.BotCommandsUiState,
    threadId: Long,
    threadState: ThreadDetailState,
    onSelected: (Any?) -> Unit,
    onNoArg: () -> Unit,
    onText: (String?) -> Unit,
    onBinary: (Any?, Any?) -> Unit,
    context: Context,
    onBinary2: (Any?, Any?) -> Unit,
    onCallback: (Any?) -> Unit,
    uploadViewModel: ChatUploadFileViewModel,
    onVoice: (Any?) -> Unit,
    onBotEvent: (Any?) -> Unit,
    downloadViewModel: ChatDownloadFileViewModel,
    argCallback: (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
    threadIdState: MutableLongState,
    playerViewModel: ChatVoicePlayerViewModel,
    argHandler: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
    downloadState: ChatDownloadFileViewModel.ScreenState,
    typeCode: Int?,
    inputTextMessage: String?
) {
    // The flag is cleared before dispatching, so the dialog is already closed when processBotEvent
    // runs. If processing sets the flag again, the dialog reopens instead of being overwritten
    // afterwards.
    writeShowStartOverDialog(showDialog, false)
    // ItemSelected matches no branch of the when in processBotEvent. It reaches the else branch
    // and then BotViewModel.handleEvent, whose thread events come back through threadEventHandler.
    processBotEvent(
        model,
        botViewModel,
        onInvoice,
        botCommandsState,
        threadId,
        threadState,
        onSelected,
        onNoArg,
        onText,
        onBinary,
        context,
        showDialog,
        onBinary2,
        onCallback,
        uploadViewModel,
        onVoice,
        onBotEvent,
        downloadViewModel,
        argCallback,
        threadIdState,
        playerViewModel,
        argHandler,
        downloadState,
        BotEvent.ItemSelected(
            screenState.selectedControl,
            screenState.selectedMessage,
            typeCode,
            inputTextMessage
        )
    )
}

/**
 * The cancel path of the start-over dialog. It only hides the dialog and does not replay the
 * stored selection.
 */
private fun hideStartOverDialog(showDialog: MutableState<Boolean>) {
    writeShowStartOverDialog(showDialog, false)
}

/**
 * Pass-through to dispatchThreadEvent with the same argument order. Arguments map by position, so
 * onText becomes onFile, onVoice becomes onLink, argCallback becomes messageActionsController,
 * threadIdState becomes currentUserIdState and argHandler becomes participantActionsController.
 * Lambdas typed with Any? parameters fit the narrower parameter types because Kotlin function
 * types accept wider parameter types.
 */
private fun onThreadEvent(
    context: Context,
    model: ThreadDetailViewModel,
    onBinary: (Any?, Any?) -> Unit,
    threadState: ThreadDetailState,
    onCallback: (Any?) -> Unit,
    threadId: Long,
    uploadViewModel: ChatUploadFileViewModel,
    onText: (Any?) -> Unit,
    onVoice: (Any?) -> Unit,
    downloadViewModel: ChatDownloadFileViewModel,
    argCallback: (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
    threadIdState: MutableLongState,
    playerViewModel: ChatVoicePlayerViewModel,
    argHandler: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
    downloadState: ChatDownloadFileViewModel.ScreenState,
    event: ThreadDetailEvent
) {
    dispatchThreadEvent(
        context,
        model,
        onBinary,
        threadState,
        onCallback,
        threadId,
        uploadViewModel,
        onText,
        onVoice,
        downloadViewModel,
        argCallback,
        threadIdState,
        playerViewModel,
        argHandler,
        downloadState,
        event
    )
}

/**
 * Forwards to processBotEvent unchanged. The argument order must stay aligned with
 * processBotEvent, because many of the lambda parameters share the same type and a swap would
 * still compile.
 */
private fun handleBotEvent(
    model: ThreadDetailViewModel,
    botViewModel: BotViewModel,
    onInvoice: (InvoiceModel?, String?, String?, Any?) -> Unit,
    botCommandsState: BotDefaultCommandsViewModel.BotCommandsUiState,
    threadId: Long,
    threadState: ThreadDetailState,
    onSelected: (Any?) -> Unit,
    onNoArg: () -> Unit,
    onText: (String?) -> Unit,
    onBinary: (Any?, Any?) -> Unit,
    context: Context,
    showDialog: MutableState<Boolean>,
    onBinary2: (Any?, Any?) -> Unit,
    onCallback: (Any?) -> Unit,
    uploadViewModel: ChatUploadFileViewModel,
    onVoice: (Any?) -> Unit,
    onBotEvent: (Any?) -> Unit,
    downloadViewModel: ChatDownloadFileViewModel,
    argCallback: (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
    threadIdState: MutableLongState,
    playerViewModel: ChatVoicePlayerViewModel,
    argHandler: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
    downloadState: ChatDownloadFileViewModel.ScreenState,
    event: BotEvent
) {
    processBotEvent(
        model,
        botViewModel,
        onInvoice,
        botCommandsState,
        threadId,
        threadState,
        onSelected,
        onNoArg,
        onText,
        onBinary,
        context,
        showDialog,
        onBinary2,
        onCallback,
        uploadViewModel,
        onVoice,
        onBotEvent,
        downloadViewModel,
        argCallback,
        threadIdState,
        playerViewModel,
        argHandler,
        downloadState,
        event
    )
}

/**
 * Public entry point for bot events from the screen. It goes through handleBotEvent to
 * processBotEvent without changing any argument.
 */
fun botEventHandler(
    model: ThreadDetailViewModel,
    botViewModel: BotViewModel,
    onInvoice: (InvoiceModel?, String?, String?, Any?) -> Unit,
    botCommandsState: BotDefaultCommandsViewModel.BotCommandsUiState,
    threadId: Long,
    threadState: ThreadDetailState,
    onSelected: (Any?) -> Unit,
    onNoArg: () -> Unit,
    onText: (String?) -> Unit,
    onBinary: (Any?, Any?) -> Unit,
    context: Context,
    showDialog: MutableState<Boolean>,
    onBinary2: (Any?, Any?) -> Unit,
    onCallback: (Any?) -> Unit,
    uploadViewModel: ChatUploadFileViewModel,
    onVoice: (Any?) -> Unit,
    onBotEvent: (Any?) -> Unit,
    downloadViewModel: ChatDownloadFileViewModel,
    argCallback: (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
    threadIdState: MutableLongState,
    playerViewModel: ChatVoicePlayerViewModel,
    argHandler: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
    downloadState: ChatDownloadFileViewModel.ScreenState,
    event: BotEvent
) {
    handleBotEvent(
        model,
        botViewModel,
        onInvoice,
        botCommandsState,
        threadId,
        threadState,
        onSelected,
        onNoArg,
        onText,
        onBinary,
        context,
        showDialog,
        onBinary2,
        onCallback,
        uploadViewModel,
        onVoice,
        onBotEvent,
        downloadViewModel,
        argCallback,
        threadIdState,
        playerViewModel,
        argHandler,
        downloadState,
        event
    )
}

/**
 * Chooses per bot event between three paths. Message selections, taps and copies become
 * ThreadDetailEvents sent with model.onEvent. Invoice, dismiss, confirm, control, progress and
 * submit events call screen callbacks, most of them after botViewModel.selectControl. StartOver
 * and every unmatched event go to botViewModel.handleEvent, which reports resulting thread events
 * through a handler leading to dispatchThreadEvent.
 */
private fun processBotEvent(
    model: ThreadDetailViewModel,
    botViewModel: BotViewModel,
    onInvoice: (InvoiceModel?, String?, String?, Any?) -> Unit,
    botCommandsState: BotDefaultCommandsViewModel.BotCommandsUiState,
    threadId: Long,
    threadState: ThreadDetailState,
    onSelected: (Any?) -> Unit,
    onNoArg: () -> Unit,
    onText: (String?) -> Unit,
    onBinary: (Any?, Any?) -> Unit,
    context: Context,
    showDialog: MutableState<Boolean>,
    onBinary2: (Any?, Any?) -> Unit,
    onCallback: (Any?) -> Unit,
    uploadViewModel: ChatUploadFileViewModel,
    onVoice: (Any?) -> Unit,
    onBotEvent: (Any?) -> Unit,
    downloadViewModel: ChatDownloadFileViewModel,
    argCallback: (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
    threadIdState: MutableLongState,
    playerViewModel: ChatVoicePlayerViewModel,
    argHandler: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
    downloadState: ChatDownloadFileViewModel.ScreenState,
    event: BotEvent
) {
    // Each matched branch returns. Only events that hit else -> Unit fall through to the generic
    // botViewModel.handleEvent call after the when.
    when (event) {
        is BotEvent.MessageSelected -> {
            // These go straight to model.onEvent rather than through dispatchThreadEvent, so none
            // of the clipboard, dialog or download side effects there run for bot messages.
            model.onEvent(
                ThreadDetailEvent.BotMessageSelected(
                    event.control,
                    event.message
                )
            )
            return
        }

        is BotEvent.MessageTapped -> {
            model.onEvent(
                ThreadDetailEvent.BotMessageTapped(
                    event.control,
                    event.message
                )
            )
            return
        }

        is BotEvent.MessageCopied -> {
            model.onEvent(
                ThreadDetailEvent.BotMessageCopied(
                    event.control,
                    event.message
                )
            )
            return
        }

        is BotEvent.InvoiceRequested -> {
            // The invoice travels to onInvoice as it is. Only the title and icon are worked out
            // here.
            val invoice = event.invoice
            // The control is recorded as selected before the invoice screen is opened through
            // onInvoice.
            botViewModel.selectControl(event.control, event.message)
            // Prefer the bot's own title and icon, fall back to the thread's.
            val response = botCommandsState.findResponse(threadId)
            // If the bot response for this thread is null or has no title, the thread title is
            // used. If the thread is also null, onInvoice gets a null title.
            val title = response?.title ?: threadState.thread?.title
            // The response is looked up again for the icon. A response with a title but a null
            // hashIcon still falls back to the thread image.
            val response2 = botCommandsState.findResponse(threadId)
            val hashIcon = response2?.hashIcon
                ?: threadState.thread?.image
            // The thread info object goes through as the fourth argument without being inspected
            // here.
            onInvoice.invoke(invoice, title, hashIcon, threadState.threadInfo)
            return
        }

        is BotEvent.Dismissed -> {
            // Dismissed calls no selectControl. Only the message is handed to onSelected.
            onSelected.invoke(event.message)
            return
        }

        is BotEvent.Confirmed -> {
            // The selection is recorded first, then onNoArg runs with no payload. Whatever it does
            // has to read the selection from elsewhere.
            botViewModel.selectControl(event.control, event.message)
            onNoArg.invoke()
            return
        }

        is BotEvent.ControlSelected -> {
            // The text of the chosen control is passed on. A null control gives onText a null
            // argument.
            botViewModel.selectControl(event.control, event.message)
            val control = event.control
            onText.invoke(control?.text)
            return
        }

        is BotEvent.ProgressShown -> {
            // The selection is stored before the dialog opens, so that onStartOverConfirmed can
            // replay it later from the bot screen state.
            botViewModel.selectControl(event.control, event.message)
            writeShowStartOverDialog(showDialog, true)
            return
        }

        is BotEvent.Submitted -> {
            // Submitted skips selectControl and hands the raw control and message to onBinary.
            onBinary.invoke(event.control, event.message)
            return
        }

        is BotEvent.StartOver -> {
            // With confirmation required, nothing is sent until the user taps OK. The OK action
            // calls confirmStartOver with onBinary2 as its onBinary argument. Cancelling the alert
            // runs no code from this file.
            if (event.needsConfirmation) {
                // Ask the user before restarting the bot conversation.
                showAlertDialogWithDefaults(
                    titleTxt = context.getString(StringRes.start_over),
                    messageTxt = context.getString(StringRes.do_you_want_to_start_over),
                    resourceId = DrawableRes.ic_m_info_green,
                    onOkClick = {
                        confirmStartOver(
                            event = event,
                            botViewModel = botViewModel,
                            context = context,
                            threadState = threadState,
                            model = model,
                            onBinary = onBinary2,
                            onCallback = onCallback,
                            threadId = threadId,
                            uploadViewModel = uploadViewModel,
                            onVoice = onVoice,
                            onBotEvent = onBotEvent,
                            downloadViewModel = downloadViewModel,
                            argCallback = argCallback,
                            threadIdState = threadIdState,
                            playerViewModel = playerViewModel,
                            argHandler = argHandler,
                            downloadState = downloadState
                        )
                    }
                )
                // Stops here, so the unconfirmed start-over path below runs only when
                // needsConfirmation is false.
                return
            }
            // Without confirmation the event goes straight to the bot view model. Every thread
            // event it reports is handed to botStartOverHandler with the same arguments the
            // confirmed path gives startOverConfirmHandler.
            botViewModel.handleEvent(
                context,
                event,
                { threadEvent ->
                    botStartOverHandler(
                        context,
                        model,
                        onBinary2,
                        threadState,
                        onCallback,
                        threadId,
                        uploadViewModel,
                        onVoice,
                        onBotEvent,
                        downloadViewModel,
                        argCallback,
                        threadIdState,
                        playerViewModel,
                        argHandler,
                        downloadState,
                        threadEvent
                    )
                },
                threadState
            )
            // Ends the StartOver branch so it does not also reach the generic handleEvent call
            // after the when.
            return
        }

        else -> Unit
    }
    // Any other bot event is handled by the bot view model.
    botViewModel.handleEvent(context, event, { threadEvent ->
        threadEventHandler(
            context,
            model,
            onBinary2,
            threadState,
            onCallback,
            threadId,
            uploadViewModel,
            onVoice,
            onBotEvent,
            downloadViewModel,
            argCallback,
            threadIdState,
            playerViewModel,
            argHandler,
            downloadState,
            threadEvent
        )
    }, threadState)
}

/**
 * Called only from the OK action of the StartOver alert. The cast below holds for that caller, but
 * any caller passing a different BotEvent would get a ClassCastException.
 */
private fun confirmStartOver(
    event: BotEvent,
    botViewModel: BotViewModel,
    context: Context,
    threadState: ThreadDetailState,
    model: ThreadDetailViewModel,
    onBinary: (Any?, Any?) -> Unit,
    onCallback: (Any?) -> Unit,
    threadId: Long,
    uploadViewModel: ChatUploadFileViewModel,
    onVoice: (Any?) -> Unit,
    onBotEvent: (Any?) -> Unit,
    downloadViewModel: ChatDownloadFileViewModel,
    argCallback: (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
    threadIdState: MutableLongState,
    playerViewModel: ChatVoicePlayerViewModel,
    argHandler: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
    downloadState: ChatDownloadFileViewModel.ScreenState
) {
    // The start-over event is handed to the bot view model, and each thread event it reports goes
    // to startOverConfirmHandler.
    botViewModel.handleEvent(
        context,
        event as BotEvent.StartOver,
        { threadEvent ->
            startOverConfirmHandler(
                context,
                model,
                onBinary,
                threadState,
                onCallback,
                threadId,
                uploadViewModel,
                onVoice,
                onBotEvent,
                downloadViewModel,
                argCallback,
                threadIdState,
                playerViewModel,
                argHandler,
                downloadState,
                threadEvent
            )
        },
        threadState
    )
}

/**
 * Public handler used as the thread-event callback of the generic BotViewModel.handleEvent path.
 * It goes through threadEventListener to dispatchThreadEvent, so onBinary2 from processBotEvent
 * ends up as openClientOwnedLink.
 */
fun threadEventHandler(
    context: Context,
    model: ThreadDetailViewModel,
    onBinary: (Any?, Any?) -> Unit,
    threadState: ThreadDetailState,
    onCallback: (Any?) -> Unit,
    threadId: Long,
    uploadViewModel: ChatUploadFileViewModel,
    onText: (Any?) -> Unit,
    onVoice: (Any?) -> Unit,
    downloadViewModel: ChatDownloadFileViewModel,
    argCallback: (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
    threadIdState: MutableLongState,
    playerViewModel: ChatVoicePlayerViewModel,
    argHandler: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
    downloadState: ChatDownloadFileViewModel.ScreenState,
    event: ThreadDetailEvent
) {
    threadEventListener(
        context,
        model,
        onBinary,
        threadState,
        onCallback,
        threadId,
        uploadViewModel,
        onText,
        onVoice,
        downloadViewModel,
        argCallback,
        threadIdState,
        playerViewModel,
        argHandler,
        downloadState,
        event
    )
}

/**
 * Another pass-through to dispatchThreadEvent with identical argument order. It adds no handling
 * of its own.
 */
private fun onThreadEventDispatch(
    context: Context,
    model: ThreadDetailViewModel,
    onBinary: (Any?, Any?) -> Unit,
    threadState: ThreadDetailState,
    onCallback: (Any?) -> Unit,
    threadId: Long,
    uploadViewModel: ChatUploadFileViewModel,
    onText: (Any?) -> Unit,
    onVoice: (Any?) -> Unit,
    downloadViewModel: ChatDownloadFileViewModel,
    argCallback: (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
    threadIdState: MutableLongState,
    playerViewModel: ChatVoicePlayerViewModel,
    argHandler: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
    downloadState: ChatDownloadFileViewModel.ScreenState,
    threadEvent: ThreadDetailEvent
) {
    dispatchThreadEvent(
        context,
        model,
        onBinary,
        threadState,
        onCallback,
        threadId,
        uploadViewModel,
        onText,
        onVoice,
        downloadViewModel,
        argCallback,
        threadIdState,
        playerViewModel,
        argHandler,
        downloadState,
        threadEvent
    )
}



/**
 * Runs local side effects for selected thread events, then always ends by forwarding the event to
 * the view model with sendEvent. Because of that order, anything this function sends, such as
 * DismissMessageActions, reaches the view model before the original event. Events that need no
 * local work fall into else and are only forwarded.
 */
private fun dispatchThreadEvent (
    context: Context,
    threadDetailViewModel: ThreadDetailViewModel,
    openClientOwnedLink: (Boolean, Boolean) -> Unit,
    viewState: ThreadDetailState,
    onMessageLongPressToggle: (Long) -> Unit,
    threadId: Long,
    chatUploadFileViewModel: ChatUploadFileViewModel,
    onFile: (String) -> Unit,
    onLink: (String) -> Unit,
    chatDownloadFileViewModel: ChatDownloadFileViewModel,
    messageActionsController: (Long, Long, Boolean, Boolean, Long, Int, Boolean) -> Unit,
    currentUserIdState: MutableLongState,
    chatVoicePlayerViewModel: ChatVoicePlayerViewModel,
    participantActionsController: (Long, Long, String?, String?, String?, String?, Long, Boolean) -> Unit,
    downloadState: ChatDownloadFileViewModel.ScreenState,
    event: ThreadDetailEvent
) {
    // A branch that skips its work because of a null id or hash still forwards the event at the
    // end.
    when (event) {
        is ThreadDetailEvent.ShowMessageActions -> {
            // messageId, mediaMeta and originalText are taken from the event before the null
            // check. Only the id decides whether the controller runs.
            val messageId = event.messageId
            val meta = event.mediaMeta
            val original = event.originalText
            // With a null id no action menu is opened, but the event still reaches the view model.
            if (messageId != null) {
                // Content and content type are looked up in the view state by message id, not
                // taken from the event.
                val content = viewState.contentOf(messageId)
                val contentType = viewState.contentTypeOf(messageId)
                // Argument order is message id, current user id from currentUserIdState, media
                // flag, original flag, numeric content, content type, then the server-delete
                // permission from viewState.
                messageActionsController(
                    messageId,
                    currentUserIdState.longValue,
                    meta,
                    original,
                    content.toLong(),
                    contentType,
                    viewState.canDeleteOnServer()
                )
            }
        }
        is ThreadDetailEvent.CopyMessage -> {
            val content = event.content
            // Copies with an empty label and shows the copied string resource as the confirmation
            // text.
            ClipboardUtil.copyToClipboard(content, "", context, context.getString(R.string.copied))
            // The actions menu is closed before CopyMessage itself is forwarded by the final
            // sendEvent.
            threadDetailViewModel.sendEvent(ThreadDetailEvent.DismissMessageActions)
        }
        is ThreadDetailEvent.RequestClientOwnedLink -> {
            // Only events that carry a message id open the link, and the two flags are always
            // passed as false.
            if (event.messageId != null) {
                openClientOwnedLink(false, false)
            }
        }
        is ThreadDetailEvent.DeleteMessages -> {
            // A null id list shows no dialog. The event is still forwarded at the end.
            val ids = event.messageIds
            if (ids != null) {
                // Decides the wording and meaning of both dialog buttons. If true, the first
                // button deletes for everyone and the second deletes only for the current user. If
                // false, the first deletes only for the current user, because deleteForEveryone
                // receives false, and the second button does nothing. The dialog opens without
                // blocking, so DeleteMessages is forwarded before the user picks.
                val canDeleteForEveryone = viewState.canDeleteForEveryone(ids)
                // The first action deletes for everyone when allowed, otherwise only for the current user
                showAlertDialogWithDefaults(
                    title = context.getString(R.string.how_do_you_want_to_delete_messages),
                    icRes = R.drawable.ic_recycler,
                    dialogIconTint = AppColors.destructiveColor(),
                    firstActionTitle = context.getString(
                        if (canDeleteForEveryone) R.string.delete_message_for_everyone
                        else R.string.delete_only_for_me
                    ),
                    secondActionTitle = context.getString(
                        if (canDeleteForEveryone) R.string.delete_only_for_me
                        else R.string.cancel
                    ),
                    firstActionClick = {
                        chatVoicePlayerViewModel.reset()
                        threadDetailViewModel.sendEvent(ThreadDetailEvent.DismissMessageActions)
                        threadDetailViewModel.sendEvent(ThreadDetailEvent.ClearSelection)
                        threadDetailViewModel.deleteMessages(ids, deleteForEveryone = canDeleteForEveryone)
                    },
                    secondActionClick = {
                        if (canDeleteForEveryone) {
                            // The same order as the first action: stop voice playback, close the
                            // actions menu, clear the selection, then delete, here only for the
                            // current user.
                            chatVoicePlayerViewModel.reset()
                            threadDetailViewModel.sendEvent(ThreadDetailEvent.DismissMessageActions)
                            threadDetailViewModel.sendEvent(ThreadDetailEvent.ClearSelection)
                            threadDetailViewModel.deleteMessages(ids, deleteForEveryone = false)
                        }
                    }
                )
            }
        }
        is ThreadDetailEvent.ShowParticipantActions -> {
            // A null participant opens no actions. The event is still forwarded.
            val participant = event.participant
            if (participant != null) {
                // The display name comes from ChatSessionHelper, using the current user id so the
                // name can depend on who is viewing.
                participantActionsController(
                    threadId,
                    participant.id,
                    ChatSessionHelper.getParticipantName(currentUserIdState.longValue, participant),
                    participant.username,
                    participant.image,
                    participant.cellphoneNumber,
                    participant.notSeenDuration,
                    viewState.canDeleteOnServer()
                )
            }
        }
        is ThreadDetailEvent.ToggleMessageLongPress -> {
            // When long press is disabled in the view state, the toggle callback is skipped, but
            // the view model still receives the event.
            if (!viewState.isMessageLongPressDisabled()) {
                // The toggle callback receives the thread id, not the id of a message.
                onMessageLongPressToggle(threadId)
            }
        }
        is ThreadDetailEvent.CancelAllUploads -> {
            // Cancels every upload the upload view model holds, not only those of this thread.
            chatUploadFileViewModel.cancelAllUploads()
        }
        is ThreadDetailEvent.CancelUpload -> {
            // Cancels only the upload tied to the event's message id.
            chatUploadFileViewModel.cancelUpload(event.messageId)
        }
        is ThreadDetailEvent.RetryUpload -> {
            // retryUpload takes no id, so which upload is retried is decided inside the upload
            // view model.
            chatUploadFileViewModel.retryUpload()
        }
        is ThreadDetailEvent.OpenFile -> {
            // Both open callbacks receive the event's messageId string as it is.
            onFile(event.messageId)
        }
        is ThreadDetailEvent.OpenLink -> {
            onLink(event.messageId)
        }
        is ThreadDetailEvent.DownloadFile -> {
            // An attachment with no hash code is not queued.
            val attachmentHashCode = event.fileAttachment.getHashCode()
            if (attachmentHashCode != null) {
                // The queued download starts with both flags false, progress 0 and no file path.
                // It is keyed by message id, this thread's id and the attachment hash.
                chatDownloadFileViewModel.enqueueDownload(
                    ChatThreadFileDownloaderAttachment(
                        false,
                        false,
                        progress = 0,
                        messageId = event.messageId,
                        threadId = threadId,
                        hashCode = attachmentHashCode,
                        filePath = null
                    )
                )
            }
        }
        is ThreadDetailEvent.CancelDownload -> {
            // A cancel event without a hash is ignored here and only forwarded.
            if (event.hashCode != null) {
                val currentAttachment = downloadState.getCurrentDownload()
                // A failed current download is cleared instead of being cancelled by hash
                if (currentAttachment?.isFailed == true) {
                    chatDownloadFileViewModel.cancelAllDownloads()
                } else {
                    chatDownloadFileViewModel.onCancelDownload(event.hashCode)
                }
            }
        }
        is ThreadDetailEvent.RetryDownload -> {
            // retryDownload takes no hash, so the target is chosen by the download view model.
            chatDownloadFileViewModel.retryDownload()
        }
        is ThreadDetailEvent.SaveFile -> {
            val contentUriString = event.contentUri
            // A content URI wins over event.path. With a URI the path is resolved from it; with no
            // URI the event's path is used, even if it is null.
            val pathFromUri = if (contentUriString != null) {
                ChatSessionHelper.getPathFromUri(context, contentUriString)
            } else {
                event.path
            }
            // The URI and the resolved path are both passed, and a success toast is shown only
            // through onSaveSuccess.
            ChatSessionHelper.saveFileToDownloads(
                context = context,
                contentUri = contentUriString,
                file = pathFromUri,
                onSaveSuccess = {
                    showFileSavedToast(context)
                }
            )
        }
        is ThreadDetailEvent.OpenDownloadedFile -> {
            val contentUriString = event.contentUri
            // Same rule as for saving: the path is resolved from the URI when one is given,
            // otherwise event.path is used.
            val pathFromUri = if (contentUriString != null) {
                ChatSessionHelper.getPathFromUri(context, contentUriString)
            } else {
                event.path
            }
            // No success or failure feedback is shown from here when the file is opened.
            ChatSessionHelper.openDownloadedFile(
                context = context,
                contentUri = contentUriString,
                file = pathFromUri
            )
        }
        else -> Unit
    }
    // Reached for every event, after any local side effect above, so the view model always sees
    // the original event as well.
    threadDetailViewModel.sendEvent(event)
}

/**
 * Shows the success toast with the saved-to-downloads message string.
 */
private fun showFileSavedToast(context: Context) {
    ToastHelper.showToast(context.getString(R.string.file_saved_to_downloads), ToastType.SUCCESS)
}


/**
 * Wrapper with the same argument order as dispatchThreadEvent. It adds no handling of its own.
 */
private fun threadEventCallback(
    context: Context,
    threadDetailViewModel: ThreadDetailViewModel,
    openClientOwnedLink: (Boolean, Boolean) -> Unit,
    viewState: ThreadDetailState,
    onMessageLongPressToggle: (Long) -> Unit,
    threadId: Long,
    chatUploadFileViewModel: ChatUploadFileViewModel,
    onFile: (String) -> Unit,
    onLink: (String) -> Unit,
    chatDownloadFileViewModel: ChatDownloadFileViewModel,
    messageActionsController: (Long, Long, Boolean, Boolean, Long, Int, Boolean) -> Unit,
    currentUserIdState: MutableLongState,
    chatVoicePlayerViewModel: ChatVoicePlayerViewModel,
    participantActionsController: (Long, Long, String?, String?, String?, String?, Long, Boolean) -> Unit,
    downloadState: ChatDownloadFileViewModel.ScreenState,
    event: ThreadDetailEvent
) {
    dispatchThreadEvent(
        context, threadDetailViewModel, openClientOwnedLink,
        viewState, onMessageLongPressToggle, threadId, chatUploadFileViewModel,
        onFile, onLink, chatDownloadFileViewModel, messageActionsController,
        currentUserIdState, chatVoicePlayerViewModel, participantActionsController,
        downloadState, event
    )
}

/**
 * Wrapper used by threadEventHandler. It has the same argument order as dispatchThreadEvent and no
 * handling of its own.
 */
private fun threadEventListener(
    context: Context,
    threadDetailViewModel: ThreadDetailViewModel,
    openClientOwnedLink: (Boolean, Boolean) -> Unit,
    viewState: ThreadDetailState,
    onMessageLongPressToggle: (Long) -> Unit,
    threadId: Long,
    chatUploadFileViewModel: ChatUploadFileViewModel,
    onFile: (String) -> Unit,
    onLink: (String) -> Unit,
    chatDownloadFileViewModel: ChatDownloadFileViewModel,
    messageActionsController: (Long, Long, Boolean, Boolean, Long, Int, Boolean) -> Unit,
    currentUserIdState: MutableLongState,
    chatVoicePlayerViewModel: ChatVoicePlayerViewModel,
    participantActionsController: (Long, Long, String?, String?, String?, String?, Long, Boolean) -> Unit,
    downloadState: ChatDownloadFileViewModel.ScreenState,
    event: ThreadDetailEvent
) {
    dispatchThreadEvent(
        context, threadDetailViewModel, openClientOwnedLink,
        viewState, onMessageLongPressToggle, threadId, chatUploadFileViewModel,
        onFile, onLink, chatDownloadFileViewModel, messageActionsController,
        currentUserIdState, chatVoicePlayerViewModel, participantActionsController,
        downloadState, event
    )
}



/**
 * Draws the whole thread screen from one ThreadDetailState and reports user actions only through
 * onEvent and onBotEvent. The list state, scroll flags and sheet state live here. One-shot fields
 * of the state are consumed in LaunchedEffects that trigger scrolling, dialogs and message
 * loading. Nullable view models turn the features that use them into no-ops.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ContentSection(
    isVoiceActive: Boolean = false,
    isAttachmentOpen: Boolean,
    threadTitle: String = "",
    isTypingVisible: Boolean = false,
    threadId: Long,
    timeLimit: Long,
    clientConfig: ClientConfigurationResponse? = null,
    attachmentModel: ChatAttachmentViewModel? = null,
    voiceRecorderModel: ChatVoiceRecorderViewModel? = null,
    voicePlayerModel: ChatVoicePlayerViewModel? = null,
    state: ThreadDetailState,
    uploadFileState: ChatUploadFileViewModel.ScreenState,
    downloadFileState: ChatDownloadFileViewModel.ScreenState,
    botState: BotViewModel.ScreenState = BotViewModel.ScreenState(),
    botCommandsModel: BotDefaultCommandsViewModel? = null,
    onEvent: (ThreadDetailEvent) -> Unit,
    onBotEvent: (BotEvent) -> Unit = {},
) {
    // The context is used for dialog strings inside effects, where stringResource cannot be
    // called.
    val context = LocalContext.current
    // The list state is remembered here, so scroll position survives recomposition but resets when
    // ContentSection leaves composition.
    val listState = rememberLazyListState()
    // The background fades over 800 ms between the normal and selected colours whenever selection
    // mode is switched.
    val listBackgroundColor by animateColorAsState(
        targetValue = if (state.isInSelectionMode) {
            MaterialTheme.colorScheme.selectedChatBackground
        } else {
            MaterialTheme.colorScheme.chatBackground
        },
        animationSpec = tween(durationMillis = 800),
        label = "",
    )
    // With reverseLayout the oldest loaded message sits at the end of the list
    val isListAtTop by remember {
        // For example, with 50 items and index 49 among the visible items, this is true. With an
        // empty list, lastOrNull gives null and totalItemsCount - 1 is -1, so it stays false and
        // no earlier page is requested.
        derivedStateOf {
            listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ==
                    listState.layoutInfo.totalItemsCount - 1
        }
    }
    // Holds the last layout coordinates of the list box. It starts as null until the first layout
    // pass.
    var listCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
    // derivedStateOf makes readers recompose only when the index itself changes, not on every
    // scroll offset change.
    val firstVisibleIndex by remember { derivedStateOf { listState.firstVisibleItemIndex } }
    // Also feeds the effect key below, so that effect restarts each time scrolling starts or
    // stops.
    val isScrolling by remember { derivedStateOf { listState.isScrollInProgress } }
    // With partial expansion skipped, the attachments sheet opens fully or not at all.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Back handler
    val shouldHandleBack =
        state.isOverlayShown || state.isPanelShown ||
                state.isSearchMode || state.isMultiSelectMode || state.isMessageMenuOpen ||
                state.isPickerShown || state.isDialogShown

    // The handler is active only while an overlay, panel, search, multi-select, message menu,
    // picker or dialog is shown. With none of them shown, back presses go to the next handler,
    // usually closing the screen.
    BackHandler(enabled = shouldHandleBack) {
        onEvent(ThreadDetailEvent.BackPressed)
    }

    // Reports the first visible message once scrolling has settled
    LaunchedEffect(firstVisibleIndex, isScrolling) {
        // While scrolling, each change of index restarts the effect without reporting. When
        // scrolling stops, one FirstVisibleMessageChanged is sent with the message id at that
        // index and timeLimit.
        if (!isScrolling) {
            val threadMessageId = state.messageIdAt(firstVisibleIndex)
            onEvent(ThreadDetailEvent.FirstVisibleMessageChanged(timeLimit, threadMessageId))
        }
    }

    // Keyed on the event wrapper, so the effect restarts only when the view model sets a new
    // wrapper object.
    LaunchedEffect(state.scrollToMessageEvent) {
        // getContentIfNotHandled marks the content as consumed, so a restart or a new composition
        // does not act on the same request twice.
        val scrollToIndex = state.scrollToMessageEvent?.getContentIfNotHandled()
        // Both a missing index and -1 mean no scroll.
        if (scrollToIndex == null || scrollToIndex == -1) {
            return@LaunchedEffect
        }
        // The consumed index is passed to the list state's E call. The highlight below depends on
        // highlightOnScroll.
        listState.E(scrollToIndex)
        // The highlight event is sent only after the E call returns and only when
        // highlightOnScroll is set.
        if (state.highlightOnScroll) {
            // The event carries the same index that was passed to E above.
            onEvent(ThreadDetailEvent.ScrolledToMessage(scrollToIndex))
        }
    }

    LaunchedEffect(state.scrollToTopEvent) {
        // Only the presence of unconsumed content matters. Its value is not used, and 0 is passed
        // below.
        if (state.scrollToTopEvent?.getContentIfNotHandled() != null) {
            listState.E(0)
        }
    }

    LaunchedEffect(state.scrollToUnreadEvent) {
        // After the first call consumes the content, peekContent reads the same value without
        // consuming. A null there falls back to index 0.
        if (state.scrollToUnreadEvent?.getContentIfNotHandled() != null) {
            listState.E(state.scrollToUnreadEvent.peekContent() ?: 0)
        }
    }

    LaunchedEffect(state.scrollToPositionEvent) {
        // Same consume-then-peek pattern as the unread event, with index 0 when the content is
        // null.
        if (state.scrollToPositionEvent?.getContentIfNotHandled() != null) {
            listState.E(state.scrollToPositionEvent.peekContent() ?: 0)
        }
    }

    LaunchedEffect(state.cancelVoiceRecordingEvent) {
        // Consuming the event first means the confirm dialog opens once per request, not again
        // after recomposition.
        if (state.cancelVoiceRecordingEvent?.getContentIfNotHandled() != null) {
            // Only the positive button has an action. It cancels recording with the current
            // attachment-open flag, and nothing happens if voiceRecorderModel is null. The
            // negative button runs no code here.
            showConfirmDialog(
                title = context.getString(R.string.cancel_voice_recording_title),
                description = context.getString(R.string.cancel_voice_recording_description),
                positiveButtonText = context.getString(R.string.cancel_voice_recording),
                negativeButtonText = context.getString(R.string.continue_recording),
                onPositiveClick = { voiceRecorderModel?.cancelRecording(isAttachmentOpen) },
            )
        }
    }

    LaunchedEffect(state.bottomScrollEvent) {
        // The event's value is not used. Only its presence triggers the choice below.
        if (state.bottomScrollEvent?.getContentIfNotHandled() != null) {
            // When listState.n() returns exactly 1, the list's own g call is made with 0. Any
            // other result asks the view model to load the latest messages.
            if (listState.n() == 1) {
                listState.g(0)
            } else {
                onEvent(ThreadDetailEvent.LoadLatestMessages)
            }
        }
    }

    // Keyed on the boolean, so loading fires on each change to true, and once at first composition
    // if already true. Staying at the top does not request page after page.
    LaunchedEffect(isListAtTop) {
        if (isListAtTop) {
            onEvent(ThreadDetailEvent.LoadPreviousMessages)
        }
    }

    // The attachments sheet is left out of composition while isAttachmentOpen is true, so its
    // sheet state is not used then.
    if (!isAttachmentOpen) {
        AttachmentsBottomSheetScreen(
            viewModel = attachmentModel,
            isVisible = state.isAttachmentSheetOpen,
            sheetState = sheetState,
            onDismiss = { onEvent(ThreadDetailEvent.CloseAttachmentSheet) },
            onFilesSelected = { files, captions -> onEvent(ThreadDetailEvent.SendFiles(files, captions)) },
            onContactSelected = { contact -> onEvent(ThreadDetailEvent.SendContact(contact)) },
        )
    }

    // Main content
    AppScaffold(
        topBar = {
            if (state.isMessageMenuOpen) {
                // Toolbar priority is message menu, then multi-selection, then search, then the
                // normal chat toolbar. Only the first matching one is shown.
                SelectionToolbar(
                    onCloseClick = { onEvent(ThreadDetailEvent.ClearSelection) },
                )
            } else if (state.isMultiSelectMode) {
                // Delete and forward send the ids selected at the moment of the click.
                MultiSelectionToolbar(
                    selectedCount = state.selectedCount,
                    isDeletable = state.isSelectionDeletable,
                    onCloseClick = { onEvent(ThreadDetailEvent.ClearSelection) },
                    onDeleteClick = { onEvent(ThreadDetailEvent.DeleteMessages(state.selectedMessageIds)) },
                    onForwardClick = { onEvent(ThreadDetailEvent.ForwardMessages(state.selectedMessageIds)) },
                )
            } else if (state.isSearchMode) {
                // Closing search sends CloseSearch(true). Each query edit is sent as it changes.
                ChatSearchToolbar(
                    query = state.searchQuery,
                    status = state.searchStatus,
                    onCloseClick = { onEvent(ThreadDetailEvent.CloseSearch(true)) },
                    onQueryChange = { onEvent(ThreadDetailEvent.SearchQueryChanged(it)) },
                )
            } else {
                // Bot threads prefer the title and icon of their default commands
                val title = if (!state.isChatServerConnected) {
                    // When disconnected, the waiting text replaces every title. For a connected
                    // bot thread, the order is bot response title, then thread title, then an
                    // empty string.
                    stringResource(R.string.waitForChatServer)
                } else if (state.isBotThread) {
                    // responseFor reads the bot commands state value, so the title updates when
                    // that state changes.
                    botCommandsModel?.state?.value?.responseFor(threadId)?.title
                        ?: state.thread?.title
                        ?: ""
                } else {
                    state.thread?.title ?: ""
                }
                // Only bot threads get a toolbar image, taken from the bot response icon or else
                // the thread image. Other threads pass null.
                val imageUrl = if (state.isBotThread) {
                    botCommandsModel?.state?.value?.responseFor(threadId)?.hashIcon
                        ?: state.thread?.image
                } else {
                    null
                }
                // The search action is shown only when search is not hidden and is available. A
                // null icon leaves the action out.
                val searchIcon = if (!state.isSearchHidden && state.isSearchAvailable) {
                    painterResource(R.drawable.ic_search_gray)
                } else {
                    null
                }
                // The typing text replaces the normal subtitle while isTypingVisible is true.
                val subtitle = if (isTypingVisible) stringResource(R.string.isTyping) else state.subtitle
                // The tag is the screen tag followed by a query-style suffix, for example the tag
                // plus "?isBot=true" for a bot thread.
                val featureInfoTag = FeatureInfoTags.ThreadDetailScreen.tag + "?isBot=" + state.isBot
                // Both the info click and the profile click send OpenThreadInfo.
                ChatToolbar(
                    title = title,
                    subtitle = subtitle,
                    onInfoClick = { onEvent(ThreadDetailEvent.OpenThreadInfo) },
                    actionIcon = searchIcon,
                    onActionClick = { onEvent(ThreadDetailEvent.OpenSearch) },
                    imageUrl = imageUrl,
                    featureInfoTag = featureInfoTag,
                    isBot = state.isBotThread,
                    onProfileClick = { onEvent(ThreadDetailEvent.OpenThreadInfo) },
                )
            }
        },
    ) {
        // The outer box stacks the background image, the content column and the overlays drawn
        // after it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground),
        ) {
            // A null resource means no background image is drawn, only the screen background
            // colour.
            val backgroundRes = chatBackgroundResource(isVoiceActive, state.backgroundType)
            if (backgroundRes != null) {
                // The image is tinted while the message menu is open, to darken it behind the
                // menu.
                Image(
                    painter = painterResource(backgroundRes),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                    colorFilter = if (state.isMessageMenuOpen) ColorFilter.tint(overlayTint) else null,
                )
            }
            // Animates the column's bottom padding between 0 and 280 dp, so the content moves up
            // to make room for the emoji panel drawn over the bottom of the box.
            val bottomPanelPadding by animateDpAsState(
                targetValue = if (state.isEmojiPanelVisible) 280.dp else 0.dp,
                label = "",
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = bottomPanelPadding),
            ) {
                // Loading takes priority over a load error, and an error replaces the list. Each
                // of the three fills the remaining height with weight 1.
                if (state.isLoading) {
                    ThreadLoadingPlaceholder(
                        modifier = Modifier
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState())
                            .weight(1f),
                    )
                } else if (state.hasLoadError) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                    ) {
                        // Retry depends on loadStatus. FAILURE retries loading the thread by id.
                        // Any other status reloads messages from the thread's last seen message
                        // time, which is null if the thread is null.
                        CallStatusView(
                            modifier = Modifier.align(Alignment.Center),
                            status = CallStatus.FAILURE,
                            onRetryClick = {
                                if (state.loadStatus == CallStatus.FAILURE) {
                                    onEvent(ThreadDetailEvent.RetryLoadThread(threadId))
                                } else {
                                    onEvent(ThreadDetailEvent.LoadMessages(state.thread?.lastSeenMessageTime))
                                }
                            },
                        )
                    }
                } else {
                    // The box takes the remaining height, so the input and previews below keep
                    // their own size.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .onGloballyPositioned { coordinates ->
                                if (coordinates != listCoordinates) {
                                    // Written only when the coordinates differ, so a layout pass
                                    // with unchanged coordinates triggers no state write or
                                    // recomposition.
                                    listCoordinates = coordinates
                                }
                            },
                    ) {
                        // With reverseLayout, item 0 is drawn at the bottom, and larger indices
                        // move up towards older messages. isListAtTop and the bottom padding rely
                        // on that.
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            state = listState,
                            contentPadding = PaddingValues(bottom = 16.dp),
                            reverseLayout = true,
                        ) {
                            // Header items are emitted before the messages, so they take the
                            // lowest indices and sit nearest the bottom of the reversed list.
                            if (state.showHeaderItems) {
                                // getOrNull gives null on an empty list instead of throwing, and
                                // that null is passed to isOwnMessage.
                                val firstMessage = state.messages.getOrNull(0)
                                val isOwnFirstMessage = isOwnMessage(timeLimit, firstMessage)
                                val headerItems = state.headerItems
                                // Keys must be unique within the LazyColumn. A duplicate key among
                                // headers and messages makes the lazy list throw.
                                itemsIndexed(
                                    items = headerItems,
                                    key = { _, item -> item.key },
                                ) { index, item ->
                                    ThreadHeaderItemView(
                                        items = headerItems,
                                        index = index,
                                        item = item,
                                        state = state,
                                        isOwnFirstMessage = isOwnFirstMessage,
                                        timeLimit = timeLimit,
                                    )
                                }
                            }
                            // An empty message list becomes one item, so the list still has a
                            // count of 1 for the scroll checks above.
                            if (state.messages.isEmpty()) {
                                item {
                                    EmptyThreadSection(state = state)
                                }
                            } else {
                                val messages = state.messages
                                // Messages are keyed by id, so items keep their state when new
                                // messages are added at index 0.
                                itemsIndexed(
                                    items = messages,
                                    key = { _, item -> item.id },
                                ) { index, message ->
                                    MessageListItem(
                                        messages = messages,
                                        index = index,
                                        message = message,
                                        state = state,
                                        onEvent = onEvent,
                                        isAttachmentOpen = isAttachmentOpen,
                                        timeLimit = timeLimit,
                                        voicePlayerModel = voicePlayerModel,
                                        downloadFileState = downloadFileState,
                                        botState = botState,
                                        onBotEvent = onBotEvent,
                                        isListAtTop = isListAtTop,
                                        backgroundColor = listBackgroundColor,
                                    )
                                }
                            }
                        }
                        // The hint fades in over the bottom-right corner of the list and takes no
                        // layout space.
                        AnimatedVisibility(
                            visible = state.showScrollHint,
                            modifier = Modifier.align(Alignment.BottomEnd),
                            enter = fadeIn(),
                            exit = fadeOut(),
                        ) {
                            ScrollHintSection()
                        }
                        // The mention button sits at the start, and the spacer pushes the
                        // scroll-down button to the end.
                        Row(modifier = Modifier.align(Alignment.BottomEnd)) {
                            // The same button type is reused. It is rotated 90 degrees here with
                            // custom colours and sends ScrollToMentionClicked.
                            ScrollToTopButton(
                                modifier = Modifier,
                                isVisible = state.showMentionButton,
                                icon = painterResource(R.drawable.ic_next),
                                rotation = 90f,
                                backgroundColor = scrollButtonBackground,
                                iconColor = scrollButtonIcon,
                                onClick = { onEvent(ThreadDetailEvent.ScrollToMentionClicked) },
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            // Visibility depends on isListAtTop through the state's rule, and the
                            // badge shows when there are new messages.
                            ScrollToTopButton(
                                modifier = Modifier,
                                isVisible = state.showScrollDownButton(isListAtTop),
                                showBadge = state.hasNewMessages,
                                rotation = 180f,
                                isHighlighted = state.isScrollDownHighlighted,
                                onClick = { onEvent(ThreadDetailEvent.ScrollToBottomClicked) },
                            )
                        }
                    }
                }
                // A chosen name is inserted as "@", the name, then a trailing space, for example
                // "@name ".
                if (state.isMentionListVisible) {
                    ChatMention(
                        modifier = Modifier.fillMaxWidth(),
                        state = state,
                        onMentionClick = { onEvent(ThreadDetailEvent.InsertMention("@" + it + " ")) },
                    )
                }
                // Shown only while this thread has uploads. It slides in from half its height and
                // slides out after a 100 ms delay over 300 ms.
                AnimatedVisibility(
                    visible = uploadFileState.isUploading(threadId),
                    modifier = Modifier,
                    enter = slideInVertically(initialOffsetY = { it / 2 }),
                    exit = slideOutVertically(
                        animationSpec = tween(durationMillis = 300, delayMillis = 100),
                        targetOffsetY = { it },
                    ),
                ) {
                    UploadingFilesSection(
                        uploadFileState = uploadFileState,
                        threadId = threadId,
                        state = state,
                        onEvent = onEvent,
                    )
                }
                // The reply preview uses the same delayed exit as the upload panel.
                AnimatedVisibility(
                    visible = state.isReplyPreviewVisible,
                    modifier = Modifier,
                    enter = slideInVertically(initialOffsetY = { it / 2 }),
                    exit = slideOutVertically(
                        animationSpec = tween(durationMillis = 300, delayMillis = 100),
                        targetOffsetY = { it },
                    ),
                ) {
                    ReplyPreviewSection(state = state, onEvent = onEvent)
                }
                // The edit preview exits at once, with no delay, unlike the reply preview.
                AnimatedVisibility(
                    visible = state.isEditPreviewVisible,
                    modifier = Modifier,
                    enter = slideInVertically(initialOffsetY = { it / 2 }),
                    exit = slideOutVertically(targetOffsetY = { it }),
                ) {
                    EditPreviewSection(state = state, timeLimit = timeLimit, onEvent = onEvent)
                }
                // The forward preview uses the same slide-in and immediate exit as the edit
                // preview.
                AnimatedVisibility(
                    visible = state.isForwardPreviewVisible,
                    modifier = Modifier,
                    enter = slideInVertically(initialOffsetY = { it / 2 }),
                    exit = slideOutVertically(targetOffsetY = { it }),
                ) {
                    ForwardPreviewSection(state = state, timeLimit = timeLimit, onEvent = onEvent)
                }
                // The input box gets both event callbacks, so commands typed or picked there can
                // reach the bot flow as well as the thread flow.
                AnimatedVisibility(
                    visible = state.isInputVisible,
                    modifier = Modifier,
                    enter = slideInVertically(initialOffsetY = { it / 2 }),
                    exit = slideOutVertically(targetOffsetY = { it }),
                ) {
                    ChatInputSection(
                        isVoiceActive = isVoiceActive,
                        isAttachmentOpen = isAttachmentOpen,
                        state = state,
                        clientConfig = clientConfig,
                        voiceRecorderModel = voiceRecorderModel,
                        botCommandsModel = botCommandsModel,
                        onEvent = onEvent,
                        onBotEvent = onBotEvent,
                    )
                }
                // Commands with a null key are ignored. Others are sent as SendCommand with their
                // key and name.
                if (state.isBotCommandsVisible) {
                    BotDefaultCommands(
                        threadId = threadId,
                        viewModel = botCommandsModel,
                        onCommandClick = { command ->
                            if (command.commandKey != null) {
                                onBotEvent(BotEvent.SendCommand(command.commandKey, command.commandName))
                            }
                        },
                    )
                }
                // The join bar slides in from half its height when isJoinButtonVisible becomes
                // true.
                AnimatedVisibility(
                    visible = state.isJoinButtonVisible,
                    modifier = Modifier,
                    enter = slideInVertically(initialOffsetY = { it / 2 }),
                    exit = slideOutVertically(targetOffsetY = { it }),
                ) {
                    JoinThreadSection(state = state, onEvent = onEvent)
                }
                // The blocked banner fades instead of sliding.
                AnimatedVisibility(
                    visible = state.isBlockedBannerVisible,
                    modifier = Modifier,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    BlockedThreadSection(state = state, onEvent = onEvent)
                }
            }
            // Drawn over the bottom of the box, and paired with the animated column padding above
            // so it does not cover the input.
            AnimatedVisibility(
                visible = state.isEmojiPanelVisible,
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = slideInVertically(initialOffsetY = { it }),
                exit = slideOutVertically(targetOffsetY = { it }),
            ) {
                EmojiPanelSection(onEvent = onEvent)
            }
            // The recording overlay slides down from above and fades out.
            AnimatedVisibility(
                visible = state.isRecordingOverlayVisible,
                modifier = Modifier,
                enter = slideInVertically(initialOffsetY = { -it / 2 }),
                exit = fadeOut(),
            ) {
                RecordingOverlaySection(state = state, onEvent = onEvent)
            }
            // Search results slide in from above over the content while search mode is on,
            // alongside the search toolbar.
            AnimatedVisibility(
                visible = state.isSearchMode,
                modifier = Modifier,
                enter = slideInVertically(initialOffsetY = { -it / 2 }),
                exit = slideOutVertically(targetOffsetY = { -it }),
            ) {
                SearchResultSection(
                    state = state,
                    threadTitle = threadTitle,
                    onEvent = onEvent,
                    timeLimit = timeLimit,
                )
            }
            // The menu is drawn last, so it covers everything else in the box.
            if (state.isMessageMenuOpen) {
                // The message is looked up by the selected id, which may be null.
                val selectedMessage = state.messageById(state.selectedMessageId)
                // A null selected id is looked up as 0L for both reaction values.
                val reactionIndex = state.reactionIndexOf(state.selectedMessageId ?: 0L)
                val reactionId = state.reactionIdOf(state.selectedMessageId ?: 0L)
                // Each action is sent with the selected message id read when the user clicks.
                // Delete wraps a single id in a list, and pin always passes false as its third
                // argument.
                SingleMessageSelectionMenuComponent(
                    modifier = Modifier.fillMaxSize(),
                    timeLimit = timeLimit,
                    canReply = state.canReply,
                    canEdit = state.canEdit,
                    canCopy = state.canCopy,
                    canPin = state.canPin,
                    canForward = state.canForward,
                    canDelete = state.canDelete,
                    canReport = state.canReport,
                    reactionIndex = reactionIndex,
                    reactionId = reactionId,
                    message = selectedMessage,
                    onDismiss = { onEvent(ThreadDetailEvent.DismissMessageMenu) },
                    onReplyClick = { onEvent(ThreadDetailEvent.ReplyToMessage(state.selectedMessageId)) },
                    onEditClick = { onEvent(ThreadDetailEvent.EditMessage(state.selectedMessageId)) },
                    onCopyClick = { message -> onEvent(ThreadDetailEvent.CopyMessage(message)) },
                    onPinClick = { isChecked ->
                        onEvent(ThreadDetailEvent.PinMessage(state.selectedMessageId, isChecked, false))
                    },
                    onMarkClick = { messageId, isChecked ->
                        onEvent(ThreadDetailEvent.MarkMessage(messageId, isChecked))
                    },
                    onDeleteClick = { messageId ->
                        onEvent(ThreadDetailEvent.DeleteMessages(listOf(messageId)))
                    },
                    onReactionClick = { reaction ->
                        onEvent(ThreadDetailEvent.ReactToMessage(state.selectedMessageId, reaction))
                    },
                    onReactionsInfoClick = { messageId ->
                        onEvent(ThreadDetailEvent.ShowReactions(messageId))
                    },
                    onRemoveReactionClick = { messageId, reaction ->
                        onEvent(ThreadDetailEvent.RemoveReaction(messageId, reaction))
                    },
                )
            }
        }
    }
}
