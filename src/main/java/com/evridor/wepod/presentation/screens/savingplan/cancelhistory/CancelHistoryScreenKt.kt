/*
 * Renders the cancelled saving plan history: a toolbar with a filter action, an optional
 * date-filter field, the two totals passed in by the caller, and a paged list of cancelled plans.
 * CancelHistoryScreen gathers state from CancelHistoryViewModel and CancelHistoryFilterViewModel,
 * then hands plain values and callbacks down to ContentSection, which lays out AmountsSection and
 * ListSection. Loading always goes through getCancelledPlans at three points: once on first
 * composition, again when the filter state stops matching the filter of the loaded list, and with
 * no arguments whenever the list needs its next page. Both back paths clear the filter before
 * calling onBackPressed.
 */
@file:JvmName("CancelHistoryScreenKt")

package com.evridor.wepod.presentation.screens.savingplan.cancelhistory

import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.SavingPlanResource
import com.evridor.wepod.data.model.CancelledPlanHistoryModel
import com.evridor.wepod.presentation.components.filter.DateFilterField
import com.evridor.wepod.presentation.components.progressbar.PaginationLoading
import com.evridor.wepod.presentation.components.text.CallStatusRow
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.savingplan.viewmodel.CancelHistoryViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.core.common.util.OnCreate as LaunchedEffectOnce
import com.evridor.wepod.presentation.util.formatDate
import com.evridor.wepod.presentation.theme.cancelledText
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.secondaryText

/**
 * Shows the two caller-supplied totals as stacked rows. The Long amounts are widened to Double
 * because that is the status type here, so values above 2^53 can lose precision.
 */
@Composable
private fun AmountsSection(
    modifier: Modifier = Modifier,
    totalCancelledAmount: Long,
    initialAmount: Long,
) {
    Column(
        modifier = modifier,
    ) {
        CallStatusRow(
            title = stringResource(StringRes.cancelled_total_amount_dot),
            titleColor = MaterialTheme.colorScheme.primaryText,
            statusColor = MaterialTheme.colorScheme.primaryText,
            titleStyle = MaterialTheme.typography.labelLarge,
            status = totalCancelledAmount.toDouble(),
        )
        CallStatusRow(
            modifier =
                Modifier
                    .padding(
                        top = 4.dp,
                    ),
            title = stringResource(StringRes.saved_initial_amount_dot),
            titleColor = MaterialTheme.colorScheme.primaryText,
            statusColor = MaterialTheme.colorScheme.primaryText,
            titleStyle = MaterialTheme.typography.labelLarge,
            status = initialAmount.toDouble(),
        )
    }
}

/**
 * One card per cancelled plan, with the date and cancelled label on top and the cancelled amount
 * below.
 */
@Composable
private fun MyPlanItem(
    modifier: Modifier,
    model: CancelledPlanHistoryModel,
) {
    // Modifier order matters. Shadow and clip come before background, so the card colour is cut to
    // the 8dp rounded corners. Padding comes last, so the 16dp inset lies inside the coloured
    // area.
    Box(
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(8.dp),
                clip = true
            )
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.cardBackground)
            .padding(16.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = formatDate(model.cancelledTime),
                color = MaterialTheme.colorScheme.secondaryText,
                style = MaterialTheme.typography.labelLarge,
            )
            // weight(1f) lets the label take the remaining row width, which pushes the arrow icon
            // to the row's end.
            Text(
                text = stringResource(StringRes.hasCancelled),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.cancelledText,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.labelLarge,
            )
            Image(
                painter = painterResource(DrawableRes.arrow_curve_back),
                contentDescription = stringResource(StringRes.hasCancelled),
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(10.dp),
            )
        }
        // Box stacks its children, so this row is aligned to the bottom. Its 32dp top padding
        // keeps it from overlapping the date row aligned to the top.
        CallStatusRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp)
                .align(Alignment.BottomCenter),
            title = stringResource(StringRes.moneyTitle),
            titleColor = MaterialTheme.colorScheme.primaryText,
            status = model.cancelledAmount,
            statusColor = MaterialTheme.colorScheme.primaryText,
            titleStyle = MaterialTheme.typography.labelLarge,
            statusTextStyle = MaterialTheme.typography.headlineMedium,
        )
    }
}

/**
 * Both view models default to Hilt-provided instances. hashCode is forwarded to every request made
 * with the true flag. The two amounts are only displayed and are not derived here.
 */
