/*
 * Renders the cancellation history of one saving plan: two summary totals above a paged list of
 * cancelled entries. CancelHistoryScreen connects two view models. It starts the first load once,
 * reloads when the filter view model's filters differ from those the list view model holds, and
 * passes the list state down. ContentSection lays out the toolbar, an optional filter widget,
 * AmountsSection and ListSection. ListSection asks for the next page when its last row is
 * composed, and MyPlanItem draws one card per entry. Preview feeds JSON asset data through the
 * same ContentSection without any view model.
 */
package com.evridor.wepod.ui.screens.savingplan.cancelhistory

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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import browser.UrlLauncher
import com.evridor.wepod.R
import com.evridor.wepod.model.CancelledPlanHistoryModel
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.categories.SavingPlanResource
import com.evridor.wepod.system.resource.getResource
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.filter.FilterWidget
import com.evridor.wepod.ui.components.progressbar.linearProgressBar
import com.evridor.wepod.ui.components.text.TitleAndAmountDashedLine
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.savingplan.viewmodel.CancelHistoryViewModel
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.dateTextColor
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.statusTextColor
import com.evridor.wepod.ui.theme.subtitleColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DateFormatter
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.savingplan.cancelhistory.CancelHistoryNavArgs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

/**
 * Shows the caller-supplied totals as two stacked dashed-line rows, converting each Long to Double
 * for TitleAndAmountDashedLine; only the second row has top padding, which separates the pair.
 */
@Composable
private fun AmountsSection(
    modifier: Modifier = Modifier,
    cancelledAmount: Long,
    initialAmount: Long,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        TitleAndAmountDashedLine(
            title = stringResource(R.string.cancelled_total_amount_dot),
            amount = cancelledAmount.toDouble(),
            titleTextStyle = MaterialTheme.typography.subtitle2,
            titleTextColor = MaterialTheme.colors.subtitleColor,
            amountCurrencyTextColor = MaterialTheme.colors.subtitleColor
        )
        TitleAndAmountDashedLine(
            modifier = Modifier.padding(top = MaterialTheme.spacing.medium),
            title = stringResource(R.string.saved_initial_amount_dot),
            amount = initialAmount.toDouble(),
            titleTextStyle = MaterialTheme.typography.subtitle2,
            titleTextColor = MaterialTheme.colors.subtitleColor,
            amountCurrencyTextColor = MaterialTheme.colors.subtitleColor
        )
    }
}

/**
 * hashCode is forwarded as the planId of every first-time load; cancelledAmount and initialAmount
 * only reach AmountsSection and are not taken from the view model.
 */
@Composable
fun CancelHistoryScreen(
    model: CancelHistoryViewModel = viewModel(),
    filterViewModel: CancelHistoryFilterViewModel = viewModel(),
    hashCode: String,
    cancelledAmount: Long,
    initialAmount: Long,
) {
    // Saved with rememberSaveable so that after recreation the flag comes back false and the
    // first-time load does not run a second time.
    var onCreate by rememberSaveable {
        mutableStateOf(true)
    }

    val myPlanInfoUrl = getResource(
        ResourceCategories.SAVING_PLAN.get(),
        SavingPlanResource.SAVING_PLAN_LANDING_URL.get(),
    )

    // Setting the flag to false changes this effect's key and relaunches it, but the if check
    // makes that second run do nothing.
    LaunchedEffect(onCreate) {
        if (onCreate) {
            model.loadNextItems(true, hashCode, filterViewModel.state.filters)
            onCreate = false
        }
    }

    // Keyed on the filters value, so it runs on entering composition and whenever that value
    // changes; the isSameAs comparison reloads from the first page only when the list was not
    // already loaded with matching filters.
    LaunchedEffect(filterViewModel.state.filters) {
        if (!filterViewModel.state.filters.isSameAs(model.state.filters)) {
            model.loadNextItems(
                firstTime = true,
                planId = hashCode,
                filter = filterViewModel.state.filters
            )
        }
    }

    // onLoadMore calls loadNextItems with its default arguments, so the plan and filters for later
    // pages come from the view model; onFilterClick clears the filter view model, and any
    // resulting change of its filters reaches the reload effect above.
    ContentSection(
        myPlanInfoUrl = myPlanInfoUrl,
        screenState = model.state,
        cancelledAmount = cancelledAmount,
        initialAmount = initialAmount,
        onLoadMore = {
            model.loadNextItems()
        },
        onFilterClick = {
            filterViewModel.clearFilters()
        }
    )
}

