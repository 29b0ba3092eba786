/*
 * Renders the history of cancelled saving plans as a paged list under a toolbar with a filter
 * action. CancelHistoryScreen reads list state from CancelHistoryViewModel and the selected
 * filters from CancelHistoryFilterViewModel. It loads the list on creation and again whenever the
 * filter state changes to filters different from those the list was loaded with. ContentSection,
 * AmountsSection, ListSection and MyPlanItem only draw that state and report user actions as
 * CancelHistoryScreenEvents, which the screen maps to view model calls or navigation callbacks.
 */
package com.evridor.feature.savingplans.core.presentation.screens.cancelhistory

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

import com.evridor.wepod.R
import app.fetch.ScreenTags

import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.getPersianDateTime
import com.evridor.wepod.presentation.components.filter.FilterWidget
import com.evridor.core.presentation.components.progressbar.LinearProgressBar
import com.evridor.core.presentation.components.text.TitleAndAmountDashedLine
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.savingPlanCancelTag
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.savingplans.common.data.model.CancelledPlanHistoryModel
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.CancelHistoryViewModel

/**
 * hashCode, totalAmount and totalTakenAmount come from the caller; the two totals are only
 * displayed, while hashCode goes into each reload call.
 */
@Composable
internal fun CancelHistoryScreen(
    viewModel: CancelHistoryViewModel = hiltViewModel(),
    filterViewModel: CancelHistoryFilterViewModel = hiltViewModel(),
    hashCode: String,
    totalAmount: Long,
    totalTakenAmount: Long,
    onFilterClicked: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // Reading value from collectAsState subscribes this composable, so every new ScreenState from
    // the view model recomposes the whole screen.
    val cancelHistoryState = viewModel.getState().collectAsState().value
    // Intercepts the system back press and clears the filter selection before navigating, matching
    // the toolbar's OnBackPressed branch so both ways out leave the same filter state.
    BackHandler {
        filterViewModel.clear()
        onBackPressed()
    }
    // Initial load passes true, hashCode and the filters already selected in the filter view
    // model.
    OnCreate {
        val filters = filterViewModel.state.filters
        viewModel.loadNextItems(true, hashCode, filters)
    }
    // Reload the list when the selected filters differ from the ones the list was loaded with.
    LaunchedEffect(filterViewModel.state) {
        // The effect is keyed on the filter state object, so it reruns on every state change. The
        // content comparison keeps a change that leaves the filters equal to the loaded ones from
        // sending a second request.
        if (!filterViewModel.state.filters.isContentEquals(cancelHistoryState.filters)) {
            val filters = filterViewModel.state.filters
            viewModel.loadNextItems(true, hashCode, filters)
        }
    }
    // OnClearFilter only clears the filter view model; the list reload then comes from the
    // LaunchedEffect above, which sees the changed filter state. OnLoadNextItems calls
    // loadNextItems with no arguments, unlike the reloads that pass hashCode and filters.
    ContentSection(
        state = cancelHistoryState,
        totalAmount = totalAmount,
        totalTakenAmount = totalTakenAmount,
    ) { events ->
        when (events) {
            is CancelHistoryScreenEvents.OnBackPressed -> {
                // Toolbar back follows the same clear-then-navigate order as the BackHandler.
                filterViewModel.clear()
                onBackPressed()
            }
            is CancelHistoryScreenEvents.OnClearFilter -> filterViewModel.clear()
            is CancelHistoryScreenEvents.OnLoadNextItems -> viewModel.loadNextItems()
            is CancelHistoryScreenEvents.OnFilterClicked -> onFilterClicked()
        }
    }
}

@Composable
private fun ContentSection(
    state: CancelHistoryViewModel.ScreenState,
    totalAmount: Long,
    totalTakenAmount: Long,
    onEvent: (CancelHistoryScreenEvents) -> Unit,
) {
    // Taken from the filters stored in the list state, not from the filter view model. The toolbar
    // badge and filter widget therefore describe the filters the shown list was loaded with.
    val isFilterOn = state.filters.isFiltered()
    AppScaffold(
        topBar = {
            Toolbar(
                showSecondIconBadge = isFilterOn,
                actionIcon = painterResource(id = R.drawable.ic_filter),
                onNavigationClick = { onEvent(CancelHistoryScreenEvents.OnBackPressed) },
                onActionClick = { onEvent(CancelHistoryScreenEvents.OnFilterClicked) },
                title = stringResource(id = R.string.cancelled_saving_plan_history_title),
                helpTarget = ScreenTags.CancelHistoryScreen.tag,
            )
        },
        content = { contentPadding ->
            Column(
                Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.backgroundDefault)
            ) {
                // The widget appears only while filtered, and its trailing lambda sends
                // OnClearFilter.
                if (isFilterOn) {
                    FilterWidget(
                        Modifier
                            .fillMaxWidth()
                            .animateContentSize(),
                        stringResource(id = R.string.shaparak_filter_by_date_title),
                    ) {
                        onEvent(CancelHistoryScreenEvents.OnClearFilter)
                    }
                }
                // The padding calls add up: 16dp on each side horizontally, 16dp at the bottom,
                // and 16dp + 16dp = 32dp at the top.
                AmountsSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(vertical = 16.dp)
                        .padding(top = 16.dp),
                    totalAmount = totalAmount,
                    totalTakenAmount = totalTakenAmount)
                // ListSection exposes a single callback, which is always turned into
                // OnLoadNextItems.
                ListSection(
                    modifier = Modifier.fillMaxSize(),
                    state = state,
                    onEvent = { onEvent(CancelHistoryScreenEvents.OnLoadNextItems) })
            }
        }
    )
}

