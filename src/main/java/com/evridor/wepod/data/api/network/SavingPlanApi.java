/*
 * Lists saving plans, reads the saving account and the plans held, with their profit and
 * cancellation histories. It also cancels or blocks a plan and asks the server to calculate
 * profit, all as Retrofit suspending calls under saving-plan/api/v1. Held plans are addressed by a
 * hashCode string in the detail and history calls, while the profit calculator takes a numeric
 * planId.
 */
package com.evridor.wepod.data.api.network;

import com.evridor.wepod.data.model.CalculateProfitResponse;
import com.evridor.wepod.data.model.CancelledPlanHistoryModel;
import com.evridor.wepod.data.model.MyProfitsHistoryItemModel;
import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel;
import com.evridor.wepod.data.model.SavingPlanAccountModel;
import com.evridor.wepod.data.model.SavingPlanModel;

import java.util.ArrayList;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SavingPlanApi {

    @GET("saving-plan/api/v1/plans/getAll")
    Object getAllPlans(
        Continuation<? super ArrayList<SavingPlanModel>> continuation
    );

    @GET("saving-plan/api/v1/savings/mine/account")
    Object getAccount(
        Continuation<? super SavingPlanAccountModel> continuation
    );

    /**
     * status is a boxed Integer and the dates are Strings, so each may be null and is then left
     * out of the query; size and offset are always sent.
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

    @GET("saving-plan/api/v1/savings/mine/details")
    Object getSavingPlanDetail(
        @Query("hashCode") String hashCode,
        Continuation<? super MySavingPlanModel> continuation
    );
    /**
     * Here hashCode is the last of three adjacent String parameters, after fromDate and toDate.
     * Retrofit matches values by annotation, not position, so swapped String arguments still
     * compile and send the wrong values.
     */
    @GET("saving-plan/api/v1/savings/mine/profits")
    Object getMyProfitsHistory(
        @Query("size") int size,
        @Query("offset") int offset,
        @Query("fromDate") String fromDate,
        @Query("toDate") String toDate,
        @Query("hashCode") String hashCode,
        Continuation<? super ArrayList<MyProfitsHistoryItemModel>> continuation
    );

    @GET("saving-plan/api/v1/savings/mine/cancels")
    Object getCancelledHistory(
        @Query("hashCode") String hashCode,
        @Query("size") int size,
        @Query("offset") int offset,
        @Query("fromDate") String fromDate,
        @Query("toDate") String toDate,
        Continuation<? super ArrayList<CancelledPlanHistoryModel>> continuation
    );

    /**
     * Cancel and block each take a caller-built body and decode into a plain Object.
     */
    @POST("saving-plan/api/v1/savings/mine/cancel")
    Object cancelSavingPlan(
        @Body RequestBody body,
        Continuation<Object> continuation
    );

    @POST("saving-plan/api/v1/savings/mine/block")
    Object blockSavingPlan(
        @Body RequestBody body,
        Continuation<Object> continuation
    );

    /**
     * All three inputs are primitives and always sent; unitCount 5, months 12 and planId 3 give
     * ?unitCount=5&months=12&planId=3.
     */
    @GET("saving-plan/api/v1/plans/calculateProfit")
    Object calculateProfit(
        @Query("unitCount") int unitCount,
        @Query("months") int months,
        @Query("planId") long planId,
        Continuation<? super CalculateProfitResponse> continuation
    );
}