@Composable
private fun ContentSection(
    myPlanInfoUrl: String?,
    screenState: CancelHistoryViewModel.ScreenState,
    cancelledAmount: Long,
    initialAmount: Long,
    onLoadMore: () -> Unit,
    onFilterClick: () -> Unit,
) {
    // Read here during composition because the toolbar's filter click lambda is not composable and
    // cannot read LocalContext itself.
    val context = LocalContext.current
    // The flag drives the filter widget; the toolbar filter icon is always shown so a first
    // filter can be set.
    val isFilterActive = screenState.filters.hasActiveFilters()

    // The info icon opens myPlanInfoUrl, which may be null as in the preview; the filter icon
    // navigates to the cancel history fragment with freshly created nav args.
    Scaffold(
        topBar = {
            Toolbar(
                title = stringResource(R.string.cancelled_saving_plan_history_title),
                infoIcon = painterResource(com.evridor.wepod.R.drawable.ic_info),
                onInfoClick = { UrlLauncher.launchUrl(myPlanInfoUrl) },
                filterIcon = painterResource(com.evridor.wepod.R.drawable.ic_filter),
                showFilter = true,
                onFilterClick = {
                    NavigationHelper.navigate(
                        context = context,
                        fragment = R.id.myPlanCancelHistoryFragment,
                        navArgs = CancelHistoryNavArgs.create()
                    )
                }
            )
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.screenBackground)
        ) {
            // animateContentSize lets the widget's size change animate instead of jumping.
            if (isFilterActive) {
                FilterWidget(
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateContentSize(),
                    title = stringResource(R.string.shaparak_filter_by_date_title),
                    onClick = onFilterClick
                )
            }
            // The chained paddings add up: small on the sides, small at the bottom, and small
            // twice at the top.
            AmountsSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.spacing.small)
                    .padding(vertical = MaterialTheme.spacing.small)
                    .padding(top = MaterialTheme.spacing.small),
                cancelledAmount = cancelledAmount,
                initialAmount = initialAmount,
            )
            // Fills the space left in the Column under the totals.
            ListSection(
                modifier = Modifier.fillMaxSize(),
                state = screenState,
                onLoadMore = onLoadMore
            )
        }
    }
}

@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    state: CancelHistoryViewModel.ScreenState,
    onLoadMore: () -> Unit
) {
    LazyColumn(
        modifier = modifier.background(MaterialTheme.colors.screenBackground)
    ) {
        itemsIndexed(state.items) { index, item ->
            // Request the next page once the last loaded item is shown
            if (state.items.size >= state.pageSize && index >= (state.items.size) - 1) {
                // With pageSize 10 and 10 items, composing index 9 passes the first check (10 >=
                // 10 and 9 >= 9) and loads more unless the end is reached or a call is loading or
                // has failed; with 7 items no request is made. The LOADING check stops repeated
                // recompositions of the last row from sending duplicate requests.
                if (
                    !state.endReached &&
                    state.status != CallStatus.LOADING &&
                    state.status != CallStatus.FAILURE
                ) {
                    onLoadMore()
                }
            }
            // Only the last row gets bottom padding; with 5 items that is index 4, and the others
            // get 0.dp.
            MyPlanItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = MaterialTheme.spacing.small,
                        top = MaterialTheme.spacing.small,
                        end = MaterialTheme.spacing.small,
                        bottom = if (index >= (state.items.size) - 1) MaterialTheme.spacing.small else 0.dp
                    ),
                model = item
            )
        }
        // Always added after the rows and given both the status and the load callback, so loading
        // feedback sits at the list's end in every state.
        item {
            linearProgressBar(
                status = state.status,
                onLoadMore = onLoadMore
            )
        }
        // The empty placeholder appears only after a successful load returned nothing, not while
        // loading or after a failure.
        if (state.status == CallStatus.SUCCESS && state.items.isEmpty()) {
            item {
                EmptyCancelHistoryItem()
            }
        }
    }
}

