/*
 * Declares cheque inquiry and transfer calls as Retrofit suspend functions. Lookups are keyed by a
 * SayadId string sent as a query parameter. Transfers and the accessibility check post a
 * RequestBody built by the caller. The two list calls page with a primitive Offset and a boxed
 * Size.
 */
package com.evridor.wepod.data.api.network;

import com.evridor.wepod.data.model.ChequeResponse;
import com.evridor.wepod.data.model.ChequeTransferPreviewResponse;
import com.evridor.wepod.data.model.ChequeTransferSuccessResponse;
import com.evridor.wepod.data.model.DraftChequeResponse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ChequeApi {

    @GET("api/Cheque/chequeStatusInquiry")
    public Object chequeStatusInquiry(
            @Query("SayadId") String sayadId,
            Continuation<? super ChequeResponse> continuation
    );

    @GET("api/Cheque/chequeTransferPreview")
    public Object chequeTransferPreview(
            @Query("SayadId") String sayadId,
            @Query("DepositNumber") String depositNumber,
            Continuation<? super ChequeTransferPreviewResponse> continuation
    );

    /**
     * The server matches the path string exactly as written, so renaming the method has no effect
     * on the request but editing the annotation does.
     */
    @POST("api/Cheque/chequeServiceAccessiblityCheck")
    public Object chequeServiceAccessibilityCheck(
            @Body RequestBody body,
            Continuation<Object> continuation
    );

    /**
     * Offset is a primitive int and is always sent. Size is boxed and is omitted from the URL when
     * null.
     */
    @GET("api/Cheque/chequeCarriersInquiry")
    public Object chequeCarriersInquiry(
            @Query("Offset") int offset,
            @Query("Size") Integer size,
            Continuation<? super ArrayList<ChequeResponse>> continuation
    );

    @POST("api/Cheque/transferCheque")
    public Object transferCheque(
            @Body RequestBody body,
            Continuation<? super ChequeTransferSuccessResponse> continuation
    );

    /**
     * transferCheque and transferChequeRequest post to different paths but decode into the same
     * ChequeTransferSuccessResponse.
     */
    @POST("api/Cheque/chequeTransferRequest")
    public Object transferChequeRequest(
            @Body RequestBody body,
            Continuation<? super ChequeTransferSuccessResponse> continuation
    );

    /**
     * Retrofit expands the List into one StatusList parameter per element, so [1, 3] becomes
     * StatusList=1&StatusList=3. An empty list adds none, and a null list is skipped entirely.
     */
    @GET("api/Cheque/getChequeTransferRequests")
    public Object getChequeTransferRequests(
            @Query("StatusList") List<Integer> statusList,
            @Query("Offset") int offset,
            @Query("Size") Integer size,
            Continuation<? super ArrayList<DraftChequeResponse>> continuation
    );

}
