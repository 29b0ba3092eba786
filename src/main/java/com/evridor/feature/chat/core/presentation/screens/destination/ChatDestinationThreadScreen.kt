/*
 * Lets the user choose where a chat item should go, either an existing conversation or a contact,
 * and reports the choice to the app-level view model before navigating back. The top-level
 * composable reads state from the destination view model, the contact view model and the shared
 * threads view model, copies contacts and threads into the destination view model, and turns the
 * search text into search or reset calls. ContentSection draws the search toolbar, two tabs and
 * either ThreadList or ContactList, both of which read filtered data from the screen state.
 * Tapping a contact asks the view model to create a thread, and the created-thread event then
 * takes the same onSuccess path as tapping a thread.
 */
package com.evridor.feature.chat.core.presentation.screens.destination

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

import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.data.local.database.model.ContactCache
import com.evridor.core.presentation.components.animation.ThreeDotsLoading
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider2
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ContactViewModel
import com.evridor.wepod.data.model.FavoriteThread
import com.evridor.feature.chat.common.presentation.system.ChatThreadsViewModel
import com.evridor.feature.chat.core.presentation.screens.components.ChatFavoriteThreadsComponentKt
import androidx.compose.runtime.currentComposer
import com.evridor.feature.chat.core.presentation.screens.components.toolbar.ChatSearchToolbar
import com.fennolin.podchat.mainmodel.Thread

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

import com.evridor.wepod.R

/**
 * config, configFlag and configOption are not read here directly; they are passed unchanged to
 * setDefaultConfig each time the lifecycle reaches ON_START.
 */
