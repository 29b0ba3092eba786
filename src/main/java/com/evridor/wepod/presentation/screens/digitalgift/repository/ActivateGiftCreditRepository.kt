/*
 * Activates gift credit from a voucher and a row version, sends both in a JSON body and emits the
 * reply as a single-value flow that runs only when collected.
 */
package com.evridor.wepod.presentation.screens.digitalgift.repository

import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import com.evridor.wepod.network.api.GiftCardApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class ActivateGiftCreditRepository(
    private val api: GiftCardApi
) {

    private class DataSource(
        private val api: GiftCardApi,
        private val voucher: String?,
        private val rowVersion: String?
    ) {
        val result: Flow<GiftCardResponseModel?> = flow {
            val requestParams = JSONObject()
            requestParams.put("voucher", voucher)
            // put drops the key for any null value instead of sending null, so a null voucher or
            // row version is absent from the body.
            requestParams.put("rowVersion", rowVersion)
            emit(api.activateGiftCard(RequestBodyFactory.createRequestBody(requestParams)))
        }
    }

    fun activateGiftCredit(
        voucher: String?,
        rowVersion: String?
    ): Flow<GiftCardResponseModel?> {
        // Each call wraps its own arguments in a new DataSource, so repeated calls share no
        // request state.
        return DataSource(api, voucher, rowVersion).result.catch {
            throw it
        }
    }
}
