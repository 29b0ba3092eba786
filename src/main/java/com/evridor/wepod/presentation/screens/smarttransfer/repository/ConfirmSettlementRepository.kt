/*
 * Confirms a settlement by posting its id and code as a JSON request body to the wallet API. The
 * call is wrapped in a cold flow that emits the single response.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.repository

import com.evridor.feature.smarttransfer.common.data.api.WalletApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class ConfirmSettlementRepository constructor(
    private val api: WalletApi
) {
    /**
     * Each call builds a new DataSource, and nothing is sent until the flow is collected. catch
     * rethrows, so errors reach the collector as they are.
     */
    fun confirmSettlement(id: Int,code: String) = DataSource(api = api, settlementId = id, code = code)
        .result.catch {
            throw it
        }

    private class DataSource(
        private val api: WalletApi,
        settlementId: Int,
        code: String
    ) {
        val result = flow {
            emit(
                api.confirmSettlement(
                    RequestBodyFactory.create(
                        JSONObject().apply {
                            put("id", settlementId)
                            put("code", code)
                        }
                    )
                )
            )
        }
    }

}
