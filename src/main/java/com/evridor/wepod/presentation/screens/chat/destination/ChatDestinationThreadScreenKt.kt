/*
 * Lets the user pick a destination conversation, either an existing thread or a contact whose
 * thread is then opened, and reports the choice to AppViewModel before popping back. The top
 * composable wires three view models together. On each lifecycle ON_START it reloads data. It
 * pushes contacts and the shared thread list into ChatDestinationThreadViewModel and turns the
 * toolbar keyword into search or clear calls. A one-shot threadEvent becomes a selection.
 * ContentSection draws the toolbar, two tabs, favorites and a results header, then ThreadList or
 * ContactList for the selected tab. ThreadList asks for more threads whenever its last row is
 * composed.
 */
package com.evridor.wepod.presentation.screens.chat.destination

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.evridor.wepod.R
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.wepod.data.model.FavoriteThread
import com.evridor.wepod.presentation.components.animation.ThreeDotsLoading
import com.evridor.wepod.presentation.components.progressbar.CallStatusView
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.chat.components.FavoriteThreads
import com.evridor.wepod.presentation.screens.chat.components.toolbar.ChatSearchToolbar
import com.evridor.feature.chat.common.presentation.system.ChatThreadsViewModel
import com.evridor.wepod.presentation.screens.contacts.viewmodel.ContactViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.core.common.util.isAppDarkTheme as isDarkTheme
import com.fennolin.podchat.mainmodel.Thread

import kotlinx.coroutines.delay

import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.secondaryBackgroundColor
import com.evridor.wepod.presentation.theme.selectedTextColor

/**
 * Screen entry point; every selection path, whether a thread row, a favorite or a resolved contact
 * thread, ends in onThreadSelected, so the screen always leaves after a choice.
 */
@Composable
fun ChatDestinationThreadScreen(
    darkTheme: Boolean = isDarkTheme(),
    typeCode: String,
    isDestination: Boolean,
    isForward: Boolean,
    appViewModel: AppViewModel,
    viewModel: ChatDestinationThreadViewModel = hiltViewModel(),
    contactViewModel: ContactViewModel = hiltViewModel(),
    chatThreadsViewModel: ChatThreadsViewModel,
    popBackStack: () -> Unit
) {
    // Reading .value during composition means each uiState emission recomposes the whole screen
    // with the new ScreenState.
    val state = viewModel.uiState.collectAsState().value
    var searchKeyword by remember { mutableStateOf("") }
    // Wrapped in rememberUpdatedState so the DisposableEffect below can key on the current owner
    // and re-register its observer if the owner changes.
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    val contacts = contactViewModel.state.contacts
    val isContactsSyncing = contactViewModel.state.isLoading
    val threadsState = chatThreadsViewModel.uiState.collectAsState().value

    // Notifies the app-level view model first, then pops, so the receiver of ThreadSelected is
    // updated before this screen leaves the back stack.
    val onThreadSelected = { threadId: Long, title: String ->
        appViewModel.onEvent(UiEvent.ThreadSelected(threadId, title))
        popBackStack()
    }

    // When the observer is added to an already started lifecycle, it is still sent the ON_START it
    // missed. loadData therefore runs on first show and again each time the screen returns to the
    // foreground.
    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                viewModel.loadData(typeCode, isDestination, isForward)
            }
        }
        lifecycle.addObserver(observer)
        // Removing the observer on dispose stops reloads after the screen leaves composition or
        // the owner changes.
        onDispose { lifecycle.removeObserver(observer) }
    }

    // Restarts whenever the contacts list changes. A new key cancels a run still waiting in its 50
    // ms delay, so rapid changes push only the last list. threadsState is the value captured when
    // this run launched, and thread changes alone do not re-run it.
    LaunchedEffect(contacts) {
        delay(50L)
        viewModel.setContacts(contacts)
        // The copy into a new ArrayList gives the view model its own list instead of the shared
        // state's instance.
        viewModel.setThreads(ArrayList(threadsState.threads))
    }

    // Runs on first composition with "" as well, so the screen starts by clearing search and
    // seeding threads. A non-blank keyword such as "ali" searches, and an empty or whitespace-only
    // keyword restores the shared thread list.
    LaunchedEffect(searchKeyword) {
        if (!searchKeyword.isBlank()) {
            viewModel.search(true, searchKeyword)
        } else if (searchKeyword.isEmpty() || searchKeyword.isBlank()) {
            viewModel.clearSearch()
            viewModel.setThreads(ArrayList(threadsState.threads))
        }
    }

    // A non-null result is turned into a selection. The effect re-runs only when the threadEvent
    // instance changes.
    LaunchedEffect(state.threadEvent) {
        val thread = state.threadEvent?.getContentIfNotHandled()
        if (thread != null) {
            onThreadSelected(thread.id, thread.title)
        }
    }

    val isThreadsLoading = threadsState.callStatus == CallStatus.LOADING
    // SUCCESS counts as loading too, so after a contact thread request succeeds the contact tab
    // keeps showing the loading dots.
    val isContactsLoading = isContactsSyncing ||
        state.contactThreadStatus == CallStatus.LOADING ||
        state.contactThreadStatus == CallStatus.SUCCESS

    // The screen always opens on the conversations tab (index 0), with favorites in non-admin
    // mode. onLoadThreads passes the current local keyword, so paging or retry respects the active
    // search.
    ContentSection(
        modifier = Modifier,
        isAdmin = false,
        darkTheme = darkTheme,
        state = state,
        onLoadThreads = { viewModel.loadThreads(keyword = searchKeyword) },
        currentTabIndex = 0,
        isContactsLoading = isContactsLoading,
        isThreadsLoading = isThreadsLoading,
        onThreadClick = { thread -> onThreadSelected(thread.id, thread.title) },
        onFavoriteClick = { thread -> onThreadSelected(thread.id ?: 0L, thread.title ?: "---") },
        onContactItemClick = { contact -> viewModel.openContactThread(contact.id) },
        onKeywordChange = { keyword -> searchKeyword = keyword },
        onRefreshContactsClick = { contactViewModel.syncContacts() },
        onBackClick = popBackStack
    )
}

