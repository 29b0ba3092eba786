/*
 * Renders the club score history screen: a score balance header, an optional row of service store
 * categories, a divider and a paged list of score history entries. The public composable collects
 * state from three view models and passes plain values and callbacks down to ContentSection and
 * ListSection, so the private composables never touch a view model. The first page is requested
 * once through OnCreate. Later pages are requested from inside the list when its last row is
 * composed. Loading, failure, empty and success cases are all read from
 * ClubScoreHistoryScreenViewModel.ScreenState flags.
 */
package com.evridor.feature.weclub.core.presentation.screens.scorehistory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.core.common.util.OnCreate
import com.evridor.core.data.model.Category
import com.evridor.core.presentation.components.progressbar.LinearProgressBar
import com.evridor.core.presentation.components.servicestore.ServiceStoreList
import com.evridor.core.presentation.components.text.SeasonText
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.weclub.core.R
import com.evridor.feature.weclub.core.presentation.screens.components.ClubCoinComponent
import com.evridor.feature.weclub.core.presentation.screens.components.ClubScoreHistoryItem
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.ClubScoreHistoryScreenViewModel
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubViewModel

import com.evridor.wepod.presentation.screens.servicestore.enums.ServiceStoreTags

@Composable
fun ClubScoreHistoryScreen(
    weClubViewModel: WeClubViewModel = viewModel(),
    scoreHistoryViewModel: ClubScoreHistoryScreenViewModel = viewModel(),
    clientConfigViewModel: ClientConfigurationViewModel,
) {
    val weClubScreenState = weClubViewModel.state.collectAsState().value
    val scoreHistoryScreenState = scoreHistoryViewModel.state.collectAsState().value
    val clientConfigurationState = clientConfigViewModel.state.collectAsState().value
    // The list for the WECLUB tag may be null, and ContentSection then leaves out the service
    // store section.
    val scoreServiceStoreList = clientConfigurationState.getServiceStoreByTag(ServiceStoreTags.WECLUB.get())

    // Only the first page is requested here. Later pages depend on ListSection reaching the last
    // row, so without this call the list would stay empty.
    OnCreate {
        scoreHistoryViewModel.loadNextItems()
    }

    ContentSection(
        weClubScreenState = weClubScreenState,
        scoreServiceStoreList = scoreServiceStoreList,
        getScore = {
            weClubViewModel.getScoreAccount()
        },
        scoreHistoryScreenState = scoreHistoryScreenState,
        loadNextItems = {
            scoreHistoryViewModel.loadNextItems()
        },
    )
}

@Composable
private fun ContentSection(
    weClubScreenState: WeClubViewModel.ScreenState,
    scoreServiceStoreList: ArrayList<Category>?,
    getScore: () -> Unit,
    scoreHistoryScreenState: ClubScoreHistoryScreenViewModel.ScreenState,
    loadNextItems: () -> Unit,
) {
    AppScaffold(
        topBar = {
            Text(text = stringResource(R.string.club_score_history))
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ClubCoinComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                imageModifier = Modifier.width(26.dp),
                score = weClubScreenState.scoreAccountResult?.balance ?: 0,
                isLoading = weClubScreenState.isScoreAccountLoading,
                isError = weClubScreenState.isScoreAccountFailure,
                onRefresh = getScore,
            )
            // The section is skipped only when the list is null. A non-null empty list is still
            // handed to ServiceStoreList.
            scoreServiceStoreList?.let {
                ServiceStoreList(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.backgroundDefault),
                    categories = it,
                    spacing = 4.dp,
                )
            }
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MaterialTheme.colorScheme.divider1),
            )

            ListSection(
                modifier = Modifier.fillMaxSize(),
                scoreHistoryScreenState = scoreHistoryScreenState,
                loadNextItems = loadNextItems,
            )
        }
    }
}

@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    scoreHistoryScreenState: ClubScoreHistoryScreenViewModel.ScreenState,
    loadNextItems: () -> Unit,
) {
    LazyColumn(
        modifier = modifier.background(MaterialTheme.colorScheme.backgroundDefault),
    ) {
        // Paging trigger: composing the last row asks for the next page, but only if the list
        // already holds at least one full page and no load is running, failed or finished. With
        // pageSize 10 and 10 items, index 9 passes (9 >= 9) and calls loadNextItems. With a first
        // page of only 7 items, 7 < 10, so nothing more is requested. The isLoading check keeps
        // recompositions of the last row from sending duplicate requests.
        itemsIndexed(scoreHistoryScreenState.items) { index, item ->
            // Check is end reached
            if ((scoreHistoryScreenState.items.size >= scoreHistoryScreenState.pageSize) &&
                (index >= scoreHistoryScreenState.items.size - 1) &&
                !scoreHistoryScreenState.endReached &&
                !scoreHistoryScreenState.isLoading &&
                !scoreHistoryScreenState.isFailure
            ) {
                loadNextItems()
            }

            // Season date
            val lastItemDate = if (index == 0) {
                null
            } else {
                scoreHistoryScreenState.items[index - 1].scoreDate
            }
            SeasonText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 16.dp,
                    ),
                date = item.scoreDate,
                lastItemDate = lastItemDate,
                color = MaterialTheme.colorScheme.secondaryText,
            )
            ClubScoreHistoryItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = if (index >= scoreHistoryScreenState.items.size - 1) {
                            16.dp
                        } else {
                            0.dp
                        },
                    ),
                model = item,
            )
        }
        // While the first page (page 0) loads, a progress bar and five shimmer placeholder rows
        // stand in for the empty list. Otherwise a footer LinearProgressBar reflects loading or
        // failure and retries through loadNextItems.
        if (scoreHistoryScreenState.isLoading &&
            scoreHistoryScreenState.page == 0
        ) {
            item {
                ProgressBar()
            }
            items(5) {
                IndicatorLoading()
            }
        } else {
            item {
                LinearProgressBar(
                    isLoading = scoreHistoryScreenState.isLoading,
                    isFailure = scoreHistoryScreenState.isFailure,
                    onRetry = loadNextItems,
                )
            }
        }
        // The empty message needs a successful load that returned nothing, so it does not flash
        // while the first page is loading or after a failure.
        if (scoreHistoryScreenState.isSuccess && scoreHistoryScreenState.items.isEmpty()) {
            item {
                TxtEmpty { }
            }
        }
    }
}

/** The first page's loading bar (written: this private part stands in no file). */
@Composable
private fun ProgressBar() {
    // Always shown in its loading state with no failure, since it appears only during the first
    // page's load.
    LinearProgressBar(modifier = Modifier.fillMaxWidth(), isLoading = true, isFailure = false)
}

/** A placeholder row while the first page loads. */
@Composable
private fun IndicatorLoading() {
    // Uses the same start, top and end padding as ClubScoreHistoryItem rows, so the placeholders
    // line up with the real entries.
    com.evridor.feature.weclub.core.presentation.screens.components.ClubScoreHistoryShimmerItem(
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp)
    )
}

/** The empty history's message. */
@Composable
private fun TxtEmpty(onClick: () -> Unit) {
    // Uses the no_result string, padded 16dp on every side and tinted with the secondary text
    // color.
    Text(
        text = stringResource(R.string.no_result),
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        color = MaterialTheme.colorScheme.secondaryText,
    )
}
