package repository

import com.evridor.core.data.model.AppStatusConfigResponse
import com.evridor.wepod.data.model.response.OnBoardingConfigResponse

/**
 * The repository AppRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface AppRepository {
    suspend fun getAppStatusConfig(fullPath: String?): AppStatusConfigResponse?
    suspend fun getConfigFile(url: String): OnBoardingConfigResponse?
}
