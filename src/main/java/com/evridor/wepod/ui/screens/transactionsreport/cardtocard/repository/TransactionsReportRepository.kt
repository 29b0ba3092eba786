/*
 * Fetches one page of the Shaparak transactions report as a cold Flow. fetchTransactionsReport
 * creates a private DataSource for each request. When collected, that flow calls the API once with
 * the paging values and the optional filter's fields, then emits the single response.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard.repository

import com.evridor.wepod.model.TransactionsReportFilter
import com.evridor.wepod.network.api.ShaparakApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class TransactionsReportRepository(private val shaparakApi: ShaparakApi) {

    fun fetchTransactionsReport(page: Int, pageSize: Int, filter: TransactionsReportFilter?) =
        DataSource(
            shaparakApi, page, pageSize,filter
        ).result.catch {
            // Exceptions from the request are rethrown as they are, so the caller's collector
            // handles them.
            throw it
        }

    private class DataSource(
        private val shaparakApi: ShaparakApi,
        private val page: Int,
        private val pageSize: Int,
        filter: TransactionsReportFilter?
    ) {

        val result = flow {
            val response =
                shaparakApi.transactionsReport(
                    page = page,
                    pageSize = pageSize,
                    sourceCardId = filter?.sourceCardId,
                    sourceCardNumber = filter?.sourceCardNumber,
                    destinationCardNumber = filter?.destinationCardNumber,
                    destinationCardName = filter?.destinationCardName,
                    transactionAmount = filter?.amount,
                    refNo = filter?.refNumber,
                    seqNo = filter?.seqNumber,
                    tranState = filter?.state,
                    tranDateFrom = filter?.fromDate,
                    tranDateTill = filter?.toDate,
                    maxCount = filter?.topCount
                )

            emit(response)
        }
    }
}
