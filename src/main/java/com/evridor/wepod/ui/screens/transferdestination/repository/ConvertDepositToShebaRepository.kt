/*
 * Wraps a deposit-to-sheba conversion call to SmartTransferApi in a cold flow. The deposit and
 * bank code go out as a JSON body, and the single response is emitted only when a collector
 * starts, once per collection.
 */
package com.evridor.wepod.ui.screens.transferdestination.repository

import com.evridor.wepod.model.DepositToShebaResponseModel
import com.evridor.wepod.network.api.SmartTransferApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class ConvertDepositToShebaRepository(private val api: SmartTransferApi) {
    /**
     * catch rethrows every upstream error as it is, so request failures still reach the collector.
     */
    fun convertDeposit(deposit: String,bankCode: String) =
        DataSource(api, deposit, bankCode).result.catch { throw it }

    private class DataSource(
        private val api: SmartTransferApi,
        deposit: String,
        bankCode:String
    ) {

        val result = flow<DepositToShebaResponseModel> {
            val json = JSONObject().apply {
                put("deposit", deposit)
                put("bankCode", bankCode)
            }
            emit(api.depositToSheba(RequestBodyFactory.createBody(json)))
        }
    }
}
