/*
 * Shows a club score screen: a balance card driven by one view model's screen state, and a paged
 * history list driven by a second view model's paginator flow. Both flows are collected as Compose
 * state, so each new emission recomposes ContentSection with fresh values. Retry and paging
 * actions reach the child composables as lambdas, so those children never touch the view models
 * directly. The history load starts when the screen starts, and later pages are requested from
 * inside the list as its last loaded item is composed.
 */
package com.evridor.wepod.presentation.screens.weclub.scorehistory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import colors.dateHeaderColor
import colors.dividerColor
import colors.listBackgroundColor

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.shimmer.ShimmerEffect
import com.evridor.wepod.presentation.components.text.ScoreDateHeader
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.weclub.components.AccountScoreCard
import com.evridor.wepod.presentation.screens.weclub.components.ScoreHistoryItem
import com.evridor.wepod.presentation.screens.weclub.viewmodel.ClubScoreHistoryScreenViewModel
import com.evridor.wepod.presentation.screens.weclub.viewmodel.WeClubViewModel
import com.evridor.wepod.presentation.util.OnScreenStarted

import events.ScreenEvents

@Composable
fun ClubScoreHistoryScreen(
    weClubViewModel: WeClubViewModel = hiltViewModel(),
    scoreHistoryViewModel: ClubScoreHistoryScreenViewModel = hiltViewModel()
) {
    // collectAsState().value reads only the current snapshot, but this composable still recomposes
    // whenever the flow emits.
    val weClubScreenState =
        weClubViewModel.screenState.collectAsState().value
    val scoreHistoryState =
        scoreHistoryViewModel.paginator.collectAsState().value

    // Reload the history from the first page once the screen starts
    OnScreenStarted {
        ScreenEvents.onScreenOpened()
        scoreHistoryViewModel.loadNextItems(true, 1200L)
    }
    ContentSection(
        screenState = weClubScreenState,
        refreshWeClubAction = { refreshWeClub(weClubViewModel) },
        scoreHistoryState = scoreHistoryState,
        refreshHistoryAction = { refreshScoreHistory(scoreHistoryViewModel) }
    )
}

/**
 * Used as the balance card's retry action; it only asks the view model to fetch the score account
 * again.
 */
private fun refreshWeClub(weClubViewModel: WeClubViewModel) {
    weClubViewModel.getScoreAccount()
}

/**
 * Uses loadNextItems with its default arguments, and serves both the automatic end-of-list trigger
 * and the progress bar's load-more click.
 */
private fun refreshScoreHistory(scoreHistoryViewModel: ClubScoreHistoryScreenViewModel) {
    scoreHistoryViewModel.loadNextItems()
}


@Composable
private fun ContentSection(
    screenState: WeClubViewModel.WeClubScreenState,
    refreshWeClubAction: () -> Unit,
    scoreHistoryState: ClubScoreHistoryScreenViewModel.ScreenState,
    refreshHistoryAction: () -> Unit
) {
    ScreenScaffold(
        topBar = {
            Text(text = stringResource(R.string.club_score))
        },
        scaffoldBody = {
            Column(modifier = Modifier.fillMaxSize()) {
                // The score falls back to 0 while scoreAccountResult is null, so the card always
                // has a number to show alongside its loading or failure flags.
                AccountScoreCard(
                    cardModifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp),
                    modifier = Modifier
                        .size(26.dp),
                    score = screenState.scoreAccountResult?.balance ?: 0L,
                    isLoading = screenState.isScoreAccountLoading,
                    isFailure = screenState.isScoreAccountFailure,
                    retryAction = refreshWeClubAction
                )
                // A full-width box 1dp high, filled with the divider colour, separates the card
                // from the list.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(
                            color = MaterialTheme.colorScheme.dividerColor()
                        )
                )
                ListSection(
                    modifier = Modifier.fillMaxSize(),
                    scoreHistoryState = scoreHistoryState,
                    refreshHistoryAction = refreshHistoryAction
                )
            }
        }
    )

}

@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    scoreHistoryState: ClubScoreHistoryScreenViewModel.ScreenState,
    refreshHistoryAction: () -> Unit
) {
    // Rows are keyed by position through itemsIndexed, and after them the list adds either
    // placeholders or a footer.
    LazyColumn(
        modifier = modifier
            .background(color = MaterialTheme.colorScheme.listBackgroundColor()),
        content = {
            itemsIndexed(
                scoreHistoryState.items
            ) { index, item ->
                // Request the next page when the last loaded item is shown
                if ((scoreHistoryState.items.size >= scoreHistoryState.pageSize) &&
                    (index >= scoreHistoryState.items.size - 1) &&
                    !scoreHistoryState.endReached &&
                    !scoreHistoryState.isLoading &&
                    !scoreHistoryState.isFailure
                ) {
                    // Worked example: with pageSize 20 and 20 items loaded, composing index 19
                    // fires one request. With 15 items, the size check never passes and no request
                    // is made. The isLoading guard stops repeat calls during recomposition while a
                    // request is pending. The isFailure guard leaves retrying to the footer's
                    // load-more button.
                    refreshHistoryAction()
                }
                // The header gets this item's date and the previous item's date, which is null for
                // index 0.
                ScoreDateHeader(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    currentDate = item.scoreDate,
                    previousDate = if (index != 0) scoreHistoryState.items[index - 1].scoreDate else null,
                    color = MaterialTheme.colorScheme.dateHeaderColor()
                )
                // Only the last row gets 16dp bottom padding; with 3 items, indices 0 and 1 get
                // 0dp and index 2 gets 16dp.
                ScoreHistoryItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 16.dp,
                            bottom = if (index < scoreHistoryState.items.size - 1) 0.dp else 16.dp
                        ),
                    scoreHistoryModel = item
                )
            }
            if (scoreHistoryState.isLoading && scoreHistoryState.page == 0) {
                // While the first page (page == 0) is loading, six shimmer placeholders are shown:
                // this single item plus the five below. No footer is shown in that case.
                item {
                    ShimmerEffect(
                        modifier = Modifier
                    )
                }
                items(5) {
                    ShimmerEffect(
                        modifier = Modifier
                    )
                }
            } else {
                // In every other state the footer is present and shows the loading or failure
                // state; a click on it requests the next page.
                item {
                    ProgressBar(
                        isLoading = scoreHistoryState.isLoading,
                        isFailure = scoreHistoryState.isFailure,
                        onLoadMoreClick = { refreshHistoryAction() }
                    )
                }
            }
            if (scoreHistoryState.canLoadMore() && scoreHistoryState.items.isEmpty()) {
                // When more can be loaded but nothing has arrived yet, one extra shimmer is added
                // after the footer.
                item {
                    ShimmerEffect(
                        modifier = Modifier
                    )
                }
            }
        }
    )
}
