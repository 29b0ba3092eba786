/*
 * Draws the inbox as two tabs, news and transactions, and connects user actions to InboxViewModel.
 * InboxScreen holds the selected tab. It turns the typeCode argument, tab changes and pending
 * type-code events into history loads through startHistory, which clears the model and then loads
 * or force-refreshes the chosen list. ContentSection draws the filter bar and the active tab's
 * list, progress or empty view from the collected ScreenState. It sends taps, retries, paging and
 * seen markers back as InboxScreenEvents, which onEvent maps to model calls; activation and
 * deactivation results show as success toasts.
 */
package com.evridor.feature.inbox.core.presentation.screens

import android.content.res.Resources
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.ToastType
import com.evridor.core.presentation.components.filter.FilterItems
import com.evridor.core.presentation.components.filter.FilterSelectTypeWidget
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.progressbar.LinearProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.ScrollToTopButton
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.primaryText
import com.evridor.feature.inbox.common.InboxViewModel
import com.evridor.feature.inbox.common.InboxViewModel.ScreenState
import com.evridor.feature.inbox.core.presentation.screens.components.NewsInfoDialogScreenKt.NewsInfoDialogScreen
import androidx.compose.runtime.currentComposer
import com.fennolin.podchat.mainmodel.MessageVO
import kotlinx.coroutines.launch
import com.evridor.wepod.R
import com.evridor.wepod.data.podchat.api.ChatTypeCode
import com.evridor.wepod.presentation.screens.inbox.enum_.InboxMessageType

/**
 * Entry composable: typeCode picks the tab shown first, and every later tab change starts a new
 * history load for that tab.
 */
@Composable
fun InboxScreen(inboxViewModel: InboxViewModel, typeCode: String) {
    val resources: Resources = LocalResources.current
    // Survives configuration changes and process recreation, so a restored tab is kept; before
    // OnCreate runs it holds the transaction tab.
    var selectedTab by rememberSaveable { mutableIntStateOf(
        InboxMessageType.TRANSACTION_TYPE.get()) }

    // Each new ScreenState from the view model recomposes the screen and restarts every effect
    // keyed on state.
    val state = inboxViewModel.state.collectAsState().value

    // Restarts on every state change, so a load runs only when contentIfNotHandled yields a type
    // code for this event; the code is routed through startHistory like a tab switch.
    LaunchedEffect(state) {
        state.pendingTypeCode?.contentIfNotHandled?.let {
            startHistory(state = state, model = inboxViewModel, it)
        }
    }

    // Maps the typeCode argument to a tab: the news code selects the news tab, and any other
    // value, including an unknown code, selects transactions.
    OnCreate {
        selectedTab = if (typeCode == ChatTypeCode.NEWS.code) {
            InboxMessageType.NEWS_TYPE.get()
        } else {
            InboxMessageType.TRANSACTION_TYPE.get()
        }
    }

    // Keyed on the tab, so each switch clears the model and starts a load for the new tab. If the
    // tab value matches neither type, nothing loads. The state used here is the one from the
    // composition in which the tab changed.
    LaunchedEffect(selectedTab) {
        when( selectedTab){
            InboxMessageType.TRANSACTION_TYPE.get()-> {
                startHistory(state = state, model = inboxViewModel, ChatTypeCode.BANK_PASARGAD.code)
            }
            InboxMessageType.NEWS_TYPE.get()-> {
                startHistory(state = state, model = inboxViewModel, ChatTypeCode.NEWS.code)
            }
        }
    }

    // Both checks run on every state change, and each toast relies on contentIfNotHandled
    // returning non-null only for an event not yet read. Resources is captured from LocalResources
    // because getString is called outside composable scope.
    LaunchedEffect(state) {
        if(state.pendingDeactivation?.contentIfNotHandled != null){
            NotificationUtil.customMessageToast(
                message = resources.getString(R.string.notification_deactivation_success),
                type = ToastType.SUCCESS
            )

        }
        if(state.pendingActivation?.contentIfNotHandled != null){
            NotificationUtil.customMessageToast(
                message = resources.getString(R.string.notification_activation_success),
                type = ToastType.SUCCESS
            )

        }
    }

    // The tab is passed to onEvent as a getter, so a paging event reads the tab current at
    // dispatch time. The setter writes the saveable state, which restarts the effect keyed on
    // selectedTab and triggers the load.
    ContentSection(
        showBackButton =  false,
        state = state,
        selectedTab = selectedTab,
        onEvent = {
            onEvent(
                model = inboxViewModel,
                state = state,
                selectedTab = { selectedTab },
                onSelectedTabChange = { selectedTab = it },
                event = it
            )
        }
    )

}

/**
 * Always clears history and events first. With the transaction code, it calls loadHistory when
 * transactionItems is still null (a first load) and otherwise refreshTransactions(force = true).
 * News follows the same rule with newsItems and refreshNews. Any other code only clears.
 */
