package com.evridor.wepod.network.api

import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel
import com.evridor.wepod.model.CancelledPlanHistoryModel
import com.evridor.wepod.model.MyProfitsHistoryItemModel
import com.evridor.wepod.model.SavingPlanAccountModel
import com.evridor.wepod.model.SavingPlanModel
import com.evridor.wepod.model.response.CalculateProfitResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SavingPlanApi {
    @GET("saving-plan/api/v1/plans/getAll")
    suspend fun getAllPlans(): ArrayList<SavingPlanModel>

    @GET("saving-plan/api/v1/plans/calculateProfit")
    suspend fun calculateProfit(
        @Query("unitCount") unitCount: Int,
        @Query("months") months: Int,
        @Query("planId") planId: Long
    ): CalculateProfitResponse

    @GET("saving-plan/api/v1/savings/mine/getAll")
    suspend fun getMySavingPlan(@Query("size") size: Int, @Query("offset") offset: Int): ArrayList<MySavingPlanModel>

    @GET("saving-plan/api/v1/savings/mine/details")
    suspend fun getSavingPlanDetail(@Query("hashCode") hashCode: String?): MySavingPlanModel

    @GET("saving-plan/api/v1/savings/mine/profits")
    suspend fun getMyProfitsHistory(
        @Query("size") size: Int,
        @Query("offset") offset: Int,
        @Query("fromDate") fromDate: String?,
        @Query("toDate") toDate: String?
    ): ArrayList<MyProfitsHistoryItemModel>

    @GET("saving-plan/api/v1/savings/mine/cancels")
    suspend fun getCancelledHistory(
        @Query("hashCode") hashCode: String?,
        @Query("size") size: Int,
        @Query("offset") offset: Int,
        @Query("fromDate") fromDate: String?,
        @Query("toDate") toDate: String?
    ): ArrayList<CancelledPlanHistoryModel>

    @GET("saving-plan/api/v1/savings/mine/account")
    suspend fun getAccount(): SavingPlanAccountModel

    @POST("saving-plan/api/v1/savings/mine/cancel")
    suspend fun cancelSavingPlan(@Body body: RequestBody?): Any

    @POST("saving-plan/api/v1/savings/mine/block")
    suspend fun blockSavingPlan(@Body body: RequestBody?): Any
}
