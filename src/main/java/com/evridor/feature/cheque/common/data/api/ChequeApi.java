/*
 * Declares the Retrofit endpoints of the cheque service as suspend-style methods. Each takes a
 * trailing Continuation and returns Object, so a coroutine suspends on the call and resumes with
 * the decoded response type. Listing calls page with Offset and Size, and POST calls take a
 * prebuilt RequestBody. The static helper supplies an empty JSON body for the accessibility check.
 */
package com.evridor.feature.cheque.common.data.api;

import com.evridor.feature.cheque.common.data.model.ChequeResponse;
import com.evridor.wepod.data.model.ChequeTransferPreviewResponse;
import com.evridor.feature.cheque.common.data.model.ChequeTransferSuccessResponse;
import com.evridor.feature.cheque.common.data.model.DraftChequeResponse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;
import app.fetch.NetworkUtils;

public interface ChequeApi {
    /**
     * Size is a boxed Integer, so it may be null. Retrofit drops null query values, which leaves
     * the page size to the server.
     */
    @GET("api/Cheque/chequeCarriersInquiry")
    Object chequeCarriersInquiry(@Query("Offset") int offset, @Query("Size") Integer size, Continuation<? super ArrayList<ChequeResponse>> continuation);

    @GET("api/Cheque/chequeStatusInquiry")
    Object chequeStatusInquiry(@Query("SayadId") String sayadId, Continuation<? super ChequeResponse> continuation);

    @POST("api/Cheque/chequeServiceAccessiblityCheck")
    Object chequeServiceAccessibilityCheck(@Body RequestBody body, Continuation<Object> continuation);

    @GET("api/Cheque/chequeTransferPreview")
    Object chequeTransferPreview(@Query("SayadId") String sayadId, @Query("DepositNumber") String depositNumber, Continuation<? super ChequeTransferPreviewResponse> continuation);

    @POST("api/Cheque/transferCheque")
    Object transferCheque(@Body RequestBody body, Continuation<? super ChequeTransferSuccessResponse> continuation);

    /**
     * Retrofit expands StatusList into one repeated StatusList query parameter per element. An
     * empty list adds none.
     */
    @GET("api/Cheque/getChequeTransferRequests")
    Object getChequeTransferRequests(@Query("StatusList") List<Integer> statusList, @Query("Offset") int offset, @Query("Size") Integer size, Continuation<? super ArrayList<DraftChequeResponse>> continuation);

    @POST("api/Cheque/chequeTransferRequest")
    Object transferChequeRequest(@Body RequestBody body, Continuation<? super ChequeTransferSuccessResponse> continuation);

    // Calls the accessibility check with an empty JSON body.
    static Object chequeServiceAccessibilityCheckDefault(ChequeApi $this, Continuation $completion) {
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        // A fresh empty JSONObject is turned into a RequestBody through NetworkUtils, so the POST
        // always carries an empty JSON object.
        JSONObject body = new JSONObject();
        return $this.chequeServiceAccessibilityCheck(NetworkUtils.toRequestBody(body), (Continuation<Object>) $completion);
    }
}
