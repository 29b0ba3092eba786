package repository

import com.evridor.wepod.data.model.ShaparakCardEnrollmentResponse
import com.evridor.wepod.data.model.ShaparakDestinationCardInfoResponse
import com.evridor.wepod.data.model.ShaparakPublicKeyResponse
import com.evridor.wepod.data.model.ShaparakRequestEnrollmentResponse
import com.evridor.wepod.data.model.ShaparakSourceCardResponse
import com.evridor.wepod.data.model.ShaparakTransactionInquiryResponse
import com.evridor.wepod.data.model.TransactionsReportFilter
import com.evridor.wepod.data.model.response.ShaparakRequestOtpResponse
import com.evridor.wepod.data.model.response.ShaparakTransferResponse

/**
 * The calls the use cases in wepod/domain/usecase make on the RemoveShaparakCardRepository.
 */
interface RemoveShaparakCardRepository {
    /** Removes the Shaparak card [id] (RemoveShaparakCardUseCase calls the repository itself). */
    suspend operator fun invoke(id: String): Any?
    suspend fun addShaparakCard(number: String): Any?
    suspend fun cardEnrollment(transactionId: String): ShaparakCardEnrollmentResponse?
    suspend fun requestAppReactivation(): ShaparakRequestEnrollmentResponse
    suspend fun getPublicKey(url: String, transactionId: String, keyId: String): ShaparakPublicKeyResponse
    suspend fun shaparakTransfer(transferTransactionId: String, sourceCardNumber: String?, destinationCardNumber: String?, amount: String?, sourceCardCvv2: Long?, sourceCardExpire: String?, token: String?, destinationCardOwner: String?, destinationDeepLinkUrl: String?, sourceCardData: String?, isEnabled: Boolean?): ShaparakTransferResponse
    suspend fun getDestinationCardInfo(sourceCardId: String, destinationPan: String, amount: Long): ShaparakDestinationCardInfoResponse
    suspend fun requestShaparakOtp(walletDetailId: String, destinationPan: String, amount: Long): ShaparakRequestOtpResponse
    suspend fun getUserCards(ascending: Boolean, searchQuery: String, pageSize: Int, pageNumber: Int, ibanState: Int): ArrayList<ShaparakSourceCardResponse>?
    suspend fun requestCardEnrollment(): ShaparakRequestEnrollmentResponse
    suspend fun transactionInquiry(transactionId: String?): ShaparakTransactionInquiryResponse?
    suspend fun getTransactionsReport(size: Int?, page: Int?, filter: TransactionsReportFilter?): Any?
}
