/*
 * Wraps a paged service store media request in a cold flow: each collection emits Loading, then
 * Success with the response's services (null when the response itself is null), or Error if
 * anything throws.
 */
package com.evridor.wepod.domain.usecase.servicestore

import com.evridor.wepod.common.util.FlavorHandler
import com.evridor.wepod.common.util.Resource
import repository.FeatureInfoRepository
import kotlinx.coroutines.flow.flow

class GetAllServiceStoreMediaUseCase(private val repository: FeatureInfoRepository) {

    operator fun invoke(category: Long?, page: Int?, size: Int?) = flow {
        try {
            emit(Resource.Loading<List<Any?>>())
            // Category, page and size pass straight through to the repository even when null; the
            // environment comes from a new FlavorHandler on every collection.
            val response = repository.getAllServiceStoreMedia(
                category,
                101302,
                1,
                FlavorHandler().getEnvironment(),
                page,
                size
            )
            emit(Resource.Success(response?.services))
        } catch (e: Exception) {
            emit(Resource.Error<List<Any?>>())
        }
    }
}
