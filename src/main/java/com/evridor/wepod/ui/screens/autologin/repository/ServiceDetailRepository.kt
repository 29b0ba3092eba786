/*
 * Wraps the service store's detail call in the same way: loadServiceDetail builds a DataSource for
 * each call, and its cold flow posts a JSON body holding serviceId and emits one
 * ServiceDetailResponse.
 */
package com.evridor.wepod.ui.screens.autologin.repository

import com.evridor.wepod.model.response.ServiceDetailResponse
import com.evridor.wepod.network.api.ServiceStoreApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class ServiceDetailRepository(private val api: ServiceStoreApi) {
    fun loadServiceDetail(serviceId: Long): Flow<ServiceDetailResponse> {
        val dataSource = DataSource(api, serviceId)
        return dataSource.result
            .catch {
                throw it
            }
    }

    private class DataSource(
        private val api: ServiceStoreApi,
        serviceId: Long,
    ) {
        val result: Flow<ServiceDetailResponse> = flow {
            val body = JSONObject()
            body.put("serviceId", serviceId)
            emit(api.getServiceDetail(RequestBodyFactory.create(body)))
        }
    }
}
