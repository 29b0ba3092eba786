/*
 * Declares Retrofit endpoints for card transfers on the Shaparak paths: managing saved cards and
 * their enrollment, fetching a public key, requesting an OTP, sending a transfer, and querying one
 * transaction or a history. Each method takes a trailing Continuation and returns Object, which is
 * the form Retrofit uses for Kotlin suspend functions. The Continuation receives the parsed
 * response type. Paths are resolved against the Retrofit base URL; getPublicKey takes its address
 * at call time instead.
 */
package com.evridor.feature.smarttransfer.common.data.api;

import com.evridor.feature.smarttransfer.common.data.model.ShaparakCardEnrollmentResponse;
import com.evridor.feature.smarttransfer.common.data.model.ShaparakDestinationCardInfoResponse;
import com.evridor.feature.smarttransfer.common.data.model.ShaparakPublicKeyResponse;
import com.evridor.feature.smarttransfer.common.data.model.ShaparakRequestEnrollmentResponse;
import com.evridor.feature.smarttransfer.common.data.model.ShaparakRequestOtpResponse;
import com.evridor.wepod.data.model.ShaparakSourceCardResponse;
import com.evridor.feature.smarttransfer.common.data.model.ShaparakTransactionInquiryResponse;
import com.evridor.wepod.data.model.ShaparakTransactionReportResponse;
import com.evridor.wepod.data.model.ShaparakTransferResponse;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ShaparakApi {

    /**
     * addCard and removeCard are declared with Continuation<Object>, so callers receive whatever
     * the converter yields, with no specific model type.
     */
    @POST("api/Shaparak/addCard")
    Object addCard(@Body RequestBody body, Continuation<Object> continuation);

    @POST("api/Shaparak/cardEnrollment")
    Object cardEnrollment(@Body RequestBody body, Continuation<? super ShaparakCardEnrollmentResponse> continuation);

    /**
     * Retrofit leaves null boxed query values out of the URL, so a null amount sends only the two
     * card parameters.
     */
    @GET("api/Shaparak/getDestinationCardInfo")
    Object getDestinationCardInfo(@Query("sourceCardId") String sourceCardId, @Query("destinationPan") String destinationPan, @Query("amount") Long amount, Continuation<? super ShaparakDestinationCardInfoResponse> continuation);

    @POST
    Object getPublicKey(@Url String url, @Body RequestBody requestBody, Continuation<? super ShaparakPublicKeyResponse> continuation);

    @GET("api/Shaparak/getUserCards")
    Object getUserCards(@Query("havePublicKey") Boolean havePublicKey, @Query("searchQuery") String searchQuery, @Query("offset") Integer offset, @Query("size") Integer size, @Query("behavior") Integer behavior, Continuation<? super ArrayList<ShaparakSourceCardResponse>> continuation);

    @POST("api/Shaparak/removeCard")
    Object removeCard(@Body RequestBody body, Continuation<Object> continuation);

    /**
     * This call and requestCardEnrollment send a POST with no body or parameters, and both return
     * ShaparakRequestEnrollmentResponse.
     */
    @POST("api/Shaparak/requestAppReactivation")
    Object requestAppReactivation(Continuation<? super ShaparakRequestEnrollmentResponse> continuation);

    @POST("api/Shaparak/requestCardEnrollment")
    Object requestCardEnrollment(Continuation<? super ShaparakRequestEnrollmentResponse> continuation);

    @POST("api/Shaparak/requestOtp")
    Object requestOtp(@Body RequestBody body, Continuation<? super ShaparakRequestOtpResponse> continuation);

    @GET("api/Shaparak/transactionInquiry")
    Object transactionInquiry(@Query("transactionId") String transactionId, Continuation<? super ShaparakTransactionInquiryResponse> continuation);

    /**
     * All thirteen filters are boxed and optional; only non-null ones are sent, and the date
     * strings go out exactly as the caller formats them.
     */
    @GET("api/Shaparak/transactionsReport")
    Object transactionsReport(@Query("offset") Integer offset, @Query("size") Integer size, @Query("sourceCardId") String sourceCardId, @Query("sourceCardNumber") String sourceCardNumber, @Query("destinationCardNumber") String destinationCardNumber, @Query("destinationCardName") String destinationCardName, @Query("amount") Long amount, @Query("refNumber") Long refNumber, @Query("seqNumber") Long seqNumber, @Query("state") Integer state, @Query("fromDate") String fromDate, @Query("toDate") String toDate, @Query("topCount") Integer topCount, Continuation<? super ArrayList<ShaparakTransactionReportResponse>> continuation);

    /**
     * Both headers travel with the body; Request-Id and x-Feature-Name come from the caller on
     * each call.
     */
    @POST("api/Shaparak/transfer")
    Object transfer(@Header("Request-Id") String requestId, @Header("x-Feature-Name") String featureName, @Body RequestBody requestBody, Continuation<? super ShaparakTransferResponse> continuation);
}
