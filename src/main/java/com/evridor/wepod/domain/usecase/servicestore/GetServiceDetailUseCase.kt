/*
 * Fetches one service's detail by id as a cold flow that emits Loading, then Success with the
 * repository response, or Error if the call throws; each new collection repeats the request.
 */
package com.evridor.wepod.domain.usecase.servicestore

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.ServiceDetailResponse
import repository.FeatureInfoRepository
import kotlinx.coroutines.flow.flow

class GetServiceDetailUseCase(private val repository: FeatureInfoRepository) {

    operator fun invoke(serviceId: Long) = flow {
        try {
            emit(Resource.Loading<ServiceDetailResponse>())
            val response = repository.getServiceDetail(serviceId)
            emit(Resource.Success(response))
        } catch (e: Exception) {
            emit(Resource.Error<ServiceDetailResponse>())
        }
    }
}
