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

private fun readThreadId(threadId: MutableLongState): Long {
    return threadId.longValue
}

private fun readShowBotSheet(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeShowBotSheet(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readMediaPlayer(state: MutableState<MediaPlayer?>): MediaPlayer? {
    return state.value
}

private fun writeMediaPlayer(state: MutableState<MediaPlayer?>, player: MediaPlayer?) {
    state.value = player
}

private fun readShowStartOverDialog(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeShowStartOverDialog(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun bindLifecycleObserver(
    lifecycleOwner: State<LifecycleOwner>,
    model: ThreadDetailViewModel,
    typeCode: String,
    notificationViewModel: ChatNotificationViewModel,
    threadId: Long,
    disposableEffectScope: DisposableEffectScope
): DisposableEffectResult {
    // The lifecycle is read once, so the observer is removed from the same lifecycle it was added
    // to, even if lifecycleOwner.value later points to another owner.
    val lifecycle = lifecycleOwner.value.lifecycle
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
    // A newly added observer is brought up to the owner's current state, so if the screen is
    // already started, ON_START is delivered at once and the thread is entered without waiting for
    // the next start.
    lifecycle.addObserver(observer)
    // On dispose the observer is detached before exitThread, so no late ON_START can re-enter the
    // thread after it has been left. This is the only place in this file that calls exitThread.
    return disposableEffectScope.onDispose {
        lifecycle.removeObserver(observer)
        notificationViewModel.exitThread()
    }
}

private fun onLifecycleEvent(
    model: ThreadDetailViewModel,
    typeCode: String,
    notificationViewModel: ChatNotificationViewModel,
    threadId: Long,
    owner: LifecycleOwner,
    event: Lifecycle.Event
) {
    // Only ON_START is handled, and it runs on every start, including a return from the
    // background. Each start sets the type code, enters the thread in the notification model and
    // records it as the active thread in ChatSessionHelper.
    if (event == Lifecycle.Event.ON_START) {
        model.setTypeCode(typeCode)
        notificationViewModel.enterThread(threadId)
        ChatSessionHelper.setActiveThreadId(threadId)
    }
}

/**
 * Runs when the dialog opened by ProgressShown is confirmed. ProgressShown calls selectControl
 * before it shows that dialog, and the ItemSelected event here is rebuilt from screenState's
 * selected control and message, not from the original event.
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
    // The dialog flag is cleared before the event is dispatched, so it is already false if the
    // event leads to the dialog being shown again.
    writeShowStartOverDialog(showDialog, false)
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
 * Dismisses the dialog without dispatching anything, unlike onStartOverConfirmed.
 */
private fun hideStartOverDialog(showDialog: MutableState<Boolean>) {
    writeShowStartOverDialog(showDialog, false)
}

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
 * Public entry point for bot events. It passes the event through handleBotEvent to processBotEvent
 * with every argument unchanged.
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
    // Every handled branch ends in return. Without it, the event would also reach the generic
    // botViewModel.handleEvent call after the when block and be handled twice.
    when (event) {
        is BotEvent.MessageSelected -> {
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
            val invoice = event.invoice
            // The control is selected before the callback, so the bot view model already holds the
            // selection when onInvoice runs.
            botViewModel.selectControl(event.control, event.message)
            // Prefer the bot's own title and icon, fall back to the thread's.
            val response = botCommandsState.findResponse(threadId)
            // If the bot response or its title is missing, the thread title is used. If both are
            // null, onInvoice receives a null title, and the same applies to hashIcon.
            val title = response?.title ?: threadState.thread?.title
            val response2 = botCommandsState.findResponse(threadId)
            val hashIcon = response2?.hashIcon
                ?: threadState.thread?.image
            onInvoice.invoke(invoice, title, hashIcon, threadState.threadInfo)
            return
        }

        is BotEvent.Dismissed -> {
            // Dismissed passes only the message and does not select the control.
            onSelected.invoke(event.message)
            return
        }

        is BotEvent.Confirmed -> {
            // Confirmed, ControlSelected and ProgressShown all select the control before acting.
            // Submitted and Dismissed do not.
            botViewModel.selectControl(event.control, event.message)
            onNoArg.invoke()
            return
        }

        is BotEvent.ControlSelected -> {
            botViewModel.selectControl(event.control, event.message)
            val control = event.control
            // The control may be null, and then onText receives null.
            onText.invoke(control?.text)
            return
        }

        is BotEvent.ProgressShown -> {
            botViewModel.selectControl(event.control, event.message)
            // The dialog flag is set here and cleared only by onStartOverConfirmed or
            // hideStartOverDialog.
            writeShowStartOverDialog(showDialog, true)
            return
        }

        is BotEvent.Submitted -> {
            // Submitted is forwarded with both control and message, and no selection is made.
            onBinary.invoke(event.control, event.message)
            return
        }

        is BotEvent.StartOver -> {
            // With confirmation, nothing happens until OK is tapped, and then the start-over goes
            // through confirmStartOver and startOverConfirmHandler. Without confirmation, it goes
            // straight to botStartOverHandler.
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
                // This return keeps the start-over from running at once while the confirmation
                // dialog is still open.
                return
            }
            // Without confirmation, the resulting thread events are routed to botStartOverHandler
            // instead of threadEventHandler.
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
 * Only called from the StartOver branch's OK handler. onBinary here is the caller's onBinary2.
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
    // The cast throws ClassCastException for any event other than StartOver, so this must only be
    // called with a StartOver event.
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
 * Public entry point that hands thread events to threadEventListener with all arguments unchanged.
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
 * Forwards a thread event to dispatchThreadEvent with its arguments in the same order.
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
