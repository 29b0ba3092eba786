package repository

import com.evridor.wepod.data.model.response.AppStatusConfigResponse
import com.evridor.wepod.data.model.response.OnBoardingConfigResponse

/**
 * The calls the use cases in wepod/domain/usecase make on the AppRepository.
 */
interface AppRepository {
    suspend fun getAppStatusConfig(fullPath: String?): AppStatusConfigResponse
    suspend fun getConfigFile(url: String): OnBoardingConfigResponse
}
