/*
 * Shows a chat thread's profile: a collapsible header, a right-to-left row of tabs, and a body
 * chosen by the view model's screen state. ThreadProfileScreen holds the state. It reads the user
 * id from preferences under a key that decodeName builds at run time, connects lifecycle and
 * one-shot events to ThreadProfileViewModel, AppViewModel and ChatNotificationViewModel, and turns
 * each click into a view-model call or an app event. ContentSection keeps only header-collapse and
 * list-scroll state and draws whatever ScreenState it receives. decodeName, advanceCursor and
 * runtimeMethodName produce strings through methods that MethodCache looks up by reflection.
 */
package com.evridor.feature.chat.core.presentation.screens.threadprofile

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.PreferenceUtil
import com.evridor.core.presentation.components.animation.ThreeDotsLoading
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.theme.White000
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.chatThreadProfileHeader
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ContactViewModel
import com.evridor.feature.chat.common.presentation.ChatNotificationViewModel
import com.evridor.feature.chat.core.presentation.screens.components.ChatDetailHeaderComponent
import com.evridor.feature.chat.core.presentation.screens.components.ChatParticipantDetailComponent
import com.evridor.feature.chat.core.presentation.screens.components.ChatSimpleTabItem
import com.evridor.feature.chat.core.presentation.screens.components.ChatThreadInfoComponent
import com.evridor.feature.chat.core.presentation.screens.components.ChatThreadNotificationsWidget
import com.evridor.feature.chat.core.presentation.screens.threadprofile.components.ThreadMediaListComponent
import com.evridor.feature.chat.core.presentation.screens.threadprofile.components.ThreadProfileMutualListComponent
import com.evridor.feature.chat.core.presentation.screens.threadprofile.components.ThreadProfileParticipantListComponent
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.mainmodel.Participant
import kotlinx.coroutines.launch
import app.fetch.DecodeCursor
import app.fetch.MethodCache
import com.evridor.wepod.R
import app.fetch.getParticipantDisplayName
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Byte table read by runtimeMethodName. Each step past the first subtracts the next entry from the
 * running value.
 */
private val cipherBytes: ByteArray = byteArrayOf()

/**
 * Per-character inputs for decodeName. A call reads the slice from offset to offset + length - 1,
 * so that slice must lie inside this array.
 */
private var encodedChars: CharArray = charArrayOf()

/**
 * Constant passed unchanged as the third argument of the per-character reflective call in
 * decodeName. Every character of every decoded string uses the same seed.
 */
private var hashSeed: Long = -887333741627390335

// Runs a reflective runtime call and rethrows the cause of a wrapped failure
private inline fun <T> rethrowCause(block: () -> T): T =
    try {
        // The block runs at most once. Its value, or its exception, is the only outcome.
        block()
    } catch (e: Throwable) {
        // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
        // Rethrowing the cause lets callers see the target's own exception. A throwable with no
        // cause, such as a failed cast of the result, is rethrown as it is.
        throw e.cause ?: e
    }