private fun startHistory(state: ScreenState, model: InboxViewModel, typeCode: String) {
    clearInbox(model = model)
    if(typeCode == ChatTypeCode.BANK_PASARGAD.code){
        if(state.transactionItems == null){
            model.loadHistory(typeCode = typeCode,)
        } else {
            model.refreshTransactions(force = true)
        }
    } else if(typeCode == ChatTypeCode.NEWS.code){
        if(state.newsItems == null){
            model.loadHistory(typeCode = typeCode)
        } else{
            model.refreshNews(force = true)
        }
    }
}

/**
 * Order is clearHistory then clearEvents; both run before every load or refresh started by
 * startHistory.
 */
private fun clearInbox(model: InboxViewModel) {
    model.clearHistory()
    model.clearEvents()
}

/**
 * Maps each InboxScreenEvents case to a view model call. Retries go through startHistory, so a
 * retry clears the model before reloading.
 */
private fun onEvent(
    model: InboxViewModel,
    state: ScreenState,
    selectedTab: () -> Int,
    onSelectedTabChange: (Int) -> Unit,
    event: InboxScreenEvents
) {
    when (event) {
        is InboxScreenEvents.OnRetryPasargadMessages -> {
            startHistory(state = state, model = model, ChatTypeCode.BANK_PASARGAD.code)
        }

        is InboxScreenEvents.OnRetryNewsMessages -> {
            startHistory(state = state, model = model, ChatTypeCode.NEWS.code)
        }

        is InboxScreenEvents.OnLoadNextItems -> {
            // Paging follows the tab read at event time: on the transaction tab, OnLoadNextItems
            // calls loadNextTransactions, and on news it calls loadNextNews.
            if (selectedTab() == InboxMessageType.TRANSACTION_TYPE.get()) {
                model.loadNextTransactions()
            } else if(selectedTab() == InboxMessageType.NEWS_TYPE.get()){
                model.loadNextNews()
            }
        }
        is InboxScreenEvents.OnSeenTransactionLastMessage -> model.seenTransactionLastMessage()

        is InboxScreenEvents.OnSeenNewsMessage -> model.seenNewsMessage()

        is InboxScreenEvents.OnTabChange -> onSelectedTabChange(event.tabIndex)
    }
}

/**
 * Stateless apart from UI-only state (list scroll, open dialog). Every data change comes from
 * state, and every action leaves through onEvent.
 */
