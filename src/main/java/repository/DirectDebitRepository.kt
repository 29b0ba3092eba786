package repository

import com.evridor.wepod.data.model.DirectDebitModel
import com.evridor.wepod.data.model.response.DirectDebitOptionsResponse

/**
 * The repository DirectDebitRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface DirectDebitRepository {
    suspend fun getDirectDebitOptions(osType: String): DirectDebitOptionsResponse?
    suspend fun revokeDirectDebit(id: Long): DirectDebitModel?
    suspend fun getDirectDebit(): DirectDebitModel?
}
