/*
 * Shows a paged list of loan installments in Compose. It is driven by the screen state of
 * InstallmentListViewModel and by the filter state of a separate filter view model.
 * InstallmentListScreen starts the first load and reloads when the filters change. ContentSection
 * draws the toolbar, an optional filter banner and the list. ListSection asks for the next page
 * from the last row of a full page and shows progress or an empty message. InstallmentItem draws
 * one card and, when tapped, posts the card's deep link on the event bus.
 */
package com.evridor.wepod.ui.screens.installmentlist

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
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
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.AppStrings
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.IdRes
import com.evridor.wepod.model.LoanInstallmentModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.filter.FilterWidget
import com.evridor.wepod.ui.components.progressbar.linearProgressBar
import com.evridor.wepod.ui.components.text.TitleAndAmountDashedLine
import com.evridor.wepod.ui.components.util.ArrowLeft
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.installmentlist.viewmodel.InstallmentListViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.iconTint
import com.evridor.wepod.ui.theme.primaryText
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DateFormatter
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.installmentlist.InstallmentListFragmentDirections
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import events.ShowLinkEvent
import store.RequestIdStore

@Composable
fun InstallmentListScreen(
    viewModel: InstallmentListViewModel = viewModel(),
    filterViewModel: InstallmentListFilterViewModel = viewModel()
) {
    // rememberSaveable keeps this flag across configuration changes, so the first load and the
    // RequestIdStore reset run once, not again after a rotation.
    var loadRequested by rememberSaveable { mutableStateOf(true) }
    // The effect is keyed on the flag; setting it to false restarts the effect once more, and the
    // if then skips the body.
    LaunchedEffect(loadRequested) {
        if (loadRequested) {
            viewModel.loadNextItems(true, filters = filterViewModel.state.value)
            // The request id store is reset only on this first load, not on filter reloads.
            RequestIdStore.reset()
            loadRequested = false
        }
    }
    // The key is the state holder itself, so this effect runs on first composition and again only
    // when a different holder is exposed; the isSameAs check skips the reload when the list
    // already uses the current filters.
    LaunchedEffect(filterViewModel.state) {
        if (filterViewModel.state.value.isSameAs(viewModel.screenState.filters).not()) {
            viewModel.loadNextItems(true, filters = filterViewModel.state.value)
        }
    }

    // onRetry calls loadNextItems with its defaults and serves both the progress bar's retry and
    // paging; onFilterClick clears the filters in the filter view model.
    ContentSection(
        state = viewModel.screenState,
        onRetry = {
            viewModel.loadNextItems()
        },
        onFilterClick = {
            filterViewModel.clearFilters()
        }
    )
}

@Composable
private fun ContentSection(
    state: InstallmentListViewModel.ListScreenState,
    onRetry: () -> Unit,
    onFilterClick: () -> Unit,
) {
    val viewContext = LocalContext.current
    // One flag drives both the toolbar's showFilter and the banner below, so the two appear
    // together.
    val shouldShowFilterSection = state.filters.hasFilter()
    // The toolbar icon sends the list fragment's id and the generated action to NavigationHelper
    // to open the filter destination.
    Scaffold(topBar = {
        Toolbar(
            title = stringResource(id = AppStrings.installment_list_title),
            icon = painterResource(id = DrawableRes.ic_filter),
            onIconClick = {
                NavigationHelper.navigateTo(
                    context = viewContext,
                    destId = IdRes.installmentListFragment,
                    direction = InstallmentListFragmentDirections.actionToFilter()
                )
            },
            showFilter = shouldShowFilterSection
        )
    }) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.screenBackground())
        ) {
            // While a filter is active, a banner is shown, and tapping it clears the filters;
            // animateContentSize animates changes in its size.
            if (shouldShowFilterSection) {
                FilterWidget(
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateContentSize(),
                    text = stringResource(id = AppStrings.shaparak_filter_by_date_title),
                    onClick = onFilterClick
                )
            }
            ListSection(
                modifier = Modifier.fillMaxSize(),
                state = state,
                onRetry = onRetry
            )
        }
    }
}

