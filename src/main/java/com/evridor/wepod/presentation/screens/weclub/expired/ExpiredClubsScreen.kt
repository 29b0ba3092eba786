/*
 * Builds the expired club campaigns screen, made of an account score card, a divider and a paged
 * list of expired campaigns. One view model supplies the score and another supplies the campaign
 * pages. Their flows are collected here and passed as plain values to stateless sections. The
 * first expired page is requested in the onCreate block, and later pages are requested from inside
 * the list as its last item composes. Campaign clicks hand an id to the navigation callback.
 */
package com.evridor.wepod.presentation.screens.weclub.expired

import analytics.AnalyticsTracker
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.weclub.components.AccountScoreCard
import com.evridor.wepod.presentation.screens.weclub.components.ClubCampaignItem
import com.evridor.wepod.presentation.screens.weclub.enums.ClubStatus
import com.evridor.wepod.presentation.screens.weclub.viewmodel.ExpiredClubsScreenViewModel
import com.evridor.wepod.presentation.screens.weclub.viewmodel.ExpiredClubsScreenViewModel.ExpiredClubsScreenState
import com.evridor.wepod.presentation.screens.weclub.viewmodel.WeClubViewModel
import com.evridor.wepod.presentation.screens.weclub.viewmodel.WeClubViewModel.WeClubScreenState
import com.evridor.core.common.util.OnCreate as onCreate
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.listBackgroundColor

@Composable
fun ExpiredClubsScreen(
    weClubViewModel: WeClubViewModel = hiltViewModel(),
    expiredClubsScreenViewModel: ExpiredClubsScreenViewModel = hiltViewModel(),
    navigateToDrawClubDetail: (Long) -> Unit = {}
) {
    val expiredClubsScreenState by expiredClubsScreenViewModel.state.collectAsState()
    val weClubScreenState by weClubViewModel.screenState.collectAsState()

    // Logs the screen opening and asks for expired campaigns with explicit condition, status and
    // delay arguments, which later load-more calls leave at their defaults.
    onCreate {
        AnalyticsTracker.onExpiredClubCampaignOpened()
        expiredClubsScreenViewModel.loadClubCampaignByStatusNextItems(
            condition = true,
            clubCampaignStatus = ClubStatus.EXPIRED.get(),
            delay = 1200
        )
    }

    // Keyed on the view model, so the same retry lambda is kept across recompositions and rebuilt
    // only if the instance changes.
    val onRetry = remember(weClubViewModel) {
        { refreshClubs(weClubViewModel) }
    }
    val onLoadMore = remember(expiredClubsScreenViewModel) {
        { refreshExpiredClubs(expiredClubsScreenViewModel) }
    }

    ContentSection(
        weClubScreenState,
        onRetry,
        expiredClubsScreenState,
        onLoadMore,
        navigateToDrawClubDetail
    )
}

/**
 * Retrying the score card reloads the account score from the club view model.
 */
private fun refreshClubs(weClubViewModel: WeClubViewModel) {
    weClubViewModel.getScoreAccount()
}

private fun refreshExpiredClubs(expiredClubsScreenViewModel: ExpiredClubsScreenViewModel) {
    expiredClubsScreenViewModel.loadClubCampaignByStatusNextItems()
}

@Composable
private fun ContentSection(
    weClubScreenState: WeClubScreenState,
    onRetry: () -> Unit,
    expiredClubsScreenState: ExpiredClubsScreenState,
    onLoadMore: () -> Unit,
    navigateToDrawClubDetail: (Long) -> Unit
) {
    ScreenScaffold(
        topBar = ExpiredClubsComposables.topBar()
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Shows 0 as the score while the score result is null, and the card's retry hooks into
            // getScoreAccount.
            AccountScoreCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                iconSize = Modifier.size(26.dp),
                score = weClubScreenState.scoreAccountResult?.balance ?: 0L,
                isLoading = weClubScreenState.isScoreAccountLoading,
                isFailure = weClubScreenState.isScoreAccountFailure,
                onRetry = onRetry,
            )
            // A full-width line, one dp high, in the theme's divider colour separates the card
            // from the list.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MaterialTheme.colorScheme.dividerColor())
            )
            ListSection(
                modifier = Modifier.fillMaxSize(),
                state = expiredClubsScreenState,
                onLoadMore = onLoadMore,
                onClubClick = navigateToDrawClubDetail
            )
        }
    }
}

@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    state: ExpiredClubsScreenState,
    onLoadMore: () -> Unit,
    onClubClick: (Long) -> Unit
) {
    LazyColumn(modifier = modifier.background(MaterialTheme.colorScheme.listBackgroundColor())) {
        buildListItems(state, onLoadMore, onClubClick)
    }
}

/**
 * Emits one row per loaded campaign, then either three loading placeholders or the paging footer,
 * then an empty-state row when its condition holds.
 */
private fun LazyListScope.buildListItems(state: ExpiredClubsScreenState, onLoadMore: () -> Unit, onClubClick: (Long) -> Unit) {
    val list = state.clubCampaignByStatusItems
    itemsIndexed(list) { index, clubModel ->
        // Request the next page once the last loaded item is shown
        val isLoadMoreReached = state.clubCampaignByStatusItems.size >= state.pageSize && index >= state.clubCampaignByStatusItems.size - 1 && !state.isEndReached
        // Suppressed while a load is running or has failed, so while the failure flag stays set,
        // the footer's retry is the way to ask again.
        val shouldLoadMore = isLoadMoreReached && !state.isClubCampaignByStatusLoading && !state.isClubCampaignByStatusFailure
        if (shouldLoadMore) {
            onLoadMore()
        }
        // Each row gets a fresh ClubIdClickHandler that forwards the clicked club's id, or 0 for
        // none, to the navigation callback; the first row also gets top padding.
        ClubCampaignItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = if (index == 0) 16.dp else 0.dp)
                .padding(bottom = 16.dp)
                .padding(horizontal = 16.dp),
            item = clubModel,
            index = index,
            header = stringResource(id = R.string.active_campaigns),
            showScore = false,
            isExpiredCampaign = true,
            isScoreDisabled = true,
            onClubClick = ClubIdClickHandler(onClubClick)
        )
    }
    // While page 0 is loading, three placeholder rows stand in for the list; otherwise a footer
    // row is always appended and shows progress or a retry from the current flags.
    if (state.isClubCampaignByStatusLoading && state.page == 0) {
        items(3, itemContent = ExpiredClubsComposables.loadingItem())
    } else {
        item { LoadingFooterItem(state, onLoadMore).renderFooter() }
    }
    // The empty-state row appears only when no campaigns are loaded and canLoadMore is true.
    if (state.canLoadMore && state.clubCampaignByStatusItems.isEmpty()) {
        item(content = ExpiredClubsComposables.emptyItem())
    }
}
