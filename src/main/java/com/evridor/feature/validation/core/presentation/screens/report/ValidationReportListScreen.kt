package com.evridor.feature.validation.core.presentation.screens.report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.fetch.ScreenTags
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.validation.core.presentation.screens.components.ValidationRequestItem
import com.evridor.feature.validation.core.presentation.screens.components.ValidationRequestShimmerItem
import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationReportFilterViewModel
import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationReportListViewModel
import com.evridor.wepod.R

/**
 * The user's validation requests, newest first, page by page, within the date range of the filter
 * view model it shares with the filter screen (in no first-commit file; written from its graph
 * call, its events and the two view models). A new filter reloads from the first page.
 */
@Composable
fun ValidationReportListScreen(
    appViewModel: AppViewModel,
    viewModel: ValidationReportListViewModel = hiltViewModel(),
    filterViewModel: ValidationReportFilterViewModel,
    isDarkTheme: Boolean = isAppDarkTheme(),
    navigateToFilter: () -> Unit,
    navigateToDetail: (requestId: String, processId: String) -> Unit,
    onBack: () -> Unit,
    clientConfigurationViewModel: ClientConfigurationViewModel,
) {
    val state = viewModel.state.collectAsState().value
    val filters = filterViewModel.state.filters

    // The first composition loads the first page; a filter chosen on the filter screen reloads it.
    LaunchedEffect(filters) {
        if (state.page == 0 || !filters.isContentEquals(state.filters)) viewModel.loadNextItems(true, filters)
    }

    val onEvent: (ValidationReportListScreenEvents) -> Unit = { event ->
        when (event) {
            is ValidationReportListScreenEvents.OnClick ->
                navigateToDetail(event.item.requestId.orEmpty(), event.item.processId.orEmpty())
            ValidationReportListScreenEvents.OnClearFilter ->
                filterViewModel.setFilters(ValidationReportFilterViewModel.Filters())
            ValidationReportListScreenEvents.OnNewValidationClick -> onBack()
            ValidationReportListScreenEvents.LoadNextItems -> viewModel.loadNextItems(false, state.filters)
            ValidationReportListScreenEvents.OnFilterClicked -> navigateToFilter()
        }
    }

    AppScaffold(
        topBar = {
            Toolbar(
                title = stringResource(R.string.validation_report_list),
                onNavigationIconClick = onBack,
                actionIcon = painterResource(R.drawable.ic_filter),
                onActionClick = { onEvent(ValidationReportListScreenEvents.OnFilterClicked) },
                helpTarget = ScreenTags.ValidationReportListScreen.tag,
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .background(MaterialTheme.colorScheme.backgroundDefault),
        ) {
            if (filters.fromDateJalali != null || filters.toDateJalali != null) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(
                        text = "${filters.fromDateJalali.orEmpty()} - ${filters.toDateJalali.orEmpty()}",
                        style = MaterialTheme.typography.bodySmall,
                    )
                    TextButton(onClick = { onEvent(ValidationReportListScreenEvents.OnClearFilter) }) {
                        Text(stringResource(R.string.cancel))
                    }
                }
            }
            when {
                state.shouldShowInitialLoading -> LazyColumn(Modifier.fillMaxSize()) {
                    items(5) {
                        ValidationRequestShimmerItem(Modifier.fillMaxWidth().padding(16.dp, 16.dp, 16.dp, 0.dp))
                    }
                }
                state.shouldShowEmptyState -> Column(
                    modifier = Modifier.fillMaxSize().padding(16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(stringResource(R.string.no_item_exist), style = MaterialTheme.typography.bodyLarge)
                    ButtonSimple(
                        modifier = Modifier.fillMaxWidth().padding(top = 16.dp).height(52.dp),
                        text = stringResource(R.string.request_validation_inquiry),
                        contentDescription = "validation_report_new_request_button",
                        onClick = { onEvent(ValidationReportListScreenEvents.OnNewValidationClick) },
                    )
                }
                else -> LazyColumn(Modifier.fillMaxSize()) {
                    itemsIndexed(state.items) { index, item ->
                        if (index == state.items.size - 1 && state.shouldLoadNextItems)
                            onEvent(ValidationReportListScreenEvents.LoadNextItems)
                        ValidationRequestItem(
                            modifier = Modifier.fillMaxWidth().padding(16.dp, 16.dp, 16.dp, 0.dp),
                            isDarkTheme = isDarkTheme,
                            response = item,
                            onClick = { onEvent(ValidationReportListScreenEvents.OnClick(it)) },
                            successLabel = stringResource(R.string.success),
                            inProgressLabel = stringResource(R.string.waiting),
                            defaultLabel = stringResource(R.string.unSuccess),
                        )
                    }
                    item {
                        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                            CircularProgressBar(
                                status = when {
                                    state.isLoading -> CallStatus.LOADING
                                    state.isError -> CallStatus.FAILURE
                                    else -> CallStatus.NOTHING
                                },
                                onRetry = { onEvent(ValidationReportListScreenEvents.LoadNextItems) },
                            )
                        }
                    }
                }
            }
        }
    }
}