/**
 * Draws one rounded card: a top row with the formatted cancel time, a status label and an icon,
 * and the entry's cancelled amount below.
 */
@Composable
private fun MyPlanItem(
    modifier: Modifier,
    model: CancelledPlanHistoryModel,
) {
    // The shadow uses the same rounded shape as the clip, so the elevation edge matches the card's
    // corners and background.
    Box(
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(MaterialTheme.spacing.large),
                clip = true,
            )
            .clip(RoundedCornerShape(MaterialTheme.spacing.large))
            .background(MaterialTheme.colors.cardBackground)
            .padding(MaterialTheme.spacing.small)
    ) {
        // The Row and the amount line are both children of the Box; their TopCenter and
        // BottomCenter alignments keep them from drawing over each other.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
        ) {
            Text(
                text = DateFormatter.format(timestamp = model.cancelledTime),
                style = MaterialTheme.typography.subtitle2,
                color = MaterialTheme.colors.dateTextColor
            )
            // weight(1f) gives the label all width the date does not use, which pushes the icon to
            // the row's end.
            Text(
                text = stringResource(R.string.hasCancelled),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colors.statusTextColor,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.subtitle2
            )
            // Reuses the status label's string as its content description for accessibility.
            Image(
                painter = painterResource(id = com.evridor.wepod.R.drawable.arrow_curve_back),
                contentDescription = stringResource(id = R.string.hasCancelled),
                modifier = Modifier
                    .padding(start = MaterialTheme.spacing.medium)
                    .size(10.dp)
            )
        }

        // The amount uses the larger h2 style, so the entry's sum stands out from the date row
        // above it.
        TitleAndAmountDashedLine(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MaterialTheme.spacing.normal)
                .align(Alignment.BottomCenter),
            title = stringResource(R.string.moneyTitle),
            titleTextStyle = MaterialTheme.typography.subtitle2,
            amount = model.cancelledAmount.toDouble(),
            amountTextStyle = MaterialTheme.typography.h2,
            titleTextColor = MaterialTheme.colors.subtitleColor,
            amountCurrencyTextColor = MaterialTheme.colors.subtitleColor,
        )
    }
}

@Composable
@Preview
private fun Preview() {
    val context = LocalContext.current

    // A TypeToken subclass keeps the generic ArrayList element type at runtime, which Gson needs
    // to build CancelledPlanHistoryModel objects instead of maps.
    val listType = object : TypeToken<ArrayList<CancelledPlanHistoryModel>>() {}.type
    val mockData: ArrayList<CancelledPlanHistoryModel> = Gson().fromJson(
        context.assets?.let { AssetReader.readJsonAsset(it, "mock/saving_plan_cancel_history_mock.json") },
        listType
    )

    // Renders ContentSection directly with a SUCCESS state and fixed totals, so the preview needs
    // neither view models nor network; false is passed as AppTheme's first argument.
    AppTheme(false) {
        ContentSection(
            myPlanInfoUrl = null,
            screenState = CancelHistoryViewModel.ScreenState(
                status = CallStatus.SUCCESS,
                items = mockData,
            ),
            cancelledAmount = 10000000,
            initialAmount = 25200000,
            onLoadMore = {},
            onFilterClick = {}
        )
    }
}
