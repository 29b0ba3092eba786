package usecase

import app.fetch.UserAccountService
import app.fetch.responseFlow
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.ActiveSessionDeviceModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The user's signed-in devices (ActiveDevicesLimitedViewModel). */
class GetActiveDevicesUseCase @Inject constructor(private val service: UserAccountService) {
    operator fun invoke(): Flow<Response<ArrayList<ActiveSessionDeviceModel>>> =
        responseFlow { service.getAllActiveDevices() }
}
