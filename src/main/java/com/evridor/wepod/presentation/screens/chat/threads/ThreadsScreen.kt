/*
 * Shows the list of chat threads with a top bar, an optional voice player strip and an upload
 * progress panel, and turns taps on them into navigation or chat actions. ThreadsScreen collects
 * state from several view models and reacts to lifecycle events, connection changes and app-level
 * actions. It then hands plain state and callbacks down to ContentSection, which lays out the
 * screen and passes the scrolling list to ListSection. A long press on a thread goes through
 * showThreadOptions, which builds a bottom sheet of numbered options. The chosen number comes back
 * to onThreadOptionSelected, so both functions must use the same ids.
 */
package com.evridor.wepod.presentation.screens.chat.threads

import android.content.Context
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evridor.wepod.R
import com.evridor.wepod.common.util.ShareContentUtils
import com.evridor.wepod.common.util.ToastManager
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.data.model.SelectableItemWithIcon
import com.evridor.wepod.presentation.components.util.ScaffoldComponent
import com.evridor.wepod.presentation.components.util.ScrollToTopButton
import com.evridor.wepod.presentation.components.util.TopBarComponent
import com.evridor.wepod.presentation.screens.authentication.AuthenticationManager
import com.evridor.wepod.presentation.screens.chat.bot.BotDefaultCommandsViewModel
import com.evridor.wepod.presentation.screens.chat.components.ChatThreadsVoicePlayerComponent
import com.evridor.wepod.presentation.screens.chat.components.UploadFileItem
import com.evridor.wepod.presentation.screens.chat.system.ChatEventsViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatNotificationViewModel
import com.evridor.feature.chat.common.presentation.system.ChatThreadsViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatUploadFileViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatVoicePlayerViewModel
import com.evridor.wepod.presentation.screens.setting.dev.PodChatStatusLoggerDialogScreen
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.AppAction
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.core.common.util.OnCreate as LaunchedEffectOnce
import com.evridor.wepod.presentation.util.findActivity
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.wepod.presentation.util.showConfirmDialog
import com.evridor.wepod.presentation.util.showMessageDialog
import com.evridor.wepod.presentation.util.showSelectableItemsBottomSheet
import com.fennolin.podchat.mainmodel.Thread
import org.greenrobot.eventbus.EventBus
import hooks.ThreadsScreenHooks
import java.util.Calendar
import kotlinx.coroutines.launch
import com.evridor.wepod.presentation.theme.RedColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.threadsBackground
import com.evridor.wepod.presentation.theme.voicePlayerBackground
import threadutil.ThreadTypeChecker
import threadutil.isThreadOwner
import threadutil.threadTypeCode

