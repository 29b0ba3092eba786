/*
 * Declares Retrofit suspend endpoints for gift cards: activate, create and send cards, look one up
 * by voucher, list cards with filters, and read categories and gift types. Continuation is the
 * coroutine parameter, not something callers pass directly. Some paths sit under api/v2 and others
 * under api, resolved against the base URL.
 */
package com.evridor.feature.digitalgift.common.data.api;

import com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse;
import com.evridor.feature.digitalgift.common.data.model.GiftCardCategoryModel;
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel;
import com.evridor.feature.digitalgift.common.data.model.GiftCategoryModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GiftCardApi {
    @POST("api/GiftCard/activateGiftCard")
    Object activateGiftCard(@Body RequestBody requestBody, Continuation<? super GiftCardResponseModel> continuation);

    @POST("api/GiftCard/createGiftCard")
    Object createGiftCard(@Body RequestBody requestBody, Continuation<? super GiftCardResponseModel> continuation);

    @GET("api/v2/GiftCard/getGiftCard")
    Object getGiftCard(@Query("voucher") String voucher, Continuation<? super GiftCardResponseModel> continuation);

    /**
     * categoryType is always sent, because an int query value cannot be null.
     */
    @GET("api/GiftCard/getGiftCardCategories")
    Object getGiftCardCategories(@Query("categoryType") int categoryType, Continuation<? super ArrayList<GiftCategoryModel>> continuation);

    /**
     * categoryId is placed into the path segment. includeImagesBase64Contents is sent as a true or
     * false query flag.
     */
    @GET("api/GiftCard/getGiftCardCategory/{categoryId}")
    Object getGiftCardCategory(@Path("categoryId") long categoryId, @Query("includeImagesBase64Contents") boolean includeImagesBase64Contents,
            Continuation<? super GiftCardCategoryModel> continuation);

    /**
     * Paging uses offset and size. The String and Double filters are nullable, and Retrofit leaves
     * a null query value out of the URL, so callers pass null to skip a filter.
     */
    @GET("api/v2/GiftCard/getGiftCards")
    Object getGiftCards(@Query("offset") int offset, @Query("size") int size, @Query("status") int status,
            @Query("ownerShip") int ownerShip, @Query("fromCreationDateTime") String fromCreationDateTime,
            @Query("toCreationDateTime") String toCreationDateTime, @Query("fromExpiryDateTime") String fromExpiryDateTime,
            @Query("toExpiryDateTime") String toExpiryDateTime, @Query("fromAmount") Double fromAmount, @Query("toAmount") Double toAmount,
            @Query("receiverMobileNumber") String receiverMobileNumber, @Query("receiverUserName") String receiverUserName,
            @Query("creatorUserName") String creatorUserName, Continuation<? super ArrayList<GiftCardResponseModel>> continuation);

    @GET("api/GiftCard/getGiftTypesList")
    Object getGiftTypesList(Continuation<? super GetDigitalGiftItemsResponse> continuation);

    /**
     * Unlike the other methods, the result is declared as a plain Object, so callers get no typed
     * model back.
     */
    @GET("api/GiftCard/giftTypeStatusInquiry")
    Object giftTypeStatusInquiry(@Query("typeCode") int typeCode, Continuation<Object> continuation);

    @POST("api/v2/GiftCard/sendGiftCard")
    Object sendGiftCard(@Body RequestBody requestBody, Continuation<? super GiftCardResponseModel> continuation);
}
