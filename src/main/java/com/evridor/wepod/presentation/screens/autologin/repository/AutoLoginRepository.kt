/*
 * Wraps the bot API's auto-login call in a cold Flow: autoLogin builds a DataSource whose flow
 * sends the serviceId as a JSON body and emits the single response.
 */
package com.evridor.wepod.presentation.screens.autologin.repository

import com.evridor.wepod.data.model.response.AutoLoginResponseModel
import com.evridor.feature.chat.common.data.api.BotApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class AutoLoginRepository(private val api: BotApi) {
    private class DataSource(
        private val api: BotApi, serviceId: Long
    ) {
        /**
         * Nothing is sent until collection, and each collection sends the request again.
         */
        val result: Flow<AutoLoginResponseModel> = flow {
            val json = JSONObject()
            json.put("serviceId", serviceId)
            val requestBody = RequestBodyFactory.createRequestBody(json)
            val data = api.autoLogin(requestBody)
            emit(data)
        }
    }

    /**
     * Errors are rethrown, so collectors must handle them.
     */
    fun autoLogin(serviceId: Long) = DataSource(api, serviceId).result.catch { throw it }
}