/**
 * Stateless layout of the screen: what it shows comes from the passed states, and actions go to
 * callbacks. The exceptions are the search throttle and the voice player buttons, which call
 * voicePlayerViewModel directly and do nothing when it is null.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    navigateToPicturePreview: (String) -> Unit = {},
    isChatReady: Boolean,
    state: ChatThreadsViewModel.ScreenState,
    botCommandsState: BotDefaultCommandsViewModel.BotCommandsUiState,
    uploadState: ChatUploadFileViewModel.ScreenState,
    eventState: ChatEventsViewModel.ScreenState,
    voicePlayerViewModel: ChatVoicePlayerViewModel? = null,
    voicePlayerState: ChatVoicePlayerViewModel.ScreenState,
    onLoadMore: () -> Unit,
    currentUserId: Long?,
    onContactsClick: () -> Unit,
    onThreadClick: (Thread) -> Unit,
    onThreadLongClick: (Thread) -> Unit,
    onHeaderClick: () -> Unit,
    onSearchClick: () -> Unit,
    onRetryUpload: (() -> Unit)? = null,
    onCancelUpload: (() -> Unit)? = null,
    onRemoveUploadItem: ((UploadFileItem) -> Unit)? = null,
) {
    // Time in milliseconds of the last accepted search click; starting at 0 lets the first click
    // pass.
    var lastSearchClickTime by remember { mutableLongStateOf(0L) }

    ScaffoldComponent(
        topBar = {
            TopBarComponent(
                header = stringResource(if (isChatReady) R.string.conversations else R.string.waitForChatServer),
                subtitle = if (state.callStatus == CallStatus.LOADING && state.offset == 0L) {
                    // Shown only while the first page is loading (offset 0), so loading later
                    // pages does not show it.
                    stringResource(R.string.updating)
                } else {
                    null
                },
                onHeaderClick = { onHeaderClick() },
                firstEndButtonRes = painterResource(R.drawable.ic_contact),
                firstEndButtonOnClick = { onContactsClick() },
                secondEndButtonRes = painterResource(R.drawable.ic_search),
                secondEndButtonOnClick = {
                    // Search opens only when chat is ready and at most once per second
                    if (isChatReady) {
                        val time = Calendar.getInstance().time.time
                        // The stamp moves only on accepted clicks, so gaps are measured from the
                        // last accepted one. For example, clicks at 5000 and 5800 ms open search
                        // once, and a third click at 6001 ms opens it again.
                        if (time - lastSearchClickTime > 1000L) {
                            lastSearchClickTime = time
                            onSearchClick()
                        }
                    }
                },
                featureInfoTag = FeatureInfoTags.ThreadsScreen.tag,
            )
        }
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            if (voicePlayerState.isVisible == true) {
                ChatThreadsVoicePlayerComponent(
                    Modifier
                        .background(MaterialTheme.colorScheme.voicePlayerBackground)
                        .padding(bottom = 4.dp)
                        .padding(horizontal = 16.dp),
                    { uniqueId -> voicePlayerViewModel?.playVoice(0L, uniqueId, 0L) },
                    { voicePlayerViewModel?.pauseVoice() },
                    { voicePlayerViewModel?.reset() },
                    {
                        // Cycles the playback speed from 1 to 4
                        val speed = if (voicePlayerState.speed < 4) 1 + voicePlayerState.speed else 1
                        // For example, speed 3 becomes 4 and speed 4 wraps back to 1; any value
                        // below 4, such as 0, is increased by one.
                        voicePlayerViewModel?.setSpeed(speed)
                    },
                    { position -> voicePlayerViewModel?.seekTo(position) },
                    voicePlayerState,
                )
                // A 1 dp divider between the player strip and the list, drawn only while the
                // player is shown.
                Spacer(
                    modifier = Modifier
                        .height(1.dp)
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.dividerColor)
                )
            }

            // weight(1f) gives the list the height left over after the player strip and the upload
            // panel, which keeps the upload panel at the bottom of the column.
            ListSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                isDarkTheme = isDarkTheme,
                navigateToPicturePreview = navigateToPicturePreview,
                currentUserId = currentUserId,
                state = state,
                botState = botCommandsState,
                eventState = eventState,
                onLoadMore = onLoadMore,
                onNewChat = onContactsClick,
                onThreadClick = onThreadClick,
                onThreadLongClick = onThreadLongClick,
            )

            // While uploading, the panel slides in from half its height. When uploading ends, it
            // waits 100 ms and then slides fully out over 300 ms.
            AnimatedVisibility(
                visible = uploadState.isUploading,
                modifier = Modifier,
                enter = slideInVertically(initialOffsetY = { it / 2 }),
                exit = slideOutVertically(
                    animationSpec = tween(durationMillis = 300, delayMillis = 100),
                    targetOffsetY = { it }
                ),
            ) {
                ChatUploadFileProgressComponent(
                    uploadState,
                    isChatReady,
                    onRetryUpload,
                    onCancelUpload,
                    onRemoveUploadItem,
                )
            }
        }
    }
}

/**
 * Draws the threads in a lazy list followed by the loading, load-more and empty indicators, and
 * overlays a button that scrolls back to the top.
 */
