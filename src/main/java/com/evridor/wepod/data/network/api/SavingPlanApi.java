/*
 * Reads saving plans and the user's own savings with their details, profits, account and
 * cancellation history, and calculates projected profit. Two POST calls block or cancel a saving
 * using a caller-built body. List calls page with size and offset, and calls about one saving take
 * its hashCode.
 */
package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.CancelledPlanHistoryModel;
import com.evridor.wepod.data.model.MyProfitsHistoryItemModel;
import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel;
import com.evridor.wepod.data.model.SavingPlanAccountModel;
import com.evridor.wepod.data.model.SavingPlanModel;
import com.evridor.wepod.data.model.response.CalculateProfitResponse;

import java.util.ArrayList;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.GET;

public interface SavingPlanApi {
    @GET("saving-plan/api/v1/plans/getAll")
    Object getAllPlans(Continuation<? super ArrayList<SavingPlanModel>> continuation);

    /**
     * status, startDate and endDate are nullable, and Retrofit drops any query whose value is
     * null, so passing null removes that filter. size and offset are ints and always sent. For
     * example, size 20, offset 0 and status null give size=20&offset=0, plus the date keys only
     * when they are set.
     */
    @GET("saving-plan/api/v1/savings/mine/getAll")
    Object getMySavingPlan(
            @Query("size") int size,
            @Query("offset") int offset,
            @Query("status") Integer status,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate,
            Continuation<? super ArrayList<MySavingPlanModel>> continuation
    );

    @POST("saving-plan/api/v1/savings/mine/block")
    Object blockSavingPlan(@Body RequestBody body, Continuation<Object> continuation);

    @POST("saving-plan/api/v1/savings/mine/cancel")
    Object cancelSavingPlan(@Body RequestBody body, Continuation<Object> continuation);

    @GET("saving-plan/api/v1/savings/mine/details")
    Object getSavingPlanDetail(
            @Query("hashCode") String hashCode,
            Continuation<? super MySavingPlanModel> continuation
    );

    /**
     * All three inputs are primitives and always sent, so unitCount 5, months 12 and planId 3 give
     * unitCount=5&months=12&planId=3.
     */
    @GET("saving-plan/api/v1/plans/calculateProfit")
    Object calculateProfit(
            @Query("unitCount") int unitCount,
            @Query("months") int months,
            @Query("planId") long planId,
            Continuation<? super CalculateProfitResponse> continuation
    );

    @GET("saving-plan/api/v1/savings/mine/profits")
    Object getMyProfitsHistory(
            @Query("size") int size,
            @Query("offset") int offset,
            @Query("fromDate") String fromDate,
            @Query("toDate") String toDate,
            @Query("hashCode") String hashCode,
            Continuation<? super ArrayList<MyProfitsHistoryItemModel>> continuation
    );

    @GET("saving-plan/api/v1/savings/mine/account")
    Object getAccount(Continuation<? super SavingPlanAccountModel> continuation);

    /**
     * hashCode comes first here but last in getMyProfitsHistory, so each call must follow its own
     * signature. A null hashCode or date is left out of the query.
     */
    @GET("saving-plan/api/v1/savings/mine/cancels")
    Object getCancelledHistory(
            @Query("hashCode") String hashCode,
            @Query("size") int size,
            @Query("offset") int offset,
            @Query("fromDate") String fromDate,
            @Query("toDate") String toDate,
            Continuation<? super ArrayList<CancelledPlanHistoryModel>> continuation
    );
}
