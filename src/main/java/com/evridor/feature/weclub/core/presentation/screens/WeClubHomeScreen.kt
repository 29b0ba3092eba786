package com.evridor.feature.weclub.core.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.CallStatus
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.DiscountCategoriesScreenViewModel
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubHomeScreenViewModel
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubViewModel
import com.evridor.wepod.R

private fun status(loading: Boolean, failure: Boolean) =
    if (loading) CallStatus.LOADING else if (failure) CallStatus.FAILURE else CallStatus.SUCCESS

/**
 * The club's home (written: the screen stands in no file of any version), from its graph call and its
 * events: the score balance, the ways to the score history, the purchases, the expired clubs and the
 * gift code, then the clubs (active and awaiting: a club opens its draw), the reward campaigns (a
 * campaign opens its detail) and the discount categories (a category opens its discounts).
 */
@Composable
internal fun WeClubHomeScreen(
    viewModel: WeClubHomeScreenViewModel = hiltViewModel(),
    weClubViewModel: WeClubViewModel = hiltViewModel(),
    categoriesViewModel: DiscountCategoriesScreenViewModel = hiltViewModel(),
    onEvent: (WeClubHomeScreenEvents) -> Unit,
    onDiscountCategoryClick: (Long) -> Unit,
) {
    val state = viewModel.screenState.collectAsState().value
    val score = weClubViewModel.state.collectAsState().value
    val categories = categoriesViewModel.state.collectAsState().value

    LaunchedEffect(Unit) {
        weClubViewModel.getScoreAccount()
        viewModel.getClubCampaigns()
        viewModel.getRewardCampaigns()
        categoriesViewModel.loadNextItems(firstPage = true)
    }
    val handle: (WeClubHomeScreenEvents) -> Unit = { event ->
        when (event) {
            WeClubHomeScreenEvents.OnScoreAccountRetry -> weClubViewModel.getScoreAccount(ignoreCache = true)
            WeClubHomeScreenEvents.OnDataRetry -> {
                viewModel.getClubCampaigns(forceRefresh = true)
                viewModel.getRewardCampaigns(forceRefresh = true)
            }
            WeClubHomeScreenEvents.OnGetDiscountCategoriesRetry -> categoriesViewModel.loadNextItems(firstPage = true)
            else -> onEvent(event)
        }
    }

    AppScaffold(topBar = { Toolbar(title = stringResource(R.string.customer_club), navigationIcon = null) }) { padding ->
        LazyColumn(
            Modifier.fillMaxSize().padding(padding).background(MaterialTheme.colorScheme.backgroundDefault)
                .testTag("WeClubHomeScreen")
        ) {
            item {
                Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(stringResource(R.string.club_score), style = MaterialTheme.typography.titleMedium)
                    score.scoreAccountResult?.let { Text(it.balance.toString(), style = MaterialTheme.typography.titleMedium) }
                }
                CircularProgressBar(
                    status = status(score.isScoreAccountLoading, score.isScoreAccountFailure),
                    onRetry = { handle(WeClubHomeScreenEvents.OnScoreAccountRetry) }
                )
                Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
                    TextButton(onClick = { handle(WeClubHomeScreenEvents.OnNavigateToScoreHistory) }) {
                        Text(stringResource(R.string.club_score_history))
                    }
                    TextButton(onClick = { handle(WeClubHomeScreenEvents.OnNavigateToMyPurchase) }) {
                        Text(stringResource(R.string.club_purchase_title))
                    }
                    TextButton(onClick = { handle(WeClubHomeScreenEvents.OnNavigateToExpiredClubs) }) {
                        Text(stringResource(R.string.all_expired_clubs_title))
                    }
                    TextButton(onClick = { handle(WeClubHomeScreenEvents.OnNavigateToGiftCodeBottomSheet) }) {
                        Text(stringResource(R.string.convert_gift_code))
                    }
                }
                HorizontalDivider()
            }
            val home = state.clubHomeResult
            section(R.string.active_campaigns, home?.activeClubCampaigns.orEmpty() + home?.awaitClubCampaigns.orEmpty(),
                { it.title.orEmpty() }, { it.motivationalDescription ?: it.description }) {
                handle(WeClubHomeScreenEvents.OnNavigateToClubDetail(it))
            }
            section(R.string.campaign_details, state.rewardCampaignsResult.orEmpty(), { it.title.orEmpty() }, { it.description }) {
                handle(WeClubHomeScreenEvents.OnNavigateToRewardCampaignDetail(it))
            }
            item {
                CircularProgressBar(
                    status = status(state.isClubHomeLoading || state.isRewardCampaignLoading,
                        state.isClubHomeFailure || state.isRewardCampaignFailure),
                    onRetry = { handle(WeClubHomeScreenEvents.OnDataRetry) }
                )
            }
            section(R.string.all_discounts, categories.discountCategoriesItems, { it.title.orEmpty() }, { null }) {
                onDiscountCategoryClick(it.id)
            }
            item {
                CircularProgressBar(
                    status = status(categories.isDiscountCategoriesLoading, categories.isDiscountCategoriesFailure),
                    onRetry = { handle(WeClubHomeScreenEvents.OnGetDiscountCategoriesRetry) }
                )
            }
        }
    }
}

/** A titled list of rows (title and an optional second line); a row's tap hands its item on. */
private fun <T> androidx.compose.foundation.lazy.LazyListScope.section(
    titleRes: Int, rows: List<T>, title: (T) -> String, subtitle: (T) -> String?, onClick: (T) -> Unit
) {
    if (rows.isEmpty()) return
    item { Text(stringResource(titleRes), Modifier.padding(16.dp), style = MaterialTheme.typography.titleSmall) }
    items(rows) { row ->
        Column(Modifier.fillMaxWidth().clickable { onClick(row) }.padding(horizontal = 16.dp, vertical = 10.dp)) {
            Text(title(row), style = MaterialTheme.typography.bodyMedium)
            subtitle(row)?.let { Text(it, color = MaterialTheme.colorScheme.secondaryText, style = MaterialTheme.typography.bodySmall) }
        }
        HorizontalDivider()
    }
}
