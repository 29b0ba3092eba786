/*
 * Declares Retrofit endpoints for cyber gift cards: activating, creating, listing created and
 * received cards, reading a balance and sharing a card by SMS. Each method is a Kotlin suspend
 * function, so the trailing Continuation comes from the coroutine machinery. The Object result is
 * either the decoded response or the suspension marker.
 */
package com.evridor.feature.digitalgift.common.data.api;

import com.evridor.feature.digitalgift.common.data.model.CyberCardBalanceResponse;
import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel;
import com.evridor.feature.digitalgift.common.data.model.ShareCyberCardResponse;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CyberCardApi {
    /**
     * Paths have no leading slash, so Retrofit resolves them against the base URL's path.
     */
    @POST("api/CyberCard/activateCyberGiftCardByUser")
    Object activateCyberGiftCardByUser(@Body RequestBody requestBody, Continuation<? super CyberGiftSuccessResponseModel> continuation);

    @POST("api/CyberCard/createCyberGiftCard")
    Object createCyberGiftCard(@Body RequestBody requestBody, Continuation<? super CyberGiftSuccessResponseModel> continuation);

    /**
     * The only GET here. cardNumber travels in the query string, while the other calls post a
     * caller-built RequestBody.
     */
    @GET("api/CyberCard/getCyberGiftCardBalance")
    Object getCyberGiftCardBalance(@Query("cardNumber") String cardNumber, Continuation<? super CyberCardBalanceResponse> continuation);

    @POST("api/CyberCard/getCyberGiftCards")
    Object getCyberGiftCards(@Body RequestBody requestBody, Continuation<? super ArrayList<CyberGiftSuccessResponseModel>> continuation);

    @POST("api/CyberCard/getReceivedCyberGiftCards")
    Object getReceivedCyberGiftCards(@Body RequestBody requestBody, Continuation<? super ArrayList<CyberGiftSuccessResponseModel>> continuation);

    @POST("api/CyberCard/shareCyberCardBySms")
    Object getUrlShareCardViaSms(@Body RequestBody requestBody, Continuation<? super ShareCyberCardResponse> continuation);
}
