package repository

import com.evridor.wepod.data.model.GetAccountsResponse

/**
 * The calls the use cases in wepod/domain/usecase make on the AccountRepository.
 */
interface AccountRepository {
    suspend fun getAccountList(accountId: Int?): ArrayList<GetAccountsResponse>?
}
