package repository

import com.evridor.feature.directdebit.common.data.model.DirectDebitOptionsResponse
import com.evridor.wepod.data.model.DirectDebitModel

/**
 * The calls the use cases in wepod/domain/usecase make on the DirectDebitRepository.
 */
interface DirectDebitRepository {
    suspend fun getDirectDebitOptions(osType: String): DirectDebitOptionsResponse
    suspend fun revokeDirectDebit(id: Long): DirectDebitModel
    suspend fun getDirectDebit(): DirectDebitModel
}
