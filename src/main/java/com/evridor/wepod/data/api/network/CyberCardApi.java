/*
 * Declares the cyber gift card endpoints as Retrofit suspend calls. Four of them decode into the
 * same CyberGiftSuccessResponseModel from the digital gift feature package: create, activate and
 * both list calls. A change to that model therefore affects all four.
 */
package com.evridor.wepod.data.api.network;

import com.evridor.wepod.data.model.CyberCardBalanceResponse;
import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel;
import com.evridor.wepod.data.model.ShareCyberCardResponse;

import java.util.ArrayList;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CyberCardApi {

    /**
     * The balance lookup is a GET whose only parameter is the card number query string.
     */
    @GET("api/CyberCard/getCyberGiftCardBalance")
    public Object getCyberGiftCardBalance(
            @Query("cardNumber") String cardNumber,
            Continuation<? super CyberCardBalanceResponse> continuation
    );

    @POST("api/CyberCard/createCyberGiftCard")
    public Object createCyberGiftCard(
            @Body RequestBody body,
            Continuation<? super CyberGiftSuccessResponseModel> continuation
    );

    @POST("api/CyberCard/activateCyberGiftCardByUser")
    public Object activateCyberGiftCardByUser(
            @Body RequestBody body,
            Continuation<? super CyberGiftSuccessResponseModel> continuation
    );

    /**
     * The method name getUrlShareCardViaSms differs from the path shareCyberCardBySms. The body is
     * prebuilt, and the result is the separate ShareCyberCardResponse model.
     */
    @POST("api/CyberCard/shareCyberCardBySms")
    public Object getUrlShareCardViaSms(
            @Body RequestBody body,
            Continuation<? super ShareCyberCardResponse> continuation
    );

    /**
     * Both list calls use POST with a body rather than query parameters, so any paging or
     * filtering lives in the caller-built JSON.
     */
    @POST("api/CyberCard/getCyberGiftCards")
    public Object getCyberGiftCards(
            @Body RequestBody body,
            Continuation<? super ArrayList<CyberGiftSuccessResponseModel>> continuation
    );

    @POST("api/CyberCard/getReceivedCyberGiftCards")
    public Object getReceivedCyberGiftCards(
            @Body RequestBody body,
            Continuation<? super ArrayList<CyberGiftSuccessResponseModel>> continuation
    );

}
