/*
 * Turns the bot API's auto-login call into a Flow that emits one response per collection, and
 * loadAutoLogin builds a new DataSource for each call and returns its flow.
 */
package com.evridor.wepod.ui.screens.autologin.repository

import com.evridor.wepod.data.model.response.AutoLoginResponseModel
import com.evridor.feature.chat.common.data.api.BotApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class AutoLoginRepository(private val api: BotApi) {
    fun loadAutoLogin(serviceId: Long): Flow<AutoLoginResponseModel> {
        val dataSource = DataSource(api, serviceId)
        return dataSource.result
            .catch {
                throw it
            }
    }

    private class DataSource(
        private val api: BotApi,
        serviceId: Long,
    ) {
        /**
         * The flow is cold, so the JSON body holding serviceId is built and the request sent only
         * when something collects it.
         */
        val result: Flow<AutoLoginResponseModel> = flow {
            val body = JSONObject()
            body.put("serviceId", serviceId)
            emit(api.autoLogin(RequestBodyFactory.create(body)))
        }
    }
}
