package repository

import com.evridor.wepod.data.model.DepositResponse
import com.evridor.wepod.data.model.SmartTransferDepositResponse

/**
 * The repository DepositRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface DepositRepository {
    suspend fun deleteDestinationDeposit(id: Long): Any?
    suspend fun addDestinationDepositCard(deposit: String, title: String, bankCode: String): Any?
    suspend fun getUserDepositNumbers(search: String?, offset: Int?, limit: Int?): ArrayList<SmartTransferDepositResponse>?
    suspend fun getDeposits(): ArrayList<DepositResponse>?
}
