package com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.fetch.PeriodType
import app.fetch.ScreenTags
import com.evridor.core.common.util.DatePickerCalendar
import com.evridor.core.common.util.UserDataHolder
import com.evridor.core.common.util.format
import com.evridor.core.common.util.formatCurrency
import com.evridor.core.common.util.getJalaliMonthLength
import com.evridor.core.common.util.toGregorianIsoEndOfDay
import com.evridor.core.common.util.toGregorianIsoStartOfDay
import com.evridor.core.presentation.components.filter.FilterWidgetReports
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.Blue006
import com.evridor.core.presentation.theme.Green003
import com.evridor.core.presentation.theme.Red014
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment.component.AdvancedBarChart
import com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment.component.ChartTooltip
import com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment.component.HorizontalPicker
import com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment.viewmodel.PFMChartViewModel
import com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment.viewmodel.PFMFilterViewModel
import com.evridor.feature.transactionsreport.core.presentation.screens.utils.PFMChartUtilsKt
import com.evridor.wepod.R

/** The default ranges and limits of the PFM filter (chosen: they stand in no file). */
internal const val pfmDailyDefaultTimeInterval = "30"
internal const val pfmMonthlyDefaultTimeInterval = "6"
internal const val pfmDailyMaximumTimeInterval = "90"
internal const val pfmMonthlyMaximumTimeInterval = "12"

/**
 * The account's money in and out as a bar chart per day or per month (PFM; in no file of any
 * version, written from its graph call, its events, its view model and the chart components beside
 * it): the account, the filter in use, one page of the chart per month (daily) or year (monthly),
 * and the totals. [onAggregationInfoClick] is what the totals' info asks for (the graph gives none).
 */
@Composable
fun PFMChartScreen(
    filterViewModel: PFMFilterViewModel,
    modifier: Modifier = Modifier,
    chartViewModel: PFMChartViewModel = hiltViewModel(),
    onFilterClick: () -> Unit,
    onAggregationInfoClick: () -> Unit,
) {
    val filter by filterViewModel.state.collectAsState()
    val chart by chartViewModel.screenState.collectAsState()

    LaunchedEffect(Unit) {
        initFilter(filterViewModel, pfmDailyDefaultTimeInterval, pfmMonthlyDefaultTimeInterval)
    }
    // Every new filter loads its chart (the view model skips a filter it already shows).
    LaunchedEffect(filter) {
        filter.chartRequest()?.let { (from, to) ->
            chartViewModel.loadData(from, to, filter.accountType, filter.filterType.get(), filter.billType)
        }
    }

    val onEvent: (PFMChartScreenEvents) -> Unit = { event ->
        when (event) {
            PFMChartScreenEvents.ClearFilter -> filterViewModel.clearFilter()
            PFMChartScreenEvents.Retry, PFMChartScreenEvents.OnAggregationRetry ->
                filter.chartRequest()?.let { (from, to) ->
                    chartViewModel.getChartDate(from, to, filter.accountType, filter.filterType.get(), filter.billType)
                }
            PFMChartScreenEvents.OnFilterClicked -> onFilterClick()
            PFMChartScreenEvents.ClickOnShowBothDebtorAndCreditor -> filterViewModel.toggleShowBoth()
            PFMChartScreenEvents.OnAggregationInfoClick -> onAggregationInfoClick()
            is PFMChartScreenEvents.OnAccountTypeChanged -> filterViewModel.changeAccountType(event.accountType)
        }
    }

    AppScaffold(
        topBar = {
            Toolbar(
                title = stringResource(R.string.financial_management),
                actionIcon = painterResource(R.drawable.ic_filter),
                showSecondIconBadge = filter.filterInitialized,
                onActionClick = { onEvent(PFMChartScreenEvents.OnFilterClicked) },
                helpTarget = ScreenTags.DigitalTransactionListScreen.tag,
            )
        },
    ) { padding ->
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(padding)
                .background(MaterialTheme.colorScheme.backgroundDefault)
                .verticalScroll(rememberScrollState()),
        ) {
            AccountTypes(filter.accountType) { onEvent(PFMChartScreenEvents.OnAccountTypeChanged(it)) }
            FilterWidgetReports(
                modifier = Modifier.padding(vertical = 8.dp),
                isFilterActive = filter.filterInitialized,
                onClearFilter = { onEvent(PFMChartScreenEvents.ClearFilter) },
                filterContent = {
                    Text(text = filter.rangeText(), color = MaterialTheme.colorScheme.secondaryText)
                },
                applyedFilterContent = {},
            )
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = "${stringResource(R.string.settle)} / ${stringResource(R.string.drawal_text)}",
                    color = MaterialTheme.colorScheme.primaryText,
                )
                Switch(
                    checked = filter.showBoth,
                    onCheckedChange = { onEvent(PFMChartScreenEvents.ClickOnShowBothDebtorAndCreditor) },
                )
            }
            ChartSection(chart, filter, onEvent)
            AggregationSection(chart, onEvent)
        }
    }
}

