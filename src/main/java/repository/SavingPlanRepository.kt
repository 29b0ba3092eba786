package repository

import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel
import com.evridor.wepod.data.model.CancelledPlanHistoryModel
import com.evridor.wepod.data.model.MyProfitsHistoryItemModel
import com.evridor.wepod.data.model.SavingPlanAccountModel
import com.evridor.wepod.data.model.SavingPlanModel
import com.evridor.wepod.data.model.response.CalculateProfitResponse

/**
 * The calls the use cases in wepod/domain/usecase make on the SavingPlanRepository.
 */
interface SavingPlanRepository {
    suspend fun getMyProfitsHistory(pageNumber: Int, pageSize: Int, fromDate: String?, toDate: String?, sortBy: String?): ArrayList<MyProfitsHistoryItemModel>
    suspend fun blockSavingPlan(planId: Int, timeStamp: Long): Any?
    suspend fun getCancelledHistory(searchKey: String?, page: Int, pageSize: Int, fromDate: String?, toDate: String?): ArrayList<CancelledPlanHistoryModel>
    suspend fun cancelSavingPlan(planId: Int, hashCode: String): Any?
    suspend fun calculateProfit(planId: Int, terms: Int, timeStamp: Long): CalculateProfitResponse
    suspend fun getAllPlans(): ArrayList<SavingPlanModel>
    suspend fun getAccount(): SavingPlanAccountModel
    suspend fun getMySavingPlan(pageNumber: Int, pageSize: Int, status: Int?, fromDate: String?, toDate: String?): ArrayList<MySavingPlanModel>
    suspend fun getSavingPlanDetail(hashCode: String): MySavingPlanModel
}
