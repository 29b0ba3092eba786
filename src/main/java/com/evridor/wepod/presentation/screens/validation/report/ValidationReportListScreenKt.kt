/*
 * Renders a paged list of validation requests under a date-range header and a filter button.
 * ValidationReportListScreen collects state from the list and app view models, seeds the filter
 * view model once with a default range, and forces a report fetch whenever the filter view model's
 * filter differs from the one in the screen state. ContentSection lays out the top bar and date
 * field around ListSection. ListSection draws the items, asks for the next page when the last item
 * is composed, and ends with loading placeholders or a paging footer. Clicks travel back up as
 * callbacks to navigation or the view models.
 */
package com.evridor.wepod.presentation.screens.validation.report

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.ValidationInquiryResource
import com.evridor.wepod.data.model.ValidationRequestDetailResponse
import com.evridor.wepod.presentation.components.filter.DateFilterField
import com.evridor.wepod.presentation.components.progressbar.PagingLoadingItem
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.ItemHeader
import com.evridor.wepod.presentation.screens.validation.ValidationMessageHelper
import com.evridor.wepod.presentation.screens.validation.components.ValidationRequestItem
import com.evridor.wepod.presentation.screens.validation.viewmodel.FilterViewModel
import com.evridor.wepod.presentation.screens.validation.viewmodel.ValidationReportListViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.DateFormatter
import com.evridor.core.common.util.OnCreate as LaunchedEffectOnce
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.core.common.util.isAppDarkTheme
import formatting.ReceiptChecker
import com.evridor.wepod.presentation.theme.captionText
import com.evridor.wepod.presentation.theme.dateLineColor
import com.evridor.wepod.presentation.theme.screenBackground

/**
 * Composable function that represents the screen for displaying validation reports.
 *
 * @param appViewModel The [AppViewModel] instance used for managing application-wide data.
 * @param model The [ValidationReportListViewModel] instance responsible for fetching and managing validation reports data.
 * @param filterViewModel The [FilterViewModel] instance responsible for managing filter parameters.
 * @param isDarkTheme A boolean value indicating whether the dark theme is active.
 * @param navigateToFilterFragment Callback to navigate to the filter fragment.
 * @param navigateToDetailFragment Callback to navigate to the detail fragment with parameters.
 * @param onBack Callback to navigate back.
 */
@Composable
fun ValidationReportListScreen(
    appViewModel: AppViewModel,
    model: ValidationReportListViewModel = hiltViewModel(),
    filterViewModel: FilterViewModel = hiltViewModel(),
    isDarkTheme: Boolean = isAppDarkTheme(),
    navigateToFilterFragment: () -> Unit,
    navigateToDetailFragment: (String, String) -> Unit,
    onBack: () -> Unit
) {
    // Captured here so the error effect below can pass a context to ValidationMessageHelper.
    val context = LocalContext.current
    // Reading .value during composition makes every new uiState emission recompose the screen.
    val state = model.uiState.collectAsState().value
    val appUiState = appViewModel.appState.collectAsState().value

    // The interval comes back nullable, so the fallback below applies when the resource is absent.
    val defaultTimeInterval =
        ResourceManager.getResourceValue(
            ResourceCategories.VALIDATION_INQUIRY.get(),
            ValidationInquiryResource.DEFAULT_TIME_INTERVAL.get()
        )
    // A value of "10" passes 10 to getPastDate; a missing value passes 5. These dates are
    // recomputed on each recomposition, so the click handler below captures the latest ones.
    val fromDate =
        DateFormatter.getPastDate(defaultTimeInterval?.toInt() ?: 5)
    // The Jalali dates are converted from the Gregorian ones, so fromDate and fromDateJalali stay
    // paired, as do toDate and toDateJalali.
    val toDate = DateFormatter.getDate(0)
    val fromDateJalali = DateFormatter.convertDate(fromDate)
    val toDateJalali = DateFormatter.convertDate(toDate)

    // Apply the default date range
    LaunchedEffectOnce {
        // All four dates go in together so the filter holds both calendars of the same range.
        filterViewModel.applyFilter(
            FilterViewModel.DateFilter(fromDate, toDate, fromDateJalali, toDateJalali)
        )
    }

    // Reload the reports when the selected filter differs from the shown one
    LaunchedEffect(filterViewModel.filterState) {
        // The effect restarts whenever filterState changes. The comparison stops a forced fetch
        // when the screen state already holds that filter.
        if (!filterViewModel.filterState.filter.isSameAs(state.filter)) {
            // A forced fetch carrying the new filter, unlike onLoadMore, which calls fetchReports
            // with its defaults.
            model.fetchReports(
                isForceUpdate = true,
                newFilterData = filterViewModel.filterState.filter
            )
        }
    }

    // Show validation errors published through the app state
    LaunchedEffect(
        appUiState,
    ) {
        // The block runs only when consume() returns non-null. The event is then read with peek()
        // and matched by type.
        appUiState.event.consume()?.run {
            when (val event = appUiState.event.peek()) {
                is UiEvent.ValidationError -> {
                    // onBack is handed to the helper along with the error.
                    ValidationMessageHelper.showError(context, event.error, onBack)
                }

                else -> return@run
            }
        }
    }

    // showFilter is computed once from state.filter.hasRange and drives both the top-bar icon and
    // the date field. A date-field click re-applies the default range, which reaches the filter
    // effect above.
    ContentSection(
        isDarkTheme = isDarkTheme,
        state = state,
        showFilter = state.filter.hasRange(toDate, toDateJalali),
        onLoadMore = {
            model.fetchReports()
        },
        onItemClick = { item ->
            navigateToDetailFragment(
                item.requestId,
                item.processId
            )
        },
        onDateFilterClick = {
            filterViewModel.applyFilter(
                FilterViewModel.DateFilter(fromDate, toDate, fromDateJalali, toDateJalali)
            )
        },
        onFilterClick = navigateToFilterFragment
    )
}

