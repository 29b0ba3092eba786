/*
 * Builds the thread profile screen. ThreadProfileScreen wires ThreadProfileViewModel,
 * AppViewModel, ContactViewModel and ChatNotificationViewModel to ContentSection, which draws a
 * loader, a retry view, or the header, the tab strip and the one section chosen by the state's
 * show flags. View model state is collected and passed down, and each user action comes back up as
 * a callback that calls a view model method or a navigation lambda. Each ON_START sets the type
 * code and cancels the thread's notifications, and the thread is loaded through LaunchOnce. The
 * local isInChatScreen flag records that this screen has already left for another chat or message,
 * so the global open-thread handler stops reacting.
 */
package com.evridor.wepod.presentation.screens.chat.threadprofile

import com.evridor.wepod.presentation.screens.chat.system.ChatNotificationViewModel
import kotlinx.coroutines.delay
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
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
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import chat.participantDisplayName
import com.evridor.wepod.common.util.AppPreferences
import com.evridor.wepod.presentation.components.animation.ThreeDotsLoading
import com.evridor.wepod.presentation.components.progressbar.ProgressBarCustom
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.chat.components.ChatHeader
import com.evridor.wepod.presentation.screens.chat.components.ParticipantActionsBar
import com.evridor.wepod.presentation.screens.chat.components.ThreadActionsBar
import com.evridor.wepod.presentation.screens.chat.components.ThreadDescriptionHeader
import com.evridor.wepod.presentation.screens.chat.threadprofile.components.ThreadMediaListComponent
import com.evridor.wepod.presentation.screens.chat.threadprofile.components.ThreadProfileMutualListComponent
import com.evridor.wepod.presentation.screens.chat.threadprofile.components.ThreadProfileParticipantListComponent
import com.evridor.wepod.presentation.screens.contacts.viewmodel.ContactViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.core.common.util.OnCreate as LaunchOnce
import com.evridor.wepod.presentation.util.UiEvent
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.mainmodel.Participant
import com.fennolin.podchat.mainmodel.Thread
import kotlinx.coroutines.launch
import com.evridor.wepod.presentation.theme.circleColor
import com.evridor.wepod.presentation.theme.screenBackground

private suspend fun enterThreadAfterDelay(model: ChatNotificationViewModel, threadId: Long?) {
    delay(1000)
    (model::enterThread)(threadId ?: 0)
}



/**
 * Holds no state of its own apart from the header's expanded flag and the list scroll states.
 * Everything it shows comes from state, and every interaction is passed out through the callbacks,
 * whose defaults do nothing, so a caller may omit any of them.
 */
