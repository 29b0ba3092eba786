package usecase

import app.fetch.UserAccountService
import app.fetch.responseFlow
import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** Ends the session of one of the user's devices (ActiveDevicesLimitedViewModel). */
class LogoutByDeviceIdUseCase @Inject constructor(private val service: UserAccountService) {
    operator fun invoke(deviceId: String?): Flow<Response<Any>> =
        responseFlow { service.logoutDevice(deviceId) }
}
