/*
 * Shows a thread's messages that match a keyword, using the search view model's state, and loads
 * more as the user scrolls. The entry composable collects that state and sets the type code each
 * time the lifecycle starts. It also reports each status change upward and restarts the search
 * whenever the keyword changes. ContentSection only reads the state. It draws the rows and asks
 * for the next page when the last row of a full list appears. When there are no messages, it shows
 * a loading, retry or delayed empty view. Page size and the end-of-results flag come from the view
 * model's ScreenState.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.core.common.util.CallStatus
import com.evridor.core.presentation.components.animation.ThreeDotsLoading
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.progressbar.LinearProgressBar
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getDivider1
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.feature.chat.core.R
import com.evridor.feature.chat.core.presentation.screens.components.messages.MessageSearchedComponent
import com.fennolin.podchat.mainmodel.MessageVO
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

@Composable
fun ThreadMessageSearchScreen(
    modifier: Modifier = Modifier,
    typeCode: String,
    initialSearchKeyword: String,
    threadId: Long?,
    viewModel: ThreadMessageSearchViewModel? = viewModel(),
    onMessageClicked: (MessageVO) -> Unit,
    onStatusChanged: (CallStatus) -> Unit,
    chatUserId: Long?,
) {
    // The state is null when no view model is given, and then nothing is drawn below.
    val state = viewModel?.state?.collectAsState()?.value
    // Keyed on initialSearchKeyword, so a new keyword from the caller resets this state. Nothing
    // in this file writes it otherwise, so the search effect reruns only then.
    val searchKeyword = remember(initialSearchKeyword) {
        mutableStateOf(initialSearchKeyword)
    }
    // The effect below is keyed on this owner, so a new owner removes the old observer and
    // registers on the new lifecycle.
    val owner: LifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)

    DisposableEffect(owner) {
        val lifecycle = owner.lifecycle

        // ON_START fires on every return to the foreground, so setTypeCode runs each time the
        // screen becomes visible, not only once.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                viewModel?.setTypeCode(typeCode)
            }
        }
        lifecycle.addObserver(observer)

        // Removing the observer stops the old lifecycle from calling into this composition after
        // it leaves or after the owner changes.
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    // Runs once per distinct status value. A null state is reported as NOTHING.
    LaunchedEffect(state?.messageStatus) {
        onStatusChanged(state?.messageStatus ?: CallStatus.NOTHING)
    }

    // Reruns on each keyword change. clean runs before the blank check, so old results are dropped
    // even when the new keyword is blank, which leaves the list empty.
    LaunchedEffect(searchKeyword.value) {
        viewModel?.clean()
        if (searchKeyword.value.isNotBlank()) {
            viewModel?.clean()
            // This starts a new search with isNewSearchKey set, and a null threadId is sent as 0.
            viewModel?.loadNextItems(
                isNewSearchKey = true,
                threadId = threadId ?: 0,
                keyword = searchKeyword.value
            )
        }
    }

    if (state != null) {
        ContentSection(
            modifier = modifier,
            state = state,
            chatUserId = chatUserId,
            searchKeyword = searchKeyword.value,
            loadNextItems = {
                viewModel?.loadNextItems(
                    threadId = threadId ?: 0,
                    keyword = searchKeyword.value
                )
            },
            onMessageClicked = onMessageClicked
        )
    }
}

@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    state: ThreadMessageSearchViewModel.ScreenState,
    chatUserId: Long?,
    searchKeyword: String,
    loadNextItems: () -> Unit,
    onMessageClicked: (MessageVO) -> Unit,
) {
    // Remembered here, so the scroll position survives recompositions when new state arrives.
    val listState: LazyListState = rememberLazyListState()
    Column(
        modifier = modifier.background(getBackgroundLight(MaterialTheme.colorScheme)),
        horizontalAlignment = Alignment.Start,
    ) {
        LazyColumn(
            state = listState,
        ) {
            val messages = state.messages
            // With tagPageSize 20 and 20 messages, composing index 19 requests the next page. With
            // 15 messages nothing loads, because the list is shorter than a page. The LOADING and
            // FAILURE checks stop recompositions of the last row from sending repeated requests
            // while one is running or after an error.
            itemsIndexed(messages) { index, message: MessageVO ->
                // Request the next page once the last item of a full page is shown
                if (messages.size >= state.tagPageSize &&
                    index >= messages.size - 1 &&
                    !state.endReached &&
                    state.messageStatus != CallStatus.LOADING &&
                    state.messageStatus != CallStatus.FAILURE
                ) {
                    loadNextItems()
                }

                MessageSearchedComponent(
                    modifier = Modifier.fillMaxWidth(),
                    messageVO = message,
                    chatUserId = chatUserId,
                    searchKeyword = searchKeyword,
                    onMessageClicked = { onMessageClicked(message) }
                )
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(getDivider1(MaterialTheme.colorScheme))
                )
            }
            // This trailing item is always present, but it shows a bar only while more rows load
            // onto a list that already has messages.
            item {
                if (messages.isNotEmpty() && state.messageStatus == CallStatus.LOADING) {
                    LinearProgressBar(
                        status = state.messageStatus
                    )
                }
            }
        }
        // The empty states are drawn in the same Column, below the LazyColumn, which has no rows
        // at this point.
        if (state.messages.isEmpty()) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if (state.messageStatus == CallStatus.LOADING) {
                    ThreeDotsLoading()
                } else if (state.messageStatus == CallStatus.FAILURE) {
                    // Retry goes through loadNextItems, so it continues with the current keyword
                    // instead of starting a new search.
                    CircularProgressBar(
                        messageStatus = CallStatus.FAILURE,
                        onRetryLoadingPage = { loadNextItems() },
                    )
                } else if (state.messageStatus == CallStatus.SUCCESS) {
                    // The remembered flag is created inside this branch. It resets whenever the
                    // branch leaves composition, so each new empty result waits again.
                    val showEmpty = remember { mutableStateOf(false) }
                    // Show the empty result only after a short delay
                    LaunchedEffect(true) {
                        delay(500.milliseconds)
                        showEmpty.value = true
                    }
                    if (showEmpty.value) {
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The icon is decorative, so it has no content description.
                            Image(
                                painter = painterResource(id = R.drawable.ic_search_gray),
                                contentDescription = null,
                                modifier = Modifier.size(40.dp),
                                colorFilter = ColorFilter.tint(getSecondaryText(MaterialTheme.colorScheme))
                            )
                            Text(
                                modifier = Modifier
                                    .padding(top = 24.dp),
                                text = stringResource(id = R.string.no_result),
                                color = getSecondaryText(MaterialTheme.colorScheme),
                                style = MaterialTheme.typography.titleMedium
                            )
                        }
                    }
                }
            }
        }
    }
}
