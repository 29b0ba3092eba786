package repository

import com.evridor.wepod.data.model.response.UserTotalLoanDebitResponse

/**
 * The calls the use cases in wepod/domain/usecase make on the UserTotalLoanDebitRepository.
 */
interface UserTotalLoanDebitRepository {
    suspend fun getUserTotalLoanDebits(): UserTotalLoanDebitResponse
}
