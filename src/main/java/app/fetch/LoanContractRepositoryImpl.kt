/*
 * Passes contract, loan, installment, payment and assurance requests straight through to the
 * injected LoanApi, keeping no state besides that api reference. Each method makes exactly one
 * suspend api call and returns its result unchanged. Id-only reads pass their arguments as plain
 * parameters. Writes and calculations first pack their arguments into an org.json JSONObject and
 * turn it into a request body with toRequestBody. No call depends on another, so they can be used
 * in any order.
 */
package app.fetch

import app.fetch.JsonRequestBody.toRequestBody
import com.evridor.feature.contracts.common.data.api.LoanApi
import com.evridor.feature.contracts.common.data.model.ContractModel
import com.evridor.feature.contracts.common.data.model.LoanFinancialInfoModel
import com.evridor.feature.contracts.common.data.model.LoanPayableAmountResponse
import com.evridor.feature.contracts.common.data.model.PlanBasedCalculatorResponse
import com.evridor.feature.contracts.common.data.model.RequestNextContractResponse
import com.evridor.wepod.data.model.LoanModel
import java.util.ArrayList
import javax.inject.Inject
import org.json.JSONObject

// Forwards contract, loan, installment, payment and assurance requests to LoanApi.
class LoanContractRepositoryImpl @Inject constructor(
    private val api: LoanApi
) : ContractApi {

    override suspend fun loadContractDetails(contractId: Long) =
        api.getContractDetailInfo(contractId)

    override suspend fun loadContractLandingInfo(assuranceRequestId: Long) =
        api.getContractLandingInfo(assuranceRequestId)

    override suspend fun loadContractLanding(assuranceRequestId: Long) =
        api.getContractAssuranceLandingInfo(assuranceRequestId)

    // Financial summary
    override suspend fun loadFinancialInfo(contractId: Long): LoanFinancialInfoModel =
        api.getLoanFinancialInfo(contractId)

    /**
     * The id goes in the request body under "contractId" rather than as a plain argument.
     */
    override suspend fun loadUsageCreditTimeline(contractId: Long) =
        api.getUsageCreditTimeline(JSONObject().apply { put("contractId", contractId) }.toRequestBody())

    /**
     * Always passes the fixed values 50 and 0, so the caller cannot choose other values.
     */
    override suspend fun loadContracts() =
        api.getContracts(50, 0)

    /**
     * Despite the parameter name, the value is sent under the "contractId" key.
     */
    override suspend fun loadPaymentInfo(assuranceRequestId: Long) =
        api.removeUserFromContract(JSONObject().apply { put("contractId", assuranceRequestId) }.toRequestBody())

    override suspend fun loadContractAgreements(contractId: Long) =
        api.getLoanContractAgreementList(contractId)

    override suspend fun loadPaymentByContract(
        assuranceRequestId: Long,
        approvedCreditScore: Long?
    ) = api.checkUsageCreditValidation(
        JSONObject().apply {
            put("contractId", assuranceRequestId)
            // contractPlanId is added only when a score is given; a null score leaves the key out
            // instead of sending a JSON null.
            approvedCreditScore?.let { put("contractPlanId", it) }
        }.toRequestBody()
    )

    override suspend fun loadPaymentByContractId(
        assuranceRequestId: Long,
        approvedCreditScore: Long?
    ) = api.basicCheckUsageCreditValidation(
        JSONObject().apply {
            // Builds the same body as loadPaymentByContract, but sends it to the basic validation
            // endpoint.
            put("contractId", assuranceRequestId)
            approvedCreditScore?.let { put("contractPlanId", it) }
        }.toRequestBody()
    )

    override suspend fun payExtensionInvoice(
        assuranceRequestId: Long,
        approvedCreditScore: Long,
        amount: Long
    ) = api.applyContract(
        JSONObject().apply {
            put("contractId", assuranceRequestId)
            // The amount argument is sent under "agreementId".
            put("agreementId", amount)
            // doSyncInquiry is always true for this call.
            put("doSyncInquiry", true)
            // Zero stands for "no plan" here: with approvedCreditScore = 0 the body holds only
            // contractId, agreementId and doSyncInquiry, and with 7 it also holds contractPlanId =
            // 7.
            if (approvedCreditScore != 0L) put("contractPlanId", approvedCreditScore)
        }.toRequestBody()
    )

    override suspend fun loadInvoiceByContractNo(id: Long?) =
        api.payInvoiceByContractNo(JSONObject().apply {
            // org.json drops a key whose value is null, so a null id yields a body with only
            // invoiceCategoryType.
            put("contractId", id)
            // The category is fixed at 1 for every call.
            put("invoiceCategoryType", 1)
        }.toRequestBody())

    /**
     * The contract id is sent under "subjectInvoiceId".
     */
    override suspend fun loadLoan(contractId: Long) =
        api.revokeLoan(JSONObject().apply { put("subjectInvoiceId", contractId) }.toRequestBody())

    override suspend fun loadInstallments(contractId: Long?) =
        api.getInstallments(contractId)

    override suspend fun loadContractAssurances(contractId: Long?) =
        api.getAssuranceInfoList(contractId)

    override suspend fun loadContractEvents(
        contractId: Long,
        segmentShowFlag: Long?,
        contractPlanStatus: Int
    ) = api.getContractDetailEventInfo(contractId, segmentShowFlag, contractPlanStatus)

    /**
     * Arguments are reordered for the api: the first and fourth positions get null, and
     * contractId, size, status and type come last in that order.
     */
    override suspend fun loadLoanInstallments(
        status: Int,
        size: Int,
        contractId: Long?,
        fromDate: String,
        toDate: String,
        type: ArrayList<String>
    ) = api.getInstallmentsDetail(null, fromDate, toDate, null, contractId, size, status, type)

    override suspend fun loadCreditCardContract(contractId: Long) =
        api.getCreditCardContractInfo(contractId)

    override suspend fun loadSuggestedContracts(contractId: Long) =
        api.getSuggestedContracts(contractId)

    override suspend fun calculateCreditCard(
        contractId: Long,
        approvedCreditScore: Long?,
        invoiceId: Long?,
        installmentsCount: Int,
        debtType: Int
    ) = api.calculateMoravedehCredit(
        JSONObject().apply {
            put("contractId", contractId)
            // Nullable score and amount go through org.json put, so a null value leaves that key
            // out of the body. The invoiceId argument is sent as "amount" and installmentsCount as
            // "repaymentPeriodMonths".
            put("score", approvedCreditScore)
            put("amount", invoiceId)
            put("repaymentPeriodMonths", installmentsCount)
            put("calculationType", debtType)
        }.toRequestBody()
    )

    override suspend fun loadLoanExtension(contractId: Long?) =
        api.extendDueDate(JSONObject().apply { put("contractId", contractId) }.toRequestBody())

    override suspend fun payExtension(
        contractId: Long,
        invoiceId: Long
    ) = api.extendPayment(JSONObject().apply {
        put("contractId", contractId)
        // invoiceId is sent as "amount".
        put("amount", invoiceId)
    }.toRequestBody())

    override suspend fun payInstallment(
        installmentId: Long,
        invoiceId: Long
    ) = api.payInstallment(JSONObject().apply {
        put("installmentId", installmentId)
        // As in payExtension, invoiceId is sent as "amount", here with the installment id.
        put("amount", invoiceId)
    }.toRequestBody())

    override suspend fun partialPayInstallment(
        contractId: Long?,
        amount: Long
    ) = api.partialPayInstallment(JSONObject().apply {
        // A null contractId leaves the key out, so the body then carries only amount.
        put("contractId", contractId)
        put("amount", amount)
    }.toRequestBody())

    override suspend fun loadPoshtvanehRepayment(contractId: Long?) =
        api.payLoanPreSettlement(JSONObject().apply { put("contractId", contractId) }.toRequestBody())

    override suspend fun loadExtendPaymentInvoice(
        contractId: Long,
        installmentId: Long?
    ) = api.getExtendPaymentInvoice(contractId, installmentId)

    override suspend fun loadPartialPaymentInvoice(
        contractId: Long,
        amount: Long
    ) = api.getPartialPayInstallmentInvoice(contractId, amount)

    override suspend fun loadIncomeReceivedContract(assuranceRequestId: Long) =
        api.getIncomeReceivedContractInfo(assuranceRequestId)

    override suspend fun loadChequeAssuranceSteps(assuranceRequestId: Long) =
        api.getChequeAssuranceStepsInfo(assuranceRequestId)

    /**
     * Sends the id as "contractId" in a JSON body.
     */
    override suspend fun loadContractPayment(assuranceRequestId: Long) =
        api.cancelAssuranceLoan(JSONObject().apply { put("contractId", assuranceRequestId) }.toRequestBody())

    override suspend fun loadChequeAssuranceCatalog() =
        api.getChequeAssuranceCatalog()

    override suspend fun loadAssuranceGateway(contractId: Long) =
        api.getAssuranceGateway(JSONObject().apply { put("contractId", contractId) }.toRequestBody())

    override suspend fun loadRepayment(contractId: Long) =
        api.confirmedAssuranceExpiredBottomSheet(JSONObject().apply { put("contractId", contractId) }.toRequestBody())

    override suspend fun loadContract(contractId: Long): ContractModel? {
        // Returns null when the api returns null or its response has no body; otherwise it returns
        // the parsed ContractModel.
        return api.getContractInfo(contractId)?.body()
    }

    override suspend fun loadPaymentStatus(contractId: Long): Any {
        val body = JSONObject().apply { put("contractId", contractId) }.toRequestBody()
        // The result type is Any, so callers must cast it to whatever the api returns.
        return api.confirmDigitalCommissionExpire(body)
    }

    override suspend fun loadLoans(
        ownerId: Long?,
        page: Int,
        size: Int,
    ): ArrayList<LoanModel> {
        return api.getLoanList(ownerId, page, size)
    }

    override suspend fun loadNextContract(
        id: Long,
        desiredCycle: String,
    ): RequestNextContractResponse {
        // Only the id goes into the body as "contractId".
        val body = JSONObject().apply { put("contractId", id) }.toRequestBody()
        return api.requestNextContract(body)
    }

    override suspend fun loadPayableAmount(): LoanPayableAmountResponse {
        // Takes no arguments, so the amount is not scoped to a contract on this side.
        return api.getLoanPayableAmount()
    }

    override suspend fun calculatePlanBased(
        contractId: Long?,
        amount: Double?,
        score: Long?,
        calculationType: Int,
    ): PlanBasedCalculatorResponse {
        val body = JSONObject().apply {
            // contractId, score and amount are nullable, and any null one is left out of the body,
            // while calculationType is always present.
            put("contractId", contractId)
            put("score", score)
            put("amount", amount)
            put("calculationType", calculationType)
        }.toRequestBody()
        return api.planBasedCalculator(body)
    }
}