// Builds an encoded string through the reflectively loaded runtime methods
private fun decodeName(length: Int, key: Char, offset: Int): String {
    // One cursor serves both passes below. Its index is reset to 0 before each pass, and only
    // advanceCursor moves it, so each loop ends only when that call drives index up to length.
    val cursor = DecodeCursor()
    // Holds the raw Long result for each position. Narrowing to chars happens in a second pass
    // after every position has been computed.
    val values = LongArray(length)
    cursor.index = 0
    while (cursor.index < length) {
        val position = cursor.index
        // Reads the slice that starts at offset. Position 0 maps to encodedChars[offset].
        val encoded = encodedChars[offset + position]
        // First transform: the char's code as an Int goes through a cached or newly loaded static
        // method, which returns a Long.
        val keyed = rethrowCause {
            // find returns the cached Method for the id. Only on a miss does load run with the
            // descriptor built from these mixed constants and platform calls, so the platform
            // calls are evaluated only on a miss.
            val method = MethodCache.find(1308631055) ?: MethodCache.load(
                5 - (KeyEvent.getMaxKeyCode() shr 16),
                (24833 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                245 - TextUtils.getCapsMode("", 0, 0),
                597704854,
                false,
                runtimeMethodName(0, 0, 0),
                arrayOf<Class<*>>(Integer.TYPE),
            )
            (method as Method).invoke(null, encoded.code) as Long
        }
        // Second transform mixes four inputs: the first result, the position as a Long, hashSeed
        // and the key char's code. So one encoded char can yield a different value at each
        // position or under each key.
        val value = rethrowCause {
            val method = MethodCache.find(425837353) ?: MethodCache.load(
                6 - SystemClock.elapsedRealtimeNanos().sign,
                View.resolveSize(0, 0).toChar(),
                503 - TextUtils.getOffsetBefore("", 0),
                1958847408,
                false,
                runtimeMethodName(0, 0, 5),
                arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE),
            )
            (method as Method).invoke(null, keyed, position.toLong(), hashSeed, key.code) as Long
        }
        // Written at the index read before advancing. Advancing changes cursor.index, so the saved
        // position keeps the write aligned with the read.
        values[position] = value
        advanceCursor(cursor)
    }
    // A second pass narrows each Long to a Char. toInt keeps the low 32 bits and toChar keeps the
    // low 16. For example, 65601L becomes Int 65601 and then char code 65, because 65601 - 65536 =
    // 65.
    val chars = CharArray(length)
    cursor.index = 0
    while (cursor.index < length) {
        chars[cursor.index] = values[cursor.index].toInt().toChar()
        advanceCursor(cursor)
    }
    return String(chars)
}

/**
 * Moves the shared cursor forward through a reflective static call that receives the same cursor
 * as both of its arguments. Both loops in decodeName depend on this call for their progress.
 */
private fun advanceCursor(cursor: DecodeCursor) {
    rethrowCause {
        val method = MethodCache.find(-795084408) ?: MethodCache.load(
            KeyEvent.keyCodeFromString("") + 5,
            (Color.alpha(0) + 20267).toChar(),
            (ViewConfiguration.getTouchSlop() shr 8) + 642,
            -1120167663,
            false,
            runtimeMethodName(0, 0, 6),
            arrayOf<Class<*>>(Any::class.java, Any::class.java),
        )
        (method as Method).invoke(null, cursor, cursor)
    }
}

/**
 * Builds a byte string of length 1 - 2 * first. It starts from third + 66 and then subtracts
 * successive entries of cipherBytes, beginning at index 4 - 2 * second. With first = 0, the result
 * has one byte and the method returns before reading the table. So runtimeMethodName(0, 0, 5)
 * yields a single char with code 71.
 */
private fun runtimeMethodName(first: Byte, second: Byte, third: Short): String {
    val doubled = first * 2
    var current = third + 66
    var index = 3 - second * 2
    val source = cipherBytes
    // A positive first makes this size zero or negative. Every call here passes 0, which gives
    // size 1.
    val result = ByteArray(1 - doubled)
    val last = 0 - doubled
    var position = 0
    while (true) {
        // Incremented before any read, so the first table entry read is at 4 - 2 * second, not 3 -
        // 2 * second.
        index++
        result[position] = current.toByte()
        // Returns as soon as the byte at index last has been written. Each byte is widened with
        // and 0xFF, so values from 128 to 255 become chars 128 to 255 rather than negative codes.
        if (position == last) {
            return String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
        }
        // Reached only when more bytes remain. The subtraction on the following line is done in
        // Int and narrowed to a byte only when stored.
        val next = source[index]
        position++
        current = -next + current
    }
}

/**
 * Entry point for the thread profile route. threadsId configures the view model on every ON_START.
 * threadId, which may be null, drives thread info loading, notification clearing, paging and the
 * checks for the same thread. onEvent receives a participant's id, display name, username, image,
 * cellphone number and notSeenDuration, in that order.
 */
