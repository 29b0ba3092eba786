/*
 * Declares Retrofit suspend endpoints for the user's credits: a POST listing group credits, a GET
 * of total credit types, a GET of one credit's details and a POST confirming a manual payment. The
 * last two put a transfer request id in the URL path.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.GroupCreditDetailModel;
import com.evridor.wepod.model.GroupCreditsResponseModel;
import com.evridor.wepod.model.ManualPaymentResponseModel;
import com.evridor.wepod.model.response.UserTotalRequestsResponse;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserCreditApi {

    @POST("/api/UserCredit/getCurrentUserGroupCredits")
    Object getGroupCredits(
            @Body RequestBody body, Continuation<? super ArrayList<GroupCreditsResponseModel>> continuation);

    /**
     * Unlike the other paths here, this one has no leading slash, so Retrofit resolves it against
     * the base URL's path and not the host root.
     */
    @GET("api/UserCredit/getCurrentUserTotalCreditTypes")
    Object getTotalRequests(
            Continuation<? super ArrayList<UserTotalRequestsResponse>> continuation);

    @GET("/api/UserCredit/getGroupCreditDetails/{transferRequestId}")
    Object getGroupCreditDetail(@Path("transferRequestId") String transferRequestId,
                          Continuation<? super GroupCreditDetailModel> continuation);

    @POST("/api/UserCredit/confirmManualPayment/{transferRequestId}")
    Object confirmManualPayment(
            @Path("transferRequestId") String transferRequestId, Continuation<? super ManualPaymentResponseModel> continuation);
}
