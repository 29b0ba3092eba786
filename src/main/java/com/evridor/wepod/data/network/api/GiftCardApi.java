/*
 * Retrofit endpoints for gift cards: creating, activating, sending, fetching one or many, and
 * listing categories and gift types. Each method is a Kotlin suspend function called from Java,
 * with the response type in the final Continuation. Primitive query values are always sent. Boxed
 * or String values are dropped when null.
 */
package com.evridor.wepod.data.network.api;

import com.evridor.feature.digitalgift.common.data.model.GiftCardCategoryModel;
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel;
import com.evridor.wepod.data.model.GiftCategoryModel;
import com.evridor.wepod.data.model.GetDigitalGiftItemsResponse;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GiftCardApi {
    @POST("api/GiftCard/createGiftCard")
    Object createGiftCard(@Body RequestBody body,
                          Continuation<? super GiftCardResponseModel> continuation);

    /**
     * The category id is substituted into the path. The primitive boolean is always sent as "true"
     * or "false", so the server always receives an explicit choice about embedding image contents.
     */
    @GET("api/GiftCard/getGiftCardCategory/{categoryId}")
    Object getGiftCardCategory(@Path("categoryId") long id,
                               @Query("includeImagesBase64Contents") boolean includeImagesBase64Contents,
                               Continuation<? super GiftCardCategoryModel> continuation);

    @POST("api/GiftCard/activateGiftCard")
    Object activateGiftCard(@Body RequestBody body,
                            Continuation<? super GiftCardResponseModel> continuation);

    /**
     * The int categoryType is mandatory and always appears in the query.
     */
    @GET("api/GiftCard/getGiftCardCategories")
    Object getGiftCardCategories(@Query("categoryType") int categoryType,
                                 Continuation<? super ArrayList<GiftCategoryModel>> continuation);

    @GET("api/GiftCard/getGiftTypesList")
    Object getGiftTypesList(Continuation<? super GetDigitalGiftItemsResponse> continuation);

    /**
     * This declares no response model, only Object.
     */
    @GET("api/GiftCard/giftTypeStatusInquiry")
    Object giftTypeStatusInquiry(@Query("typeCode") int typeCode,
                                 Continuation<Object> continuation);

    /**
     * The voucher is sent as a query string on the v2 path, and a null voucher omits it.
     */
    @GET("api/v2/GiftCard/getGiftCard")
    Object getGiftCard(@Query("voucher") String voucher,
                       Continuation<? super GiftCardResponseModel> continuation);

    /**
     * offset, size, status and ownerShip are primitives and always sent. The remaining filters are
     * dropped when null. For example, offset=0, size=10, status=1, ownerShip=2 with all else null
     * gives "?offset=0&size=10&status=1&ownerShip=2". Date strings pass through unchanged, so
     * their format is set by the caller.
     */
    @GET("api/v2/GiftCard/getGiftCards")
    Object getGiftCards(@Query("offset") int offset, @Query("size") int size,
                        @Query("status") int status, @Query("ownerShip") int ownerShip,
                        @Query("fromCreationDateTime") String fromCreationDateTime,
                        @Query("toCreationDateTime") String toCreationDateTime,
                        @Query("fromExpiryDateTime") String fromExpiryDateTime,
                        @Query("toExpiryDateTime") String toExpiryDateTime,
                        @Query("fromAmount") Double fromAmount,
                        @Query("toAmount") Double toAmount,
                        @Query("receiverMobileNumber") String receiverMobileNumber,
                        @Query("receiverUserName") String receiverUserName,
                        @Query("creatorUserName") String creatorUserName,
                        Continuation<? super ArrayList<GiftCardResponseModel>> continuation);

    /**
     * Sending uses the v2 path and returns the updated gift card model.
     */
    @POST("api/v2/GiftCard/sendGiftCard")
    Object sendGiftCard(@Body RequestBody body,
                        Continuation<? super GiftCardResponseModel> continuation);

}
