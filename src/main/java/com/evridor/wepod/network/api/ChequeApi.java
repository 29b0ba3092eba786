/*
 * Declares Retrofit suspending calls for cheques: an access check, lists of carried cheques and
 * transfer requests, a status lookup by SayadId, a transfer preview and transfer submission.
 * Lookups use query parameters, while the access check and the two transfer posts send a
 * RequestBody the caller builds. DefaultImpls lets callers leave out the access-check body, in
 * which case an empty JSON object is sent.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.response.ChequeResponse;
import com.evridor.wepod.model.response.ChequeTransferPreviewResponse;
import com.evridor.wepod.model.response.ChequeTransferSuccessResponse;
import com.evridor.wepod.model.response.DraftChequeResponse;
import com.evridor.wepod.network.system.RequestBodyFactory;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ChequeApi {

    @POST("api/Cheque/chequeServiceAccessiblityCheck")
    Object chequeServiceAccessibilityCheck(@Body RequestBody requestBody, kotlin.coroutines.Continuation<java.lang.Object> $completion);

    /**
     * offset is a primitive int and is always sent. A null size is left out of the URL.
     */
    @GET("api/Cheque/chequeCarriersInquiry")
    Object chequeCarriersInquiry(@Query("Offset") int offset, @Query("Size") Integer size, kotlin.coroutines.Continuation<? super java.util.ArrayList<ChequeResponse>> $completion);

    @GET("api/Cheque/chequeStatusInquiry")
    Object chequeStatusInquiry(@Query("SayadId") String sayadId, kotlin.coroutines.Continuation<? super ChequeResponse> $completion);

    @GET("api/Cheque/chequeTransferPreview")
    Object chequeTransferPreview(@Query("SayadId") String sayadId, @Query("DepositNumber") String depositNumber, kotlin.coroutines.Continuation<? super ChequeTransferPreviewResponse> $completion);

    /**
     * Retrofit repeats StatusList once per element, so the list [1, 3] becomes
     * StatusList=1&StatusList=3. An empty or null list adds no StatusList parameter.
     */
    @GET("api/Cheque/getChequeTransferRequests")
    Object getChequeTransferRequests(@Query(value = "StatusList") List<Integer> statusList, @Query(value = "Offset") int offset, @Query(value = "Size") Integer size, kotlin.coroutines.Continuation<? super java.util.ArrayList<DraftChequeResponse>> $completion);

    /**
     * Posts to chequeTransferRequest, a different path from transferCheque below, though both
     * parse a ChequeTransferSuccessResponse.
     */
    @POST("api/Cheque/chequeTransferRequest")
    Object transferChequeRequest(@Body RequestBody requestBody, kotlin.coroutines.Continuation<? super ChequeTransferSuccessResponse> $completion);

    @POST("api/Cheque/transferCheque")
    Object transferCheque(@Body RequestBody requestBody, kotlin.coroutines.Continuation<? super ChequeTransferSuccessResponse> $completion);

    abstract class DefaultImpls {
        /**
         * A non-null ins is refused before any request. When bit 0 of n is set, the body argument
         * is ignored and RequestBodyFactory wraps a fresh empty JSONObject in its place.
         */
        public static Object chequeServiceAccessibilityCheck(final ChequeApi chequeApi, final RequestBody body, kotlin.coroutines.Continuation $completion, final int n, final Object ins) {
            if (ins != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: chequeServiceAccessibilityCheck");
            }
            return chequeApi.chequeServiceAccessibilityCheck((n & 1) != 0 ? RequestBodyFactory.Companion.create(new JSONObject()) : body, $completion);
        }
    }

}
