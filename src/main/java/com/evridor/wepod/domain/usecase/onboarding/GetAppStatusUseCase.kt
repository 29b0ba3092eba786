package com.evridor.wepod.domain.usecase.onboarding

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.AppStatusConfigResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.AppRepository
import javax.inject.Inject

class GetAppStatusUseCase @Inject constructor(private val repository: AppRepository) {

    operator fun invoke(): Flow<Resource2<AppStatusConfigResponse>> = flow {
        // Any failure ends the flow with an exception instead of emitting an error state.
        try {
            emit(Resource2.Loading())

            // The status file's path (config.Endpoints) is hidden by the obfuscator, so the full
            // address is a setting: the system property `wepod.appstatus.url`, the one the current
            // splash reads. Unset, the call fails like any other failure here.
            val fullPath = System.getProperty("wepod.appstatus.url")
                ?: throw IllegalStateException("wepod.appstatus.url is not set")

            val appStatusConfigResponse = repository.getAppStatusConfig(fullPath)

            emit(Resource2.Success(appStatusConfigResponse))
        } catch (exception: Exception) {
            throw exception
        }

    }


}
