/*
 * Fetches one page of the transactions report as a cold Flow. Each call builds a DataSource
 * holding the page, page size and optional filter. Its flow sends these to
 * ShaparakApi.transactionsReport when collected and emits the returned list.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard.repository

import com.evridor.wepod.model.TransactionsReportFilter
import com.evridor.wepod.network.api.ShaparakApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class TransactionsReportRepository(private val api: ShaparakApi) {

    // Errors are passed on unchanged to the collector.
    fun call(
        page: Int,
        pageSize: Int,
        reportFilter: TransactionsReportFilter?
    ) = DataSource(api, page, pageSize, reportFilter).result.catch { throw it }

    /**
     * reportFilter is only a constructor parameter, not a property. The flow lambda captures it,
     * so each DataSource keeps it for its own flow.
     */
    private class DataSource(
        private val api: ShaparakApi,
        private val page: Int,
        private val pageSize: Int,
        reportFilter: TransactionsReportFilter?
    ) {
        // The filter values are read when the flow is collected.
        val result = flow {
            // With a null filter, every filter argument is null and only page and pageSize carry
            // values.
            val list = api.transactionsReport(
                page = page,
                pageSize = pageSize,
                sourceCardId = reportFilter?.sourceCardId,
                sourceCardNumber = reportFilter?.sourceCardNumber,
                destinationCardNumber = reportFilter?.destinationCardNumber,
                destinationCardName = reportFilter?.destinationCardName,
                amount = reportFilter?.amount,
                refNumber = reportFilter?.refNumber,
                seqNumber = reportFilter?.seqNumber,
                state = reportFilter?.state,
                fromDate = reportFilter?.fromDate,
                toDate = reportFilter?.toDate,
                topCount = reportFilter?.topCount
            )
            // Emits exactly one value, then the flow completes.
            emit(list)
        }
    }
}
