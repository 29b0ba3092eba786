/*
 * Wraps one repository fetch of the config file at a caller-given URL in a cold flow that emits
 * Loading, then Success with the response, and repeats the fetch on every collection.
 */
package com.evridor.wepod.domain.usecase.onboarding

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.OnBoardingConfigResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.AppRepository

class GetOnboardingConfigFileUseCase(private val repository: AppRepository) {

    fun fetchConfigFile(url: String): Flow<Resource2<OnBoardingConfigResponse>> {
        return flow {
            try {
                emit(Resource2.Loading())
                val configFileResponse = repository.getConfigFile(url)
                emit(Resource2.Success(data = configFileResponse))
            } catch (e: Exception) {
                // The exception itself is dropped, so collectors get a bare Error with no cause.
                emit(Resource2.Error())
            }
        }
    }
}
