/*
 * Fetches a service's details from the service store API as a cold Flow: serviceDetail builds a
 * DataSource that posts the serviceId in a JSON body and emits the one response.
 */
package com.evridor.wepod.presentation.screens.autologin.repository

import com.evridor.wepod.model.response.ServiceDetailResponse
import com.evridor.wepod.network.api.ServiceStoreApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class ServiceDetailRepository(private val api: ServiceStoreApi) {
    private class DataSource(
        private val api: ServiceStoreApi, serviceId: Long
    ) {
        /**
         * The request runs once per collection, not when serviceDetail is called.
         */
        val result: Flow<ServiceDetailResponse> = flow {
            val json = JSONObject()
            json.put("serviceId", serviceId)
            val requestBody = RequestBodyFactory.createRequestBody(json)
            val data = api.getServiceDetail(requestBody)
            emit(data)
        }
    }

    /**
     * Request failures are rethrown to the collector.
     */
    fun serviceDetail(serviceId: Long) = DataSource(api, serviceId).result.catch { throw it }
}
