/*
 * Declares Retrofit suspend endpoints for sending, creating, activating, listing and looking up
 * gift cards and their categories. The send, create and activate calls post a caller-built
 * RequestBody and decode a GiftCardResponseModel. Lookups pass their filters as query or path
 * parameters.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.GiftCardCategoryModel;
import com.evridor.wepod.model.GiftCardResponseModel;
import com.evridor.wepod.model.GiftCategoryModel;
import com.evridor.wepod.model.response.GetDigitalGiftItemsResponse;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GiftCardApi {
    @POST("api/v2/GiftCard/sendGiftCard")
    Object sendGiftCard(
            @Body RequestBody requestAgreeObject,
            Continuation<? super GiftCardResponseModel> continuation
    );

    @POST("api/GiftCard/createGiftCard")
    Object createGiftCard(
            @Body RequestBody requestBody,
            Continuation<? super GiftCardResponseModel> continuation
    );

    @POST("api/GiftCard/activateGiftCard")
    Object activateGiftCard(
            @Body RequestBody requestBody,
            Continuation<? super GiftCardResponseModel> continuation
    );

    @GET("api/GiftCard/getGiftTypesList")
    Object getGiftTypesList(Continuation<? super GetDigitalGiftItemsResponse> continuation);

    @GET("api/GiftCard/getGiftCardCategories")
    Object getGiftCardCategories(
            @Query("categoryType") int categoryType,
            Continuation<? super ArrayList<GiftCategoryModel>> continuation
    );

    /**
     * categoryId is written into the URL path. The boolean is a primitive, so it is always sent as
     * true or false.
     */
    @GET("api/GiftCard/getGiftCardCategory/{categoryId}")
    Object getGiftCardCategory(
            @Path("categoryId") long categoryId,
            @Query("includeImagesBase64Contents") boolean includeImagesBase64Contents,
            Continuation<? super GiftCardCategoryModel> continuation
    );

    /**
     * The four primitive ints are always sent. Each String or Double filter that is null is
     * dropped from the query. For example, offset 0, size 20, status 1, ownerShip 2 and every
     * other filter null yields a URL carrying only those four parameters.
     */
    @GET("api/v2/GiftCard/getGiftCards")
    Object getGiftCards(
            @Query("offset") int offset,
            @Query("size") int size,
            @Query("status") int status,
            @Query("ownerShip") int ownerShip,
            @Query("fromCreationDateTime") String fromCreationDate,
            @Query("toCreationDateTime") String toCreationDate,
            @Query("fromExpiryDateTime") String fromExpiryDate,
            @Query("toExpiryDateTime") String toExpiryDate,
            @Query("fromAmount") Double fromAmount,
            @Query("toAmount") Double toAmount,
            @Query("receiverMobileNumber") String receiverMobileNumber,
            @Query("receiverUserName") String receiverUserName,
            @Query("creatorUserName") String creatorUserName,
            Continuation<? super ArrayList<GiftCardResponseModel>> continuation
    );

    /**
     * The typeCode argument is sent under the query name voucher.
     */
    @GET("api/v2/GiftCard/getGiftCard")
    Object getGiftCard(
            @Query("voucher") String typeCode,
            Continuation<? super GiftCardResponseModel> continuation
    );

    /**
     * Here typeCode is an int sent under its own name, and the reply is typed only as Object.
     */
    @GET("api/GiftCard/giftTypeStatusInquiry")
    Object giftTypeStatusInquiry(
            @Query("typeCode") int typeCode,
            Continuation<Object> continuation
    );

}
