/*
 * Shows the chat threads list screen, wiring several view models to a Compose UI and translating
 * user actions into view model calls and navigation. ThreadsScreen collects each view model's
 * state, runs lifecycle and one-shot event effects, and passes state down to ContentSection and
 * ListSection. Those composables emit ThreadsScreenEvents, which threadsScreenOnEvent dispatches
 * to the view models or navigation callbacks. The private helpers at the top build strings from
 * byte and char tables through reflectively resolved methods; the toolbar title click uses one of
 * these strings to decide whether the status logger dialog opens.
 */
@file:JvmName("ThreadsScreenKt")

package com.evridor.feature.chat.core.presentation.screens.threads

import android.content.res.Resources
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.ShareContentUtils
import com.evridor.core.common.util.ToastType
import com.evridor.core.common.util.UserDataHolder
import com.evridor.core.common.util.VersionChecker
import com.evridor.core.common.util.getActivity
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.showMessageDialog
import com.evridor.core.common.util.showSelectableItemWithIconBottomSheet
import com.evridor.core.common.util.showYesOrNoMessageDialog
import com.evridor.core.data.model.SelectableItemWithIcon
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.progressbar.LinearProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.ScrollToTopButton
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.Red016
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider3
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.chat.common.presentation.ChatNotificationViewModel
import com.evridor.feature.chat.common.presentation.ChatViewModel
import com.evridor.feature.chat.common.presentation.system.ChatThreadsViewModel
import com.evridor.feature.chat.core.presentation.screens.bot.BotDefaultCommandsViewModel
import com.evridor.feature.chat.core.presentation.screens.components.ChatThreadFileUploaderComponent
import com.evridor.feature.chat.core.presentation.screens.components.ChatThreadsVoicePlayerComponent
import com.evridor.feature.chat.core.presentation.screens.components.ThreadItem
import com.evridor.feature.chat.core.presentation.screens.components.ThreadShimmerItem
import com.evridor.feature.chat.core.presentation.screens.system.ChatEventsViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatUploadFileViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatVoicePlayerViewModel
import com.evridor.feature.settings.common.presentation.dev.PodChatStatusLoggerDialogScreen
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import app.fetch.ChatParsingUtils
import app.fetch.CipherCursor
import app.fetch.ReflectionCache
import com.evridor.wepod.R
import app.fetch.ScreenTags
import java.lang.reflect.Method
import java.util.Calendar

/**
 * Source bytes for decodeBytes, which reads them from index ivLen + 5 onward, one byte per output
 * byte after the first.
 */
private val cipherBytes = byteArrayOf()

/**
 * Source chars that decryptString remaps one by one into its lookup table on every call.
 */
private var charTable = charArrayOf()

/**
 * Seed passed through a reflectively resolved mapper in decryptString; the mapped value is
 * subtracted from every output char.
 */
private var seedKey: Int = 434691730

/**
 * Selects the branch in decryptString that reads the char array argument; it is consulted only
 * when forwardMode is false.
 */
private var reverseMode: Boolean = true

/**
 * Selects the branch in decryptString that reads the byte array argument; it is checked first, so
 * while it is true the other branches never run.
 */
private var forwardMode: Boolean = true

// Rethrows the cause of a failed reflective call when there is one
private inline fun <T> unwrapCause(block: () -> T): T =
    try {
        block()
    } catch (e: Throwable) {
        // Method.invoke wraps a thrown exception in InvocationTargetException, so the wrapped
        // cause is rethrown to surface the real error; with no cause, the original throwable is
        // rethrown unchanged.
        throw e.cause ?: e
    }

/**
 * Builds offset * 2 + 1 bytes: the first is tail + 98, and each later byte subtracts the next
 * source byte from the running Int total. With offset 0, the loop stores one byte and returns
 * before it reads cipherBytes at all. A negative offset makes the array size zero or negative, so
 * ByteArray throws.
 */