@Composable
private fun AmountsSection(
    modifier: Modifier = Modifier,
    totalAmount: Long,
    totalTakenAmount: Long,
) {
    Column(
        modifier = modifier,
    ) {
        // Both totals arrive as Long and are converted to Double for TitleAndAmountDashedLine, the
        // same type MyPlanItem passes from cancelledAmount.
        TitleAndAmountDashedLine(
            title = stringResource(R.string.cancelled_total_amount_dot),
            amount = totalAmount.toDouble(),
            titleColor = MaterialTheme.colorScheme.primaryText,
            dividerColor = MaterialTheme.colorScheme.primaryText,
            labelStyle = MaterialTheme.typography.labelLarge,
        )
        // The 4dp top padding separates the second total from the first.
        TitleAndAmountDashedLine(modifier = Modifier.padding(top = 4.dp),
            title = stringResource(R.string.saved_initial_amount_dot),
            amount = totalTakenAmount.toDouble(),
            titleColor = MaterialTheme.colorScheme.primaryText,
            dividerColor = MaterialTheme.colorScheme.primaryText,
            labelStyle = MaterialTheme.typography.labelLarge)
    }
}

@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    state: CancelHistoryViewModel.ScreenState,
    onEvent: () -> Unit,
) {
    LazyColumn(
        modifier = modifier
            .background(MaterialTheme.colorScheme.backgroundDefault),
    ) {
        val listItem = state.items
        // A key made of cancelledTime and cancelledAmount alone could repeat. For example, two
        // cancellations with time 100 and amount 5000 at indexes 2 and 3 get the distinct keys
        // "100_5000_2" and "100_5000_3" only because the index is appended. Since the index is
        // part of the key, inserting an item shifts the keys of every later item.
        itemsIndexed(
            items = listItem,
            key = { index, item ->
                "${item.cancelledTime}_" +
                        "${item.cancelledAmount}_" +
                        "$index"
            },
        ) { _, itemModel ->
            MyPlanItem(
                modifier = Modifier.padding(),
                item = itemModel
            )
        }
        // This fixed-key row is always emitted after the items. LinearProgressBar receives the
        // loading and failure flags, and its retry goes back through onEvent to OnLoadNextItems.
        item(
            key = "pagination_progress",
            contentType = "progress",
        ) {
            LinearProgressBar(
                isLoading = state.isLoading,
                isFailure = state.isFailure,
                onRetry = { onEvent() },
            )
        }
        if (state.isSuccess && state.items.isEmpty()) {
            item(key = "empty_state", contentType = "empty") {

            }
        }
    }
}

/**
 * Draws one cancelled plan as a rounded card: a header row with the cancel time, a cancelled tag
 * and an icon, and below it the cancelled amount.
 */
@Composable
private fun MyPlanItem(
    modifier: Modifier,
    item: CancelledPlanHistoryModel,
) {
    // The shadow and the clip use the same 8dp rounded shape, so the light background is cut to
    // the same corners the shadow follows. The final 16dp padding insets the content inside the
    // card.
    Box(
        modifier
            .shadow(
                1.dp,
                shape = RoundedCornerShape(8.dp),
                clip = true,
            )
            .clip(shape = RoundedCornerShape(8.dp))
            .background(
                color = MaterialTheme.colorScheme.backgroundLight,
            )
            .padding(16.dp)
    ) {
        // Box stacks its children, so this row is aligned to the top, and the amount line below is
        // pushed down with its own top padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // cancelledTime is displayed only through getPersianDateTime, so any change to the
            // time format belongs there.
            Text(
                text = getPersianDateTime(
                    item.cancelledTime
                ),
                color = MaterialTheme.colorScheme.secondaryText,
                style = MaterialTheme.typography.labelLarge,
            )
            // weight(1f) lets the tag take the remaining width, which pushes the icon to the row's
            // end.
            Text(
                text = stringResource(id = R.string.hasCancelled),
                color = MaterialTheme.colorScheme.savingPlanCancelTag,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.labelLarge,
            )
            // Reuses the hasCancelled string as the icon's content description, so screen readers
            // announce the icon with the tag text.
            Image(
                painter = painterResource(id = R.drawable.arrow_curve_back),
                contentDescription = stringResource(id = R.string.hasCancelled),
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(10.dp),
            )
        }
        // The 32dp top padding keeps this line below the header row, because both children sit in
        // the same Box. The headlineMedium amountStyle makes the amount larger than the header
        // text.
        TitleAndAmountDashedLine(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp)
                .align(Alignment.BottomCenter),
            title = stringResource(id = R.string.moneyTitle),
            titleColor = MaterialTheme.colorScheme.primaryText,
            amount = item.cancelledAmount,
            dividerColor = MaterialTheme.colorScheme.primaryText,
            labelStyle = MaterialTheme.typography.labelLarge,
            amountStyle = MaterialTheme.typography.headlineMedium,
        )
    }
}