@Composable
private fun ContentSection(
    showBackButton: Boolean,
    state: ScreenState,
    selectedTab: Int,
    onEvent: (InboxScreenEvents) -> Unit,
) {
    val scope = rememberCoroutineScope()
    // One list state serves whichever LazyColumn is composed, since only one tab's list exists at
    // a time.
    val listState = rememberLazyListState()
    // Holds the news message whose info dialog is open; null means no dialog.
    var openInfoDialog by remember { mutableStateOf<MessageVO?>(null) }
    // derivedStateOf recomposes readers only when the flag flips, not on every scroll frame; the
    // flag is true once the first visible index passes 0.
    val showScrollToTop by remember {
        derivedStateOf { listState.firstVisibleItemIndex > 0 }
    }

    // The dialog's dismiss callback resets openInfoDialog to null, which removes it from
    // composition.
    openInfoDialog?.let {
        NewsInfoDialogScreen(
            { openInfoDialog = null },
            it, currentComposer, 0
        )
    }

    // Restarts when state or tab changes. A seen marker is forwarded only for the visible tab, so
    // a news seen event does not fire while the transaction tab is shown.
    LaunchedEffect(state, selectedTab) {
        if (selectedTab == InboxMessageType.TRANSACTION_TYPE.get()) {
            if (state.lastTransactionSeen?.contentIfNotHandled != null) {
                onEvent(InboxScreenEvents.OnSeenTransactionLastMessage)
            }
        } else if (selectedTab == InboxMessageType.NEWS_TYPE.get()) {
            if (state.newsSeen?.contentIfNotHandled != null) {
                onEvent(InboxScreenEvents.OnSeenNewsMessage)
            }
        }
    }


    AppScaffold(
    ) { scaffoldPaddingValues ->

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.backgroundDefault)
        ) {
            // Each FilterItems pairs a label with its tab value, and onSelect passes that value as
            // OnTabChange.tabIndex.
            FilterSelectTypeWidget(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                items = listOf(
                    FilterItems(stringResource(R.string.inbox_news), InboxMessageType.NEWS_TYPE.get()),
                    FilterItems(stringResource(R.string.transactions), InboxMessageType.TRANSACTION_TYPE.get())
                ),
                currentSelectedIndex = selectedTab,
                onSelect = { onEvent(InboxScreenEvents.OnTabChange(it)) }
            )

            if(selectedTab == InboxMessageType.TRANSACTION_TYPE.get()){
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.backgroundDefault),
                    contentAlignment = Alignment.Center
                ) {
                    // The full-screen progress appears only while there are no rows and the status
                    // is not SUCCESS. For example, a LOADING status with 20 rows shows the list
                    // plus a footer bar, and an error with 0 rows shows this view with retry.
                    if (state.transactionStatus != CallStatus.SUCCESS
                        && state.transactionList.isEmpty()
                    ) {
                        // During a pull-style refresh the view shows LOADING whatever
                        // transactionStatus says. Retry sends the transaction retry event, which
                        // reruns startHistory for the transaction code.
                        CircularProgressBar(
                            status = if (state.transactionsRefreshing) CallStatus.LOADING else state.transactionStatus,
                            onRetry = {
                                onEvent(InboxScreenEvents.OnRetryPasargadMessages)
                            },
                        )
                    } else {
                        if (state.transactionList.isEmpty()) {
                            // Set in an effect after the first composition, so the empty view
                            // appears one frame after this branch enters. The flag resets whenever
                            // the branch leaves composition.
                            var showEmptyView by remember { mutableStateOf(false) }
                            LaunchedEffect(true) {
                                showEmptyView = true
                            }
                            if (showEmptyView) {
                                Column(
                                    Modifier.fillMaxSize(),
                                    verticalArrangement =  Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    Image(
                                        painter = painterResource(id = R.drawable.ic_empty_inbox),
                                        contentDescription = null,
                                        modifier = Modifier.size(200.dp)
                                    )
                                    Text(
                                        stringResource(id = R.string.inbox_empty),
                                        modifier = Modifier.padding(top = 16.dp),
                                        color = MaterialTheme.colorScheme.primaryText,
                                        style = MaterialTheme.typography.bodyLarge
                                    )
                                }
                            }
                        } else {
                            LazyColumn(
                                modifier = Modifier.fillMaxSize(),
                                state = listState
                            ) {
                                // The index is passed on so each row can place itself by position.
                                itemsIndexed(state.transactionList) { index, message ->
                                    InboxMessageItem(
                                        index = index,
                                        message = message,
                                        state = state,
                                        showBackButton = showBackButton,
                                        onEvent = onEvent
                                    )
                                }
                                // Always adds one trailing item, which takes part in list indexing
                                // even when it draws nothing.
                                item {
                                    if (state.transactionList.isNotEmpty() && state.transactionStatus == CallStatus.LOADING ) {
                                        LinearProgressBar(
                                            status = state.transactionStatus,
                                        )
                                    }
                                }
                            }
                            // Aligned inside the Box over the list; animateScrollToItem is
                            // suspending, so it is launched in the remembered scope.
                            ScrollToTopButton(
                                modifier = Modifier.align(Alignment.BottomStart),
                                visible = showScrollToTop,
                                onClick = { scope.launch { listState.animateScrollToItem(0) } }
                            )
                        }
                    }
                }
            }else{
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.backgroundDefault),
                    contentAlignment = Alignment.Center
                ) {
                    // News shows list or empty view only on SUCCESS. Any other status replaces the
                    // whole tab with the circular progress, even if items exist.
                    if (state.newsStatus == CallStatus.SUCCESS) {
                        if (state.newsList.isEmpty()) {
                            Column(
                                Modifier.fillMaxSize(),
                                verticalArrangement =  Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_empty_inbox),
                                    contentDescription = null,
                                    modifier = Modifier.size(200.dp)
                                )
                                Text(
                                    stringResource(id = R.string.inbox_empty),
                                    modifier = Modifier.padding(top = 16.dp),
                                    color = MaterialTheme.colorScheme.primaryText,
                                    style = MaterialTheme.typography.bodyLarge
                                )
                            }
                        } else {
                            LazyColumn(
                                modifier = Modifier.fillMaxSize(),
                                state = listState
                            ) {
                                // Only news rows get onClickInfo; a tap stores the message in
                                // openInfoDialog, which opens the dialog above.
                                itemsIndexed(state.newsList) { index, message ->
                                    InboxMessageItem(
                                        index = index,
                                        message = message,
                                        state = state,
                                        showBackButton = showBackButton,
                                        onEvent = onEvent,
                                        onClickInfo = { openInfoDialog = message }
                                    )
                                }
                                item {
                                    if (state.newsList.isNotEmpty() && state.newsStatus == CallStatus.LOADING) {
                                        LinearProgressBar(
                                            status = state.newsStatus,
                                        )
                                    }
                                }
                            }
                            ScrollToTopButton(
                                modifier = Modifier.align(Alignment.BottomStart),
                                visible = showScrollToTop,
                                onClick = { scope.launch { listState.animateScrollToItem(0) } }
                            )
                        }
                    }else{
                        // Retry sends the news retry event, which clears the model and then loads
                        // or force-refreshes news through startHistory.
                        CircularProgressBar(
                            status = state.newsStatus,
                            onRetry = {
                                onEvent(InboxScreenEvents.OnRetryNewsMessages)
                            },
                        )
                    }
                }

            }
        }
    }
}