@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isAppDarkTheme(),
    navigateToPicturePreview: (String) -> Unit,
    currentUserId: Long?,
    state: ChatThreadsViewModel.ScreenState,
    botState: BotDefaultCommandsViewModel.BotCommandsUiState,
    eventState: ChatEventsViewModel.ScreenState,
    onLoadMore: () -> Unit,
    onNewChat: () -> Unit,
    onThreadClick: (Thread) -> Unit,
    onThreadLongClick: (Thread) -> Unit,
) {
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // derivedStateOf makes readers recompose only when the result flips between true and false,
    // not on every change of the first visible index while scrolling.
    val shouldShowButton by remember {
        derivedStateOf {
            listState.firstVisibleItemIndex > 0
        }
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colorScheme.threadsBackground),
            state = listState,
        ) {
            val threads = state.threads
            // Keying by thread id keeps each row's state with its thread when the list reorders.
            // Compose requires these keys to be unique, so state.threads must not hold two threads
            // with the same id.
            itemsIndexed(items = threads, key = { _, item -> item.id }) { index, item ->
                ChatThreadItemComponent(
                    index = index,
                    item = item,
                    threadsState = state,
                    onLoadMore = onLoadMore,
                    botCommandsState = botState,
                    chatEventsState = eventState,
                    isDarkTheme = isDarkTheme,
                    currentUserId = currentUserId,
                    onClick = onThreadClick,
                    onLongClick = onThreadLongClick,
                    navigateToPicturePreview = navigateToPicturePreview,
                )
            }
            // These three items are always emitted after the threads; what each one shows is
            // decided by its component from the state it receives.
            item {
                ThreadsLoadingComponent(state)
            }
            item {
                ThreadsLoadMoreComponent(state, onLoadMore)
            }
            item {
                ThreadsEmptyComponent(state, onNewChat)
            }
        }

        ScrollToTopButton(
            modifier = Modifier.align(Alignment.BottomStart),
            visible = shouldShowButton,
            onClick = {
                coroutineScope.launch {
                    // animateScrollToItem suspends, so it runs in the composition's coroutine
                    // scope, which is cancelled when this list leaves the composition.
                    listState.animateScrollToItem(0)
                }
            }
        )
    }
}

