/*
 * Covers card features over the api/Shaparak routes: adding, enrolling and removing cards, listing
 * the user's cards, looking up a destination card, requesting an OTP and transferring, and
 * reporting on and inquiring about transactions. getPublicKey is the only method that takes a full
 * URL from the caller instead of a route. Most request bodies are built by the caller as a
 * RequestBody, so their JSON shape is set outside this interface.
 */
package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.ShaparakCardEnrollmentResponse;
import com.evridor.wepod.data.model.ShaparakDestinationCardInfoResponse;
import com.evridor.wepod.data.model.ShaparakPublicKeyResponse;
import com.evridor.wepod.data.model.ShaparakRequestEnrollmentResponse;
import com.evridor.wepod.data.model.response.ShaparakRequestOtpResponse;
import com.evridor.wepod.data.model.ShaparakSourceCardResponse;
import com.evridor.wepod.data.model.ShaparakTransactionInquiryResponse;
import com.evridor.wepod.data.model.ShaparakTransactionReportResponse;
import com.evridor.wepod.data.model.response.ShaparakTransferResponse;

import java.util.ArrayList;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ShaparakApi {
    @POST("api/Shaparak/addCard")
    Object addCard(@Body RequestBody body, Continuation<Object> continuation);

    @POST("api/Shaparak/cardEnrollment")
    Object cardEnrollment(@Body RequestBody body, Continuation<? super ShaparakCardEnrollmentResponse> continuation);

    @POST
    Object getPublicKey(@Url String shaparakBaseUrl, @Body RequestBody body, Continuation<? super ShaparakPublicKeyResponse> continuation);

    /**
     * Every filter is a boxed type, so any null argument is left out of the query and only
     * non-null values narrow the report. For example, offset 0, size 10 and everything else null
     * give offset=0&size=10.
     */
    @GET("api/Shaparak/transactionsReport")
    Object transactionsReport(
            @Query("offset") Integer offset,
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
            Continuation<? super ArrayList<ShaparakTransactionReportResponse>> continuation
    );

    /**
     * The same null rule applies: havePublicKey true with all other arguments null sends only
     * havePublicKey=true.
     */
    @GET("api/Shaparak/getUserCards")
    Object getUserCards(
            @Query("havePublicKey") Boolean havePublicKey,
            @Query("searchQuery") String searchQuery,
            @Query("offset") Integer offset,
            @Query("size") Integer size,
            @Query("behavior") Integer behavior,
            Continuation<? super ArrayList<ShaparakSourceCardResponse>> continuation
    );
    @GET("api/Shaparak/transactionInquiry")
    Object transactionInquiry(
            @Query("transactionId") String transactionId,
            Continuation<? super ShaparakTransactionInquiryResponse> continuation
    );

    @POST("api/Shaparak/removeCard")
    Object removeCard(
            @Body RequestBody body,
            Continuation<Object> continuation
    );

    /**
     * No body is passed, so the POST goes out with an empty body. requestAppReactivation below
     * does the same and decodes the same response type.
     */
    @POST("api/Shaparak/requestCardEnrollment")
    Object requestCardEnrollment(Continuation<? super ShaparakRequestEnrollmentResponse> continuation);

    @POST("api/Shaparak/requestAppReactivation")
    Object requestAppReactivation(Continuation<? super ShaparakRequestEnrollmentResponse> continuation);

    /**
     * amount is a boxed Long and is dropped from the query when null; sourceCardId and
     * destinationPan follow the same rule.
     */
    @GET("api/Shaparak/getDestinationCardInfo")
    Object getDestinationCardInfo(
            @Query("sourceCardId") String sourceCardId,
            @Query("destinationPan") String destinationPan,
            @Query("amount") Long amount,
            Continuation<? super ShaparakDestinationCardInfoResponse> continuation
    );

    /**
     * Request-Id and x-Feature-Name are sent as headers, and a null value leaves that header out.
     */
    @POST("api/Shaparak/transfer")
    Object transfer(
            @Header("Request-Id") String requestId,
            @Header("x-Feature-Name") String featureName,
            @Body RequestBody body,
            Continuation<? super ShaparakTransferResponse> continuation
    );

    @POST("api/Shaparak/requestOtp")
    Object requestOtp(
            @Body RequestBody body,
            Continuation<? super ShaparakRequestOtpResponse> continuation
    );
}
