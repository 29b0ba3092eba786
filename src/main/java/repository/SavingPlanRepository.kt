package repository

import com.evridor.wepod.data.model.CalculateProfitResponse
import com.evridor.wepod.data.model.CancelledPlanHistoryModel
import com.evridor.wepod.data.model.MyProfitsHistoryItemModel
import com.evridor.wepod.data.model.MySavingPlanModel
import com.evridor.wepod.data.model.SavingPlanAccountModel
import com.evridor.wepod.data.model.SavingPlanModel

/**
 * The repository SavingPlanRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface SavingPlanRepository {
    suspend fun getMyProfitsHistory(pageNumber: Int, pageSize: Int, fromDate: String?, toDate: String?, sortBy: String?): ArrayList<MyProfitsHistoryItemModel>?
    suspend fun blockSavingPlan(planId: Int, timeStamp: Long): Any?
    suspend fun getCancelledHistory(searchKey: String?, page: Int, pageSize: Int, fromDate: String?, toDate: String?): ArrayList<CancelledPlanHistoryModel>?
    suspend fun cancelSavingPlan(planId: Int, hashCode: String): Any?
    suspend fun calculateProfit(planId: Int, terms: Int, timeStamp: Long): CalculateProfitResponse?
    suspend fun getAllPlans(): ArrayList<SavingPlanModel>?
    suspend fun getAccount(): SavingPlanAccountModel?
    suspend fun getMySavingPlan(pageNumber: Int, pageSize: Int, status: Int?, fromDate: String?, toDate: String?): ArrayList<MySavingPlanModel>?
    suspend fun getSavingPlanDetail(hashCode: String): MySavingPlanModel?
}
