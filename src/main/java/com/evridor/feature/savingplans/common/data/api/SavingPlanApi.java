/*
 * Declares Retrofit endpoints for the saving-plan service, each one a Kotlin suspend function that
 * Java sees as a method taking a Continuation and returning Object. POST calls send a caller-built
 * RequestBody as is, and GET calls pass their arguments as query parameters. The relative paths
 * resolve against the base URL of whichever Retrofit instance creates the implementation.
 */
package com.evridor.feature.savingplans.common.data.api;

import com.evridor.feature.savingplans.common.data.model.CalculateProfitResponse;
import com.evridor.feature.savingplans.common.data.model.CancelledPlanHistoryModel;
import com.evridor.wepod.data.model.MyProfitsHistoryItemModel;
import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel;
import com.evridor.feature.savingplans.common.data.model.SavingPlanAccountModel;
import com.evridor.feature.savingplans.common.data.model.SavingPlanBlockModel;
import com.evridor.feature.savingplans.common.data.model.SavingPlanModel;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface SavingPlanApi {
    @POST("saving-plan/api/v1/savings/mine/block")
    Object blockSavingPlan(@Body RequestBody requestBody, Continuation<? super SavingPlanBlockModel> continuation);

    /**
     * All three arguments are primitives, so each is always sent as a query parameter and none can
     * be left out.
     */
    @GET("saving-plan/api/v1/plans/calculateProfit")
    Object calculateProfit(@Query("unitCount") int unitCount, @Query("months") int months, @Query("planId") long planId, Continuation<? super CalculateProfitResponse> continuation);

    /**
     * Continuation<Object> leaves the response type open, so the configured converter decides what
     * comes back; the same holds for requestSayyah and verifySayyahWithOtp.
     */
    @POST("saving-plan/api/v1/savings/mine/cancel")
    Object cancelSavingPlan(@Body RequestBody requestBody, Continuation<Object> continuation);

    @GET("saving-plan/api/v1/savings/mine/account")
    Object getAccount(Continuation<? super SavingPlanAccountModel> continuation);

    @GET("saving-plan/api/v1/plans/getAll")
    Object getAllPlans(Continuation<? super ArrayList<SavingPlanModel>> continuation);

    /**
     * Paging uses size and offset, and a null hashCode, fromDate or toDate is dropped from the URL
     * because Retrofit omits null query values.
     */
    @GET("saving-plan/api/v1/savings/mine/cancels")
    Object getCancelledHistory(@Query("hashCode") String hashCode, @Query("size") int size, @Query("offset") int offset, @Query("fromDate") String fromDate, @Query("toDate") String toDate, Continuation<? super ArrayList<CancelledPlanHistoryModel>> continuation);

    @GET("saving-plan/api/v1/savings/mine/profits")
    Object getMyProfitsHistory(@Query("size") int size, @Query("offset") int offset, @Query("fromDate") String fromDate, @Query("toDate") String toDate, @Query("hashCode") String hashCode, Continuation<? super ArrayList<MyProfitsHistoryItemModel>> continuation);

    /**
     * status is a boxed Integer, so passing null leaves that filter out of the request; the dates
     * here are named startDate and endDate, unlike in the other history calls.
     */
    @GET("saving-plan/api/v1/savings/mine/getAll")
    Object getMySavingPlan(@Query("size") int size, @Query("offset") int offset, @Query("status") Integer status, @Query("startDate") String startDate, @Query("endDate") String endDate, Continuation<? super ArrayList<MySavingPlanModel>> continuation);

    @GET("saving-plan/api/v1/savings/mine/details")
    Object getSavingPlanDetail(@Query("hashCode") String hashCode, Continuation<? super MySavingPlanModel> continuation);

    @POST("saving-plan/api/v1/savings/mine/requestSayyah")
    Object requestSayyah(@Body RequestBody requestBody, Continuation<Object> continuation);

    @POST("saving-plan/api/v1/savings/mine/verifySayyahWithOtp")
    Object verifySayyahWithOtp(@Body RequestBody requestBody, Continuation<Object> continuation);
}
