package repository

import com.evridor.feature.home.common.data.model.UserTotalLoanDebitResponse

/**
 * The repository UserTotalLoanDebitRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface UserTotalLoanDebitRepository {
    suspend fun getUserTotalLoanDebits(): UserTotalLoanDebitResponse?
}
