/*
 * Forwards saving-plan operations to SavingPlanApi, mostly passing arguments straight through and
 * returning the API's Response wrappers unchanged. Block and cancel are the only calls that build
 * a JSON body, each holding a unit count and a plan reference. getSavingPlanDetail alone reshapes
 * its result, and no state is kept between calls.
 */
package com.evridor.wepod.data.repository

import com.evridor.wepod.data.model.MySavingPlanModel
import com.evridor.wepod.data.network.api.SavingPlanApi
import com.evridor.wepod.network.system.RequestBodyFactory
import org.json.JSONObject
import repository.SavingPlanRepository

class SavingPlanRepositoryImpl(
    private val api: SavingPlanApi
) : SavingPlanRepository {

    /**
     * Identifies the plan by its numeric planId, whereas cancelSavingPlan uses a string sent as
     * "hashCode"; value is the unit count in both.
     */
    override suspend fun blockSavingPlan(value: Int, planId: Long): Response<Unit> {
        val json = JSONObject().apply {
            put("planId", planId)
            put("unitCount", value)
        }
        return api.blockSavingPlan(RequestBodyFactory.cast(json))
    }

    override suspend fun cancelSavingPlan(value: Int, planId: String): Response<Unit> {
        val json = JSONObject().apply {
            put("hashCode", planId)
            put("unitCount", value)
        }
        return api.cancelSavingPlan(RequestBodyFactory.cast(json))
    }

    /**
     * The three arguments are forwarded positionally, so their meaning is fixed by the api
     * signature.
     */
    override suspend fun calculateProfit(value: Int, nPage: Int, nCode: Long): Response<CashOverviewModel?> {
        return api.calculateProfit(value, nPage, nCode)
    }

    override suspend fun getAccount(): Response<SavingPlanAccountModel?> {
        return api.getAccount()
    }

    override suspend fun getAllPlans(): Response<List<AllSavingPlansModel?>> {
        return api.getAllPlans()
    }

    /**
     * The five arguments are passed in declared order, so what each means is fixed by the api
     * signature rather than by these names.
     */
    override suspend fun getCancelledHistory(
        nCode: String,
        nIndex: Int,
        nName: Int,
        nField: String,
        baseAttestation: String,
    ): Response<CancelledSavingPlanModel?> {
        return api.getCancelledHistory(
            nCode,
            nIndex,
            nName,
            nField,
            baseAttestation,
        )
    }

    override suspend fun getMyProfitsHistory(
        page: Int,
        size: Int,
        planId: String,
        fromDate: String,
        toDate: String,
    ): Response<BaseResponseData<MySavingPlanProfitModel>?> {
        return api.getMyProfitsHistory(
            page,
            size,
            planId,
            fromDate,
            toDate,
        )
    }

    /**
     * nCode may be null and is forwarded as null; the other arguments pass through in the same
     * order.
     */
    override suspend fun getMySavingPlan(
        nIndex: Int,
        nName: Int,
        nCode: Int?,
        nField: String,
        baseAttestation: String,
    ): Response<BaseResponseData<MySavingPlanModel?>?> {
        return api.getMySavingPlan(
            nIndex,
            nName,
            nCode,
            nField,
            baseAttestation,
        )
    }

    /**
     * A null result stays null; otherwise the returned copy has hashCode set to the requested
     * value, replacing whatever the server filled in.
     */
    override suspend fun getSavingPlanDetail(hashCode: String): MySavingPlanModel? {
        val result = api.getSavingPlanDetail(hashCode)
        return result?.copy(hashCode = hashCode)
    }
}
