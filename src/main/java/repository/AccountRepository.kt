package repository

import com.evridor.wepod.data.model.GetAccountsResponse

/**
 * The repository AccountRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface AccountRepository {
    suspend fun getAccountList(accountId: Int?): ArrayList<GetAccountsResponse>?
}
