package repository

import com.evridor.wepod.data.model.response.ActiveSessionDeviceModel

/**
 * The calls the use cases in wepod/domain/usecase make on the SessionRepository.
 */
interface SessionRepository {
    suspend fun getCurrentDevice(): ActiveSessionDeviceModel
    suspend fun terminateSession(deviceId: String): Any?
}
