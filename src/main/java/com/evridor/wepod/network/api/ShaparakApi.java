/*
 * Retrofit suspend calls for card operations: adding, removing and listing the user's cards, OTP
 * requests, card enrollment and app reactivation, card-to-card transfer with a destination lookup,
 * and transaction reports and inquiry. Every parameter of the GET calls is a boxed type. Retrofit
 * leaves out any query pair whose value is null, so the caller sends only the filters it needs.
 * getPublicKey alone takes its full address from the caller.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.response.ShaparakCardEnrollmentResponse;
import com.evridor.wepod.model.response.ShaparakDestinationCardInfoResponse;
import com.evridor.wepod.model.response.ShaparakPublicKeyResponse;
import com.evridor.wepod.model.response.ShaparakRequestEnrollmentResponse;
import com.evridor.wepod.model.response.ShaparakRequestOtpResponse;
import com.evridor.wepod.model.response.ShaparakSourceCardResponse;
import com.evridor.wepod.model.response.ShaparakTransactionReportResponse;
import com.evridor.wepod.model.response.ShaparakTransferResponse;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ShaparakApi {

    @POST("api/Shaparak/addCard")
    Object addCard(@Body RequestBody body, Continuation<Object> continuation);

    @POST("api/Shaparak/removeCard")
    Object removeCard(@Body RequestBody body, Continuation<Object> continuation);

    /**
     * All five filters are optional in the URL; for example, passing only offset 0 and size 20,
     * with the rest null, yields a query with just offset=0&size=20.
     */
    @GET("api/Shaparak/getUserCards")
    Object getUserCards(@Query("havePublicKey") Boolean havePublicKey,
                        @Query("searchQuery") String searchQuery,
                        @Query("offset") Integer offset,
                        @Query("size") Integer size,
                        @Query("behavior") Integer behavior,
                        Continuation<? super ArrayList<ShaparakSourceCardResponse>> continuation);

    @POST("api/Shaparak/requestOtp")
    Object requestOtp(@Body RequestBody body, Continuation<? super ShaparakRequestOtpResponse> continuation);

    @POST("api/Shaparak/cardEnrollment")
    Object cardEnrollment(@Body RequestBody body, Continuation<? super ShaparakCardEnrollmentResponse> continuation);

    @POST
    Object getPublicKey(@Url String postUrl, @Body RequestBody body, Continuation<? super ShaparakPublicKeyResponse> continuation);

    /**
     * requestCardEnrollment and requestAppReactivation are POSTs with no body, and they share the
     * same response model.
     */
    @POST("api/Shaparak/requestCardEnrollment")
    Object requestCardEnrollment(Continuation<? super ShaparakRequestEnrollmentResponse> continuation);

    @POST("api/Shaparak/requestAppReactivation")
    Object requestAppReactivation(Continuation<? super ShaparakRequestEnrollmentResponse> continuation);

    @POST("api/Shaparak/transfer")
    Object transfer(@Body RequestBody body, Continuation<? super ShaparakTransferResponse> continuation);

    /**
     * A null amount drops only the amount pair, while sourceCardId and destinationPan are still
     * sent when they are set.
     */
    @GET("api/Shaparak/getDestinationCardInfo")
    Object getDestinationCardInfo(@Query("sourceCardId") String sourceCardId,
                                  @Query("destinationPan") String destinationPan,
                                  @Query("amount") Long amount,
                                  Continuation<? super ShaparakDestinationCardInfoResponse> continuation);

    /**
     * There are thirteen query filters, and each is dropped when null; for example, a call with
     * only state 1 and topCount 5 set sends just state=1&topCount=5.
     */
    @GET("api/Shaparak/transactionsReport")
    Object transactionsReport(@Query("offset") Integer offset,
                              @Query("size") Integer size,
                              @Query("sourceCardId") String sourceCardId,
                              @Query("sourceCardNumber") String sourceCardNumber,
                              @Query("destinationCardNumber") String destinationCardNumber,
                              @Query("destinationCardName") String destinationCardName,
                              @Query("amount") Long amount,
                              @Query("refNumber") Long refNumber,
                              @Query("seqNumber") Long seqNumber,
                              @Query("state") Integer state,
                              @Query("fromDate") String fromDate,
                              @Query("toDate") String toDate,
                              @Query("topCount") Integer topCount,
                              Continuation<? super ArrayList<ShaparakTransactionReportResponse>> continuation);

    /**
     * Returns a single ShaparakTransactionReportResponse, the same model the report list holds for
     * each entry.
     */
    @GET("api/Shaparak/transactionInquiry")
    Object transactionInquiry(@Query("transactionId") String transactionId,
                              Continuation<? super ShaparakTransactionReportResponse> continuation);
}