@Composable
fun ContentSection(
    threadId: Long = 0L,
    state: ThreadProfileViewModel.State,
    expanded: Boolean = false,
    onRetry: () -> Unit = {},
    onTabSelected: (Int) -> Unit = {},
    onAction: () -> Unit = {},
    onSecondaryAction: () -> Unit = {},
    onToggleText: (Boolean, String?) -> Unit = { _, _ -> },
    onParticipantClick: (Participant?) -> Unit = {},
    onThreadMuteToggle: (Boolean, Long?) -> Unit = { _, _ -> },
    onThreadClick: (Thread?) -> Unit = {},
    onMediaToggle: (Boolean, Int?) -> Unit = { _, _ -> },
    onMessageClick: (MessageVO) -> Unit = {},
    onMediaMessageClick: (MessageVO) -> Unit = {},
    onImageClick: (String) -> Unit = {},
) {
    // Seeded from expanded only on first composition. remember has no key here, so later changes
    // to the expanded argument are not picked up.
    var expandedText by remember { mutableStateOf(expanded) }
    // Created outside the when below, so the participant and mutual-group lists keep their scroll
    // position while another tab is shown and the user then comes back to them.
    val participantsListState = rememberLazyListState()
    val mutualListState = rememberLazyListState()

    ScreenScaffold(
        topBar = {},
        fullScreen = true,
    ) {
        // Loading wins over error: when isLoading and isError are both true, only the three-dot
        // loader is shown, and the retry view appears only once loading ends.
        when {
            state.isLoading -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    ThreeDotsLoading(modifier = Modifier.padding(start = 8.dp))
                }
            }

            state.isError -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    ProgressBarCustom(
                        callStatus = CallStatus.FAILURE,
                        onRetry = onRetry
                    )
                }
            }

            else -> {
                // pointerInput is keyed on Unit, so the tap detector starts once and is not
                // restarted on recomposition. It writes through the expandedText state, so it
                // always sets the current value.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.screenBackground())
                        .pointerInput(Unit) {
                            // Tapping outside the header collapses its expanded text
                            detectTapGestures { expandedText = false }
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val thread = state.thread
                    ChatHeader(
                        imageUrl = thread?.image,
                        username = thread?.title,
                        circleColor = MaterialTheme.colorScheme.circleColor(),
                        expanded = expandedText,
                        onToggleText = { expandedText = it },
                        onImageClick = onImageClick,
                    )

                    // Forces right-to-left layout for the tab strip and all of its content,
                    // whatever the device's own layout direction. The rest of the column keeps the
                    // direction it inherits.
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                        ThreadProfileTabs(
                            state = state,
                            onTabSelected = onTabSelected
                        )
                    }

                    // The actions bar does not depend on the section chosen below and can appear
                    // together with any of them. A null thread is shown as not muted.
                    if (state.showThreadActions) {
                        ThreadActionsBar(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .padding(top = 24.dp, bottom = 4.dp),
                            isMute = state.thread?.isMute ?: false,
                            onAction = onAction,
                            onSecondaryAction = onSecondaryAction
                        )
                    }
                    when {
                        // Only the first true flag in this order is drawn: participant info,
                        // thread info, participants, mutual threads, images, audios, documents,
                        // videos. If none is true, nothing appears below the tabs and actions bar.
                        // Both info headers send onToggleText(false, null) when clicked.
                        state.showParticipantInfo -> {
                            ParticipantActionsBar(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 16.dp),
                                isDirect = state.isDirect,
                                isContact = state.isContact,
                                isDataFound = state.contact != null,
                                username = state.participant?.username ?: state.contact?.username,
                                cellphoneNumber = state.contact?.cellphoneNumber,
                                notSeenDuration = state.participant?.notSeenDuration,
                                onClick = { onToggleText(false, null) },
                            )
                        }

                        // A thread with no participantCount, or no thread at all, is shown with a
                        // member count of 0.
                        state.showThreadInfo -> {
                            ThreadDescriptionHeader(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 16.dp),
                                isDirect = state.isDirect,
                                isContact = state.isContact,
                                memberCount = state.thread?.participantCount ?: 0L,
                                description = state.thread?.description,
                                onClick = { onToggleText(false, null) },
                                threadType = state.threadType,
                            )
                        }

                        state.showParticipants -> ThreadProfileParticipantListComponent(
                            state = state,
                            listState = participantsListState,
                            onToggleText = onToggleText,
                            onParticipantClick = onParticipantClick
                        )

                        state.showMutualThreads -> ThreadProfileMutualListComponent(
                            state = state,
                            listState = mutualListState,
                            onThreadMuteToggle = onThreadMuteToggle,
                            onThreadClick = onThreadClick
                        )

                        // Each media branch remembers its own list state inside the branch. That
                        // state exists only while the branch is composed, so coming back to the
                        // tab starts from a new state. Only the image list also gets
                        // onMediaMessageClick; the audio, document and video lists get the same
                        // callbacks without that one.
                        state.showSharedImages -> ThreadMediaListComponent(
                            state = state,
                            threadId = threadId,
                            mediaType = 7,
                            listState = rememberLazyListState(),
                            onShareMediaDialog = onMediaToggle,
                            onMessageClick = onMessageClick,
                            onMediaMessageClick = onMediaMessageClick,
                            onParticipantClick = onParticipantClick,
                        )

                        state.showSharedAudios -> ThreadMediaListComponent(
                            state = state,
                            threadId = threadId,
                            mediaType = 10,
                            listState = rememberLazyListState(),
                            onShareMediaDialog = onMediaToggle,
                            onMessageClick = onMessageClick,
                            onParticipantClick = onParticipantClick,
                        )

                        state.showSharedDocuments -> ThreadMediaListComponent(
                            state = state,
                            threadId = threadId,
                            mediaType = 8,
                            listState = rememberLazyListState(),
                            onShareMediaDialog = onMediaToggle,
                            onMessageClick = onMessageClick,
                            onParticipantClick = onParticipantClick,
                        )

                        state.showSharedVideos -> ThreadMediaListComponent(
                            state = state,
                            threadId = threadId,
                            mediaType = 11,
                            listState = rememberLazyListState(),
                            onShareMediaDialog = onMediaToggle,
                            onMessageClick = onMessageClick,
                            onParticipantClick = onParticipantClick,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Collects the profile and global app state, registers the lifecycle and event effects, and maps
 * ContentSection's callbacks onto view model calls and the navigation lambdas. A null threadId is
 * loaded and retried as 0.
 */
@Composable
fun ThreadProfileScreen(
    typeCode: String,
    threadId: Long?,
    appViewModel: AppViewModel,
    chatNotificationViewModel: ChatNotificationViewModel,
    contactViewModel: ContactViewModel = hiltViewModel(),
    threadProfileViewModel: ThreadProfileViewModel = hiltViewModel(),
    navigateToParticipantProfile: (Long, String?, String?, String?, String?, Long) -> Unit,
    navigateToImageGallery: (MessageVO) -> Unit,
    navigateToPicturePreview: (String) -> Unit,
    onBack: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Read from AppPreferences, with a default of 0, on first composition and never written here.
    // A later change to the stored value shows only when the screen is composed anew. The value
    // feeds ContentSection's threadId and participantDisplayName.
    val chatCurrentId by remember {
        mutableLongStateOf(AppPreferences.getLong("cuiood", 0L))
    }

    val threadProfileState = threadProfileViewModel.state.collectAsState().value
    val globalState = appViewModel.state.collectAsState().value
    // rememberUpdatedState tracks the current owner. Keying the DisposableEffect on its value
    // registers the observer on the new lifecycle whenever the owner changes, after the old
    // effect's onDispose has removed it.
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    val participants = contactViewModel.state.contacts

    // Set once this screen has asked the app to open another chat
    var isInChatScreen by remember { mutableStateOf(false) }

    // Runs on every ON_START, not only the first, so a return from the background sets the type
    // code again and cancels the thread's notifications again. The cancel is launched in the
    // composition scope because it is a suspend call and the observer callback is not.
    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                threadProfileViewModel.setTypeCode(typeCode)
                scope.launch {
                    chatNotificationViewModel.cancelThreadNotifications(threadId)
                }
            }
        }
        // androidx Lifecycle replays missed events to a newly added observer. If the lifecycle is
        // already started, the ON_START branch therefore runs right away on registration.
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    // Keyed on the contactEvent object, so a new event restarts the effect. The work runs only
    // when getContentIfNotHandled returns non-null and a participant is loaded.
    LaunchedEffect(threadProfileState.contactEvent) {
        if (threadProfileState.contactEvent?.getContentIfNotHandled() != null) {
            // The contact is found by matching each contact's userId against participant.id. With
            // no match, firstOrNull gives null and setContact is still called with null. The
            // lambda uses the contacts list read when the effect started, so contacts that arrive
            // later are not matched by this run.
            threadProfileState.participant?.let { participant ->
                threadProfileViewModel.setContact(
                    participants.firstOrNull { it.userId == participant.id }
                )
            }
        }
    }

    // Loads the thread by id, using 0 when threadId is null. onRetry below makes the same call
    // after an error.
    LaunchOnce {
        threadProfileViewModel.loadThread(threadId ?: 0L)
    }

    // While isInChatScreen is false, each new globalState restarts this effect. Once a callback or
    // this effect sets the flag, the effect leaves composition and is cancelled, so later events,
    // including the one re-sent below, are not handled here again.
    if (!isInChatScreen) {
        // A request to open a different chat closes this profile first
        LaunchedEffect(globalState) {
            if (globalState.uiEvent.getContentIfNotHandled() != null) {
                val event = globalState.uiEvent.peekContent()
                if (event is UiEvent.OpenThread) {
                    // Only a request for another thread closes this profile. For example, on the
                    // profile of thread 42, OpenThread(42) is left alone and the screen stays,
                    // while OpenThread(7) sets the flag, sends OpenThread(7) again and goes back.
                    // Events of other UiEvent types change nothing here.
                    if (event.threadId != threadId) {
                        isInChatScreen = true
                        // The request is sent again as a new OpenThread with the same id before
                        // onBack, so it is issued afresh after this screen has read it.
                        appViewModel.sendEvent(UiEvent.OpenThread(event.threadId))
                        onBack()
                    }
                }
            }
        }
    }

    // ContentSection's own threadId is chatCurrentId from preferences, while the dialog and
    // navigation callbacks below use this screen's threadId. The mute and share-media toggles
    // forward their flag and pass 500 when it is true and 0 when it is false, along with the id or
    // message type they receive. A message click always sets the flag, goes back and sends
    // OpenMessage with the message's id and time.
    ContentSection(
        threadId = chatCurrentId,
        state = threadProfileState,
        onRetry = { threadProfileViewModel.loadThread(threadId ?: 0L) },
        onTabSelected = { index -> threadProfileViewModel.selectTab(index) },
        onAction = { threadProfileViewModel.performAction() },
        onSecondaryAction = { threadProfileViewModel.performSecondaryAction() },
        onToggleText = { expand, text -> threadProfileViewModel.setTextDialog(expand, threadId, message = text) },
        onParticipantClick = { participant ->
            if (participant != null) {
                // A null participant is ignored. Otherwise the profile opens with the
                // participant's id, a display name built from chatCurrentId and the participant,
                // and the username, image, phone number and notSeenDuration as they are.
                navigateToParticipantProfile(
                    participant.id,
                    participantDisplayName(chatCurrentId, participant),
                    participant.username,
                    participant.image,
                    participant.cellphoneNumber,
                    participant.notSeenDuration
                )
            }
        },
        onThreadMuteToggle = { mute, id ->
            threadProfileViewModel.setThreadDialog(mute, id, if (mute) 500L else 0L)
        },
        onThreadClick = { thread ->
            if (thread?.id != threadId) {
                // A click on the thread this profile belongs to does nothing. Any other thread
                // sets isInChatScreen, which also removes the global OpenThread handler above on
                // the next composition, and then goes back.
                isInChatScreen = true
                onBack()
                // A null thread has a null id, which differs from any non-null threadId, so it
                // still leads back but opens nothing. Here the OpenThread event is sent after
                // onBack, the reverse of the order in the global event handler.
                if (thread != null) {
                    appViewModel.sendEvent(UiEvent.OpenThread(thread.id))
                }
            }
        },
        onMediaToggle = { clear, messageType ->
            threadProfileViewModel.setShareMediaDialog(clear, threadId, if (clear) 500L else 0L, messageType)
        },
        onMessageClick = { message ->
            isInChatScreen = true
            onBack()
            appViewModel.sendEvent(UiEvent.OpenMessage(message.id, message.time))
        },
        onMediaMessageClick = { message ->
            navigateToImageGallery.invoke(
                message,
            )
        },
        onImageClick = navigateToPicturePreview
    )
}
