/*
 * Returns a flow that, when collected, emits Loading and then calls the repository for the current
 * environment. It ends with Success wrapping the media categories, or with Error if any exception
 * is thrown.
 */
package com.evridor.wepod.domain.usecase.servicestore

import com.evridor.wepod.common.util.FlavorHandler
import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.flow
import repository.FeatureInfoRepository

class GetServiceStoreMediaCategoriesUseCase constructor(
    private val repository: FeatureInfoRepository
) {
    operator fun invoke() = flow {
        emit(Resource2.Loading())
        try {
            val environment = FlavorHandler().getEnvironment()
            val uiModule = repository.getServiceStoreMediaCategories(
                101302,
                1,
                environment
            )
            emit(Resource2.Success(uiModule))
        } catch (e: Exception) {
            e.printStackTrace()
            // The Error carries no details; the stack trace is printed only.
            emit(Resource2.Error())
        }
    }
}
