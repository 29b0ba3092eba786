package repository

import com.evridor.wepod.data.model.response.ActiveSessionDeviceModel

/**
 * The repository SessionRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface SessionRepository {
    suspend fun getCurrentDevice(): ActiveSessionDeviceModel?
    suspend fun terminateSession(deviceId: String): Any?
}
