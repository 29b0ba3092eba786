package com.evridor.wepod.network.api

import com.evridor.feature.digitalgift.common.data.model.GiftCardCategoryModel
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import com.evridor.wepod.model.GiftCategoryModel
import com.evridor.wepod.model.response.GetDigitalGiftItemsResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GiftCardApi {
    @POST("api/v2/GiftCard/sendGiftCard")
    suspend fun sendGiftCard(@Body requestAgreeObject: RequestBody?): GiftCardResponseModel

    @POST("api/GiftCard/createGiftCard")
    suspend fun createGiftCard(@Body requestBody: RequestBody?): GiftCardResponseModel

    @POST("api/GiftCard/activateGiftCard")
    suspend fun activateGiftCard(@Body requestBody: RequestBody?): GiftCardResponseModel

    @GET("api/GiftCard/getGiftTypesList")
    suspend fun getGiftTypesList(): GetDigitalGiftItemsResponse

    @GET("api/GiftCard/getGiftCardCategories")
    suspend fun getGiftCardCategories(@Query("categoryType") categoryType: Int): ArrayList<GiftCategoryModel>

    @GET("api/GiftCard/getGiftCardCategory/{categoryId}")
    suspend fun getGiftCardCategory(
        @Path("categoryId") categoryId: Long,
        @Query("includeImagesBase64Contents") includeImagesBase64Contents: Boolean
    ): GiftCardCategoryModel

    @GET("api/v2/GiftCard/getGiftCards")
    suspend fun getGiftCards(
        @Query("offset") offset: Int,
        @Query("size") size: Int,
        @Query("status") status: Int,
        @Query("ownerShip") ownerShip: Int,
        @Query("fromCreationDateTime") fromCreationDate: String?,
        @Query("toCreationDateTime") toCreationDate: String?,
        @Query("fromExpiryDateTime") fromExpiryDate: String?,
        @Query("toExpiryDateTime") toExpiryDate: String?,
        @Query("fromAmount") fromAmount: Double?,
        @Query("toAmount") toAmount: Double?,
        @Query("receiverMobileNumber") receiverMobileNumber: String?,
        @Query("receiverUserName") receiverUserName: String?,
        @Query("creatorUserName") creatorUserName: String?
    ): ArrayList<GiftCardResponseModel>

    @GET("api/v2/GiftCard/getGiftCard")
    suspend fun getGiftCard(@Query("voucher") typeCode: String?): GiftCardResponseModel

    @GET("api/GiftCard/giftTypeStatusInquiry")
    suspend fun giftTypeStatusInquiry(@Query("typeCode") typeCode: Int): Any
}