/**
 * Entry composable: reads state from the view models, runs the effects that load threads and react
 * to connection, app and thread-creation events, and wires every callback to a view model or
 * navigation lambda.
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
    navigateToThread: (Long) -> Unit,
    navigateToPicturePreview: (String) -> Unit,
) {
    // rememberUpdatedState keeps the latest lifecycle owner, and the DisposableEffect below is
    // keyed on it, so the observer moves to a new owner when one arrives.
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)
    val context = LocalContext.current
    val state = viewModel.screenState.collectAsState().value
    val eventState = chatEventsViewModel.screenState.collectAsState().value
    val chatState = chatViewModel.screenState.collectAsState().value
    // rememberSaveable keeps the ready flag across recreation, so the refresh below fires only
    // when the connection goes from not connected to connected.
    var isChatReady by rememberSaveable { mutableStateOf(false) }
    val appState = appViewModel.screenState.collectAsState().value
    val chatUploadState = chatUploadFileViewModel.screenState.collectAsState().value
    val botCommandsState = botDefaultCommandsViewModel.uiState.collectAsState().value
    val voicePlayerState = voicePlayerViewModel.playerState

    // Threads for typeCode are fetched on every ON_START, so coming back from another screen or
    // from the background reloads them. ON_RESUME is passed on to the notification view model.
    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                viewModel.getThreads(typeCode)
            } else if (event == Lifecycle.Event.ON_RESUME) {
                chatNotificationViewModel.onScreenResumed()
            }
        }
        lifecycle.addObserver(observer)
        // Removing the observer on dispose stops these calls once the screen leaves the
        // composition or the owner changes.
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    // Runs the launch hook, forces a thread refresh and loads the bot's default commands; this is
    // separate from the ON_START fetch above.
    LaunchedEffectOnce {
        ThreadsScreenHooks.onLaunch()
        viewModel.refreshThreads(true)
        botDefaultCommandsViewModel.loadDefaultCommands()
    }

    // Reloads the threads once the chat becomes ready
    LaunchedEffect(chatState) {
        // Example: the first connected state triggers a refresh and sets the flag, and later
        // connected states skip it. A disconnect clears the flag, so the next connect refreshes
        // again.
        if (!isChatReady && chatState.isConnected) {
            viewModel.refreshThreads(true)
        }
        isChatReady = chatState.isConnected
    }

    LaunchedEffect(appState) {
        // The action is handled only when getContentIfNotHandled returns non-null, and is then
        // read again with peekContent. An event already consumed elsewhere therefore does nothing
        // here.
        if (appState.event.getContentIfNotHandled() != null) {
            val action = appState.event.peekContent()
            if (action is AppAction.OpenThread) {
                navigateToThread(action.threadId)
            } else if (action is AppAction.StartChatWithContact) {
                try {
                    val contact = action.contact
                    if (contact.isPodUser) {
                        // No new request is sent while one is still loading, so repeated actions
                        // do not start two thread creations. The state read here is the value from
                        // the composition that launched this effect.
                        if (state.createThreadStatus != CallStatus.LOADING) {
                            viewModel.createThread(contact.id)
                        }
                    } else {
                        // Contacts that are not pod users get an invitation share through the
                        // hosting activity instead of a new thread.
                        ShareContentUtils.shareInvitation(context.findActivity())
                    }
                } catch (e: Exception) {
                    // Failures are ignored
                }
            }
        }
    }

    // Plain remember, so unlike isChatReady this dialog flag is not kept across recreation.
    var showPodChatStatusLoggerDialog by remember { mutableStateOf(false) }
    if (showPodChatStatusLoggerDialog) {
        PodChatStatusLoggerDialogScreen(
            viewModel = chatViewModel,
            onDismissRequest = { showPodChatStatusLoggerDialog = false }
        )
    }

    // The thread is posted only when getContentIfNotHandled yields it, so a wrapper that was
    // already consumed posts nothing.
    LaunchedEffect(state.createdThread) {
        val thread = state.createdThread?.getContentIfNotHandled()
        if (thread != null) {
            EventBus.getDefault().post(AppAction.ThreadCreated(thread.id))
        }
    }

    // Read from the singleton on each recomposition; it is null when there is no user profile.
    val currentUserId = AuthenticationManager.getInstance().userProfile?.userId

    ContentSection(
        isDarkTheme = isDarkTheme,
        navigateToPicturePreview = navigateToPicturePreview,
        isChatReady = isChatReady,
        state = state,
        botCommandsState = botCommandsState,
        uploadState = chatUploadState,
        eventState = eventState,
        voicePlayerViewModel = voicePlayerViewModel,
        voicePlayerState = voicePlayerState,
        onLoadMore = {
            viewModel.loadMoreThreads()
        },
        currentUserId = currentUserId,
        onContactsClick = { navigateToContacts() },
        onThreadClick = { thread -> navigateToThread(thread.id) },
        onThreadLongClick = { thread ->
            showThreadOptions(context, viewModel, state, thread)
        },
        onHeaderClick = {
            // The status logger is only available on beta builds
            if (context.packageManager.getPackageInfo(context.packageName, 0).versionName?.contains("beta") == true) {
                // versionName can be null, and the == true check treats that case as not beta.
                showPodChatStatusLoggerDialog = true
            }
        },
        onSearchClick = { navigateToSearch() },
        onRetryUpload = { chatUploadFileViewModel.retryUpload() },
        onCancelUpload = { chatUploadFileViewModel.cancelUpload() },
        onRemoveUploadItem = { item -> chatUploadFileViewModel.removeUploadItem(item) },
    )
}

/**
 * Builds the four options for a long-pressed thread and shows them in a bottom sheet. The ids 1 to
 * 4 are the values onThreadOptionSelected dispatches on.
 */
private fun showThreadOptions(
    context: Context,
    viewModel: ChatThreadsViewModel,
    state: ChatThreadsViewModel.ScreenState,
    thread: Thread,
) {
    // Title and icon name the action a tap will perform, so a pinned thread offers unpin.
    val pinItem = SelectableItemWithIcon(
        title = context.getString(if (thread.isPin) R.string.unPin else R.string.pin),
        icon = if (thread.isPin) R.drawable.un_pin else R.drawable.pin,
        id = 1,
    )
    val muteItem = SelectableItemWithIcon(
        title = context.getString(if (thread.isMute) R.string.unMute else R.string.mute),
        icon = if (thread.isMute) R.drawable.ic_unmute else R.drawable.ic_mute,
        id = 2,
        isVisible = true,
    )
    // && binds tighter than ||, so delete shows for any non-group thread and for a group the user
    // owns. Together with leaveItem, exactly one of the two is visible for every thread.
    val deleteItem = SelectableItemWithIcon(
        title = context.getString(R.string.deleteConversation) + " - " + thread.title,
        icon = R.drawable.red_trash,
        color = RedColor,
        id = 3,
        isVisible = thread.isGroup && isThreadOwner(thread) || !thread.isGroup,
    )
    // Shown only for groups the user does not own.
    val leaveItem = SelectableItemWithIcon(
        title = context.getString(R.string.leaveGroup) + " - " + thread.title,
        icon = R.drawable.ic_close_group,
        id = 4,
        isVisible = thread.isGroup && !isThreadOwner(thread),
    )
    showSelectableItemsBottomSheet(
        listOf(pinItem, muteItem, deleteItem, leaveItem),
        { id -> onThreadOptionSelected(thread, viewModel, state, context, id) }
    )
}

