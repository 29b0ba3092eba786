/*
 * Fetches one page of cheque transfer requests filtered by status. It returns a cold flow that
 * calls ChequeApi on each collection and emits the single response.
 */
package com.evridor.wepod.presentation.screens.cheque.repository

import com.evridor.wepod.network.api.ChequeApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetChequeTransferRequestRepository(
    private val api: ChequeApi
) {

    fun call(
        page: Int,
        size: Int,
        requestedStatus: List<String>
    ) = DataSource(api, page, size, requestedStatus).result.catch { throw it }

    private class DataSource(
        private val api: ChequeApi,
        page: Int,
        size: Int,
        requestedStatus: List<String>,
    ) {
        /**
         * The arguments pass through unchanged. Page, size and the status list are not checked
         * here, so an empty list or a negative page is forwarded to the API as is.
         */
        val result = flow {
            emit(
                api.getChequeTransferRequests(
                    requestedStatus = requestedStatus,
                    page = page,
                    size = size
                )
            )
        }
    }
}