/**
 * Lays out the search toolbar, the tab row, favorites, a results header and the list for the
 * selected tab. It holds only the tab index and the two scroll states; all data comes in through
 * state.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    isAdmin: Boolean,
    darkTheme: Boolean,
    state: ChatDestinationThreadViewModel.ScreenState,
    onLoadThreads: () -> Unit,
    currentTabIndex: Int,
    isContactsLoading: Boolean = false,
    isThreadsLoading: Boolean = false,
    onThreadClick: (Thread) -> Unit,
    onFavoriteClick: (FavoriteThread) -> Unit,
    onContactItemClick: (ContactCache) -> Unit = {},
    onKeywordChange: (String) -> Unit = {},
    onRefreshContactsClick: () -> Unit = {},
    onBackClick: () -> Unit = {}
) {
    // Tab 1 lists contacts, tab 0 lists conversations.
    var selectedTab by remember { mutableIntStateOf(currentTabIndex) }
    // Both list states are remembered here, above the tab switch. Each list keeps its scroll
    // position when the user switches tabs and back, even though only one list is composed at a
    // time.
    val threadListState = rememberLazyListState()
    val contactListState = rememberLazyListState()

    // The toolbar shows state.keyword from the view model, not the local searchKeyword, and null
    // is shown as an empty field.
    ScreenScaffold(
        topBar = {
            ChatSearchToolbar(
                keyword = state.keyword ?: "",
                callStatus = state.searchStatus,
                onBackClick = { onBackClick() },
                onKeywordChange = onKeywordChange
            )
        }
    ) {
        Column(
            modifier = modifier.background(MaterialTheme.colorScheme.backgroundColor())
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Counts appear only while a keyword is set. For example, keyword "al" with 3
                // matching contacts gives the contacts title followed by " (3)". The conversations
                // count is also hidden while searchStatus is LOADING, so a stale count is not
                // shown mid-search.
                val contactsTitle = stringResource(R.string.wepod_contact) +
                    if (!state.keyword.isNullOrEmpty()) " (" + state.contacts.size + ")" else ""
                val conversationsTitle = stringResource(R.string.conversations) +
                    if (!state.keyword.isNullOrEmpty() && state.searchStatus != CallStatus.LOADING) {
                        " (" + state.threads.size + ")"
                    } else {
                        ""
                    }
                // this (the RowScope) is passed so MenuItem can apply weight. The guard skips
                // writing the same index again.
                MenuItem(Modifier, this, contactsTitle, selectedTab == 1) {
                    if (selectedTab != 1) {
                        selectedTab = 1
                    }
                }
                MenuItem(Modifier, this, conversationsTitle, selectedTab == 0) {
                    if (selectedTab != 0) {
                        selectedTab = 0
                    }
                }
            }
            // Favorites are shown above both tabs, not only the conversations tab.
            FavoriteThreads(
                Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.backgroundColor()),
                darkTheme,
                onFavoriteClick,
                isAdmin
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.secondaryBackgroundColor())
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.End
            ) {
                Text(
                    text = stringResource(R.string.text_result),
                    color = MaterialTheme.colorScheme.primaryTextColor(),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // 0 shows conversations; any other value, in practice 1, shows contacts.
            if (selectedTab == 0) {
                ThreadList(darkTheme, isThreadsLoading, state, threadListState, onThreadClick, onLoadThreads)
            } else {
                ContactList(darkTheme, state, isContactsLoading, contactListState, onRefreshContactsClick, onContactItemClick)
            }
        }
    }
}

/**
 * Picks one of four views: loading dots, a no-result message when a keyword is set, a refresh
 * prompt when there is no keyword and no contacts, or the contact list.
 */
