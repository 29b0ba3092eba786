/*
 * Shows a paged, filterable history of saving-plan profit payments as a list of cards.
 * MyProfitsScreen owns two view models: MyProfitsViewModel holds the loaded items, paging flags
 * and call status, while MyProfitsFilterViewModel holds the chosen filters. Filter changes reach
 * MyProfitsViewModel.loadProfits through a LaunchedEffect. The resulting screenState is passed
 * down through ContentSection to ListSection, which draws each item with MyPlanItem. Reaching the
 * last loaded item and tapping retry on the progress bar both call the same onRetry callback,
 * which calls loadProfits with no arguments.
 */
package com.evridor.wepod.ui.screens.savingplan.profits

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import browser.UrlLauncher

import com.evridor.wepod.IdRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.model.MyProfitsHistoryItemModel
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.categories.SavingPlanResource
import com.evridor.wepod.system.resource.lookup
import com.evridor.wepod.ui.components.filter.FilterWidget
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.progressbar.linearProgressBar
import com.evridor.wepod.ui.components.text.TitleAndAmountDashedLine
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.savingplan.viewmodel.MyProfitsViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.primaryText
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.secondaryText
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DateFormatter
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.ui.util.formatAmount
import com.evridor.wepod.view.fragments.savingplan.profithistory.ProfitHistoryNavigation

import requestid.RequestIdStore

/**
 * Both view models default to viewModel(), so they are tied to the current ViewModelStoreOwner and
 * survive recomposition.
 */
@Composable
fun MyProfitsScreen(myProfitsViewModel: MyProfitsViewModel = viewModel(),
                    filterViewModel: MyProfitsFilterViewModel = viewModel()){
    // Kept with rememberSaveable, so the flag stays false after a configuration change and the
    // request id is not renewed again.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    // Looked up on every recomposition; only the toolbar info action uses it.
    val landingUrl = lookup(ResourceCategories.SAVING_PLAN.get(),SavingPlanResource.SAVING_PLAN_LANDING_URL.get())

    // Runs only on the first composition of the screen
    LaunchedEffect(onCreate) {
        if (onCreate){
            // Clearing the flag changes the effect key, so the effect restarts, finds false and
            // does nothing more.
            onCreate = false
            RequestIdStore.renew()
        }
    }

    // Keyed on the filter state object, so it runs once on entry and again whenever the filter
    // view model publishes a new screenState.
    LaunchedEffect(filterViewModel.screenState) {
        // Reloads only when the profits view model's current filter is missing from the new filter
        // list; otherwise the loaded items stay as they are.
        if (!filterViewModel.screenState.filters.contains(myProfitsViewModel.screenState.filter))
            myProfitsViewModel.loadProfits(true,filterViewModel.screenState.filters)
    }

    // onFilterClick resets the filters, and if that publishes a new filter state the effect above
    // reruns; onRetry serves both paging and error retry.
    ContentSection(
        landingUrl,
        myProfitsViewModel.screenState,
        onFilterClick = {
            filterViewModel.resetFilters()
        }, onRetry = {
            myProfitsViewModel.loadProfits()
        }
    )
}

@Composable
private fun Preview() {
    // Renders the whole screen in WepodTheme with false as its argument, using the default view
    // models.
    WepodTheme(false) {
        MyProfitsScreen()
    }
}