private fun decodeBytes(offset: Byte, ivLen: Int, tail: Byte): String {
    val bytes = cipherBytes
    // Output length minus one; the loop stops after writing index length, so exactly length + 1
    // bytes are produced.
    val length = offset * 2
    // Running value is an Int; only its low 8 bits are kept when it is stored with toByte.
    var acc = tail + 98
    var h = ivLen + 4
    val result = ByteArray(length + 1)
    var i = 0
    while (true) {
        // h is advanced before acc is updated, so the first subtraction reads cipherBytes[ivLen +
        // 5]; the callers pass ivLen = -1, so reading starts at index 4.
        h++
        result[i] = acc.toByte()
        if (i == length) {
            // Every byte becomes one char with a zero high byte
            return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
        }
        i++
        acc = -bytes[h] + acc
    }
}

/**
 * Looks up a cached Method by its integer id and resolves it only when the cache returns null,
 * then calls it statically with the same cursor as both Object arguments.
 */
private fun advanceCursor(cursor: CipherCursor) {
    unwrapCause {
        val step = ReflectionCache.find(723082331)
            ?: ReflectionCache.resolve(
                5, Char(0), 306, 1186544834, false, decodeBytes(0, -1, 1),
                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
            )
        (step as Method).invoke(null, cursor, cursor)
    }
}

/**
 * Writes its result into cb[0] rather than returning it. It first maps every charTable entry and
 * the seed through reflectively resolved methods, then fills the output by walking the chosen
 * input from last element to first. Each output char is the table entry at an index derived from
 * the input, minus the key. Only one of str, iv or encodedBytes is read, chosen by the mode flags,
 * and the one that is read must be non-null.
 */
private fun decryptString(str: CharArray?, iv: ByteArray?, encodedBytes: IntArray?, d: Int, cb: Array<Any?>) {
    val cursor = CipherCursor()
    val source = charTable
    val table = CharArray(source.size)
    // The lookup table is rebuilt on every call, so each call pays one reflective invoke per table
    // entry.
    for (idx in source.indices) {
        table[idx] = unwrapCause {
            val charMapper = ReflectionCache.find(-1467978344)
                ?: ReflectionCache.resolve(
                    5, Char(0), 533, -987755263, false, decodeBytes(0, -1, 2),
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                )
            (charMapper as Method).invoke(null, source[idx].code) as Char
        }
    }
    // A single mapped key is used for every char of this call.
    val key = unwrapCause {
        val keyMapper = ReflectionCache.find(-1153117265)
            ?: ReflectionCache.resolve(
                5, Char(19631), 602, -689654986, false, decodeBytes(0, -1, 0),
                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
            )
        (keyMapper as Method).invoke(null, seedKey) as Int
    }

    // Reads iv in reverse: with a length of 3, output index 0 takes bytes[2] and index 2 takes
    // bytes[0]. Bytes are signed, so byte + d must still fall inside the table, or the lookup
    // throws.
    if (forwardMode) {
        val bytes = iv!!
        cursor.length = bytes.size
        val result = CharArray(cursor.length)
        cursor.index = 0
        // The loop ends only once the reflectively resolved step moves cursor.index up to
        // cursor.length; this loop never changes the index itself.
        while (cursor.index < cursor.length) {
            result[cursor.index] = (table[bytes[cursor.length - 1 - cursor.index] + d].code - key).toChar()
            advanceCursor(cursor)
        }
        cb[0] = String(result)
        return
    }

    // Same reverse walk over str, using each char's code minus d as the table index.
    if (reverseMode) {
        val chars = str!!
        cursor.length = chars.size
        val result = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            result[cursor.index] = (table[chars[cursor.length - 1 - cursor.index].code - d].code - key).toChar()
            advanceCursor(cursor)
        }
        cb[0] = String(result)
        return
    }

    // Fallback branch over the Int array; unlike the other two branches, it advances the index
    // directly.
    val codes = encodedBytes!!
    cursor.length = codes.size
    val result = CharArray(cursor.length)
    cursor.index = 0
    while (cursor.index < cursor.length) {
        result[cursor.index] = (table[codes[cursor.length - 1 - cursor.index] - d].code - key).toChar()
        cursor.index++
    }
    cb[0] = String(result)
}

