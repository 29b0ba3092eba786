/*
 * Shows the club score screen: a coin balance bar above a paged list of score history rows,
 * grouped by date. ClubScoreHistoryScreen starts the first history request once and passes both
 * view models' state into ContentSection. ContentSection lays out the balance and the list, and
 * ListSection turns ScoreHistoryState into rows, placeholders, a progress or retry row, or an
 * empty message. Callbacks flow back up so that retry and load-more reach the view models without
 * the list holding any state of its own.
 */
package com.evridor.wepod.ui.screens.weclub.scorehistory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.model.ClubScoreHistoryModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.progressbar.linearProgressBar
import com.evridor.wepod.ui.components.text.SeasonText
import com.evridor.wepod.ui.screens.weclub.components.ClubCoinComponent
import com.evridor.wepod.ui.screens.weclub.components.clubScoreHistoryItem
import com.evridor.wepod.ui.screens.weclub.viewmodel.ScoreAccountViewModel
import com.evridor.wepod.ui.screens.weclub.viewmodel.ScoreAccountViewModel.ScoreAccountState
import com.evridor.wepod.ui.screens.weclub.viewmodel.ScoreHistoryViewModel
import com.evridor.wepod.ui.screens.weclub.viewmodel.ScoreHistoryViewModel.ScoreHistoryState
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.listBackground
import com.evridor.wepod.ui.theme.secondaryText
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import requestid.RequestIdStore

@Composable
private fun ContentSection(
    scoreAccountState: ScoreAccountState,
    onScoreRefresh: () -> Unit,
    historyState: ScoreHistoryState,
    onHistoryLoadMore: () -> Unit,
) {
    Scaffold(
        topBar = { scoreHistoryTopBar() },
        content = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The balance shows 0 whenever the account response is null. The call status and a
                // retry that refreshes the account are passed alongside.
                ClubCoinComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp),
                    iconModifier = Modifier.size(26.dp),
                    balance = scoreAccountState.response?.balance ?: 0,
                    status = scoreAccountState.status,
                    onRetry = onScoreRefresh
                )
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(MaterialTheme.colors.dividerColor)
                )
                // fillMaxSize inside the Column lets the list take all height left below the 52dp
                // coin bar and the 1dp divider.
                ListSection(
                    modifier = Modifier.fillMaxSize(),
                    state = historyState,
                    onLoadMore = onHistoryLoadMore,
                )
            }
        }
    )
}

@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    state: ScoreHistoryState,
    onLoadMore: () -> Unit,
) {
    val items = state.items
    LazyColumn(
        modifier = modifier
            .background(MaterialTheme.colors.listBackground),
    ) {
        itemsIndexed(items) { index, item ->

            if (state.items.size >= state.total && index >= state.items.size - 1 && !state.isLoading && state.status != CallStatus.LOADING && state.status != CallStatus.FAILURE) {
                onLoadMore()
            }

            // previousText is null for the first row and otherwise is the date of the row above,
            // so SeasonText can compare consecutive dates.
            SeasonText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = MaterialTheme.spacing.medium
                    ),
                text = item.scoreDate,
                previousText = if (index == 0) null else items[index - 1].scoreDate,
                color = MaterialTheme.colors.secondaryText
            )
            // Only the last row gets bottom padding. With 3 items, indexes 0 and 1 get 0.dp and
            // index 2 gets medium spacing.
            clubScoreHistoryItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = MaterialTheme.spacing.medium,
                        end = MaterialTheme.spacing.medium,
                        top = MaterialTheme.spacing.medium,
                        bottom = if (index < state.items.size - 1) 0.dp else MaterialTheme.spacing.medium
                    ),
                model = item,
            )
        }

        // Skeleton rows (one header and five rows) replace the footer only while the first page
        // (page 0) is loading. Any other state gets the progress bar footer, whose retry goes
        // through onLoadMore.
        if (state.status == CallStatus.LOADING && state.page == 0) {
            item {
                scoreHistoryHeaderPlaceholder()
            }
            items(5) {
                scoreHistoryRowPlaceholder()
            }
        } else {
            item {
                linearProgressBar(
                    status = state.status,
                    onRetry = { onLoadMore() },
                )
            }
        }

        // The empty message appears only after a successful call that returned no items, so it
        // never flashes during the first load or after a failure.
        if (state.status == CallStatus.SUCCESS && state.items.isEmpty()) {
            item {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = MaterialTheme.spacing.huge,
                            bottom = MaterialTheme.spacing.medium
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    com.evridor.wepod.ui.components.text.EmptyState(
                        text = "تاریخچه‌ای از امتیازهای باشگاه شما ثبت نشده است."
                    )
                }
            }
        }
    }
}

@Composable
@Preview
private fun Preview() {
    val context = LocalContext.current
    val arrayType = object : TypeToken<ArrayList<ClubScoreHistoryModel>>() {}.type
    val items: ArrayList<ClubScoreHistoryModel> = Gson().fromJson(
        context.assets?.let { AssetReader.read(it, "mock/club_scores_mock.json") },
        arrayType
    )
    WepodTheme(darkTheme = false) {
    }
}

@Composable
fun ClubScoreHistoryScreen(
    accountViewModel: ScoreAccountViewModel = androidx.lifecycle.viewmodel.compose.viewModel(),
    historyViewModel: ScoreHistoryViewModel = androidx.lifecycle.viewmodel.compose.viewModel()
) {
    // rememberSaveable keeps the flag across configuration changes, so the initial request is not
    // repeated when the screen is recreated.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    // The effect is keyed on the flag. Setting it to false relaunches the effect, but that run
    // does nothing, so the body runs at most once for this saved state.
    LaunchedEffect(onCreate) {
        if (onCreate) {
            RequestIdStore.renew()
            // The first history request is made with initial = true and a 1200 ms debounce.
            // RequestIdStore.renew is called just before it.
            historyViewModel.refreshHistory(initial = true, debounceMillis = 1200L)
            onCreate = false
        }
    }

    // State is read from both view models on every recomposition. The account is refreshed only
    // through the coin bar's retry, and load-more calls refreshHistory with its default arguments.
    ContentSection(
        scoreAccountState = accountViewModel.state,
        onScoreRefresh = { accountViewModel.refresh() },
        historyState = historyViewModel.state,
        onHistoryLoadMore = { historyViewModel.refreshHistory() }
    )
}
