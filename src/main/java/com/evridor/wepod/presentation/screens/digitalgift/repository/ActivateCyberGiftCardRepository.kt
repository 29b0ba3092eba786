/*
 * Activates a cyber gift card by id and emits the server's reply as a single-value flow that
 * builds and sends the request only when collected.
 */
package com.evridor.wepod.presentation.screens.digitalgift.repository

import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel
import com.evridor.wepod.network.api.CyberCardApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class ActivateCyberGiftCardRepository(
    private val api: CyberCardApi
) {

    private class DataSource(
        private val api: CyberCardApi,
        private val id: Long?
    ) {
        val result: Flow<CyberGiftSuccessResponseModel?> = flow {
            val requestParams = JSONObject()
            // With a null id, put drops the key, so the body is an empty JSON object.
            requestParams.put("id", id)
            emit(api.activateCyberGiftCardByUser(RequestBodyFactory.createRequestBody(requestParams)))
        }
    }

    fun activateCard(id: Long?): Flow<CyberGiftSuccessResponseModel?> {
        // Each call binds its id into a new DataSource.
        return DataSource(api, id).result.catch {
            throw it
        }
    }
}