/**
 * Stateless layout: each action leaves through a callback, and isDarkTheme is only forwarded to
 * ListSection.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    state: ValidationReportListViewModel.ScreenState,
    showFilter: Boolean,
    onLoadMore: () -> Unit,
    onItemClick: (ValidationRequestDetailResponse) -> Unit,
    onDateFilterClick: () -> Unit,
    onFilterClick: () -> Unit,
) {
    // The start icon appears only when showFilter is true, and tapping it calls onFilterClick.
    ScreenScaffold(
        topBarContent = {
            ActionButton(
                text = stringResource(id = StringRes.validation_report_list),
                startIcon = painterResource(id = DrawableRes.ic_filter),
                showStartIcon = showFilter,
                onClickStart = { onFilterClick() },
                testTag = FeatureInfoTags.ValidationReportListScreen.tag
            )
        },
        mainContent = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.screenBackground),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This gets the same showFilter as the top bar; animateContentSize smooths its
                // height change when that flag flips.
                DateFilterField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateContentSize(),
                    title = stringResource(id = StringRes.shaparak_filter_by_date_title),
                    showFilter = showFilter,
                    dateRangeText = {
                        Box(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .padding(top = 8.dp)
                                .fillMaxWidth(),
                            contentAlignment = Alignment.CenterEnd
                        ) {
                            // The range text comes from the screen state's filter rather than from
                            // the filter view model.
                            Text(
                                text = ReceiptChecker.formatDateRange(
                                    state.filter.fromDate,
                                    state.filter.toDate
                                ),
                                style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.colorScheme.captionText
                            )
                        }
                    },
                    onDateFilterClick = { onDateFilterClick() }
                )

                // Placed after the date field in the Column, fillMaxSize takes the height that is
                // left.
                ListSection(
                    modifier = Modifier.fillMaxSize(),
                    isDarkTheme = isDarkTheme,
                    state = state,
                    onLoadMore = onLoadMore,
                    onItemClick = onItemClick
                )
            }
        }
    )
}

/**
 * Draws every item with a date header, then either shimmer placeholders or a paging footer, plus
 * an empty-list item when flagged.
 */
@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isAppDarkTheme(),
    state: ValidationReportListViewModel.ScreenState,
    onLoadMore: () -> Unit,
    onItemClick: (ValidationRequestDetailResponse) -> Unit
) {
    LazyColumn(
        modifier = modifier.background(MaterialTheme.colorScheme.screenBackground)
    ) {
        // Kept in a local so the index checks and previous-item lookups below read the same list.
        val items = state.items

        itemsIndexed(items) { index, currentItem ->
            // Load the next page when the last item is reached
            if (index >= items.size - 1 && state.canLoadMore) {
                // This call happens during item composition. With 20 items, composing index 19
                // while canLoadMore is true requests the next page.
                onLoadMore()
            }

            // requestTime can be null, which is why it is passed with orEmpty().
            val datePattern = currentItem.requestTime

            // The first item gets null as its previous time; any other item gets its predecessor's
            // requestTime.
            ItemHeader(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                datePattern = datePattern.orEmpty(),
                prevDatePattern = if (index == 0) null else items[index - 1].requestTime,
                lineColor = MaterialTheme.colorScheme.dateLineColor,
            )

            // Only the last item gets a 16.dp bottom padding. With 3 items, index 2 gets 16.dp and
            // indexes 0 and 1 get 0.dp.
            ValidationRequestItem(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(16.dp, 16.dp, 16.dp, if (index >= items.size - 1) 16.dp else 0.dp),
                isDarkTheme = isDarkTheme,
                item = currentItem,
                onClick = onItemClick
            )
        }

        // While isLoading, one header shimmer and five item shimmers follow any items already
        // shown.
        if (state.isLoading) {
            item {
                ReportDateHeaderShimmer()
            }
            // The count of five is fixed and does not depend on the page size.
            items(5) {
                ValidationRequestItemShimmer()
            }
        } else {
            item {
                // The footer gets the same onLoadMore as the last-item trigger, so both routes
                // call fetchReports with its defaults.
                PagingLoadingItem(
                    isLoadingMore = state.isLoadingMore,
                    needMorePaging = state.needMorePaging,
                    loadMore = { onLoadMore() }
                )
            }
        }

        // This check is separate from the loading branch, so the empty item appears after either
        // the shimmers or the footer whenever isEmptyList is true.
        if (state.isEmptyList) {
            item {
                EmptyValidationReportList()
            }
        }
    }
}
