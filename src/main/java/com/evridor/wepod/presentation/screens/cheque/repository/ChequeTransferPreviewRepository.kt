/*
 * Fetches a cheque transfer preview for a preview token and destination IBAN as a flow; call
 * creates a DataSource and returns its flow, whose catch passes exceptions on to the collector.
 */
package com.evridor.wepod.presentation.screens.cheque.repository

import com.evridor.wepod.model.response.ChequeTransferPreviewResponse
import com.evridor.wepod.network.api.ChequeApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ChequeTransferPreviewRepository(private val api: ChequeApi) {

    fun call(
        previewToken: String?,
        dstIban: String?,
    ): Flow<ChequeTransferPreviewResponse?> {
        val flowResult = DataSource(api, previewToken, dstIban)

        return flowResult.result
            .catch {
                throw it // Rethrow the exception
            }
    }

    private class DataSource(
        private val api: ChequeApi,
        previewToken: String?,
        dstIban: String?,
    ) {
        /**
         * Both arguments are forwarded as given, null included, and nothing is sent until
         * collection.
         */
        val result = flow {
            emit(
                api.chequeTransferPreview(
                    previewToken,
                    dstIban
                )
            )
        }
    }
}
