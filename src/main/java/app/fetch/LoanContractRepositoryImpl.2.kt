package app.fetch

import com.evridor.feature.contracts.common.data.api.LoanApi
import com.evridor.feature.contracts.common.data.model.ContractModel
import com.evridor.wepod.data.model.LoanModel
import com.evridor.feature.contracts.common.data.model.LoanPayableAmountResponse
import com.evridor.feature.contracts.common.data.model.PlanBasedCalculatorResponse
import com.evridor.feature.contracts.common.data.model.RequestNextContractResponse
import java.util.ArrayList
import org.json.JSONObject

class LoanContractRepositoryImpl(
    private val api: LoanApi,
) : ContractApi {

    override suspend fun loadContract(contractId: Long): ContractModel? {
        return api.getContractInfo(contractId)?.body()
    }

    override suspend fun loadPaymentStatus(contractId: Long): Any {
        val body = JSONObject().apply { put("contractId", contractId) }.toRequestBody()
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
        val body = JSONObject().apply { put("contractId", id) }.toRequestBody()
        return api.requestNextContract(body)
    }

    override suspend fun loadPayableAmount(): LoanPayableAmountResponse {
        return api.getLoanPayableAmount()
    }

    override suspend fun calculatePlanBased(
        contractId: Long?,
        amount: Double?,
        score: Long?,
        calculationType: Int,
    ): PlanBasedCalculatorResponse {
        val body = JSONObject().apply {
            put("contractId", contractId)
            put("score", score)
            put("amount", amount)
            put("calculationType", calculationType)
        }.toRequestBody()
        return api.planBasedCalculator(body)
    }
}