@Composable
fun CancelHistoryScreen(
    model: CancelHistoryViewModel = hiltViewModel(),
    filterViewModel:
    CancelHistoryFilterViewModel =
        hiltViewModel(),
    hashCode: String,
    totalCancelledAmount: Long,
    initialAmount: Long,

    navigateToMyPlanCancelHistoryFilterFragment: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // collectAsState makes each new uiState emission recompose the screen. Because .value is read
    // directly, screenState is a snapshot for this composition.
    val screenState = model.uiState.collectAsState().value

    // Handle back press; leaving the screen drops the applied filter
    BackHandler {
        // Clearing runs first, then the caller's back navigation. The toolbar back callback below
        // repeats this same pair.
        filterViewModel.clearFilter()
        onBackPressed()
    }

    // Looked up on every recomposition from the SAVING_PLAN resource category and handed to
    // ContentSection.
    val landingUrl = ResourceManager.getResource(
        ResourceCategories.SAVING_PLAN.get(),
        SavingPlanResource.SAVING_PLAN_LANDING_URL.get()
    )

    // Runs once for the screen. It passes true, hashCode and the filter request the filter view
    // model holds at that moment.
    LaunchedEffectOnce {
        val filterRequest = filterViewModel.filterState.filterRequest
        model.getCancelledPlans(true, hashCode, filterRequest)
    }

    // Reload when the filter state no longer matches the filter of the loaded list
    LaunchedEffect(filterViewModel.filterState) {
        // isSameAs compares against the filter stored in the loaded screen state, so a filterState
        // change that matches what is already loaded does not fetch again. screenState here is the
        // value captured when this effect launched.
        if (!filterViewModel.filterState.filterRequest.isSameAs(screenState.filter)) {
            model.getCancelledPlans(
                true,
                hashCode,
                filterViewModel.filterState.filterRequest
            )
        }
    }

    // onRefresh makes a no-argument getCancelledPlans call and is wired to the list's load-more
    // and retry. Tapping the date field clears the filter; if that replaces filterState, the keyed
    // effect above reloads.
    ContentSection(
        landingUrl = landingUrl,
        screenState = screenState,
        totalCancelledAmount = totalCancelledAmount,
        initialAmount = initialAmount,
        onRefresh = {
            model.getCancelledPlans()
        },
        onFilterDateClicked = { filterViewModel.clearFilter() },
        onFilterClick = navigateToMyPlanCancelHistoryFilterFragment,
        onBackPressed = {
            filterViewModel.clearFilter()
            onBackPressed()
        },
    )
}

/**
 * Stateless layout: it only reads screenState and forwards callbacks, so all loading decisions
 * stay in CancelHistoryScreen.
 */
@Composable
private fun ContentSection(
    landingUrl: String,
    screenState: CancelHistoryViewModel.ScreenState,
    totalCancelledAmount: Long,
    initialAmount: Long,
    onRefresh: () -> Unit,
    onFilterDateClicked: () -> Unit,
    onFilterClick: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // Whether a filter is applied drives the date field; the toolbar action stays enabled.
    val isMoreInfoVisible = screenState.filter.hasFilter

    // The toolbar action always opens the filter screen through onFilterClick. Its back action
    // uses the same clear-then-back callback as the system back handler.
    ScreenScaffold(
        topBar = {
            ActionButton(
                title = stringResource(StringRes.cancelled_saving_plan_history_title),
                icon = painterResource(DrawableRes.ic_filter),
                featureInfoTag = FeatureInfoTags.CancelHistoryScreen.tag,
                onBackPressed = onBackPressed,
                enabled = true,
                onClick = { onFilterClick() },
            )
        },
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.screenBackground),
        ) {
            // The active date filter is shown as a field; clicking it clears the filter
            if (isMoreInfoVisible) {
                DateFilterField(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .animateContentSize(),
                    title = stringResource(StringRes.shaparak_filter_by_date_title),
                    onClick = { onFilterDateClicked() },
                )
            }
            // The paddings add up to 16dp on each side, 16dp at the bottom and 16 + 16 = 32dp at
            // the top.
            AmountsSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(vertical = 16.dp)
                    .padding(top = 16.dp),
                totalCancelledAmount = totalCancelledAmount,
                initialAmount = initialAmount,
            )
            // The list fills the rest of the column and scrolls on its own, while the amounts
            // above stay fixed.
            ListSection(
                modifier = Modifier.fillMaxSize(),
                state = screenState,
                onLoadMore = onRefresh,
            )
        }
    }
}

/**
 * Paged list of history items, followed by a pagination footer and, when the loaded result is
 * empty, a placeholder.
 */
@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    state: CancelHistoryViewModel.ScreenState,
    onLoadMore: () -> Unit,
) {
    LazyColumn(
        modifier = modifier.background(MaterialTheme.colorScheme.screenBackground),
    ) {
        // Example of the trigger check: with pageSize 10 and 10 items, composing index 9 calls
        // onLoadMore. With 7 items, fewer than pageSize, no request is made. The loading and error
        // flags stop repeated calls while the last item recomposes.
        itemsIndexed(state.items) { index, item ->
            // Request the next page once the last loaded item is composed
            if (state.items.size >= state.pageSize && index >= state.items.size - 1 &&
                !state.isLastPage && !state.isPaginationLoading && !state.isPaginationError
            ) {
                onLoadMore.invoke()
            }

            // Every card gets 16dp padding at the top and sides, and only the last one also gets
            // 16dp at the bottom. This keeps the gap between cards at 16dp rather than doubling
            // it.
            MyPlanItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp, top = 16.dp, end = 16.dp, bottom =
                            if (index >= state.items.size - 1) 16.dp else 0.dp
                    ),
                model = item,
            )
        }
        item {
            // The footer item is always present. PaginationLoading gets the loading and error
            // flags, and its retry repeats the same load-more call.
            PaginationLoading(
                isPaginationLoadingVisible = state.isPaginationLoading,
                isPaginationErrorDialogVisible = state.isPaginationError,
                retry = {
                    onLoadMore.invoke()
                },
            )
        }
        // isLoadCompleted keeps the placeholder hidden during the first load, so an empty list
        // shows it only after a load finishes.
        if (state.isLoadCompleted && state.items.isEmpty()) {
            item {
                MyPlanItemPlaceholder(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 16.dp),
                )
            }
        }
    }
}
