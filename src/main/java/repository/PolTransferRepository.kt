package repository

import com.evridor.core.data.model.ShebaTransferResponse
import com.evridor.wepod.data.model.AccountCreditResponse
import com.evridor.wepod.data.model.CardToCardTransferResponseModel
import com.evridor.wepod.data.model.ChargeWalletTypeResponse
import com.evridor.wepod.data.model.ConfirmWepodTransferRequestModel
import com.evridor.wepod.data.model.CreditResponseModel
import com.evridor.wepod.data.model.DepositWalletResponseModel
import com.evridor.wepod.data.model.FilterTransferContactsResponse
import com.evridor.wepod.data.model.PolTransferListResponse
import com.evridor.wepod.data.model.PolTransferResponse
import com.evridor.wepod.data.model.RequestShebaTransferOtpResponse
import com.evridor.wepod.data.model.ShebaTransferRequestModel
import com.evridor.wepod.data.model.TransferFromContactResponse
import com.evridor.wepod.data.model.WepodTransferRequestModel
import com.evridor.wepod.data.model.WepodTransferResponse
import com.evridor.wepod.data.model.response.ConfirmShebaTransferRequestModel
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel

/**
 * The repository PolTransferRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface PolTransferRepository {
    suspend fun confirmWepodTransfer(confirmWepodTransferRequestModel: ConfirmWepodTransferRequestModel): WepodTransferResponse?
    suspend fun wepodTransactionInquiry(transactionId: String, operation: Int): WepodTransferResponse?
    suspend fun requestTransferOtp(request: WepodTransferRequestModel): Any?
    suspend fun confirmShebaTransfer(request: ConfirmShebaTransferRequestModel): ShebaTransferResponse?
    suspend fun requestShebaTransferOtp(request: ShebaTransferRequestModel): RequestShebaTransferOtpResponse?
    suspend fun inquireShebaTransaction(traceId: String?, amount: Int): Any?
    suspend fun confirmPolTransfer(polTransactionId: String, code: String, sourceCard: String?, destinationCard: String?, destinationSheba: String?, payerName: String?, amount: Long?, payerCode: String?, payeeName: String?, payeeCode: String?, description: String?): PolTransferResponse?
    suspend fun transfer(request: WepodTransferRequestModel): CardToCardTransferResponseModel?
    suspend fun transferSheba(request: ShebaTransferRequestModel): Any?
    suspend fun chargeWalletTypesList(merchantLocationId: Long): ArrayList<ChargeWalletTypeResponse>?
    suspend fun chargeWalletByHash(merchantLocationId: Long): DepositWalletResponseModel?
    suspend fun getTransferToContacts(size: Int, lastRowNumber: Int, filters: DigitalTransactionFilterViewModel.Filters?, query: String?): ArrayList<FilterTransferContactsResponse>?
    suspend fun getTransferFromContactToMeList(page: Int, pageSize: Int, filters: DigitalTransactionFilterViewModel.Filters?, sort: String?): ArrayList<TransferFromContactResponse>?
    suspend fun polTransferList(query: String?, iban: String?, fromAmount: Double?, toAmount: Double?, fromDate: String?, toDate: String?, lastRowNumber: Int, size: Int, currentType: Int): ArrayList<PolTransferListResponse>?
    suspend fun getAccountCredit(id: Int): AccountCreditResponse?
    suspend fun getCreditWithSign(): CreditResponseModel?
}