@Composable
fun ChatDestinationThreadScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    config: String,
    configFlag: Boolean,
    configOption: Boolean,
    appModel: AppViewModel,
    viewModel: ChatDestinationThreadViewModel = hiltViewModel(),
    contactModel: ContactViewModel = hiltViewModel(),
    chatThreadsModel: ChatThreadsViewModel,
    onBack: () -> Unit,
) {
    // collectAsState makes this composable recompose whenever the view model's state flow emits,
    // and state is the snapshot used for the rest of this composition.
    val state = viewModel.state.collectAsState().value

    // Held with remember, so it survives recomposition but restarts empty when the screen
    // re-enters composition; starting empty makes the search effect below take its blank branch on
    // first composition, which clears the keyword and loads the shared threads.
    var searchKeyword by remember { mutableStateOf("") }

    // The effect below is keyed on this owner, so if the composition gets a different lifecycle
    // owner the observer is removed from the old lifecycle and added to the new one.
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)

    val podContactsState = contactModel.state.podContacts
    val isLoadingContacts = contactModel.state.isLoading

    val threadsState = chatThreadsModel.state.collectAsState().value

    // Shared completion path for thread taps, favorite taps and newly created threads; the event
    // is sent before onBack so it is dispatched while this screen is still active.
    val onSuccess = { id: Long, title: String ->
        appModel.sendEvent(AppEvent.ChatDestinationSelected(id, title))
        onBack()
    }

    // Applies the default configuration every time the screen is started
    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                viewModel.setDefaultConfig(config, configFlag, configOption)
            }
        }
        // A lifecycle observer added to a lifecycle that is already started is replayed the events
        // up to the current state, so ON_START also fires on first composition, not only after
        // returning from the background.
        lifecycle.addObserver(observer)
        // Removing the observer on dispose stops an old lifecycle from calling setDefaultConfig
        // after the owner changes or the screen leaves composition.
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    // Keyed on the contacts and the shared threads, so a change to either reruns this effect. The
    // threads value is read when the effect starts.
    LaunchedEffect(podContactsState, threadsState.threads) {
        // Short delay before syncing contacts and threads into the view model
        delay(50.milliseconds)
        viewModel.setContacts(podContactsState)
        // ArrayList(...) builds a new list from the shared threads, so the view model gets its own
        // list rather than the one held by the shared threads state.
        viewModel.setThreads(ArrayList(threadsState.threads))
    }

    // Any change of keyword cancels the previous run of this effect and starts a new one;
    // non-blank text starts a search, while blank text such as "   " resets to the shared threads.
    LaunchedEffect(searchKeyword) {
        if (!searchKeyword.isBlank()) {
            // Passes true as the first argument, unlike onLoadMore below, which leaves that
            // parameter at its default and passes only the keyword.
            viewModel.loadNextItems(true, searchKeyword)
        } else if (searchKeyword.isEmpty() || searchKeyword.isBlank()) {
            viewModel.clearSearchKeyword()
            // Uses the shared threads as they were in this composition, so clearing the search
            // shows the list that the shared threads view model currently holds.
            viewModel.setThreads(ArrayList(threadsState.threads))
        }
    }

    LaunchedEffect(state.createThreadEvent) {
        // A null event or a null result from getContentIfNotHandled leaves the screen as it is;
        // only a non-null thread triggers selection and navigation.
        val createdThread = state.createThreadEvent?.getContentIfNotHandled()
        if (createdThread != null) {
            onSuccess(createdThread.id, createdThread.title)
        }
    }

    val isThreadsLoading = threadsState.status == CallStatus.LOADING
    // SUCCESS counts as loading too, so once a thread has been created the contacts tab keeps
    // showing the loading dots instead of the list until onSuccess navigates away.
    val isContactsLoading = isLoadingContacts ||
        state.createThreadStatus == CallStatus.LOADING ||
        state.createThreadStatus == CallStatus.SUCCESS

    // Favorites are turned off and the conversations tab (index 0) is shown first; a favorite with
    // a null id or title is reported as 0L or "---".
    ContentSection(
        modifier = Modifier,
        favoriteThreadsEnabled = false,
        isDarkTheme = isDarkTheme,
        state = state,
        onLoadMore = {
            viewModel.loadNextItems(keyword = searchKeyword)
        },
        initialTab = 0,
        isLoadingContacts = isContactsLoading,
        isThreadsLoading = isThreadsLoading,
        onThreadClick = { thread ->
            onSuccess(thread.id, thread.title)
        },
        onFavoriteClick = { favorite ->
            onSuccess(favorite.id ?: 0L, favorite.title ?: "---")
        },
        onContactClick = { contact ->
            viewModel.createThread(contact.id)
        },
        setSearchedKeyword = {
            searchKeyword = it
        },
        onFetchContacts = {
            contactModel.fetch()
        },
        onBack = onBack,
    )
}

