package repository

import com.evridor.wepod.data.model.SupportNumberResponse

/**
 * The repository SupportNumberRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface SupportNumberRepository {
    suspend fun getSupportNumber(): SupportNumberResponse?
}
