package repository

import com.evridor.wepod.data.model.response.AppStatusConfigResponse
import com.evridor.wepod.data.model.response.OnBoardingConfigResponse
import com.evridor.wepod.data.network.api.AppStatusApi
import com.evridor.wepod.data.network.api.OnBoardingApi

/**
 * The AppRepository the onboarding use cases call (it stands in no file), over V2's AppStatusApi and
 * OnBoardingApi, whose whole-address calls return these models. ApiServiceModule provides it.
 */
class AppRepositoryImpl(private val appStatusApi: AppStatusApi, private val onBoardingApi: OnBoardingApi) : AppRepository {
    override suspend fun getAppStatusConfig(fullPath: String?): AppStatusConfigResponse =
        appStatusApi.getAppStatusConfig(fullPath)

    override suspend fun getConfigFile(url: String): OnBoardingConfigResponse = onBoardingApi.getConfigFile(url)
}
