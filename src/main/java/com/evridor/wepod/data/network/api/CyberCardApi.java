/*
 * Declares the Retrofit endpoints for cyber gift cards: creating, listing sent and received cards,
 * activating, checking balance, and sharing by SMS. Each method is a Kotlin suspend function seen
 * from Java. The trailing Continuation carries the decoded body type, and the Object return is
 * either that value or the coroutine suspension marker. All calls post a RequestBody the caller
 * has already serialized, except the balance lookup.
 */
package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.CyberCardBalanceResponse;
import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel;
import com.evridor.wepod.data.model.ShareCyberCardResponse;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CyberCardApi {

    @POST("api/CyberCard/createCyberGiftCard")
    Object createCyberGiftCard(@Body RequestBody body,
                               Continuation<? super CyberGiftSuccessResponseModel> continuation);

    @POST("api/CyberCard/getCyberGiftCards")
    Object getCyberGiftCards(@Body RequestBody body,
                             Continuation<? super ArrayList<CyberGiftSuccessResponseModel>> continuation);

    /**
     * The card number goes in the URL query string rather than a body. Retrofit drops the
     * parameter entirely when the value is null.
     */
    @GET("api/CyberCard/getCyberGiftCardBalance")
    Object getCyberGiftCardBalance(@Query("cardNumber") String cardNumber,
                                   Continuation<? super CyberCardBalanceResponse> continuation);

    @POST("api/CyberCard/activateCyberGiftCardByUser")
    Object activateCyberGiftCardByUser(@Body RequestBody body,
                                       Continuation<? super CyberGiftSuccessResponseModel> continuation);

    @POST("api/CyberCard/getReceivedCyberGiftCards")
    Object getReceivedCyberGiftCards(@Body RequestBody body,
                                     Continuation<? super ArrayList<CyberGiftSuccessResponseModel>> continuation);

    /**
     * The Java method name differs from the server path, so searches by path will not find the
     * caller-facing name.
     */
    @POST("api/CyberCard/shareCyberCardBySms")
    Object getUrlShareCardViaSms(@Body RequestBody body,
                                 Continuation<? super ShareCyberCardResponse> continuation);

}
