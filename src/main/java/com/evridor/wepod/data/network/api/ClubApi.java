/*
 * Describes the marketing club, reward campaign and discount code endpoints as Retrofit suspend
 * functions. Listing calls page with primitive offset and size ints that are always sent, and
 * detail calls take a primitive campaignId or id. The POST calls send a prebuilt RequestBody.
 * Boxed filters such as tagId, categoryId and status may be null, and Retrofit then leaves that
 * parameter out of the URL. Each method returns the decoded model or list, except buyChips and
 * joinRewardCampaign, which return an untyped Object.
 */
package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.CampaignCategoryResponse;
import com.evridor.wepod.data.model.CampaignDetailModel;
import com.evridor.wepod.data.model.ClubChipsModel;
import com.evridor.wepod.data.model.ClubModel;
import com.evridor.wepod.data.model.ClubScoreHistoryModel;
import com.evridor.wepod.data.model.CoefficientCampaignDetailModel;
import com.evridor.wepod.data.model.DiscountModel;
import com.evridor.wepod.data.model.PackageCampaignDetailModel;
import com.evridor.wepod.data.model.RewardCampaignResponse;
import com.evridor.wepod.data.model.SubmitClubGiftCodeResponse;
import com.evridor.wepod.data.model.TagModel;
import com.evridor.wepod.data.model.response.ChipsGeneratedInquiryResponse;
import com.evridor.wepod.data.model.response.ClubHomeResponse;
import com.evridor.wepod.data.model.DiscountPurchaseResponse;
import com.evridor.wepod.data.model.response.ScoreAccountResponse;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ClubApi {
    @POST("marketing/api/v1/club/buyChips")
    Object buyChips(@Body RequestBody requestBody, Continuation<Object> continuation);

    @GET("marketing/api/v1/club/chipsGeneratedInquiry")
    Object chipsGeneratedInquiry(@Query("campaignId") long campaignId, Continuation<? super ChipsGeneratedInquiryResponse> continuation);

    /**
     * A null tagId omits that filter, so offset 0 and size 10 alone produce ?offset=0&size=10.
     */
    @GET("marketing/api/v1/discountCode/getCategories")
    Object discountCategories(@Query("tagId") Long tagId, @Query("offset") int offset, @Query("size") int size, Continuation<? super ArrayList<CampaignCategoryResponse>> continuation);

    @GET("marketing/api/v1/discountCode/getCategoryDetail")
    Object getCategoryDetail(@Query("id") long id, Continuation<? super CampaignDetailModel> continuation);

    /**
     * status is a boxed Integer, so passing null sends no status parameter at all rather than
     * status=0.
     */
    @GET("marketing/api/v1/club/getClubCampaignByStatus")
    Object getClubCampaignByStatus(@Query("status") Integer status, @Query("offset") int offset, @Query("size") int size, Continuation<? super ArrayList<ClubModel>> continuation);

    @GET("marketing/api/v1/club/getClubCampaignDetails")
    Object getClubCampaignDetails(@Query("campaignId") long campaignId, Continuation<? super ClubModel> continuation);

    /**
     * Unlike the other club calls, this path has no api/v1 segment and takes no parameters. It
     * returns a single ClubHomeResponse.
     */
    @GET("marketing/club/getClubCampaigns")
    Object getClubCampaigns(Continuation<? super ClubHomeResponse> continuation);

    @GET("marketing/api/v1/rewardCampaign/getCoefficientRewardCampaignDetails")
    Object getCoefficientCampaignDetails(@Query("campaignId") long campaignId, Continuation<? super CoefficientCampaignDetailModel> continuation);

    /**
     * code is a String, so a null code drops it and the request carries only campaignId, offset
     * and size.
     */
    @GET("marketing/api/v1/club/getMyClubChips")
    Object getMyClubChips(@Query("campaignId") long campaignId, @Query("offset") int offset, @Query("size") int size, @Query("code") String code, Continuation<? super ArrayList<ClubChipsModel>> continuation);

    @GET("marketing/api/v1/rewardCampaign/getPackageRewardCampaignDetails")
    Object getPackageCampaignDetails(@Query("campaignId") long campaignId, Continuation<? super PackageCampaignDetailModel> continuation);

    @GET("marketing/api/v1/rewardCampaign/getAll")
    Object getRewardCampaigns(@Query("offset") int offset, @Query("size") int size, Continuation<? super ArrayList<RewardCampaignResponse>> continuation);

    @GET("marketing/api/v1/club/getScoreAccount")
    Object getScoreAccount(Continuation<? super ScoreAccountResponse> continuation);

    @GET("marketing/api/v1/club/getScoreHistory")
    Object getScoreHistory(@Query("offset") int offset, @Query("size") int size, Continuation<? super ArrayList<ClubScoreHistoryModel>> continuation);

    @GET("marketing/api/v1/discountCode/getTags")
    Object getTags(Continuation<? super ArrayList<TagModel>> continuation);

    @GET("marketing/api/v1/club/getUserClubCampaigns")
    Object getUserClubCampaigns(@Query("offset") int offset, @Query("size") int size, Continuation<? super ArrayList<ClubModel>> continuation);

    /**
     * tagId and categoryId are independent optional filters. With tagId 5 and categoryId null, the
     * query carries tagId=5 plus offset and size.
     */
    @GET("marketing/api/v1/discountCode/getUserDiscountCodes")
    Object getUserDiscountCodes(@Query("tagId") Long tagId, @Query("categoryId") Long categoryId, @Query("offset") int offset, @Query("size") int size, Continuation<? super ArrayList<DiscountModel>> continuation);

    @POST("marketing/api/v1/rewardCampaign/join")
    Object joinRewardCampaign(@Body RequestBody requestBody, Continuation<Object> continuation);

    /**
     * purchase and submitGiftCode both post a prebuilt RequestBody but decode different models:
     * DiscountPurchaseResponse and SubmitClubGiftCodeResponse.
     */
    @POST("marketing/api/v1/discountCode/purchase")
    Object purchase(@Body RequestBody requestBody, Continuation<? super DiscountPurchaseResponse> continuation);

    @POST("marketing/api/v1/giftCode/submit")
    Object submitGiftCode(@Body RequestBody requestBody, Continuation<? super SubmitClubGiftCodeResponse> continuation);
}
