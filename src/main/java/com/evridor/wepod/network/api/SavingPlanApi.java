/*
 * Retrofit suspend calls for saving plans: listing the offered plans and estimating profit, then
 * reading the user's own savings, one saving's details, the profit and cancellation histories and
 * the account. It also posts cancel and block requests. The list endpoints page with size and
 * offset query values. The bodies of the POST calls are built by the caller as ready RequestBody
 * objects.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.CancelledPlanHistoryModel;
import com.evridor.wepod.model.MyProfitsHistoryItemModel;
import com.evridor.wepod.model.MySavingPlanModel;
import com.evridor.wepod.model.SavingPlanAccountModel;
import com.evridor.wepod.model.SavingPlanModel;
import com.evridor.wepod.model.response.CalculateProfitResponse;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SavingPlanApi {
    @GET("saving-plan/api/v1/plans/getAll")
    Object getAllPlans(Continuation<? super ArrayList<SavingPlanModel>> continuation);

    /**
     * unitCount, months and planId all go into the query string; all three are primitives, so each
     * one is always sent.
     */
    @GET("saving-plan/api/v1/plans/calculateProfit")
    Object calculateProfit(@Query("unitCount") int unitCount,
                           @Query("months") int months,
                           @Query("planId") long planId,
                           Continuation<? super CalculateProfitResponse> continuation);

    /**
     * size and offset are primitive ints and so always sent; the reply is a plain list, and the
     * signature has no separate total-count field.
     */
    @GET("saving-plan/api/v1/savings/mine/getAll")
    Object getMySavingPlan(@Query("size") int size,
                           @Query("offset") int offset,
                           Continuation<? super ArrayList<MySavingPlanModel>> continuation);

    /**
     * hashCode here is a String query value passed through as given; the reply reuses
     * MySavingPlanModel from the list call.
     */
    @GET("saving-plan/api/v1/savings/mine/details")
    Object getSavingPlanDetail(@Query("hashCode") String hashCode, Continuation<? super MySavingPlanModel> continuation);

    /**
     * fromDate and toDate are Strings, and Retrofit omits a query pair whose value is null, so
     * passing null drops that date filter from the URL.
     */
    @GET("saving-plan/api/v1/savings/mine/profits")
    Object getMyProfitsHistory(@Query("size") int size,
                               @Query("offset") int offset,
                               @Query("fromDate") String fromDate,
                               @Query("toDate") String toDate,
                               Continuation<? super ArrayList<MyProfitsHistoryItemModel>> continuation);

    @GET("saving-plan/api/v1/savings/mine/cancels")
    Object getCancelledHistory(@Query("hashCode") String hashCode,
                               @Query("size") int size,
                               @Query("offset") int offset,
                               @Query("fromDate") String fromDate,
                               @Query("toDate") String toDate,
                               Continuation<? super ArrayList<CancelledPlanHistoryModel>> continuation);

    @GET("saving-plan/api/v1/savings/mine/account")
    Object getAccount(Continuation<? super SavingPlanAccountModel> continuation);

    /**
     * Cancel and block both post a caller-built body and get an untyped Object reply.
     */
    @POST("saving-plan/api/v1/savings/mine/cancel")
    Object cancelSavingPlan(@Body RequestBody body, Continuation<Object> continuation);

    @POST("saving-plan/api/v1/savings/mine/block")
    Object blockSavingPlan(@Body RequestBody body, Continuation<Object> continuation);
}
