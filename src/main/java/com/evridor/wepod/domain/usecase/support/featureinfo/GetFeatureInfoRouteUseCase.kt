/*
 * Fetches a page's feature-info route as a Flow: Loading, a pause, then Success or Error.
 */
package com.evridor.wepod.domain.usecase.support.featureinfo

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.FeatureInfoResponse
import repository.FeatureInfoRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetFeatureInfoRouteUseCase(
    private val repository: FeatureInfoRepository
) {
    fun loadFeatureInfo(
        delay: Long,
        pageName: String
    ): Flow<Resource2<FeatureInfoResponse>> = flow {
        try {
            emit(Resource2.Loading())
            // Qualified because the delay parameter shadows the function; suspends delay
            // milliseconds, e.g. 500 keeps Loading showing for half a second, and zero or negative
            // skips the wait.
            kotlinx.coroutines.delay(delay)
            emit(Resource2.Success(repository.getFeatureInfoRoute(pageName)))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
