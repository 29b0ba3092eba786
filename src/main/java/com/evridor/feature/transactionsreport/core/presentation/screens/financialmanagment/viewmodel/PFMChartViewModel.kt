/*
 * Loads aggregated bill data for a chart and exposes it as screen state. loadData compares the
 * requested filter with the last one and, only if it differs, hands off to getChartDate.
 * getChartDate collects the use case's response flow in viewModelScope and turns each Loading,
 * Failed or Success emission into a new PFMChartScreenState. On success the billing list is mapped
 * into titled bar groups on a background dispatcher, along with the creditor and debtor totals.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.FeatureTransactionReportRequestUseCase
import app.fetch.PeriodType
import com.evridor.core.common.util.Response
import com.evridor.feature.transactionsreport.common.data.model.AccountBillAggregation
import com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment.BarItem
import com.evridor.feature.transactionsreport.core.presentation.screens.utils.PFMChartDataMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

@HiltViewModel
class PFMChartViewModel @Inject constructor(
    private val getAccountBillWithAggregationsUseCase: FeatureTransactionReportRequestUseCase,
) : ViewModel() {
    /**
     * Every update goes through copy of the current value, so fields an emission does not set keep
     * their earlier values.
     */
    val screenState = MutableStateFlow(PFMChartScreenState())
    /**
     * Stays null until the first loadData call, so that first call always loads.
     */
    private var oldFilter: ChartFilter? = null

    fun loadData(
        dateFrom: String?,
        dateTo: String?,
        accountTypeCode: Int,
        periodType: Int,
        billType: Int,
    ) {
        // Equality is structural over all five values, so a change in billType alone still
        // triggers a reload.
        val currentFilter = ChartFilter(
            dateFrom = dateFrom,
            dateTo = dateTo,
            accountTypeCode = accountTypeCode,
            periodType = periodType,
            billType = billType
        )
        // Skip reloading when the filter has not changed
        if (oldFilter == currentFilter) {
            return
        }

        // Recorded before the request runs, so a repeat of the same filter is skipped even if that
        // request later fails.
        oldFilter = currentFilter
        getChartDate(dateFrom, dateTo, accountTypeCode, periodType, billType)
    }

    private var chartDateJob: Job? = null
    /**
     * Calling this directly bypasses the filter check and leaves oldFilter unchanged.
     */
    fun getChartDate(
        dateFrom: String?,
        dateTo: String?,
        accountTypeCode: Int,
        periodType: Int,
        billType: Int,
    ) {
        // Only the latest request may update the state
        chartDateJob?.cancel()
        // billType is not sent to the use case; it is used only when mapping the result.
        chartDateJob = getAccountBillWithAggregationsUseCase(
            dateFrom,
            dateTo,
            accountTypeCode,
            periodType,
        ).onEach { response ->
            when (response) {
                is Response.Failed -> {
                    // A failure keeps any previous chartDate and billAggregation, so earlier chart
                    // data stays in the state.
                    screenState.value = screenState.value.copy(
                        isLoading = false,
                        isFail = true,
                    )
                }

                is Response.Loading -> {
                    screenState.value = screenState.value.copy(
                        isLoading = true,
                        isFail = false,
                    )
                }

                is Response.Success -> {
                    // Mapping runs on Dispatchers.Default; the state is written after withContext
                    // returns to the collector's context.
                    val chartData = withContext(Dispatchers.Default) {
                        // A DAILY period uses the daily mapper, and every other period value falls
                        // through to the monthly one.
                        if (periodType == PeriodType.DAILY.get()) {
                            PFMChartDataMapper.INSTANCE.chartDataDaily(
                                response.data?.billingList.orEmpty(),
                                billType,
                                dateFrom,
                                dateTo,
                            )
                        } else {
                            PFMChartDataMapper.INSTANCE.chartDataMonthly(
                                response.data?.billingList.orEmpty(),
                                billType,
                                dateFrom,
                                dateTo,
                            )
                        }
                    }
                    screenState.value = screenState.value.copy(
                        isLoading = false,
                        isFail = false,
                        chartDate = chartData,
                        billAggregation = response.data?.let {
                            AccountBillAggregation(
                                totalCreditor = it.totalCreditor,
                                totalDebtor = it.totalDebtor,
                            )
                        },
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    private data class ChartFilter(
        private val dateFrom: String?,
        private val dateTo: String?,
        private val accountTypeCode: Int,
        private val periodType: Int,
        private val billType: Int,
    )

    data class PFMChartScreenState(
        val isLoading: Boolean = false,
        val isFail: Boolean = false,
        val chartDate: List<ChartWithTitle>? = null,
        val billAggregation: AccountBillAggregation? = null,
    )

    /**
     * Holds one chart group: key is passed with its BarItem list as produced by the mapper.
     */
    data class ChartWithTitle(val key: String, val items: List<BarItem>)
}
