package com.evridor.wepod.domain.usecase.onboarding

import com.evridor.wepod.common.util.PodSpaceUtil
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.AppStatusConfigResponse
import config.Endpoints
import config.PathHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.AppRepository

class GetAppStatusUseCase(private val repository: AppRepository) {

    fun getAppStatus(): Flow<Resource2<AppStatusConfigResponse>> = flow {
        // Any failure ends the flow with an exception instead of emitting an error state.
        try {
            emit(Resource2.Loading())

            // This value contains no "beta", so the stable path is the one resolved.
            val appVersion = "4.7.2"
            val appstatusPath =
                if (appVersion.contains("beta")) {
                    PathHelper().resolve(Endpoints.betaPath())
                } else {
                    PathHelper().resolve(Endpoints.stablePath())
                }

            val baseUrl = PodSpaceUtil.baseUrl()
            // The two parts are joined as they are, so any separating slash has to come from one
            // of them.
            val fullPath = baseUrl + appstatusPath

            val appStatusConfigResponse = repository.getAppStatusConfig(fullPath)

            emit(Resource2.Success(appStatusConfigResponse))
        } catch (exception: Exception) {
            throw Exception()
        }

    }


}
