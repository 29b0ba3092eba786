/*
 * Shows the expired club campaigns below a score account balance bar, as a Compose screen.
 * ExpiredClubsScreen holds the two view models, starts the first campaign fetch once and passes
 * their state and callbacks down to ContentSection, which stacks the coin bar, a divider and
 * ListSection. ListSection draws the campaign cards, asks for more pages through its callback, and
 * adds either loading placeholders or a progress row with retry. Tapping a card opens club details
 * by id through navigateToClub, and Preview feeds ContentSection mock data read from assets.
 */
package com.evridor.wepod.ui.screens.weclub.expired

import android.content.Context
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
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.ClubModel
import com.evridor.wepod.model.response.ScoreAccountResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.progressbar.linearProgressBar
import com.evridor.wepod.ui.screens.weclub.components.ClubCoinComponent
import com.evridor.wepod.ui.screens.weclub.components.ClubItem
import com.evridor.wepod.ui.screens.weclub.enums.ClubStatus
import com.evridor.wepod.ui.screens.weclub.viewmodel.ClubCampaignByStatusViewModel
import com.evridor.wepod.ui.screens.weclub.viewmodel.ClubCampaignByStatusViewModel.ClubCampaignByStatusState
import com.evridor.wepod.ui.screens.weclub.viewmodel.ScoreAccountViewModel
import com.evridor.wepod.ui.screens.weclub.viewmodel.ScoreAccountViewModel.ScoreAccountState
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.listBackground
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.weclub.expired.ExpiredClubsFragmentDirections
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@Composable
fun ExpiredClubsScreen(
    scoreAccountViewModel: ScoreAccountViewModel = viewModel(),
    clubCampaignViewModel: ClubCampaignByStatusViewModel = viewModel()
) {
    // rememberSaveable keeps this flag across recomposition and configuration changes, so after a
    // rotation the flag is already false and the first fetch is not repeated.
    var onCreate by rememberSaveable { mutableStateOf(true) }

    // Load the expired campaigns only once per saved screen state
    LaunchedEffect(onCreate) {
        if (onCreate) {
            // The first call passes explicit arguments, including the expired status; later pages
            // are requested through the no-argument fetch() in onCampaignLoadMore.
            clubCampaignViewModel.fetch(true, ClubStatus.EXPIRED.get(), 1200)
            x4.a_2.o()
            // Setting the key to false relaunches the effect, but the guard above makes that
            // second run do nothing.
            onCreate = false
        }
    }

    // ContentSection takes plain state values and lambdas instead of the view models, which is
    // what lets Preview render it with hand-built state.
    ContentSection(
        scoreState = scoreAccountViewModel.uiState,
        onScoreRefresh = { scoreAccountViewModel.refresh() },
        campaignState = clubCampaignViewModel.uiState,
        onCampaignLoadMore = { clubCampaignViewModel.fetch() }
    )
}

@Composable
private fun ContentSection(
    scoreState: ScoreAccountState,
    onScoreRefresh: () -> Unit,
    campaignState: ClubCampaignByStatusState,
    onCampaignLoadMore: () -> Unit
) {
    Scaffold(
        topBar = {
            TopAppBar(title = { })
        }
    ) {
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The balance falls back to 0 while the score response is still null, so the bar can
            // draw before the score account has loaded.
            ClubCoinComponent(
                Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                Modifier
                    .size(26.dp),
                scoreState.response?.balance ?: 0,
                scoreState.status,
                onScoreRefresh
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MaterialTheme.colors.dividerColor)
            )
            ListSection(
                modifier = Modifier
                    .fillMaxSize(),
                state = campaignState,
                onLoadMore = onCampaignLoadMore
            )
        }
    }
}


@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    state: ClubCampaignByStatusState,
    onLoadMore: () -> Unit
) {
    val context = LocalContext.current
    val list = state.campaigns

    LazyColumn(
        modifier = modifier.background(MaterialTheme.colors.listBackground)
    ) {
        // The index is used both for the first card's extra top padding and as the state passed to
        // ClubItem.
        itemsIndexed(
            items = list
        ) { index, item ->

            // Request the next page when the last loaded item is shown
            if (state.campaigns.size >= state.total &&
                index >= state.campaigns.size - 1 &&
                !state.hasMore &&
                state.status != CallStatus.LOADING && state.status != CallStatus.FAILURE
            ) onLoadMore()

            ClubItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = if (index == 0) 16.dp else 0.dp)
                    .padding(bottom = 16.dp)
                    .padding(horizontal = 16.dp),
                model = item,
                state = index,
                title = stringResource(id = R.string.active_campaigns),
                showChevron = false,
                showPointsBox = true,
                showInQuiz = true
            ) {
                // A null item id becomes 0L before navigating.
                navigateToClub(context, it?.id ?: 0L)
            }
        }
        // Placeholders while the first page is loading
        if (state.status == CallStatus.LOADING && state.page == 0) {
            items(3) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                )
            }
        } else {
            // This row is added for every other status as well, including SUCCESS and FAILURE, and
            // linearProgressBar receives the current status.
            item {
                linearProgressBar(
                    status = state.status,
                    onRetry = remember(onLoadMore) { { onLoadMore() } }
                )
            }
        }

        if (state.status == CallStatus.SUCCESS && state.campaigns.isEmpty()) {
            item {
                Text("")
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson parses
    // the JSON into ClubModel entries and not raw maps.
    val listType = object : TypeToken<ArrayList<ClubModel?>?>() {}.type
    // The read is null-safe on assets, so myJsonStr is null when no asset manager is available.
    val myJsonStr = context.assets?.let {
        AssetReader.read(
            it,
            "mock/expired_club_campaigns.json"
        )
    }
    val data: ArrayList<ClubModel> = Gson().fromJson(myJsonStr, listType)

    WepodTheme(false) {
        ContentSection(
            scoreState = ScoreAccountState(
                ScoreAccountResponse(100),
                CallStatus.SUCCESS
            ),
            onScoreRefresh = { },
            campaignState = ClubCampaignByStatusState(
                CallStatus.SUCCESS,
                data,
            ),
            onCampaignLoadMore = { }
        )
    }
}

private fun navigateToClub(context: Context, id: Long) {
    // The id is passed through the generated Directions action, which navigates from the
    // expiredClubsFragment destination to club details.
    NavigationHelper.navigate(
        context,
        R.id.expiredClubsFragment,
        ExpiredClubsFragmentDirections.actionToClubDetails(id)
    )
}