/**
 * Applies the option the user picked from the sheet built by showThreadOptions, mostly through
 * view model calls, with confirmation dialogs for delete and leave.
 */
private fun onThreadOptionSelected(
    thread: Thread,
    viewModel: ChatThreadsViewModel,
    state: ChatThreadsViewModel.ScreenState,
    context: Context,
    id: Int,
) {
    // The when has no subject, so branches are tried in order, and an id outside 1 to 4 does
    // nothing.
    when {
        id == 1 -> {
            // A pin request is sent only while state.canPinMore is true; otherwise an alert toast
            // is shown and nothing is sent.
            if (thread.isPin) {
                viewModel.unpinThread(false, thread.id)
            } else if (state.canPinMore) {
                viewModel.pinThread(false, thread.id)
            } else {
                ToastManager.show(
                    "\u062d\u062f\u0627\u06a9\u062b\u0631 5 \u06af\u0641\u062a\u06af\u0648 \u0631\u0627 \u0645\u06cc\u062a\u0648\u0627\u06cc\u0646\u062f \u0633\u0646\u062c\u0627\u0642 \u06a9\u0646\u06cc\u062f.",
                    ToastType.ALERT
                )
            }
        }

        id == 2 -> {
            if (thread.isMute) {
                viewModel.unmuteThread(false, thread.id)
            } else {
                viewModel.muteThread(false, thread.id)
            }
        }

        // Owners get a delete confirmation, and the thread's type code is sent along with the
        // delete.
        id == 3 && isThreadOwner(thread) -> {
            showConfirmDialog(
                message = context.getString(R.string.deleteConversationMessage),
                onConfirm = {
                    viewModel.deleteThread(thread.id, threadTypeCode(thread))
                }
            )
        }

        // Reached by leave, and also by delete on non-group threads for which isThreadOwner is
        // false; those end up in this leave flow rather than a delete.
        id == 3 || id == 4 -> {
            val isGroup = ThreadTypeChecker.isGroup(thread)
            val isChannel = ThreadTypeChecker.isChannel(thread)
            showConfirmDialog(
                message = if (isChannel) {
                    context.getString(R.string.leaveChannelMessageByUser)
                } else if (isGroup) {
                    context.getString(R.string.leaveGroupMessageByUser)
                } else {
                    context.getString(R.string.deleteConversationMessage)
                },
                onConfirm = {
                    if (!isGroup && !isChannel) {
                        // Threads that are neither a group nor a channel are left at once, without
                        // first checking whether leaving is allowed.
                        viewModel.leaveThread(false, thread.id)
                    } else {
                        // The three callbacks run in order for three outcomes. If leaving is
                        // refused, a dialog worded for a channel or a group appears; if it is
                        // allowed, the leave itself runs; if the check fails, an alert toast is
                        // shown.
                        viewModel.checkCanLeaveThread(
                            thread.id,
                            {
                                if (isChannel) {
                                    showMessageDialog(
                                        message = context.getString(R.string.can_not_leave_channel_until_you_are_only_admin)
                                    )
                                } else {
                                    showMessageDialog(
                                        message = context.getString(R.string.can_not_leave_group_until_you_are_only_admin)
                                    )
                                }
                            },
                            { viewModel.leaveThread(false, thread.id) },
                            {
                                ToastManager.show(
                                    context.getString(R.string.error_happened_try_again),
                                    ToastType.ALERT
                                )
                            }
                        )
                    }
                }
            )
        }
    }
}
