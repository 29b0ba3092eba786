package repository

import com.evridor.wepod.data.model.DepositResponse
import com.evridor.wepod.data.model.response.SmartTransferDepositResponse

/**
 * The calls the use cases in wepod/domain/usecase make on the DepositRepository.
 */
interface DepositRepository {
    suspend fun deleteDestinationDeposit(id: Long): Unit
    suspend fun addDestinationDepositCard(deposit: String, title: String, bankCode: String): SmartTransferDepositResponse
    suspend fun getUserDepositNumbers(search: String?, offset: Int?, limit: Int?): ArrayList<SmartTransferDepositResponse>?
    suspend fun getDeposits(): ArrayList<DepositResponse>?
}
