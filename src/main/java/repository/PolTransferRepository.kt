package repository

import com.evridor.core.data.model.PolTransferResponse
import com.evridor.core.data.model.ShebaTransferResponse
import com.evridor.wepod.data.model.CardToCardTransferResponseModel
import com.evridor.wepod.data.model.ChargeWalletTypeResponse
import com.evridor.wepod.data.model.ConfirmShebaTransferRequestModel
import com.evridor.wepod.data.model.ConfirmWepodTransferRequestModel
import com.evridor.wepod.data.model.CreditResponseModel
import com.evridor.wepod.data.model.DepositWalletResponseModel
import com.evridor.wepod.data.model.FilterTransferContactsResponse
import com.evridor.wepod.data.model.PolTransferListResponse
import com.evridor.wepod.data.model.ShebaTransferRequestModel
import com.evridor.wepod.data.model.TransactionIdModel
import com.evridor.wepod.data.model.TransferFromContactResponse
import com.evridor.wepod.data.model.WepodTransferRequestModel
import com.evridor.wepod.data.model.WepodTransferResponse
import com.evridor.wepod.data.model.response.AccountCreditResponse
import com.evridor.wepod.data.model.response.RequestShebaTransferOtpResponse
import com.evridor.wepod.data.model.response.WepodTransferOtpResponse
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel

/**
 * The calls the use cases in wepod/domain/usecase make on the PolTransferRepository.
 */
interface PolTransferRepository {
    /** The POL transfer itself (PolTransferUseCase calls the repository with named arguments). */
    suspend operator fun invoke(sourceIBAN: String?, destCardNumber: Long, destIBAN: String, amount: Int, description: String?, trackingNumber: String?, bankType: Int?): Any?
    suspend fun confirmWepodTransfer(confirmWepodTransferRequestModel: ConfirmWepodTransferRequestModel): WepodTransferResponse
    suspend fun wepodTransactionInquiry(transactionId: String, operation: Int): WepodTransferResponse
    suspend fun requestTransferOtp(request: WepodTransferRequestModel): WepodTransferOtpResponse
    suspend fun confirmShebaTransfer(request: ConfirmShebaTransferRequestModel): ShebaTransferResponse
    suspend fun requestShebaTransferOtp(request: ShebaTransferRequestModel): RequestShebaTransferOtpResponse
    suspend fun inquireShebaTransaction(traceId: String?, amount: Int): ShebaTransferResponse
    suspend fun confirmPolTransfer(polTransactionId: String, code: String, sourceCard: String?, destinationCard: String?, destinationSheba: String?, payerName: String?, amount: Long?, payerCode: String?, payeeName: String?, payeeCode: String?, description: String?): PolTransferResponse?
    suspend fun transfer(request: WepodTransferRequestModel): CardToCardTransferResponseModel?
    suspend fun transferSheba(request: ShebaTransferRequestModel): ShebaTransferResponse
    suspend fun chargeWalletTypesList(merchantLocationId: Long): ArrayList<ChargeWalletTypeResponse>
    suspend fun chargeWalletByHash(merchantLocationId: Long): DepositWalletResponseModel?
    suspend fun getTransferToContacts(size: Int, lastRowNumber: Int, filters: DigitalTransactionFilterViewModel.Filters?, query: String?): ArrayList<FilterTransferContactsResponse>?
    suspend fun getTransferFromContactToMeList(page: Int, pageSize: Int, filters: DigitalTransactionFilterViewModel.Filters?, sort: String?): ArrayList<TransferFromContactResponse>?
    suspend fun polTransferList(query: String?, iban: String?, fromAmount: Double?, toAmount: Double?, fromDate: String?, toDate: String?, lastRowNumber: Int, size: Int, currentType: Int): ArrayList<PolTransferListResponse>?
    suspend fun getAccountCredit(id: Int): AccountCreditResponse
    suspend fun getCreditWithSign(): CreditResponseModel
    suspend fun getWalletTransactionId(): TransactionIdModel
    suspend fun polTransactionInquiry(transactionId: String): com.evridor.wepod.data.model.response.PolTransferListResponse
}
