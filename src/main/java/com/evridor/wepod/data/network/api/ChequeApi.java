/*
 * Describes cheque endpoints as Retrofit suspend functions. Inquiries look up one cheque by
 * SayadId or list cheques page by page. chequeTransferPreview takes a SayadId and a DepositNumber.
 * The two transfer POST calls submit a prebuilt RequestBody and return a
 * ChequeTransferSuccessResponse carrying a title and a message.
 */
package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.ChequeResponse;
import com.evridor.wepod.data.model.response.ChequeTransferPreviewResponse;
import com.evridor.wepod.data.model.response.ChequeTransferSuccessResponse;
import com.evridor.wepod.data.model.DraftChequeResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ChequeApi {
    @GET("api/Cheque/chequeCarriersInquiry")
    Object chequeCarriersInquiry(@Query("Offset") int offset, @Query("Size") Integer size, Continuation<? super ArrayList<ChequeResponse>> continuation);

    @POST("api/Cheque/chequeServiceAccessiblityCheck")
    Object chequeServiceAccessibilityCheck(@Body RequestBody requestBody, Continuation<Object> continuation);

    @GET("api/Cheque/chequeStatusInquiry")
    Object chequeStatusInquiry(@Query("SayadId") String sayadId, Continuation<? super ChequeResponse> continuation);

    @GET("api/Cheque/chequeTransferPreview")
    Object chequeTransferPreview(@Query("SayadId") String sayadId, @Query("DepositNumber") String depositNumber, Continuation<? super ChequeTransferPreviewResponse> continuation);

    /**
     * Retrofit expands the list into one StatusList parameter per element, so [1, 3] becomes
     * StatusList=1&StatusList=3. A null list sends none.
     */
    @GET("api/Cheque/getChequeTransferRequests")
    Object getChequeTransferRequests(@Query("StatusList") List<Integer> statusList, @Query("Offset") int offset, @Query("Size") Integer size, Continuation<? super ArrayList<DraftChequeResponse>> continuation);

    @POST("api/Cheque/transferCheque")
    Object transferCheque(@Body RequestBody requestBody, Continuation<? super ChequeTransferSuccessResponse> continuation);

    @POST("api/Cheque/chequeTransferRequest")
    Object transferChequeRequest(@Body RequestBody requestBody, Continuation<? super ChequeTransferSuccessResponse> continuation);
}