/**
 * Root composable for the threads list. It collects state from the injected view models, registers
 * lifecycle hooks, reacts to connection changes and app-wide events, and renders ContentSection
 * with a dispatcher that routes every screen event through threadsScreenOnEvent. typeCode is
 * passed to the view model on start and forwarded with every navigation to a thread.
 */
@Composable
fun ThreadsScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    typeCode: String,
    botDefaultCommandsViewModel: BotDefaultCommandsViewModel,
    chatUploadFileViewModel: ChatUploadFileViewModel,
    chatNotificationViewModel: ChatNotificationViewModel,
    appViewModel: AppViewModel,
    chatViewModel: ChatViewModel,
    chatEventsViewModel: ChatEventsViewModel,
    viewModel: ChatThreadsViewModel,
    voicePlayerViewModel: ChatVoicePlayerViewModel,
    navigateToSearch: () -> Unit,
    navigateToContacts: () -> Unit,
    navigateToThread: (threadId: Long, typeCode: String) -> Unit,
    navigateToPicturePreview: (link: String) -> Unit
) {
    // Wrapping the owner in rememberUpdatedState lets the DisposableEffect below, keyed on it,
    // move its observer to a new owner.
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)
    val resources = LocalResources.current
    val context = LocalContext.current
    // Reading value from collectAsState makes this composable recompose whenever that flow emits.
    val state = viewModel.state.collectAsState().value
    val chatEventsState = chatEventsViewModel.state.collectAsState().value
    val chatState = chatViewModel.state.collectAsState().value

    // Last connection state this screen saw; it is saved across configuration changes so the
    // reconnect check below does not fire again after a rotation.
    var isConnected by rememberSaveable { mutableStateOf(false) }

    val appState = appViewModel.state.collectAsState().value
    val chatUploadFileState = chatUploadFileViewModel.state.collectAsState().value
    val botDefaultCommandsState = botDefaultCommandsViewModel.state.collectAsState().value
    val chatVoicePlayerState = voicePlayerViewModel.state

    var showStatusLogger by remember { mutableStateOf(false) }

    // On every ON_START, the type code is pushed again, and on every ON_RESUME, pending chat
    // notifications are cleared, so returning to the screen both refreshes the filter and
    // dismisses notifications.
    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                viewModel.setTypeCode(typeCode)
            } else if (event == Lifecycle.Event.ON_RESUME) {
                chatNotificationViewModel.clearAllNotifications()
            }
        }
        lifecycle.addObserver(observer)
        // Removing the observer on dispose stops a replaced or departed owner from calling back
        // into this screen.
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    OnCreate {
        // Runtime hook resolved and invoked reflectively before loading
        unwrapCause {
            val hook = ReflectionCache.find(-562394849)
                ?: ReflectionCache.resolve(5, 5, Char(0), 1259680042, false, "", arrayOf<Class<*>?>())
            (hook as Method).invoke(null)
        }
        // The first page is requested with true here; a later reconnect requests it the same way.
        viewModel.getThreads(true)
        botDefaultCommandsViewModel.getDefaultCommands()
    }

    LaunchedEffect(chatState) {
        // Reload the list once the chat server connection comes back
        if (!isConnected && chatState.isConnected) {
            viewModel.getThreads(true)
        }
        // The stored flag is updated after the check, so a reload runs only on a false-to-true
        // change; because the flag starts false, the first connected state seen also triggers a
        // reload.
        isConnected = chatState.isConnected
    }

    LaunchedEffect(appState) {
        // getContentIfNotHandled consumes the event, so running this effect again with the same
        // appState does nothing; peekContent then reads that same event without consuming it.
        if (appState.appEvent.getContentIfNotHandled() != null) {
            val event = appState.appEvent.peekContent()
            if (event is AppEvent.ChatDestinationSelected) {
                navigateToThread(event.threadId, typeCode)
            } else if (event is AppEvent.ContactSelectedEvent) {
                try {
                    val selectedContact = event.selectedContact
                    if (selectedContact.isPodUser) {
                        // Skips the call while a create request is loading, so a repeated
                        // selection does not create duplicate threads.
                        if (state.createThreadStatus != CallStatus.LOADING) {
                            viewModel.createThread(selectedContact.id)
                        }
                    } else {
                        // Contacts who are not platform users get an invitation share sheet
                        // instead of a new thread.
                        ShareContentUtils.shareInvitationMessage(context.getActivity())
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    // The dialog stays composed while the flag is true; its dismiss callback clears the flag.
    if (showStatusLogger) {
        PodChatStatusLoggerDialogScreen(chatViewModel) {
            showStatusLogger = false
        }
    }

    LaunchedEffect(state.createThreadEvent) {
        // The event is consumed once, and the new thread is opened by posting on the global
        // EventBus rather than by calling navigateToThread.
        val thread = state.createThreadEvent?.getContentIfNotHandled()
        if (thread != null) {
            EventBus.getDefault().post(AppEvent.OpenThreadEvent(thread.id))
        }
    }

    // userId is null when no profile is held, and it is passed down as is.
    ContentSection(
        isDarkTheme = isDarkTheme,
        isConnect = isConnected,
        screenState = state,
        botDefaultCommandsState = botDefaultCommandsState,
        chatUploadFileState = chatUploadFileState,
        chatEventsState = chatEventsState,
        chatVoicePlayerState = chatVoicePlayerState,
        userId = UserDataHolder.getInstance().getProfile()?.userId,
        onEvent = { screenEvent ->
            threadsScreenOnEvent(
                viewModel = viewModel,
                navigateToContacts = navigateToContacts,
                navigateToThread = navigateToThread,
                typeCode = typeCode,
                navigateToSearch = navigateToSearch,
                resources = resources,
                chatUploadFileViewModel = chatUploadFileViewModel,
                navigateToPicturePreview = navigateToPicturePreview,
                voicePlayerViewModel = voicePlayerViewModel,
                state = state,
                event = screenEvent
            )
        },
        onTitleClick = {
            val decoded = arrayOfNulls<Any>(1)
            decryptString(null, byteArrayOf(), null, 127, decoded)
            if (VersionChecker.INSTANCE.canAccessDevOptions((decoded[0] as String).intern())) {
                // The dialog opens only if canAccessDevOptions accepts the string that
                // decryptString wrote into decoded[0].
                showStatusLogger = true
            }
        }
    )
}

/**
 * Maps each screen event to a view model call, a navigation callback or a bottom sheet. state is
 * the snapshot from the composition that built the onEvent lambda, so checks such as canPinMore
 * read that snapshot rather than a fresh value.
 */
private fun threadsScreenOnEvent(
    viewModel: ChatThreadsViewModel,
    navigateToContacts: () -> Unit,
    navigateToThread: (threadId: Long, typeCode: String) -> Unit,
    typeCode: String,
    navigateToSearch: () -> Unit,
    resources: Resources,
    chatUploadFileViewModel: ChatUploadFileViewModel,
    navigateToPicturePreview: (link: String) -> Unit,
    voicePlayerViewModel: ChatVoicePlayerViewModel,
    state: ChatThreadsViewModel.ScreenState,
    event: ThreadsScreenEvents
) {
    when (event) {
        is ThreadsScreenEvents.OnLoadNextItems -> {
            viewModel.getNextPage()
        }

        is ThreadsScreenEvents.OnNavigateToContactsList -> {
            navigateToContacts()
        }

        is ThreadsScreenEvents.OnThreadClicked -> {
            navigateToThread(event.thread.id, typeCode)
        }

        is ThreadsScreenEvents.OnTitleClicked -> {
            val decoded = arrayOfNulls<Any>(1)
            decryptString(null, byteArrayOf(), null, 127, decoded)
            VersionChecker.INSTANCE.canAccessDevOptions((decoded[0] as String).intern())
        }

        is ThreadsScreenEvents.OnSearchClicked -> {
            navigateToSearch()
        }

        is ThreadsScreenEvents.OnThreadLongClicked -> {
            val thread = event.thread

            // Menu entries are identified by type 1 to 4. Pin and mute are listed for every
            // thread; delete shows for non-groups and for groups with a provider service, and
            // leave shows only for groups without one, so a group gets exactly one of delete or
            // leave.
            showSelectableItemWithIconBottomSheet(
                listOf(
                    SelectableItemWithIcon(
                        resources.getString(if (thread.isPin()) R.string.unPin else R.string.pin),
                        if (thread.isPin()) R.drawable.un_pin else R.drawable.pin,
                        type = 1
                    ),
                    SelectableItemWithIcon(
                        resources.getString(if (thread.isMute) R.string.unMute else R.string.mute),
                        if (thread.isMute) R.drawable.ic_unmute else R.drawable.ic_mute,
                        type = 2,
                        visible = true
                    ),
                    SelectableItemWithIcon(
                        resources.getString(R.string.deleteConversation) + " - ${thread.title}",
                        R.drawable.red_trash,
                        iconTint = Red016,
                        type = 3,
                        visible = if (thread.isGroup) ChatParsingUtils.hasProviderService(thread) else true
                    ),
                    SelectableItemWithIcon(
                        resources.getString(R.string.leaveGroup) + " - ${thread.title}",
                        R.drawable.ic_close_group,
                        type = 4,
                        visible = if (thread.isGroup) !ChatParsingUtils.hasProviderService(thread) else false
                    )
                ),
                { id ->
                    when (id) {
                        // Pinning is refused with an alert toast when canPinMore is false;
                        // unpinning is never limited.
                        1 -> {
                            if (thread.isPin()) {
                                viewModel.unPinThread(false, thread.id)
                            } else {
                                if (state.canPinMore()) {
                                    viewModel.pinThread(false, thread.id)
                                } else {
                                    NotificationUtil.customMessageToast(
                                        "\u062d\u062f\u0627\u06a9\u062b\u0631 5 \u06af\u0641\u062a\u06af\u0648 \u0631\u0627 \u0645\u06cc\u062a\u0648\u0627\u06cc\u0646\u062f \u0633\u0646\u062c\u0627\u0642 \u06a9\u0646\u06cc\u062f.",
                                        ToastType.ALERT
                                    )
                                }
                            }
                        }

                        2 -> {
                            if (thread.isMute) {
                                viewModel.unMuteThread(false, thread.id)
                            } else {
                                viewModel.muteThread(false, thread.id)
                            }
                        }

                        3 -> {
                            // Threads with a provider service are left as a bot, using the
                            // correlationId from the thread metadata; missing metadata or a
                            // missing key gives an empty name through orEmpty.
                            if (ChatParsingUtils.hasProviderService(thread)) {
                                showYesOrNoMessageDialog(
                                    subtitle = resources.getString(R.string.deleteConversationMessage),
                                    onYesClick = {
                                        // The bot's correlation id, from the thread's metadata
                                        val botName = ChatParsingUtils.parseJsonObject(thread.metadata)?.optString("correlationId").orEmpty()
                                        viewModel.leaveBot(thread.id, botName)
                                    }
                                )
                            } else {
                                val isGroup = ChatParsingUtils.isGroupThread(thread)
                                val isChannel = ChatParsingUtils.isSupportThread(thread)

                                // Channel is tested before group, so a thread that counts as both
                                // gets the channel wording.
                                val message = when {
                                    isChannel -> resources.getString(R.string.leaveChannelMessageByUser)
                                    !isGroup -> resources.getString(R.string.deleteConversationMessage)
                                    else -> resources.getString(R.string.leaveGroupMessageByUser)
                                }

                                showYesOrNoMessageDialog(
                                    subtitle = message,
                                    onYesClick = {
                                        if (!isGroup && !isChannel) {
                                            viewModel.leaveThread(false, thread.id)
                                        } else {
                                            // The three callbacks, in order, are: explain that
                                            // leaving is blocked until the user is the only admin,
                                            // leave the thread, or show a retry toast on error.
                                            viewModel.checkUserCanLeave(
                                                thread.id,
                                                {
                                                    if (!isChannel) {
                                                        showMessageDialog(message = resources.getString(R.string.can_not_leave_group_until_you_are_only_admin))
                                                    } else {
                                                        showMessageDialog(message = resources.getString(R.string.can_not_leave_channel_until_you_are_only_admin))
                                                    }
                                                },
                                                {
                                                    viewModel.leaveThread(false, thread.id)
                                                },
                                                {
                                                    NotificationUtil.customMessageToast(
                                                        resources.getString(R.string.error_happened_try_again),
                                                        ToastType.ALERT
                                                    )
                                                }
                                            )
                                        }
                                    }
                                )
                            }
                        }

                        // Leave-group entry; it reuses the confirmation and permission-check flow
                        // of the delete entry's non-provider path.
                        4 -> {
                            val isGroup = ChatParsingUtils.isGroupThread(thread)
                            val isChannel = ChatParsingUtils.isSupportThread(thread)

                            val message = when {
                                isChannel -> resources.getString(R.string.leaveChannelMessageByUser)
                                !isGroup -> resources.getString(R.string.deleteConversationMessage)
                                else -> resources.getString(R.string.leaveGroupMessageByUser)
                            }

                            showYesOrNoMessageDialog(
                                subtitle = message,
                                onYesClick = {
                                    if (!isGroup && !isChannel) {
                                        viewModel.leaveThread(false, thread.id)
                                    } else {
                                        viewModel.checkUserCanLeave(
                                            thread.id,
                                            {
                                                if (!isChannel) {
                                                    showMessageDialog(message = resources.getString(R.string.can_not_leave_group_until_you_are_only_admin))
                                                } else {
                                                    showMessageDialog(message = resources.getString(R.string.can_not_leave_channel_until_you_are_only_admin))
                                                }
                                            },
                                            {
                                                viewModel.leaveThread(false, thread.id)
                                            },
                                            {
                                                NotificationUtil.customMessageToast(
                                                    resources.getString(R.string.error_happened_try_again),
                                                    ToastType.ALERT
                                                )
                                            }
                                        )
                                    }
                                }
                            )
                        }

                        else -> {}
                    }
                }
            )
        }

        is ThreadsScreenEvents.OnCancelUpload -> {
            // Cancels only the given attachment; OnCancelAllUploads clears the whole queue.
            chatUploadFileViewModel.onCancelUpload(event.item)
        }

        is ThreadsScreenEvents.OnRetryUpload -> {
            chatUploadFileViewModel.onRetry()
        }

        is ThreadsScreenEvents.OnCancelAllUploads -> {
            chatUploadFileViewModel.onCancelAllUploads()
        }

        is ThreadsScreenEvents.OnImagePreviewClicked -> {
            navigateToPicturePreview(event.link)
        }

        is ThreadsScreenEvents.OnVoicePlayerChangeSpeed -> {
            voicePlayerViewModel.setSpeed(event.newSpeed)
        }

        is ThreadsScreenEvents.OnVoicePlayerPlay -> {
            // Starts playback by voice hash; both Long arguments are passed as 0.
            voicePlayerViewModel.playVoice(0L, event.voiceHash, 0L)
        }

        is ThreadsScreenEvents.OnVoicePlayerPause -> {
            voicePlayerViewModel.pauseMedia()
        }

        is ThreadsScreenEvents.OnVoicePlayerSeek -> {
            voicePlayerViewModel.seekMediaTo(event.position)
        }

        is ThreadsScreenEvents.OnVoicePlayerCancel -> {
            // Cancelling resets the player state, which drives isInPlayMode and so hides the
            // player bar in ContentSection.
            voicePlayerViewModel.reset()
        }
    }
}

/**
 * Lays out the toolbar, an optional voice player bar, the thread list and a sliding upload panel
 * in one column. The toolbar title reflects connection state and first-page loading; every child
 * reports user actions only through onEvent, except the title click, which goes to onTitleClick.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    isConnect: Boolean,
    screenState: ChatThreadsViewModel.ScreenState,
    botDefaultCommandsState: BotDefaultCommandsViewModel.ScreenState,
    chatUploadFileState: ChatUploadFileViewModel.ScreenState,
    chatEventsState: ChatEventsViewModel.ScreenState,
    chatVoicePlayerState: ChatVoicePlayerViewModel.ScreenState,
    userId: Long?,
    onEvent: (ThreadsScreenEvents) -> Unit,
    onTitleClick: () -> Unit
) {
    // Timestamp of the last accepted search click; it is plain remember, so it resets when this
    // composable leaves the composition.
    var lastSearchClickTime by remember { mutableLongStateOf(0L) }

    AppScaffold(
        topBar = {
            val title = stringResource(
                if (isConnect) R.string.conversations else R.string.waitForChatServer
            )
            val subtitle = if (screenState.status == CallStatus.LOADING &&
                screenState.offset == 0L
            ) {
                stringResource(R.string.updating)
            } else {
                null
            }

            Toolbar(
                title = title,
                subtitle = subtitle,
                modifier = Modifier.testTag(ScreenTags.ThreadsScreen.tag),
                endIcon = painterResource(R.drawable.ic_contact),
                navigationIcon = painterResource(R.drawable.ic_search),
                onNavigationClick = {
                    onTitleClick()
                },
                onEndIconClick = {
                    onEvent(ThreadsScreenEvents.OnNavigateToContactsList)
                },
                onNavigationIconClick = {
                    // Search opens only while connected, at most once per second
                    if (isConnect) {
                        // The check is strict: clicks at 5000 ms and 5800 ms open search once, and
                        // a click exactly 1000 ms after the last accepted one is also ignored.
                        val now = Calendar.getInstance().time.time
                        if (now - lastSearchClickTime > 1000L) {
                            lastSearchClickTime = now
                            onEvent(ThreadsScreenEvents.OnSearchClicked)
                        }
                    }
                }
            )
        }
    ) { _ ->
        Column(modifier = Modifier.fillMaxSize()) {
            // Comparing with true treats a null play mode as not playing.
            if (chatVoicePlayerState.isInPlayMode == true) {
                ChatThreadsVoicePlayerComponent(
                    Modifier
                        .background(MaterialTheme.colorScheme.backgroundLight)
                        .padding(bottom = 4.dp)
                        .padding(horizontal = 16.dp),
                    { voiceHash -> onEvent(ThreadsScreenEvents.OnVoicePlayerPlay(voiceHash)) },
                    { onEvent(ThreadsScreenEvents.OnVoicePlayerPause) },
                    { onEvent(ThreadsScreenEvents.OnVoicePlayerCancel) },
                    {
                        // Speed steps up to 4 and then wraps back to 1
                        var newSpeed = 1
                        // Worked values: speed 1 gives 2, speed 3 gives 4, and speed 4 or any
                        // higher value gives 1.
                        if (chatVoicePlayerState.speed < 4) {
                            newSpeed = 1 + chatVoicePlayerState.speed
                        }
                        onEvent(ThreadsScreenEvents.OnVoicePlayerChangeSpeed(newSpeed))
                    },
                    { position -> onEvent(ThreadsScreenEvents.OnVoicePlayerSeek(position)) },
                    chatVoicePlayerState
                )
                Spacer(
                    Modifier
                        .height(1.dp)
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.divider3)
                )
            }

            // weight(1f) gives the list all the height left over by the player bar and the upload
            // panel.
            ListSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                isDarkTheme = isDarkTheme,
                userId = userId,
                screenState = screenState,
                botDefaultCommandsState = botDefaultCommandsState,
                chatEventsState = chatEventsState,
                onEvent = onEvent
            )

            // The panel slides in from half its height and slides out fully over 300 ms after a
            // 100 ms delay.
            AnimatedVisibility(
                visible = chatUploadFileState.isVisibleInThreadList(),
                modifier = Modifier,
                enter = slideInVertically { it / 2 },
                exit = slideOutVertically(tween(300, 100)) { it }
            ) {
                ChatThreadFileUploaderComponent(
                    Modifier.fillMaxWidth(),
                    !isConnect,
                    false,
                    MaterialTheme.colorScheme.backgroundDefault,
                    chatUploadFileState.isFailed(),
                    chatUploadFileState.fileUploaderList,
                    null,
                    false,
                    { onEvent(ThreadsScreenEvents.OnCancelAllUploads) },
                    { onEvent(ThreadsScreenEvents.OnRetryUpload) },
                    { attachment -> onEvent(ThreadsScreenEvents.OnCancelUpload(attachment)) }
                )
            }
        }
    }
}

@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isAppDarkTheme(),
    userId: Long?,
    screenState: ChatThreadsViewModel.ScreenState,
    botDefaultCommandsState: BotDefaultCommandsViewModel.ScreenState,
    chatEventsState: ChatEventsViewModel.ScreenState,
    onEvent: (ThreadsScreenEvents) -> Unit
) {
    // Scrollable thread list with placeholder, progress and empty states appended as trailing
    // items, plus a floating button that scrolls back to the top. Each trailing item's condition
    // depends only on whether threads is empty and on the call status.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // derivedStateOf makes readers recompose only when the Boolean flips, not on every scroll
    // offset change.
    val showScrollToTop by remember {
        derivedStateOf { listState.firstVisibleItemIndex > 0 }
    }

    Box(modifier = modifier) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.backgroundDefault),
            state = listState
        ) {
            // Thread ids are used as item keys, so they must be unique within the list; LazyColumn
            // rejects duplicate keys.
            itemsIndexed(
                items = screenState.threads,
                key = { _, thread -> thread.id }
            ) { _, thread ->
                ThreadItem(
                    thread = thread,
                    isDarkTheme = isDarkTheme,
                    userId = userId,
                    screenState = screenState,
                    botDefaultCommandsState = botDefaultCommandsState,
                    chatEventsState = chatEventsState,
                    onEvent = onEvent
                )
            }

            item {
                // Six shimmer placeholders appear only during the initial load, when no threads
                // are shown yet.
                if (screenState.threads.isEmpty() && screenState.status == CallStatus.LOADING) {
                    repeat(6) {
                        ThreadShimmerItem(Modifier.fillMaxWidth())
                    }
                }
            }

            item {
                // && binds tighter than ||, so the bar shows while a further page loads or after a
                // failed first load; its retry requests the next page.
                if (screenState.threads.isNotEmpty() && screenState.status == CallStatus.LOADING ||
                    screenState.threads.isEmpty() && screenState.status == CallStatus.FAILURE
                ) {
                    LinearProgressBar(
                        status = screenState.status,
                        onRetry = { onEvent(ThreadsScreenEvents.OnLoadNextItems) }
                    )
                }
            }

            item {
                // Shown only after a successful load that returned no threads, offering a way into
                // the contacts list.
                if (screenState.threads.isEmpty() && screenState.status == CallStatus.SUCCESS) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        ButtonSimple(
                            text = stringResource(R.string.start_conversation),
                            textStyle = MaterialTheme.typography.headlineSmall,
                            onClick = { onEvent(ThreadsScreenEvents.OnNavigateToContactsList) }
                        )
                    }
                }
            }
        }

        // Visible once the first visible item is past index 0; the click launches the animated
        // scroll in the remembered scope, because animateScrollToItem suspends.
        ScrollToTopButton(
            Modifier.align(Alignment.BottomStart),
            showScrollToTop,
            onClick = {
                coroutineScope.launch {
                    listState.animateScrollToItem(0)
                }
            }
        )
    }
}
