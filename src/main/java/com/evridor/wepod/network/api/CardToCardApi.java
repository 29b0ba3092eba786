/*
 * Declares Retrofit suspending POST calls for card-to-card transfers: requesting an OTP, making
 * the transfer and listing past transfers. All three take a JSON RequestBody that the caller
 * builds.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.CardToCardTransferResponseModel;
import com.evridor.wepod.model.GenerateOtpResponseModel;
import com.evridor.wepod.model.response.CardToCardTransactionResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CardToCardApi {

    @POST("api/CardToCard/transactionsReport")
    Object cardToCardTransactionReport(@Body RequestBody requestBody, kotlin.coroutines.Continuation<? super java.util.ArrayList<CardToCardTransactionResponse>> $completion);

    @POST("api/CardToCard/generateOtp")
    Object generateOtp(@Body RequestBody requestBody, kotlin.coroutines.Continuation<? super GenerateOtpResponseModel> $completion);

    @POST("api/CardToCard/transfer")
    Object transfer(@Body RequestBody requestBody, kotlin.coroutines.Continuation<? super CardToCardTransferResponseModel> $completion);
}
