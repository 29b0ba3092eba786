package repository

import com.evridor.wepod.data.model.AssuranceGatewayModel
import com.evridor.wepod.data.model.AssuranceModel
import com.evridor.wepod.data.model.ChequeAssuranceCatalogModel
import com.evridor.wepod.data.model.ChequeAssuranceStepsInfoModel
import com.evridor.wepod.data.model.ContractAgreementList
import com.evridor.wepod.data.model.ContractDetailEventInfoModel
import com.evridor.wepod.data.model.ContractDetailInfoModel
import com.evridor.wepod.data.model.ContractLandingInfoModel
import com.evridor.wepod.data.model.ContractModel
import com.evridor.wepod.data.model.CreditCardCalculatorResponseModel
import com.evridor.wepod.data.model.CreditCardContractInfo
import com.evridor.wepod.data.model.ExtendPaymentInvoiceResponse
import com.evridor.wepod.data.model.ExtendPaymentResponse
import com.evridor.wepod.data.model.IncomeReceivedContractInfoResponse
import com.evridor.wepod.data.model.InstallmentModel
import com.evridor.wepod.data.model.LoanFinancialInfoModel
import com.evridor.wepod.data.model.LoanInstallmentModel
import com.evridor.wepod.data.model.LoanModel
import com.evridor.wepod.data.model.PartialPayInstallmentResponseModel
import com.evridor.wepod.data.model.PartialPaymentInvoiceResponse
import com.evridor.wepod.data.model.PayInstallmentResponseModel
import com.evridor.wepod.data.model.PayLoanExtensionResponse
import com.evridor.wepod.data.model.PoshtvanehRepaymentResponseModel
import com.evridor.wepod.data.model.SuggestedContractsResponse
import com.evridor.wepod.data.model.UsageCreditTimeLineModel
import com.evridor.wepod.data.model.response.PayInvoiceByContractNoResponse
import com.evridor.wepod.data.model.response.RequestNextContractResponse

/**
 * The calls the use cases in wepod/domain/usecase make on the LoanRepository.
 */
interface LoanRepository {
    suspend fun getLoanList(id: Long?, page: Int, size: Int): ArrayList<LoanModel>
    suspend fun getContractDetailEventInfo(contractId: Long, scheduledPaymentId: Long?, jobId: Int): ContractDetailEventInfoModel?
    suspend fun getInstallmentsDetail(page: Int, pageSize: Int, loanId: Long?, startDate: String?, endDate: String?, orderStatus: ArrayList<Int?>?): ArrayList<LoanInstallmentModel>?
    suspend fun requestNextContract(id: Long): RequestNextContractResponse?
    suspend fun getContractInfo(contractId: Long): ContractModel?
    suspend fun getContracts(size: Int, offset: Int): ArrayList<ContractModel>?
    suspend fun getChequeAssuranceStepsInfo(id: Long): ChequeAssuranceStepsInfoModel?
    suspend fun cancelAssuranceLoan(assuranceBgtId: Long): Any?
    suspend fun calculateMoravedehCredit(cardId: Long, loan: Long?, installmentLimit: Long?, term: Int, cycle: Int): CreditCardCalculatorResponseModel?
    suspend fun extendDueDate(id: Long?): PayLoanExtensionResponse?
    suspend fun getLoanContractAgreementList(id: Long): ArrayList<ContractAgreementList>
    suspend fun checkUsageCreditValidation(creditLimit: Long, creditId: Long?): Any?
    suspend fun payInvoiceByContractNo(contractNo: Long?): PayInvoiceByContractNoResponse
    suspend fun getCreditCardContractInfo(loanId: Long): CreditCardContractInfo?
    suspend fun getInstallments(saleDetailId: Long?): ArrayList<InstallmentModel>?
    suspend fun removeUserFromContracts(id: Long): Any?
    suspend fun applyContract(assuranceBgtId: Long, contractId: Long, instalmentCount: Long): Any?
    suspend fun getAssuranceInfoList(loanId: Long?): ArrayList<AssuranceModel>?
    suspend fun extendPayment(loanId: Long, paymentId: Long): ExtendPaymentResponse?
    suspend fun getContractDetailInfo(contractId: Long): ArrayList<ContractDetailInfoModel>?
    suspend fun getSuggestedContracts(id: Long): SuggestedContractsResponse
    suspend fun getLoanFinancialInfo(id: Long): LoanFinancialInfoModel
    suspend fun getContractLandingInfo(contractId: Long): ContractLandingInfoModel?
    suspend fun revokeLoan(id: Long): LoanModel
    suspend fun confirmDigitalCommissionExpire(creditId: Long): Any?
    suspend fun partialPayInstallment(repaymentInstallmentPrice: Long?, repaymentInstallmentTraceNumber: Long): PartialPayInstallmentResponseModel
    suspend fun getPartialPayInstallmentInvoice(loanId: Long, installmentId: Long): PartialPaymentInvoiceResponse
    suspend fun getContractAssuranceLandingInfo(deedId: Long): ContractLandingInfoModel?
    suspend fun getExtendPaymentInvoice(loanId: Long, extendDurationId: Long?): ExtendPaymentInvoiceResponse?
    suspend fun getUsageCreditTimeLine(invoiceNo: Long): UsageCreditTimeLineModel
    suspend fun getAssuranceGateway(deedId: Long): AssuranceGatewayModel?
    suspend fun checkUsageCredit(creditId: Long, usageId: Long?): Any?
    suspend fun payLoanPreSettlement(invoiceNo: Long?): PoshtvanehRepaymentResponseModel
    suspend fun payInstallment(repaymentInstallmentPrice: Long, repaymentInstallmentTraceNumber: Long): PayInstallmentResponseModel
    suspend fun getChequeAssuranceCatalog(): ChequeAssuranceCatalogModel?
    suspend fun confirmAssuranceExpiredBottomSheet(creditId: Long): Any?
    suspend fun getIncomeReceivedContractInfo(loanId: Long): IncomeReceivedContractInfoResponse?
}
