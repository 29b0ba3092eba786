/*
 * Card-to-card operations under api/Shaparak as Retrofit suspending calls. They cover adding and
 * removing cards, card enrollment and app reactivation, fetching a public key, and listing user
 * cards. They also cover requesting an OTP, transferring, and querying transaction status, reports
 * and destination card details. Write operations take a caller-built RequestBody whose content
 * this interface never inspects. Reads send their filters as query parameters, and Retrofit drops
 * any boxed filter that is null.
 */
package com.evridor.wepod.data.api.network;

import com.evridor.wepod.data.model.ShaparakCardEnrollmentResponse;
import com.evridor.wepod.data.model.ShaparakDestinationCardInfoResponse;
import com.evridor.wepod.data.model.ShaparakPublicKeyResponse;
import com.evridor.wepod.data.model.ShaparakRequestEnrollmentResponse;
import com.evridor.wepod.data.model.ShaparakRequestOtpResponse;
import com.evridor.wepod.data.model.ShaparakSourceCardResponse;
import com.evridor.wepod.data.model.ShaparakTransactionInquiryResponse;
import com.evridor.wepod.data.model.ShaparakTransactionReportResponse;
import com.evridor.wepod.data.model.ShaparakTransferResponse;

import java.util.ArrayList;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.Url;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface ShaparakApi {

    /**
     * addCard and removeCard decode into a plain Object, so success shows only as the call
     * completing.
     */
    @POST("api/Shaparak/addCard")
    Object addCard(
            @Body RequestBody body,
            Continuation<Object> continuation
    );

    @POST("api/Shaparak/removeCard")
    Object removeCard(
            @Body RequestBody body,
            Continuation<Object> continuation
    );

    /**
     * This and requestAppReactivation are POSTs with no body parameter, and both decode into
     * ShaparakRequestEnrollmentResponse.
     */
    @POST("api/Shaparak/requestCardEnrollment")
    Object requestCardEnrollment(
            Continuation<? super ShaparakRequestEnrollmentResponse> continuation
    );

    @POST("api/Shaparak/requestAppReactivation")
    Object requestAppReactivation(
        Continuation<? super ShaparakRequestEnrollmentResponse> continuation
    );

    @POST("api/Shaparak/cardEnrollment")
    Object cardEnrollment(
            @Body RequestBody body,
            Continuation<? super ShaparakCardEnrollmentResponse> continuation
    );

    @POST
    Object getPublicKey(
            @Url String url,
            @Body RequestBody body,
            Continuation<? super ShaparakPublicKeyResponse> continuation
    );

    /**
     * Every filter is boxed, so unset ones are left out; havePublicKey is written as true or false
     * when given.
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

    @POST("api/Shaparak/requestOtp")
    Object requestOtp(
            @Body RequestBody body,
            Continuation<? super ShaparakRequestOtpResponse> continuation
    );

    /**
     * Request-Id and x-Feature-Name go out as HTTP headers, and Retrofit omits a header whose
     * value is null. The transfer result arrives as ShaparakTransferResponse, and
     * transactionInquiry below looks a transaction up by its string transactionId.
     */
    @POST("api/Shaparak/transfer")
    Object transfer(
            @Header("Request-Id") String requestId,
            @Header("x-Feature-Name") String featureName,
            @Body RequestBody body,
            Continuation<? super ShaparakTransferResponse> continuation
    );

    @GET("api/Shaparak/transactionInquiry")
    Object transactionInquiry(
            @Query("transactionId") String transactionId,
            Continuation<? super ShaparakTransactionInquiryResponse> continuation
    );

    /**
     * All thirteen filters are boxed and each is dropped when null, so setting only offset 0, size
     * 20 and state 1 gives ?offset=0&size=20&state=1. The dates are passed through as plain
     * strings.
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
     * The two card identifiers are Strings and amount is a nullable Long; any of them set to null
     * is omitted.
     */
    @GET("api/Shaparak/getDestinationCardInfo")
    Object getDestinationCardInfo(
            @Query("sourceCardId") String sourceCardId,
            @Query("destinationPan") String destinationPan,
            @Query("amount") Long amount,
            Continuation<? super ShaparakDestinationCardInfoResponse> continuation
    );

}
