package repository

import com.evridor.wepod.data.model.CreditInvoiceResponseModel
import com.evridor.wepod.data.model.CyberGiftCardInvoiceResponse
import com.evridor.wepod.data.model.FilterPayBillResponse
import com.evridor.wepod.data.model.GiftCardInvoiceResponse
import com.evridor.wepod.data.model.SettlementsResponseModel
import com.evridor.wepod.data.model.TransactionReportModel
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel

/**
 * The repository TransactionReportRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface TransactionReportRepository {
    suspend fun getCyberGiftCardsInvoices(page: Int, pageSize: Int, filter: DigitalTransactionFilterViewModel.Filters): ArrayList<CyberGiftCardInvoiceResponse>?
    suspend fun getListSettlements(page: Int, pageSize: Int, filters: DigitalTransactionFilterViewModel.Filters?, sort: String?, size: Int): ArrayList<SettlementsResponseModel>?
    suspend fun getGiftCardsInvoices(page: Int, pageSize: Int, filter: DigitalTransactionFilterViewModel.Filters): ArrayList<GiftCardInvoiceResponse>?
    suspend fun getPayBills(page: Int, pageSize: Int, filter: DigitalTransactionFilterViewModel.Filters): ArrayList<FilterPayBillResponse>?
    suspend fun getAccountBillWithSign(page: Int, pageSize: Int, type: Int, filter: DigitalTransactionFilterViewModel.Filters): ArrayList<TransactionReportModel>?
    suspend fun getCreditInvoiceList(page: Int, pageSize: Int, filter: DigitalTransactionFilterViewModel.Filters?, creditInvoiceType: String?, creditInvoiceSubType: Int): ArrayList<CreditInvoiceResponseModel>?
}
