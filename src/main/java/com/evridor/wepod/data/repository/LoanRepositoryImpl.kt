/*
 * Adapts loan and contract operations to LoanApi. Action calls wrap their arguments in a JSON body
 * built with createRequestBody, while read calls pass ids, paging and filters straight to the API.
 * Every method returns what the API returns, so success and failure handling lives in the Resource
 * or response types and their callers. Each call builds its own JSONObject, and the class keeps no
 * state beyond the api.
 */
package com.evridor.wepod.data.repository

import com.evridor.wepod.data.model.ContractModel
import com.evridor.wepod.data.network.api.LoanApi
import com.evridor.wepod.network.system.RequestBodyFactory.JsonRequestMapper.createRequestBody
import org.json.JSONObject
import repository.LoanRepository
import java.util.ArrayList

class LoanRepositoryImpl(
    private val api: LoanApi
) :
    LoanRepository {


    /**
     * Unlike most methods here, this unwraps the raw response: a null response or a null body both
     * give null, and no Resource error state is produced.
     */
    override suspend fun getContractInfo(contractId: Long): ContractModel? {
        val response = api.getContractInfo(contractId)
        return response?.body()
    }

    override suspend fun getInstallments(contractId: Long?): Resource<NSResponseModel<ArrayList<InstallmentListModel>>> {
        // contractId may be null and is passed on as is.
        return api.getInstallments(contractId)
    }

    override suspend fun partialPayInstallment(contractId: Long?, amount: Long): Resource<NSResponseModel<Unit>> {
        // A null contractId is left out of the body, because JSONObject.put with null removes the
        // key. amount is always sent, e.g. {"contractId":7,"amount":500000}.
        val json = JSONObject().apply {
            put("contractId",contractId)
            put("amount", amount)
        }
        return api.partialPayInstallment(createRequestBody(json))
    }

    override suspend fun getAssuranceInfoList(contractId: Long?): Resource<NSResponseModel<ArrayList<AssuranceListModel>>> {
        return api.getAssuranceInfoList(contractId)
    }

    override suspend fun getExtendPaymentInvoice(contractId: Long, installmentId: Long?): Resource<InvoiceModel> {
        // installmentId may be null while contractId is required; in
        // getPartialPayInstallmentInvoice both are required.
        return api.getExtendPaymentInvoice(contractId, installmentId)
    }

    override suspend fun getPartialPayInstallmentInvoice(contractId: Long, installmentId: Long): Resource<InvoiceModel> {
        return api.getPartialPayInstallmentInvoice(contractId, installmentId)
    }

    override suspend fun cancelAssuranceLoan(contractId: Long): Resource<ThenNullModel> {
        val json = JSONObject().apply {
            put("contractId",contractId)
        }
        return api.cancelAssuranceLoan(createRequestBody(json))
    }

    override suspend fun confirmExpiredAssuranceBottomSheet(contractId: Long): Resource<ThenNullModel> {
        val json = JSONObject().apply {
            put("contractId",contractId)
        }
        // This calls confirmedAssuranceExpiredBottomSheet with the same single-field contractId
        // body used by the neighbouring confirm calls.
        return api.confirmedAssuranceExpiredBottomSheet(createRequestBody(json))
    }

    override suspend fun confirmDigitalCommissionExpire(contractId: Long): Resource<ThenNullModel> {
        val json = JSONObject().apply {
            put("contractId",contractId)
        }
        return api.confirmDigitalCommissionExpire(createRequestBody(json))
    }

    override suspend fun calculateMoravedehCredit(
        contractId: Long,
        score: Long?,
        amount: Long?,
        repaymentPeriodMonths: Int,
        calculationType:Int
    ): Resource<LoanCalculateModel> {
        // score and amount are left out when null. repaymentPeriodMonths and calculationType are
        // Int, so they are always present; e.g. contractId 3, null score, amount 1000, 12 months
        // and type 2 give
        // {"contractId":3,"amount":1000,"repaymentPeriodMonths":12,"calculationType":2}.
        val json = JSONObject().apply {
            put("contractId",contractId)
            put("score",score)
            put("amount",amount)
            put("repaymentPeriodMonths",repaymentPeriodMonths)
            put("calculationType",calculationType)
        }
        return api.calculateMoravedehCredit(createRequestBody(json))
    }

    override suspend fun payLoanPreSettlement(contractId: Long?): Resource<InvoiceModel> {
        // With a null contractId the body becomes {}.
        val json = JSONObject().apply {
            put("contractId", contractId)
        }
        return api.payLoanPreSettlement(createRequestBody(json))
    }

    override suspend fun extendDueDate(contractId: Long?): Resource<ThenNullModel> {
        val json = JSONObject().apply {
            put("contractId",contractId)
        }
        return api.extendDueDate(createRequestBody(json))
    }

    override suspend fun payInvoiceByContractNo(contractId: Long?): Resource<InvoiceModel> {
        val json = JSONObject().apply {
            put("contractId", contractId)
            // invoiceCategoryType is fixed at 1 for every call, so callers cannot choose another
            // category here.
            put("invoiceCategoryType",1)
        }
        return api.payInvoiceByContractNo(createRequestBody(json))
    }

    override suspend fun basicCheckUsageCreditValidation(contractId: Long,contractPlanId:Long?): Resource<ThenNullModel> {
        val json = JSONObject().apply {
            put("contractId",contractId)
            // contractPlanId is added only when it is non-null. checkUsageCreditValidation builds
            // the same body but expects an ApplyContractModel payload back.
            contractPlanId?.let { put("contractPlanId", contractPlanId) }
        }
        return api.basicCheckUsageCreditValidation(createRequestBody(json))
    }

    override suspend fun getContracts(page: Int, size: Int): Resource<NSResponseModel<List<ContractModel>>> {
        // Unfiltered paging; getContractsFiltered adds type, showPaid, sort and filters.
        return api.getContracts(page, size)
    }

    override suspend fun getContractsFiltered(
        page: Int,
        size: Int,
        type: Long?,
        showPaid: String?,
        sort: String,
        filters: ArrayList<String>
    ): Resource<NSResponseModel<List<ContractModel>>> {
        // Named arguments tie each value to its API parameter, so the different order from this
        // signature does not matter.
        return api.getContractsFiltered(
            showPaid = showPaid,
            sort = sort,
            type = type,
            size = size,
            page = page,
            filters = filters
        )
    }

    override suspend fun extendPayment(contractId: Long, amount: Long): Resource<NSResponseModel<Unit>> {
        // Same body shape as partialPayInstallment, but contractId is non-null here, so both keys
        // are always present.
        val json = JSONObject().apply {
            put("contractId",contractId)
            put("amount", amount)
        }
        return api.extendPayment(createRequestBody(json))
    }

    override suspend fun checkUsageCreditValidation(contractId: Long,contractPlanId:Long?): Resource<NSResponseModel<ApplyContractModel>> {
        val json = JSONObject().apply {
            put("contractId",contractId)
            contractPlanId?.let { put("contractPlanId", contractPlanId) }
        }
        return api.checkUsageCreditValidation(createRequestBody(json))
    }

    override suspend fun applyContract(
        id: Long,
        contractPlanId: Long,
        agreementId: Long,
    ): Resource<NSResponseModel<ApplyContractModel>> {
        val json = JSONObject().apply {
            // The id parameter is sent under the key contractId.
            put("contractId", id)
            put("agreementId", agreementId)
            // doSyncInquiry is true on every call.
            put("doSyncInquiry",true)
            // 0 stands for no plan: with contractPlanId 0 the key is left out, and with 15 it is
            // sent as 15. Any other value, including a negative one, is sent as given.
            if (contractPlanId != 0L) put("contractPlanId", contractPlanId)
        }
        return api.applyContract(createRequestBody(json))
    }

    override suspend fun getAssuranceGateway(contractId: Long): Resource<NSResponseModel<String>> {
        val json = JSONObject().apply {
            put("contractId",contractId)
        }
        // The payload is a plain String wrapped in NSResponseModel.
        return api.getAssuranceGateway(createRequestBody(json))
    }

    override suspend fun getUsageCreditTimeline(contractId: Long): Resource<NSResponseModel<ArrayList<UsageCreditTimelineModel>>> {
        val json = JSONObject().apply {
            put("contractId",contractId)
        }
        // Although this reads data, it sends contractId in a JSON body rather than as a direct
        // argument.
        return api.getUsageCreditTimeline(createRequestBody(json))
    }

    override suspend fun revokeLoan(subjectInvoiceId: Long): Resource<ThenNullModel> {
        val json = JSONObject().apply {
            // This body uses the key subjectInvoiceId, not contractId.
            put("subjectInvoiceId",subjectInvoiceId)
        }
        return api.revokeLoan(createRequestBody(json))
    }

    override suspend fun payInstallment(installmentId: Long, amount: Long): Resource<NSResponseModel<Unit>> {
        val json = JSONObject().apply {
            // Payment is keyed by installment rather than by contract; partialPayInstallment sends
            // contractId with the amount instead.
            put("installmentId",installmentId)
            put("amount",amount)
        }
        return api.payInstallment(createRequestBody(json))
    }

    override suspend fun getContractDetailEventInfo(
        id: Long,
        installmentId: Long?,
        referralId: Int
    ): Resource<NSResponseModel<ContractDetailEventResponse>> {
        // referralId is an Int passed straight through together with the nullable installmentId.
        return api.getContractDetailEventInfo(id, installmentId, referralId)
    }

    override suspend fun getLoanFinancialInfo(contractId: Long): Resource<NSResponseModel<LoanTurnoverResponse>> {
        return api.getLoanFinancialInfo(contractId)
    }

    override suspend fun getContractLandingInfo(contractId: Long): Resource<NSResponseModel<ContractLandingResponse>> {
        return api.getContractLandingInfo(contractId)
    }
    override suspend fun getContractAssuranceLandingInfo(contractId: Long): Resource<NSResponseModel<ContractAssuranceLandingResponse>> {
        return api.getContractAssuranceLandingInfo(contractId)
    }

    override suspend fun getChequeAssuranceStepsInfo(contractId: Long):  Resource<NSResponseModel<AssuranceChequeStepsInfoResponse>> {
        return api.getChequeAssuranceStepsInfo(contractId)
    }

    override suspend fun getCreditCardContractInfo(contractId: Long): Resource<NSResponseModel<CreditCardResponse>> {
        return api.getCreditCardContractInfo(contractId)
    }

    override suspend fun getLoanContractAgreementList(contractId: Long): Resource<NSResponseModel<LoanContractAgreementResponse>> {
        return api.getLoanContractAgreementList(contractId)
    }

    override suspend fun getLoanList(status: Long?, page: Int, size: Int): Resource<NSResponseModel<List<ContractInfoResponse>>> {
        // status may be null and is passed on as is; page and size are not checked here.
        return api.getLoanList(status,page,size)
    }

    override suspend fun getContractDetailInfo(contractId: Long): Resource<NSResponseModel<ContractDetailInfoResponse>> {
        return api.getContractDetailInfo(contractId)
    }

    override suspend fun getChequeAssuranceCatalog(): Resource<NSResponseModel<InstitutionCatalogResponse>> {
        return api.getChequeAssuranceCatalog()
    }
    override suspend fun requestNextContract(contractId: Long, bankBranchCode: String?): Resource<ThenNullModel> {
        val json = JSONObject().apply {
            put("contractId",contractId)
            // bankBranchCode is included only when it is non-null.
            bankBranchCode?.let{ put("bankBranchCode", bankBranchCode)}
        }
        return api.requestNextContract(createRequestBody(json))
    }

    override suspend fun getSuggestedContracts(contractId: Long): Resource<NSResponseModel<SuggestedContractResponse>> {
        return api.getSuggestedContracts(contractId)
    }
    override suspend fun removeUserFromContract(contractId: Long): Resource<ThenNullModel> {
        val json = JSONObject().apply {
            put("contractId",contractId)
        }
        return api.removeUserFromContract(createRequestBody(json))
    }


    /**
     * Like the other info getters, this passes the contract id alone to the API.
     */
    override suspend fun getIncomeReceivedContractInfo(contractId: Long): Resource<NSResponseModel<IncomeReceivedContractResponse>> {
        return api.getIncomeReceivedContractInfo(contractId)
    }
}
