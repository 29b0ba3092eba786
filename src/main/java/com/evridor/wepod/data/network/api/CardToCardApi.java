/*
 * Declares three card-to-card POST endpoints, for OTP generation, transfer and a transactions
 * report. Each one sends a prebuilt RequestBody as the raw request body.
 */
package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.CardToCardTransferResponseModel;
import com.evridor.wepod.data.model.GenerateOtpResponseModel;
import com.evridor.wepod.data.model.response.CardToCardTransactionResponse;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CardToCardApi {
    /**
     * These are Kotlin suspend functions seen from Java. The Continuation receives the decoded
     * response, and the returned Object is either the result or the coroutine suspended marker.
     */
    @POST("api/CardToCard/generateOtp")
    Object generateOtp(
            @Body RequestBody request,
            Continuation<? super GenerateOtpResponseModel> cont
    );

    @POST("api/CardToCard/transfer")
    Object transfer(
            @Body RequestBody body,
            Continuation<? super CardToCardTransferResponseModel> cont
    );

    @POST("api/CardToCard/transactionsReport")
    Object cardToCardTransactionReport(
            @Body RequestBody body,
            Continuation<? super ArrayList<CardToCardTransactionResponse>> cont
    );
}