@Composable
private fun AccountTypes(selected: Int, onSelect: (Int) -> Unit) {
    val accounts = remember { UserDataHolder.getInstance().getProfile()?.accountTypes.orEmpty() }
    Row(
        modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        accounts.forEach { account ->
            val code = account.typeCode ?: return@forEach
            FilterChip(
                selected = code == selected,
                onClick = { onSelect(code) },
                label = { Text(account.title ?: account.number.orEmpty()) },
            )
        }
    }
}

@Composable
private fun ChartSection(
    chart: PFMChartViewModel.PFMChartScreenState,
    filter: PFMFilterViewModel.FilterState,
    onEvent: (PFMChartScreenEvents) -> Unit,
) {
    val pages = chart.chartDate.orEmpty()
    // HorizontalPicker reports its first page (0) as soon as it shows, so the pick starts there.
    var picked by remember(pages) { mutableIntStateOf(0) }
    Box(modifier = Modifier.fillMaxWidth().height(300.dp), contentAlignment = Alignment.Center) {
        when {
            chart.isLoading -> CircularProgressIndicator()
            chart.isFail -> TextButton(onClick = { onEvent(PFMChartScreenEvents.Retry) }) {
                Text(stringResource(R.string.retry))
            }
            pages.isNotEmpty() -> Column {
                HorizontalPicker(
                    items = if (filter.filterType == PeriodType.DAILY) PFMChartUtilsKt.getMonthYearListFromChartData(pages)
                    else PFMChartUtilsKt.getYearListFromChartData(pages),
                    pickedIndex = picked,
                    onPickIndex = { picked = it },
                )
                val items = pages[picked.coerceIn(0, pages.lastIndex)].items
                AdvancedBarChart(
                    items = items,
                    modifier = Modifier.fillMaxWidth().height(220.dp),
                    labelColor = MaterialTheme.colorScheme.secondaryText,
                    tooltip = { index, tooltipModifier ->
                        ChartTooltip(modifier = tooltipModifier, type = filter.billType, item = items[index], isFull = filter.showBoth)
                    },
                    creditorColor = Green003,
                    debtorColor = Red014,
                    barColor = Blue006,
                    type = filter.billType,
                    isFull = filter.showBoth,
                )
            }
        }
    }
}

@Composable
private fun AggregationSection(chart: PFMChartViewModel.PFMChartScreenState, onEvent: (PFMChartScreenEvents) -> Unit) {
    val totals = chart.billAggregation ?: return
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TotalRow(stringResource(R.string.settle), totals.totalCreditor)
        TotalRow(stringResource(R.string.drawal_text), totals.totalDebtor)
        TextButton(onClick = { onEvent(PFMChartScreenEvents.OnAggregationInfoClick) }) {
            Text(stringResource(R.string.financial_management))
        }
    }
}

@Composable
private fun TotalRow(title: String, amount: Long?) {
    val (value, unit) = amount.formatCurrency()
    Row(modifier = Modifier.fillMaxWidth()) {
        Text(modifier = Modifier.weight(1f), text = title, color = MaterialTheme.colorScheme.secondaryText)
        Text(text = "$value $unit", color = MaterialTheme.colorScheme.primaryText)
    }
}

/** The range the chart asks for, as Gregorian ISO date-times; null before the filter has its ranges. */
private fun PFMFilterViewModel.FilterState.chartRequest(): Pair<String, String>? = when (filterType) {
    PeriodType.DAILY -> dateFilter?.let {
        toGregorianIsoStartOfDay(it.from, false) to toGregorianIsoEndOfDay(it.to, false)
    }
    PeriodType.MONTHLY -> yearMonthFilter?.let {
        val lastDay = getJalaliMonthLength(it.to.year, it.to.month)
        toGregorianIsoStartOfDay(it.from.copy(day = 1), false) to
            toGregorianIsoEndOfDay(DatePickerCalendar(it.to.year, it.to.month, lastDay), false)
    }
}

private fun PFMFilterViewModel.FilterState.rangeText(): String = when (filterType) {
    PeriodType.DAILY -> dateFilter?.let { "${it.from.format("/")} - ${it.to.format("/")}" }
    PeriodType.MONTHLY -> yearMonthFilter?.let { "${it.from.year}/${it.from.month} - ${it.to.year}/${it.to.month}" }
}.orEmpty()