@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    favoriteThreadsEnabled: Boolean,
    isDarkTheme: Boolean,
    state: ChatDestinationThreadViewModel.ScreenState,
    onLoadMore: () -> Unit,
    initialTab: Int,
    isLoadingContacts: Boolean = false,
    isThreadsLoading: Boolean = false,
    onThreadClick: (Thread) -> Unit,
    onFavoriteClick: (FavoriteThread) -> Unit,
    onContactClick: (ContactCache) -> Unit = {},
    setSearchedKeyword: (String) -> Unit = {},
    onFetchContacts: () -> Unit = {},
    onBack: () -> Unit = {},
) {
    // 0 shows the conversations, 1 shows the contacts
    var selectedTab by remember { mutableIntStateOf(initialTab) }
    // Both list states are remembered here rather than inside the lists, so switching tabs keeps
    // each list's scroll position even though the hidden list leaves composition.
    val threadsListState = rememberLazyListState()
    val contactsListState = rememberLazyListState()

    // The toolbar's text starts from state.keyword, or empty when it is null, and each edit goes
    // through setSearchedKeyword to the parent's searchKeyword, which drives the search effect.
    AppScaffold(
        topBar = {
            ChatSearchToolbar(
                callStatus = state.threadsStatus,
                defaultValue = state.keyword ?: "",
                onBackClick = { onBack() },
                onSearchChange = setSearchedKeyword,
            )
        },
    ) { _ ->
        Column(
            modifier = modifier.background(MaterialTheme.colorScheme.backgroundLight),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Counts are added only while a keyword is set; for example, with a keyword and
                // three filtered contacts the label is the contact string followed by " (3)". The
                // thread count is also hidden while threads are loading.
                val contactsTitle = stringResource(R.string.wepod_contact) +
                    if (!state.keyword.isNullOrEmpty()) " (${state.getFilteredContacts().size})" else ""
                val threadsTitle = stringResource(R.string.conversations) +
                    if (!state.keyword.isNullOrEmpty() && state.threadsStatus != CallStatus.LOADING) {
                        " (${state.getFilteredThreads().size})"
                    } else {
                        ""
                    }

                // The contacts tab is placed first in the row but is tab index 1; the
                // conversations tab is second and is index 0.
                MenuItem(
                    modifier = Modifier,
                    scope = this,
                    label = contactsTitle,
                    selected = selectedTab == 1,
                    onClick = {
                        if (selectedTab != 1) {
                            selectedTab = 1
                        }
                    },
                )
                MenuItem(
                    modifier = Modifier,
                    scope = this,
                    label = threadsTitle,
                    selected = selectedTab == 0,
                    onClick = {
                        if (selectedTab != 0) {
                            selectedTab = 0
                        }
                    },
                )
            }

            ChatFavoriteThreadsComponentKt.ChatFavoriteThreadsComponent(
                Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.backgroundLight),
                isDarkTheme,
                onFavoriteClick,
                favoriteThreadsEnabled,
                currentComposer, 0, 0,
            )

            // Label row above the list, aligned to the end of the row on the default background.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.backgroundDefault)
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.End,
            ) {
                Text(
                    text = stringResource(R.string.text_result),
                    color = MaterialTheme.colorScheme.secondaryText,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            // Only 0 selects the thread list; any other tab value shows the contacts.
            if (selectedTab == 0) {
                ThreadList(
                    isDarkTheme,
                    isThreadsLoading,
                    state,
                    threadsListState,
                    onThreadClick,
                    onLoadMore,
                )
            } else {
                ContactList(
                    isDarkTheme,
                    state,
                    isLoadingContacts,
                    contactsListState,
                    onFetchContacts,
                    onContactClick,
                )
            }
        }
    }
}

@Composable
private fun ContactList(
    isDarkTheme: Boolean,
    state: ChatDestinationThreadViewModel.ScreenState,
    isLoadingContacts: Boolean,
    listState: LazyListState,
    onFetchContacts: () -> Unit,
    onContactClick: (ContactCache) -> Unit,
) {
    // Contacts have three states: loading dots, an empty view, or the list; the loading flag
    // already includes thread creation, so a tapped contact cannot be tapped again while the
    // thread is being created.
    if (isLoadingContacts) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ThreeDotsLoading()
        }
    } else {
        if (state.getFilteredContacts().isEmpty()) {
            // An empty result with a keyword means the search matched nothing; with no keyword the
            // list itself is empty, so a refresh prompt is offered instead.
            if (!state.keyword.isNullOrEmpty()) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_search_gray),
                        contentDescription = null,
                        modifier = Modifier.size(40.dp),
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondaryText),
                    )
                    Text(
                        text = stringResource(R.string.no_result),
                        modifier = Modifier.padding(top = 24.dp),
                        color = MaterialTheme.colorScheme.secondaryText,
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
            } else {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Tapping the refresh row calls onFetchContacts, which the caller wires to
                    // contactModel.fetch; new contacts then reach this list through the sync
                    // effect in ChatDestinationThreadScreen.
                    Row(
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .clickable { onFetchContacts() },
                    ) {
                        Text(
                            text = stringResource(R.string.refresh_contacts),
                            modifier = Modifier.padding(end = 16.dp),
                            color = MaterialTheme.colorScheme.secondaryText,
                            style = MaterialTheme.typography.headlineSmall,
                        )
                        Image(
                            painter = painterResource(R.drawable.ic_refresh_sync),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondaryText),
                        )
                    }
                }
            }
        } else {
            LazyColumn(state = listState) {
                // The display name joins only the non-null name parts with a space, so a contact
                // with a first name and a null last name shows the first name with no trailing
                // space.
                itemsIndexed(state.getFilteredContacts()) { _, contact ->
                    Text(
                        text = listOfNotNull(contact.firstName, contact.lastName).joinToString(" "),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onContactClick(contact) }
                            .padding(16.dp),
                    )
                }
            }
        }
    }
}

