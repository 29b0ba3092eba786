/*
 * Declares Retrofit suspending calls for cyber gift cards: creating one, activating one, reading
 * its balance, listing sent and received cards, and sharing a card by SMS. Every call except the
 * balance lookup posts a RequestBody the caller builds. Creation, activation and both lists parse
 * CyberGiftSuccessResponseModel, so the same model serves for a single card and for list entries.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.CyberCardBalanceResponse;
import com.evridor.wepod.model.CyberGiftSuccessResponseModel;
import com.evridor.wepod.model.ShareCyberCardResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CyberCardApi {

    @POST("api/CyberCard/activateCyberGiftCardByUser")
    Object activateCyberGiftCardByUser(@Body RequestBody activateCyberCardRequest, kotlin.coroutines.Continuation<? super CyberGiftSuccessResponseModel> $completion);

    @POST("api/CyberCard/createCyberGiftCard")
    Object createCyberGiftCard(@Body RequestBody requestBody, kotlin.coroutines.Continuation<? super CyberGiftSuccessResponseModel> $completion);

    /**
     * The card number travels as a query parameter, so Retrofit URL-encodes it and leaves it out
     * when it is null.
     */
    @GET("api/CyberCard/getCyberGiftCardBalance")
    Object getCyberGiftCardBalance(@Query("cardNumber") String cardNumber, kotlin.coroutines.Continuation<? super CyberCardBalanceResponse> $completion);

    @POST("api/CyberCard/getCyberGiftCards")
    Object getCyberGiftCards(@Body RequestBody requestBody, kotlin.coroutines.Continuation<? super java.util.ArrayList<CyberGiftSuccessResponseModel>> $completion);

    @POST("api/CyberCard/getReceivedCyberGiftCards")
    Object getReceivedCyberGiftCards(@Body RequestBody requestBody, kotlin.coroutines.Continuation<? super java.util.ArrayList<CyberGiftSuccessResponseModel>> $completion);

    @POST("api/CyberCard/shareCyberCardBySms")
    Object getUrlShareCardViaSms(@Body RequestBody requestBody, kotlin.coroutines.Continuation<? super ShareCyberCardResponse> $completion);

}