@Composable
private fun ContentSection(
    landingUrl:String,
    screenState: MyProfitsViewModel.ScreenState,
    onRetry: () -> Unit,
    onFilterClick: () -> Unit
) {
    val context = LocalContext.current
    // The toolbar filter icon and the filter widget both appear only while the current filter is
    // active.
    val enableFilter = screenState.filter.isActive

    // The toolbar filter icon opens the profit history fragment with
    // ProfitHistoryNavigation.args(), and the info icon opens the landing URL through UrlLauncher.
    Scaffold(
        topBar = {
            Toolbar(
                title = stringResource(id = StringRes.saving_plan_profit_history_title),
                showFilter = enableFilter,
                filterIcon = painterResource(id = DrawableRes.ic_filter),
                onFilterClick = {
                    NavigationHelper.navigate(
                        context,
                        IdRes.myProfitsHistoryFragment,
                        ProfitHistoryNavigation.args()
                    )
                },
                onInfoClick = {
                    UrlLauncher.open(landingUrl)
                },infoIcon = painterResource(id = DrawableRes.ic_info)
            )
        },
        content = {
            Column(
                Modifier
                    .fillMaxSize()
                    .fillMaxSize()
                    .background(screenBackground(MaterialTheme.colors)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Filter Section
                if (enableFilter) {
                    // animateContentSize lets the widget resize smoothly when its content changes.
                    FilterWidget(
                        Modifier
                            .fillMaxWidth()
                            .animateContentSize(),
                        title = stringResource(id = StringRes.shaparak_filter_by_date_title),
                    ) {
                        // Clears the filters through the filter view model rather than navigating.
                        onFilterClick()
                    }
                }

                ListSection(
                    Modifier.fillMaxSize(),
                    screenState = screenState, onRetry = onRetry
                )
            }
        }
    )
}

@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    screenState: MyProfitsViewModel.ScreenState, onRetry: () -> Unit
) {
    // List Section
    LazyColumn(modifier = modifier.background(screenBackground(MaterialTheme.colors))) {
        itemsIndexed(
            screenState.items
        ) { index, item ->
            // Request the next page once the last loaded item is shown
            if (screenState.items.size >= screenState.pageSize &&
                index >= (screenState.items.size - 1) &&
                !screenState.isLastPage &&
                screenState.status != CallStatus.LOADING &&
                screenState.status != CallStatus.FAILURE
            )
                // All five checks must hold: at least one full page is loaded, this is the last
                // index, more pages exist, and no call is loading or has failed. With pageSize 20,
                // composing item 19 of 20 while status is SUCCESS calls loadProfits(). While
                // status is LOADING, later recompositions skip the call, and after FAILURE the
                // user must tap retry.
                onRetry()

            // Only the last card gets bottom padding, so the gap between cards comes from each
            // card's top padding alone and stays one medium step.
            MyPlanItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = MaterialTheme.spacing.medium,
                        top = MaterialTheme.spacing.medium,
                        end = MaterialTheme.spacing.medium,
                        bottom = if (index >= (screenState.items.size - 1)) MaterialTheme.spacing.medium else 0.dp
                    ),
                item
            )
        }

        // Always appended after the items and given the call status and the same onRetry used for
        // paging.
        item { linearProgressBar(status = screenState.status, onRetry = onRetry) }

        // Shown only after a successful call returns no items, never while loading or after a
        // failure.
        if (screenState.status == CallStatus.SUCCESS && screenState.items.isEmpty())
            item { emptyState() }
    }
}

/**
 * Card for one profit record: a top row with the payment date and plan title, and a bottom row
 * with the blocked amount, the profit and the plan icon.
 */
@Composable
private fun MyPlanItem(modifier: Modifier, item: MyProfitsHistoryItemModel) {
    val shape = RoundedCornerShape(MaterialTheme.spacing.large)
    // The shadow is clipped to the same rounded shape, and the background is drawn after clipping,
    // so the corners stay rounded.
    Box(
        modifier = modifier
            .shadow(1.dp, shape = shape, clip = true)
            .clip(shape = shape)
            .background(cardBackground(colors = MaterialTheme.colors))
            .padding(MaterialTheme.spacing.medium),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(alignment = Alignment.TopCenter),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // A null payment time reaches DateFormatter as an empty string.
            Text(
                text = DateFormatter.format(item.profitPaymentTime.orEmpty()),
                color = primaryText(MaterialTheme.colors),
                style = MaterialTheme.typography.subtitle2
            )

            // Fills the rest of the row and is limited to one line.
            Text(
                text = "${item.planTitle} (${item.profitDescription})",
                color = secondaryText(MaterialTheme.colors),
                style = MaterialTheme.typography.subtitle2,
                modifier = Modifier.fillMaxWidth(),
                maxLines = 1
            )
        }

        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.spacing.small)
                .fillMaxWidth()
                .align(alignment = Alignment.BottomCenter),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 gives this column all the row width that the 30 dp icon does not use, and
            // its content is aligned to the end.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = MaterialTheme.spacing.large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // Blocked amount is shown in millions
                val userBlockedAmount = "${stringResource(id = StringRes.amount)} " + item.userBlockedAmount.toLong()/10000000+" "+stringResource(id = StringRes.one_million_unit)

                // toLong() and integer division by 10000000 drop the remainder, so 259000000
                // becomes 25. formatAmount is then applied to the whole label string, not just the
                // number.
                Text(
                    text = userBlockedAmount.formatAmount(),
                    color = primaryText(MaterialTheme.colors),
                    style = MaterialTheme.typography.body1
                )

                // item.amount is passed through as is, and the title and amount both use the
                // secondary text colour.
                TitleAndAmountDashedLine(
                    modifier = Modifier.padding(top = 2.dp),
                    title = stringResource(id = StringRes.saving_profit),
                    amount = item.amount,
                    titleStyle = MaterialTheme.typography.subtitle2,
                    amountStyle = MaterialTheme.typography.h2,
                    titleTextColor = secondaryText(MaterialTheme.colors),
                    amountTextColor = secondaryText(MaterialTheme.colors)
                )
            }

            // 30 dp wide with a minimum height of 30 dp; the plan title is its content
            // description.
            ImageLoader(
                modifier = Modifier.width(30.dp).heightIn(30.dp),
                url = item.hashIcon,
                contentDescription = item.planTitle
            )
        }
    }
}