@Composable
fun ThreadProfileScreen(
    threadsId: String,
    threadId: Long?,
    defaultThreadType: Int,
    appViewModel: AppViewModel,
    notificationViewModel: ChatNotificationViewModel,
    contactViewModel: ContactViewModel = viewModel(),
    viewModel: ThreadProfileViewModel = viewModel(),
    onEvent: (Long?, String?, String?, String?, String?, Long?) -> Unit,
    onMessage: (MessageVO) -> Unit,
    onSearch: (String?) -> Unit,
    onBack: () -> Unit,
) {
    // Scope tied to this composition. The notification-clearing coroutine started from the
    // lifecycle observer is cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Read once per composition lifetime, because remember has no keys. The key is decoded and
    // interned only on the first composition, and 0L is used when no value is stored. Later
    // preference changes are not picked up until the screen is recreated.
    val userId by remember {
        mutableLongStateOf(
            PreferenceUtil.getLongValue(
                decodeName(
                    6 - KeyEvent.getDeadChar(0, 0),
                    (25298 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                ).intern(),
                0L,
            )
        )
    }
    // collectAsState subscribes to the flow, so every new ScreenState recomposes the screen. The
    // value is taken once per recomposition.
    val state = viewModel.state.collectAsState().value
    val appState = appViewModel.state.collectAsState().value
    // rememberUpdatedState keeps the latest lifecycle owner. The effect below is keyed on its
    // value, so a new owner removes the old observer and adds a new one.
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    val contacts = contactViewModel.state.podContacts
    // Once set to true, the app-event LaunchedEffect below leaves composition and is cancelled.
    // This screen then stops taking app events while it navigates away.
    var isEventsDisabled by remember { mutableStateOf(false) }

    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                // Runs on every ON_START, including a return from the background, so the view
                // model is reconfigured with threadsId and the thread's notifications are cleared
                // each time the screen becomes visible.
                viewModel.setDefaultConfig(threadsId)
                coroutineScope.launch {
                    notificationViewModel.clearThreadNotifications(threadId)
                }
            }
        }
        // addObserver replays lifecycle events up to the current state, so an owner that is
        // already started delivers ON_START right away.
        lifecycle.addObserver(observer)
        onDispose {
            // Removing the observer on dispose stops a replaced or disposed owner from calling
            // into the view model again.
            lifecycle.removeObserver(observer)
        }
    }

    // Keyed on the event object, so the effect restarts only when a new availability event
    // arrives.
    LaunchedEffect(state.directThreadParticipantAvailableEvent) {
        // The event is taken through getContentIfNotHandled, and the contact lookup runs only when
        // that returns non-null.
        if (state.directThreadParticipantAvailableEvent?.getContentIfNotHandled() != null) {
            // Matches the participant to a contact by userId. When no contact matches, setContact
            // receives null.
            state.directThreadParticipant?.let { participant ->
                viewModel.setContact(contacts.firstOrNull { it.userId == participant.id })
            }
        }
    }

    OnCreate {
        // A null threadId is sent as 0L. defaultThreadType goes along with it unchanged.
        viewModel.getThreadInfo(threadId ?: 0L, defaultThreadType)
    }

    if (!isEventsDisabled) {
        // Keyed on the whole app state, so any change restarts the effect and checks the event
        // again.
        LaunchedEffect(appState) {
            if (appState.appEvent.getContentIfNotHandled() != null) {
                // peekContent reads the event after getContentIfNotHandled has taken it.
                val event = appState.appEvent.peekContent()
                // Only a navigate event for a different thread leads away. Other outcomes take the
                // event and do nothing more here.
                if (event is AppEvent.NavigateToThreadEvent && event.threadId != threadId) {
                    isEventsDisabled = true
                    // The event was taken above, so it is sent again for the next screen to
                    // handle. Events are disabled first so this effect does not take it a second
                    // time.
                    appViewModel.sendEvent(AppEvent.NavigateToThreadEvent(event.threadId))
                    onBack()
                }
            }
        }
    }

    ContentSection(
        userId = userId,
        threadProfileScreenState = state,
        onRetry = { viewModel.getThreadInfo(threadId ?: 0L, defaultThreadType) },
        onTabSelected = { viewModel.selectTab(it) },
        onMute = { viewModel.onMute() },
        onUnMute = { viewModel.onUnMute() },
        onLoadParticipants = { refresh, query ->
            viewModel.loadNextParticipantsList(refresh, threadId, query = query)
        },
        onParticipantClick = { participant ->
            if (participant != null) {
                // A null participant is ignored. The display name is computed against the current
                // userId.
                onEvent(
                    participant.id,
                    getParticipantDisplayName(userId, participant),
                    participant.username,
                    participant.image,
                    participant.cellphoneNumber,
                    participant.notSeenDuration,
                )
            }
        },
        onLoadMutualGroups = { refresh, id ->
            viewModel.loadNextMutualGroupList(refresh, id, if (refresh) 500L else 0L)
        },
        onThreadClick = { thread ->
            if (thread?.id != threadId) {
                // Disabling events before going back keeps this screen from taking the navigate
                // event it is about to send.
                isEventsDisabled = true
                onBack()
                // A null thread only closes the screen. A real thread also sends a navigate event
                // for its id after onBack.
                if (thread != null) {
                    appViewModel.sendEvent(AppEvent.NavigateToThreadEvent(thread.id))
                }
            }
        },
        onLoadHistory = { refresh, count ->
            viewModel.loadNextHistoryList(refresh, threadId, if (refresh) 500L else 0L, count)
        },
        onMessageClick = { message ->
            isEventsDisabled = true
            onBack()
            appViewModel.sendEvent(AppEvent.FocusToMessageEvent(message.id, message.time))
        },
        onMessage = { onMessage(it) },
        onSearch = onSearch,
    )
}

