package repository

import com.evridor.wepod.data.model.response.CardToCardTransactionInquiryResponse

/**
 * The calls the use cases in wepod/domain/usecase make on the TransactionRepository.
 */
interface TransactionRepository {
    suspend fun transactionInquiry(token: String): CardToCardTransactionInquiryResponse
}