@Composable
private fun ThreadList(
    isDarkTheme: Boolean,
    isThreadsLoading: Boolean,
    state: ChatDestinationThreadViewModel.ScreenState,
    listState: LazyListState,
    onThreadClick: (Thread) -> Unit,
    onLoadMore: () -> Unit,
) {
    // With no filtered threads, loading dots show while either loading flag is set, FAILURE shows
    // a retry control that calls onLoadMore, SUCCESS shows the no-result view, and any other
    // status shows an empty column.
    if (state.getFilteredThreads().isEmpty()) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (!isThreadsLoading && state.threadsStatus != CallStatus.LOADING) {
                if (state.threadsStatus == CallStatus.FAILURE) {
                    // The lambda passed to the FAILURE progress bar is the retry path, so a failed
                    // page load can be requested again from the empty view.
                    CircularProgressBar(status = CallStatus.FAILURE) {
                        onLoadMore()
                    }
                } else if (state.threadsStatus == CallStatus.SUCCESS) {
                    // showEmpty starts false and is set by the effect after the first composition,
                    // so the no-result view appears one frame after this branch is entered; the
                    // flag resets whenever the branch leaves composition.
                    var showEmpty by remember { mutableStateOf(false) }
                    LaunchedEffect(true) {
                        showEmpty = true
                    }
                    if (showEmpty) {
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_search_gray),
                                contentDescription = null,
                                modifier = Modifier.size(40.dp),
                                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondaryText),
                            )
                            Text(
                                text = stringResource(R.string.no_result),
                                modifier = Modifier.padding(top = 24.dp),
                                color = MaterialTheme.colorScheme.secondaryText,
                                style = MaterialTheme.typography.titleMedium,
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
            itemsIndexed(state.getFilteredThreads()) { index, thread ->
                if (index == state.getFilteredThreads().lastIndex) {
                    // Keyed on the index so the load runs once per last item; if that item scrolls
                    // out of view and back, the effect re-enters composition and calls onLoadMore
                    // again.
                    LaunchedEffect(index) {
                        onLoadMore()
                    }
                }
                // A thread with a null title is shown as an empty, still tappable row.
                Text(
                    text = thread.title.orEmpty(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onThreadClick(thread) }
                        .padding(16.dp),
                )
            }
        }
    }
}

/**
 * The RowScope is passed in so weight(1F) can be applied outside the Row lambda; with two items of
 * equal weight, each tab takes half of the row width.
 */
@Composable
private fun MenuItem(
    modifier: Modifier,
    scope: RowScope,
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The selected tab uses the lighter background, which matches the background of the content
    // column below.
    val backgroundColor = if (selected) {
        MaterialTheme.colorScheme.backgroundLight
    } else {
        MaterialTheme.colorScheme.backgroundDefault
    }
    Column(
        modifier = with(scope) { modifier.weight(1F) }
            .background(backgroundColor)
            .clickable { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = label,
            modifier = modifier.padding(vertical = 8.dp),
            color = if (selected) MaterialTheme.colorScheme.primaryText
            else MaterialTheme.colorScheme.secondaryText,
            textAlign = TextAlign.Center,
        )
        // Only the selected tab draws the divider under its label, marking which list is shown.
        if (selected) {
            HorizontalDivider(
                color = MaterialTheme.colorScheme.divider2,
            )
        }
    }
}