@Composable
private fun ContactList(
    darkTheme: Boolean,
    state: ChatDestinationThreadViewModel.ScreenState,
    isLoading: Boolean,
    listState: LazyListState,
    onRefreshClick: () -> Unit,
    onContactClick: (ContactCache) -> Unit
) {
    if (isLoading) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ThreeDotsLoading()
        }
    } else if (state.contacts.isEmpty()) {
        // With a keyword, an empty list means the search found nothing. Without one, it means no
        // contacts are stored, so a refresh is offered.
        if (!state.keyword.isNullOrEmpty()) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_search_gray),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primaryTextColor())
                )
                Text(
                    text = stringResource(R.string.no_result),
                    modifier = Modifier.padding(top = 24.dp),
                    color = MaterialTheme.colorScheme.primaryTextColor(),
                    style = MaterialTheme.typography.titleMedium
                )
            }
        } else {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The whole row, text and icon, is the tap target for onRefreshClick, which the
                // screen maps to syncContacts.
                Row(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .clickable { onRefreshClick() }
                ) {
                    Text(
                        text = stringResource(R.string.refresh_contacts),
                        modifier = Modifier.padding(end = 16.dp),
                        color = MaterialTheme.colorScheme.primaryTextColor(),
                        style = MaterialTheme.typography.headlineSmall
                    )
                    Image(
                        painter = painterResource(R.drawable.ic_refresh_sync),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primaryTextColor())
                    )
                }
            }
        }
    } else {
        LazyColumn(state = listState) {
            // No item key is given, so rows are identified by position; a reordered list
            // recomposes by index.
            itemsIndexed(state.contacts) { _, contact ->
                ContactItem(
                    contact = contact,
                    darkTheme = darkTheme,
                    onClick = { onContactClick(contact) }
                )
            }
        }
    }
}

/**
 * One tab cell. weight(1f) through the passed RowScope makes both tabs split the row equally.
 * Selected tabs get the main background, the selected text color and an underline divider.
 */
@Composable
private fun MenuItem(
    modifier: Modifier,
    rowScope: RowScope,
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    val background = if (selected) {
        MaterialTheme.colorScheme.backgroundColor()
    } else {
        MaterialTheme.colorScheme.secondaryBackgroundColor()
    }
    Column(
        modifier = with(rowScope) { modifier.weight(1f) }
            .background(background)
            .clickable { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val textColor = if (selected) {
            MaterialTheme.colorScheme.selectedTextColor()
        } else {
            MaterialTheme.colorScheme.primaryTextColor()
        }
        Text(
            text = text,
            modifier = modifier.padding(vertical = 8.dp),
            color = textColor,
            textAlign = TextAlign.Center
        )
        if (selected) {
            HorizontalDivider(color = MaterialTheme.colorScheme.dividerColor())
        }
    }
}

/**
 * An empty list shows loading dots while either the thread list or the search is loading. When
 * neither is loading, it shows a retry view on FAILURE, a no-result message on SUCCESS, and
 * nothing for other statuses. A non-empty list is shown as rows that request more when the end is
 * reached.
 */
@Composable
private fun ThreadList(
    darkTheme: Boolean,
    isLoading: Boolean,
    state: ChatDestinationThreadViewModel.ScreenState,
    listState: LazyListState,
    onThreadClick: (Thread) -> Unit,
    onLoadThreads: () -> Unit
) {
    if (state.threads.isEmpty()) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Loading dots are shown when isLoading is true or searchStatus is LOADING; only once
            // both are idle is the status examined.
            if (!isLoading && state.searchStatus != CallStatus.LOADING) {
                if (state.searchStatus == CallStatus.FAILURE) {
                    CallStatusView(callStatus = CallStatus.FAILURE, onRetry = { onLoadThreads() })
                } else if (state.searchStatus == CallStatus.SUCCESS) {
                    // The flag is set from an effect, so the no-result message first appears on
                    // the recomposition after this branch is entered, not on the first frame.
                    // Leaving the branch drops the flag, and the next entry delays again.
                    var showEmptyResult by remember { mutableStateOf(false) }
                    LaunchedEffect(true) {
                        showEmptyResult = true
                    }
                    if (showEmptyResult) {
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_search_gray),
                                contentDescription = null,
                                modifier = Modifier.size(40.dp),
                                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primaryTextColor())
                            )
                            Text(
                                text = stringResource(R.string.no_result),
                                modifier = Modifier.padding(top = 24.dp),
                                color = MaterialTheme.colorScheme.primaryTextColor(),
                                style = MaterialTheme.typography.titleMedium
                            )
                        }
                    }
                }
            } else {
                ThreeDotsLoading()
            }
        }
    } else {
        LazyColumn(state = listState) {
            itemsIndexed(state.threads) { index, thread ->
                ThreadItem(
                    thread = thread,
                    keyword = state.keyword,
                    darkTheme = darkTheme,
                    onClick = { onThreadClick(thread) }
                )
                // Only the row at lastIndex hosts the effect. For example, with 20 threads,
                // composing row 19 calls onLoadThreads once. If the list grows to 40, that effect
                // leaves composition and row 39 gets a new one. Scrolling the last row out and
                // back in calls onLoadThreads again.
                if (index == state.threads.lastIndex) {
                    LaunchedEffect(Unit) {
                        onLoadThreads()
                    }
                }
            }
        }
    }
}