/**
 * Stateless renderer of a ScreenState. Callers supply every action, and all callbacks default to
 * no-ops. The when below picks the first matching status: loading, then failed, then content.
 */
@Composable
fun ContentSection(
    userId: Long = 0L,
    threadProfileScreenState: ThreadProfileViewModel.ScreenState,
    isHeaderCollapsed: Boolean = false,
    onRetry: () -> Unit = {},
    onTabSelected: (Int) -> Unit = {},
    onMute: () -> Unit = {},
    onUnMute: () -> Unit = {},
    onLoadParticipants: (Boolean, String?) -> Unit = { _, _ -> },
    onParticipantClick: (Participant?) -> Unit = {},
    onLoadMutualGroups: (Boolean, Long?) -> Unit = { _, _ -> },
    onThreadClick: (com.fennolin.podchat.mainmodel.Thread?) -> Unit = {},
    onLoadHistory: (Boolean, Int?) -> Unit = { _, _ -> },
    onMessageClick: (MessageVO) -> Unit = {},
    onMessage: (MessageVO) -> Unit = {},
    onSearch: (String) -> Unit = {},
) {
    // Starts from isHeaderCollapsed but is remembered without a key, so later changes to that
    // parameter are ignored. After that, only drags and the header's own callback change it.
    var isCollapsed by remember { mutableStateOf(isHeaderCollapsed) }
    // These two list states are remembered at this level, so scroll positions for participants and
    // mutual groups survive switching tabs. The media lists below remember theirs inside each
    // branch and start at the top after each switch.
    val participantsListState = rememberLazyListState()
    val mutualGroupsListState = rememberLazyListState()
    AppScaffold(
        topBar = {},
        useSystemBarsPadding = true,
    ) { _ ->
        when {
            // Loading takes priority over failure and content. A failed load shows a retry control
            // that calls onRetry.
            threadProfileScreenState.isThreadInfoLoading() -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    ThreeDotsLoading(modifier = Modifier.padding(start = 8.dp))
                }
            }

            threadProfileScreenState.isThreadInfoFailed() -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressBar(callStatus = CallStatus.FAILURE, onRetry = onRetry)
                }
            }

            else -> {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.backgroundDefault)
                        .pointerInput(Unit) {
                            // An upward drag, meaning a negative amount, collapses the header. A
                            // downward or zero drag expands it. Each drag event overwrites the
                            // flag, so the most recent direction wins.
                            detectVerticalDragGestures { _, dragAmount ->
                                if (threadProfileScreenState.thread != null) {
                                    isCollapsed = dragAmount < 0
                                }
                            }
                        },
                ) {
                    ChatDetailHeaderComponent(
                        imageUrl = threadProfileScreenState.thread?.image,
                        title = threadProfileScreenState.thread?.title,
                        backgroundColor = MaterialTheme.colorScheme.chatThreadProfileHeader,
                        isCollapsed = isCollapsed,
                        onCollapseChange = { isCollapsed = it },
                        onSearch = onSearch,
                    )
                    // The tabs are laid out right to left, so the first tab declared, information,
                    // sits at the right edge. Scrolling starts from that side.
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .horizontalScroll(rememberScrollState()),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Tab ids follow declaration order except for mutual groups.
                            // Information is 1, members 2, mutual groups 7, image 3, audio 4,
                            // video 5 and file 6. Each tab calls onTabSelected only when it is not
                            // already selected, so tapping the active tab does nothing.
                            ChatSimpleTabItem(
                                Modifier,
                                this,
                                stringResource(R.string.information),
                                MaterialTheme.colorScheme.chatThreadProfileHeader,
                                White000,
                                threadProfileScreenState.tabSelection == 1,
                                {
                                    if (threadProfileScreenState.tabSelection != 1) {
                                        onTabSelected(1)
                                    }
                                },
                                true,
                                20.dp,
                            )
                            // Shown only when the state enables it, so the members tab can be
                            // absent.
                            if (threadProfileScreenState.menuParticipantEnabled()) {
                                ChatSimpleTabItem(
                                    Modifier,
                                    this,
                                    stringResource(R.string.members),
                                    MaterialTheme.colorScheme.chatThreadProfileHeader,
                                    White000,
                                    threadProfileScreenState.tabSelection == 2,
                                    {
                                        if (threadProfileScreenState.tabSelection != 2) {
                                            onTabSelected(2)
                                        }
                                    },
                                    true,
                                    20.dp,
                                )
                            }
                            // Mutual groups uses id 7 even though it appears third.
                            if (threadProfileScreenState.menuMutualGroupsEnabled()) {
                                ChatSimpleTabItem(
                                    Modifier,
                                    this,
                                    stringResource(R.string.mutual_groups),
                                    MaterialTheme.colorScheme.chatThreadProfileHeader,
                                    White000,
                                    threadProfileScreenState.tabSelection == 7,
                                    {
                                        if (threadProfileScreenState.tabSelection != 7) {
                                            onTabSelected(7)
                                        }
                                    },
                                    true,
                                    20.dp,
                                )
                            }
                            ChatSimpleTabItem(
                                Modifier,
                                this,
                                stringResource(R.string.image),
                                MaterialTheme.colorScheme.chatThreadProfileHeader,
                                White000,
                                threadProfileScreenState.tabSelection == 3,
                                {
                                    if (threadProfileScreenState.tabSelection != 3) {
                                        onTabSelected(3)
                                    }
                                },
                                true,
                                20.dp,
                            )
                            ChatSimpleTabItem(
                                Modifier,
                                this,
                                stringResource(R.string.audio_text),
                                MaterialTheme.colorScheme.chatThreadProfileHeader,
                                White000,
                                threadProfileScreenState.tabSelection == 4,
                                {
                                    if (threadProfileScreenState.tabSelection != 4) {
                                        onTabSelected(4)
                                    }
                                },
                                true,
                                20.dp,
                            )
                            ChatSimpleTabItem(
                                Modifier,
                                this,
                                stringResource(R.string.video),
                                MaterialTheme.colorScheme.chatThreadProfileHeader,
                                White000,
                                threadProfileScreenState.tabSelection == 5,
                                {
                                    if (threadProfileScreenState.tabSelection != 5) {
                                        onTabSelected(5)
                                    }
                                },
                                true,
                                20.dp,
                            )
                            ChatSimpleTabItem(
                                Modifier,
                                this,
                                stringResource(R.string.file),
                                MaterialTheme.colorScheme.chatThreadProfileHeader,
                                White000,
                                threadProfileScreenState.tabSelection == 6,
                                {
                                    if (threadProfileScreenState.tabSelection != 6) {
                                        onTabSelected(6)
                                    }
                                },
                                true,
                                20.dp,
                            )
                        }
                    }
                    if (threadProfileScreenState.showNotifications()) {
                        // With no thread loaded, the widget treats the thread as unmuted.
                        ChatThreadNotificationsWidget(
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .padding(top = 24.dp, bottom = 4.dp),
                            threadProfileScreenState.thread?.isMute ?: false,
                            onMute,
                            onUnMute,
                        )
                    }
                    when {
                        // First matching branch wins, so at most one body is shown under the tabs.
                        threadProfileScreenState.showDirectThreadInfo() -> {
                            // Prefers the loaded participant's username and falls back to the
                            // matched contact's.
                            val username = threadProfileScreenState.directThreadParticipant?.username
                                ?: threadProfileScreenState.contact?.username
                            ChatParticipantDetailComponent(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(top = 16.dp),
                                threadProfileScreenState.directThreadParticipantLoading(),
                                threadProfileScreenState.directThreadParticipantFailed(),
                                threadProfileScreenState.contact != null,
                                username = username,
                                cellphoneNumber = threadProfileScreenState.contact?.cellphoneNumber,
                                notSeenDuration = threadProfileScreenState.directThreadParticipant?.notSeenDuration,
                                onRetry = { onLoadParticipants(false, null) },
                            )
                        }

                        threadProfileScreenState.showChatThreadInfo() -> {
                            // The participant count defaults to 0 when no thread is loaded. Retry
                            // uses the same participant reload as the direct-thread branch.
                            ChatThreadInfoComponent(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(top = 16.dp),
                                threadProfileScreenState.directThreadParticipantLoading(),
                                threadProfileScreenState.directThreadParticipantFailed(),
                                threadProfileScreenState.thread?.participantCount ?: 0L,
                                threadProfileScreenState.thread?.description,
                                { onLoadParticipants(false, null) },
                                threadProfileScreenState.threadType,
                            )
                        }

                        threadProfileScreenState.showGroupParticipant() -> {
                            // Uses the list state remembered above and asks for more pages through
                            // onLoadParticipants, passing the refresh flag and query.
                            ThreadProfileParticipantListComponent(
                                state = threadProfileScreenState,
                                lazyListState = participantsListState,
                                onLoadMore = onLoadParticipants,
                                onParticipantClick = onParticipantClick,
                            )
                        }

                        threadProfileScreenState.showMutualGroups() -> {
                            // Paging passes the refresh flag and an id. ThreadProfileScreen turns
                            // a refresh into 500L and a next page into 0L.
                            ThreadProfileMutualListComponent(
                                state = threadProfileScreenState,
                                lazyListState = mutualGroupsListState,
                                onLoadMore = onLoadMutualGroups,
                                onThreadClick = onThreadClick,
                            )
                        }

                        threadProfileScreenState.showImageMedia() -> {
                            // Only this media list receives onMediaClick. The audio, video and
                            // file lists take message clicks but no media click.
                            ThreadMediaListComponent(
                                state = threadProfileScreenState,
                                userId = userId,
                                mediaType = 7,
                                lazyListState = rememberLazyListState(),
                                onLoadMore = onLoadHistory,
                                onMessageClick = onMessageClick,
                                onMediaClick = onMessage,
                                onParticipantClick = onParticipantClick,
                            )
                        }

                        threadProfileScreenState.showAudioMedia() -> {
                            // Same component as the image list with mediaType 10. Its list state
                            // is created inside this branch.
                            ThreadMediaListComponent(
                                state = threadProfileScreenState,
                                userId = userId,
                                mediaType = 10,
                                lazyListState = rememberLazyListState(),
                                onLoadMore = onLoadHistory,
                                onMessageClick = onMessageClick,
                                onParticipantClick = onParticipantClick,
                            )
                        }

                        threadProfileScreenState.showVideoMedia() -> {
                            // Same component with mediaType 8, again with a list state local to
                            // the branch.
                            ThreadMediaListComponent(
                                state = threadProfileScreenState,
                                userId = userId,
                                mediaType = 8,
                                lazyListState = rememberLazyListState(),
                                onLoadMore = onLoadHistory,
                                onMessageClick = onMessageClick,
                                onParticipantClick = onParticipantClick,
                            )
                        }

                        threadProfileScreenState.showFileMedia() -> {
                            // Same component with mediaType 11. When no predicate matches, nothing
                            // is drawn below the notification widget.
                            ThreadMediaListComponent(
                                state = threadProfileScreenState,
                                userId = userId,
                                mediaType = 11,
                                lazyListState = rememberLazyListState(),
                                onLoadMore = onLoadHistory,
                                onMessageClick = onMessageClick,
                                onParticipantClick = onParticipantClick,
                            )
                        }
                    }
                }
            }
        }
    }
}
