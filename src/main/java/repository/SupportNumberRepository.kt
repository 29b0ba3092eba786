package repository

import com.evridor.wepod.data.model.SupportNumberResponse

/**
 * The calls the use cases in wepod/domain/usecase make on the SupportNumberRepository.
 */
interface SupportNumberRepository {
    suspend fun getSupportNumber(): SupportNumberResponse?
}