@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    state: InstallmentListViewModel.ListScreenState,
    onRetry: () -> Unit
) {
    // The list rows come first, then one progress item, then the empty message when it applies.
    LazyColumn(
        modifier = modifier
            .fillMaxHeight()
            .background(MaterialTheme.colors.screenBackground()),
    ) {
        itemsIndexed(items = state.items) { index, item ->
            // Request the next page once the last item of a full page is shown
            if (state.items.size >= state.pageSize) {
                // A page is requested only at the last index and only while neither loading nor
                // failed nor at the end. After a failure, loading waits for the retry in the
                // progress bar. Example: with pageSize 10 and 10 items, showing index 9 calls
                // onRetry. With 7 items the outer check fails, so nothing more is requested.
                if (index >= state.items.size - 1 && !state.endReached && state.status != CallStatus.LOADING && state.status != CallStatus.FAILURE) {
                    onRetry()
                }
            }
            // Only the last card gets bottom padding; the gaps between cards come from each card's
            // 16dp top padding.
            InstallmentItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = if (index >= state.items.size - 1) 16.dp else 0.dp
                    ),
                model = item
            ) { loanInstallmentModel ->
                if (!loanInstallmentModel.deepLink.isNullOrEmpty()) {
                    // The link is posted as a ShowLinkEvent on the default EventBus; taps on items
                    // with a null or empty deepLink do nothing.
                    EventBus.getDefault().post(ShowLinkEvent(loanInstallmentModel.deepLink, true))
                }
            }
        }
        // The progress item is always added after the rows, with the status and the retry
        // callback; what it shows for each status is decided by linearProgressBar.
        item {
            linearProgressBar(
                status = state.status,
                onRetry = onRetry
            )
        }
        // The empty message needs a successful call with no items, so it stays hidden while
        // loading or after a failure.
        if (state.status == CallStatus.SUCCESS && state.items.isEmpty()) {
            item {
                Text(
                    text = stringResource(id = AppStrings.no_history),
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 68.dp, start = 16.dp, end = 16.dp),
                    style = MaterialTheme.typography.h2,
                    color = MaterialTheme.colors.primaryText(),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

@Composable
private fun InstallmentItem(
    modifier: Modifier,
    model: LoanInstallmentModel,
    onItemClick: (LoanInstallmentModel) -> Unit
) {
    val theme = MaterialTheme
    // The shadow and the clip share the 12dp shape, so the background and the click ripple stay
    // inside the rounded card. clickable comes before padding, so the padded area is tappable too.
    Column(
        modifier = modifier
            .shadow(1.dp, shape = RoundedCornerShape(12.dp), clip = true)
            .clip(RoundedCornerShape(12.dp))
            .background(theme.colors.cardBackground())
            .clickable {
                onItemClick(model)
            }
            .padding(top = 10.dp, bottom = 16.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A missing dueDate is passed to the formatter as an empty string. weight(1f) lets the
            // date fill the row and pushes the calendar icon to the end.
            Text(
                text = DateFormatter.formatDate(model.dueDate ?: ""),
                modifier = Modifier.weight(1f),
                color = theme.colors.primaryText(),
                textAlign = TextAlign.Start,
                style = theme.typography.subtitle2
            )
            Icon(
                painter = painterResource(id = DrawableRes.ic_calendar),
                contentDescription = null,
                tint = theme.colors.iconTint(),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(12.dp)
            )
        }
        // The divider spans the full card width because the horizontal padding is set on each row,
        // not on the column.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp)
                .height(1.dp),
            color = theme.colors.dividerColor()
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 6.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ArrowLeft()
            // The contract name falls back to an empty string when loanSoft, contract or name is
            // null.
            Text(
                text = model.loanSoft?.contract?.name ?: "",
                modifier = Modifier.weight(1f),
                color = theme.colors.primaryText(),
                textAlign = TextAlign.Start,
                style = theme.typography.body2
            )
            Image(
                painter = painterResource(id = DrawableRes.ic_digital_credit),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(24.dp)
            )
        }
        // The remaining amount is shown against the repay title, drawn by
        // TitleAndAmountDashedLine.
        TitleAndAmountDashedLine(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            title = stringResource(id = AppStrings.installment_repay),
            titleColor = theme.colors.primaryText(),
            amount = model.remainAmount,
            amountColor = theme.colors.primaryText(),
            titleStyle = theme.typography.subtitle2,
            amountStyle = theme.typography.h2
        )
    }
}

@Composable
private fun Preview() {
    val viewContext = LocalContext.current
    // Reads mock/installment_details_mock.json from the assets. The anonymous TypeToken keeps the
    // element type LoanInstallmentModel, which erasure would otherwise drop, so Gson builds typed
    // items.
    val data: ArrayList<LoanInstallmentModel> = Gson().fromJson(
        viewContext.assets?.let {
            AssetReader.readAsset(
                it,
                "mock/installment_details_mock.json"
            )
        },
        object :
            TypeToken<ArrayList<LoanInstallmentModel>>() {
        }.type
    )
    WepodTheme(false) {
        // Only status and items are set; the other fields of ListScreenState keep their defaults,
        // so those default filters decide whether the banner shows.
        ContentSection(
            state = InstallmentListViewModel.ListScreenState(
                status = CallStatus.SUCCESS,
                items = data
            ),
            onRetry = {},
            onFilterClick = {}
        )
    }
}
