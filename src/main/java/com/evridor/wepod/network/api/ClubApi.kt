package com.evridor.wepod.network.api

import com.evridor.wepod.data.model.response.ScoreAccountResponse
import com.evridor.wepod.model.CampaignCategoryResponse
import com.evridor.wepod.model.CampaignDetailModel
import com.evridor.wepod.model.ClubChipsModel
import com.evridor.wepod.model.ClubModel
import com.evridor.wepod.model.ClubScoreHistoryModel
import com.evridor.wepod.model.DiscountModel
import com.evridor.wepod.model.SubmitClubGiftCodeResponse
import com.evridor.wepod.model.TagModel
import com.evridor.wepod.model.response.ChipsGeneratedInquiryResponse
import com.evridor.wepod.model.response.ClubHomeResponse
import com.evridor.wepod.model.response.DiscountPurchaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ClubApi {
    @POST("marketing/api/v1/club/buyChips")
    suspend fun buyChips(@Body requestBody: RequestBody?): Any

    @GET("marketing/api/v1/club/chipsGeneratedInquiry")
    suspend fun chipsGeneratedInquiry(@Query("campaignId") campaignId: Long): ChipsGeneratedInquiryResponse

    @GET("marketing/api/v1/discountCode/getCategories")
    suspend fun discountCategories(
        @Query("tagId") tagId: Long?,
        @Query("offset") offset: Int,
        @Query("size") size: Int
    ): ArrayList<CampaignCategoryResponse>

    @GET("marketing/api/v1/discountCode/getCategoryDetail")
    suspend fun getCategoryDetail(@Query("id") id: Long): CampaignDetailModel

    @GET("marketing/api/v1/club/getClubCampaignByStatus")
    suspend fun getClubCampaignByStatus(
        @Query("status") status: Int?,
        @Query("offset") offset: Int,
        @Query("size") size: Int
    ): ArrayList<ClubModel>

    @GET("marketing/api/v1/club/getClubCampaignDetails")
    suspend fun getClubCampaignDetails(@Query("campaignId") campaignId: Long): ClubModel

    @GET("marketing/club/getClubCampaigns")
    suspend fun getClubCampaigns(): ClubHomeResponse

    @GET("marketing/api/v1/club/getMyClubChips")
    suspend fun getMyClubChips(
        @Query("campaignId") campaignId: Long,
        @Query("offset") offset: Int,
        @Query("size") size: Int,
        @Query("code") code: String?
    ): ArrayList<ClubChipsModel>

    @GET("marketing/api/v1/club/getScoreAccount")
    suspend fun getScoreAccount(): ScoreAccountResponse

    @GET("marketing/api/v1/club/getScoreHistory")
    suspend fun getScoreHistory(@Query("offset") offset: Int, @Query("size") pageSize: Int): ArrayList<ClubScoreHistoryModel>

    @GET("marketing/api/v1/discountCode/getTags")
    suspend fun getTags(): ArrayList<TagModel>

    @GET("marketing/api/v1/club/getUserClubCampaigns")
    suspend fun getUserClubCampaigns(@Query("offset") offset: Int, @Query("size") size: Int): ArrayList<ClubModel>

    @GET("marketing/api/v1/discountCode/getUserDiscountCodes")
    suspend fun getUserDiscountCodes(
        @Query("tagId") tagId: Long?,
        @Query("categoryId") catId: Long?,
        @Query("offset") offset: Int,
        @Query("size") size: Int
    ): ArrayList<DiscountModel>

    @POST("marketing/api/v1/discountCode/purchase")
    suspend fun purchase(@Body requestBody: RequestBody?): DiscountPurchaseResponse

    @POST("marketing/api/v1/giftCode/submit")
    suspend fun submitGiftCode(@Body requestBody: RequestBody?): SubmitClubGiftCodeResponse
}
