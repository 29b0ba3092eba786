package repository

import com.evridor.wepod.data.model.ShaparakTransactionInquiryResponse

/**
 * The repository TransactionRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface TransactionRepository {
    suspend fun transactionInquiry(token: String): ShaparakTransactionInquiryResponse?
}
