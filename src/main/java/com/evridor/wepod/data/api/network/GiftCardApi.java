/*
 * Declares the gift card endpoints as Retrofit suspend calls, covering categories, creation,
 * sending, lookup and activation. Paths mix api/GiftCard and api/v2/GiftCard, and sendGiftCard,
 * getGiftCard and getGiftCards are the v2 ones. All three of those share GiftCardResponseModel
 * with createGiftCard and activateGiftCard. Category calls return their own models instead.
 */
package com.evridor.wepod.data.api.network;

import com.evridor.wepod.data.model.GetDigitalGiftItemsResponse;
import com.evridor.feature.digitalgift.common.data.model.GiftCardCategoryModel;
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel;
import com.evridor.wepod.data.model.GiftCategoryModel;

import java.util.ArrayList;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GiftCardApi {

    /**
     * categoryType is a primitive int, so it is always sent, even as 0.
     */
    @GET("api/GiftCard/getGiftCardCategories")
    public Object getGiftCardCategories(
            @Query("categoryType") int type,
            Continuation<? super ArrayList<GiftCategoryModel>> continuation
    );

    /**
     * categoryId fills the path segment. includeImagesBase64Contents is a primitive boolean, so
     * Retrofit always sends it as true or false.
     */
    @GET("api/GiftCard/getGiftCardCategory/{categoryId}")
    public Object getGiftCardCategory(
            @Path("categoryId") long categoryId,
            @Query("includeImagesBase64Contents") boolean includeImages,
            Continuation<? super GiftCardCategoryModel> continuation
    );

    @POST("api/v2/GiftCard/sendGiftCard")
    public Object sendGiftCard(
            @Body RequestBody body,
            Continuation<? super GiftCardResponseModel> continuation
    );

    @POST("api/GiftCard/createGiftCard")
    public Object createGiftCard(
            @Body RequestBody body,
            Continuation<? super GiftCardResponseModel> continuation
    );

    /**
     * Takes no parameters and returns a single GetDigitalGiftItemsResponse rather than a list.
     */
    @GET("api/GiftCard/getGiftTypesList")
    public Object getGiftTypesList(
            Continuation<? super GetDigitalGiftItemsResponse> continuation
    );

    /**
     * There is no typed result here; the continuation is Continuation<Object>.
     */
    @GET("api/GiftCard/giftTypeStatusInquiry")
    public Object giftTypeStatusInquiry(
            @Query("typeCode") int typeCode,
            Continuation<Object> continuation
    );

    @GET("api/v2/GiftCard/getGiftCard")
    public Object getGiftCard(
            @Query("voucher") String voucher,
            Continuation<? super GiftCardResponseModel> continuation
    );

    /**
     * offset, size, status and ownerShip are primitive and always sent. The date, amount and
     * user-name filters are boxed or String and drop out when null. Amounts here are Double, while
     * the other services bound amounts with Long.
     */
    @GET("api/v2/GiftCard/getGiftCards")
    public Object getGiftCards(
            @Query("offset") int offset,
            @Query("size") int size,
            @Query("status") int status,
            @Query("ownerShip") int ownerShip,
            @Query("fromCreationDateTime") String fromCreationDateTime,
            @Query("toCreationDateTime") String toCreationDateTime,
            @Query("fromExpiryDateTime") String fromExpiryDateTime,
            @Query("toExpiryDateTime") String toExpiryDateTime,
            @Query("fromAmount") Double fromAmount,
            @Query("toAmount") Double toAmount,
            @Query("receiverMobileNumber") String receiverMobileNumber,
            @Query("receiverUserName") String receiverUserName,
            @Query("creatorUserName") String creatorUserName,
            Continuation<? super ArrayList<GiftCardResponseModel>> continuation
    );

    @POST("api/GiftCard/activateGiftCard")
    public Object activateGiftCard(
            @Body RequestBody body,
            Continuation<? super GiftCardResponseModel> continuation
    );

}
