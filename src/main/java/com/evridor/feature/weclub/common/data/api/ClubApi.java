/*
 * Declares the HTTP endpoints of a marketing club service for Retrofit, which builds the
 * implementation from the annotations. Each path is relative to whatever base URL that Retrofit
 * instance holds. Every method has the shape Kotlin gives a suspend function when seen from Java:
 * the trailing Continuation receives the decoded response, and the Object return carries either
 * the result or the coroutine suspension marker. Calling these from Java therefore means supplying
 * a Continuation by hand. The GET methods read club campaigns, scores, chips, discount codes and
 * reward campaigns, most of them paged by offset and size query values. The POST methods send a
 * RequestBody built by the caller.
 */
package com.evridor.feature.weclub.common.data.api;

import com.evridor.core.data.model.TagModel;
import com.evridor.feature.weclub.common.data.model.CampaignCategoryResponse;
import com.evridor.feature.weclub.common.data.model.CampaignDetailModel;
import com.evridor.feature.weclub.common.data.model.ChipsGeneratedInquiryResponse;
import com.evridor.wepod.data.model.ClubChipsModel;
import com.evridor.feature.weclub.common.data.model.ClubHomeResponse;
import com.evridor.wepod.data.model.ClubModel;
import com.evridor.feature.weclub.common.data.model.ClubScoreHistoryModel;
import com.evridor.feature.weclub.common.data.model.CoefficientCampaignDetailModel;
import com.evridor.feature.weclub.common.data.model.DiscountModel;
import com.evridor.feature.weclub.common.data.model.DiscountPurchaseResponse;
import com.evridor.feature.weclub.common.data.model.PackageCampaignDetailModel;
import com.evridor.wepod.data.model.RewardCampaignResponse;
import com.evridor.feature.weclub.common.data.model.ScoreAccountResponse;
import com.evridor.feature.weclub.common.data.model.SubmitClubGiftCodeResponse;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface ClubApi {

    @GET("marketing/club/getClubCampaigns")
    Object getClubCampaigns(
            Continuation<? super ClubHomeResponse> continuation
    );

    @GET("marketing/api/v1/club/getScoreAccount")
    Object getScoreAccount(
            Continuation<? super ScoreAccountResponse> continuation
    );

    /**
     * Offset and size are sent as plain query values and nothing here checks their range, so the
     * server decides how negative or oversized values are handled.
     */
    @GET("marketing/api/v1/club/getScoreHistory")
    Object getScoreHistory(
            @Query("offset") int offset,
            @Query("size") int size,
            Continuation<? super ArrayList<ClubScoreHistoryModel>> continuation
    );

    /**
     * Code is a String, so Retrofit leaves it out of the query when it is null, while campaignId,
     * offset and size are primitives and are always sent.
     */
    @GET("marketing/api/v1/club/getMyClubChips")
    Object getMyClubChips(
            @Query("campaignId") long campaignId,
            @Query("offset") int offset,
            @Query("size") int size,
            @Query("code") String code,
            Continuation<? super ArrayList<ClubChipsModel>> continuation
    );

    /**
     * TagId and categoryId are boxed, so passing null drops that filter from the URL instead of
     * sending a value; offset and size are always present.
     */
    @GET("marketing/api/v1/discountCode/getUserDiscountCodes")
    Object getUserDiscountCodes(
            @Query("tagId") Long tagId,
            @Query("categoryId") Long categoryId,
            @Query("offset") int offset,
            @Query("size") int size,
            Continuation<? super ArrayList<DiscountModel>> continuation
    );

    @GET("marketing/api/v1/discountCode/getTags")
    Object getTags(
            Continuation<? super ArrayList<TagModel>> continuation
    );

    /**
     * As with getUserDiscountCodes, a null tagId omits the tag filter and lists categories across
     * all tags the server returns.
     */
    @GET("marketing/api/v1/discountCode/getCategories")
    Object discountCategories(
            @Query("tagId") Long tagId,
            @Query("offset") int offset,
            @Query("size") int size,
            Continuation<? super ArrayList<CampaignCategoryResponse>> continuation
    );

    @GET("marketing/api/v1/discountCode/getCategoryDetail")
    Object getCategoryDetail(
            @Query("id") long id,
            Continuation<? super CampaignDetailModel> continuation
    );

    /**
     * The body is a raw OkHttp RequestBody, so the caller sets its content type and encoding; no
     * Retrofit converter serializes it, and only the response is decoded into
     * SubmitClubGiftCodeResponse.
     */
    @POST("marketing/api/v1/giftCode/submit")
    Object submitGiftCode(
            @Body RequestBody request,
            Continuation<? super SubmitClubGiftCodeResponse> continuation
    );

    @GET("marketing/api/v1/rewardCampaign/getAll")
    Object getRewardCampaigns(
            @Query("offset") int offset,
            @Query("size") int size,
            Continuation<? super ArrayList<RewardCampaignResponse>> continuation
    );

    @GET("marketing/api/v1/rewardCampaign/getPackageRewardCampaignDetails")
    Object getPackageCampaignDetails(
            @Query("campaignId") long campaignId,
            Continuation<? super PackageCampaignDetailModel> continuation
    );

    @GET("marketing/api/v1/rewardCampaign/getCoefficientRewardCampaignDetails")
    Object getCoefficientCampaignDetails(
            @Query("campaignId") long campaignId,
            Continuation<? super CoefficientCampaignDetailModel> continuation
    );

    /**
     * Status is a boxed Integer, so null omits the status parameter entirely rather than sending a
     * default number.
     */
    @GET("marketing/api/v1/club/getClubCampaignByStatus")
    Object getClubCampaignByStatus(
            @Query("status") Integer status,
            @Query("offset") int offset,
            @Query("size") int size,
            Continuation<? super ArrayList<ClubModel>> continuation
    );

    @GET("marketing/api/v1/club/getUserClubCampaigns")
    Object getUserClubCampaigns(
            @Query("offset") int offset,
            @Query("size") int size,
            Continuation<? super ArrayList<ClubModel>> continuation
    );

    @GET("marketing/api/v1/club/getClubCampaignDetails")
    Object getClubCampaignDetails(
            @Query("campaignId") long campaignId,
            Continuation<? super ClubModel> continuation
    );

    @GET("marketing/api/v1/club/chipsGeneratedInquiry")
    Object chipsGeneratedInquiry(
            @Query("campaignId") long campaignId,
            Continuation<? super ChipsGeneratedInquiryResponse> continuation
    );

    /**
     * The continuation is typed Object, so no specific response model is declared and the caller
     * receives the converted body only as Object.
     */
    @POST("marketing/api/v1/club/buyChips")
    Object buyChips(
            @Body RequestBody request,
            Continuation<Object> continuation
    );

    /**
     * Like buyChips, this declares no typed response, and the request body is passed through
     * without conversion.
     */
    @POST("marketing/api/v1/rewardCampaign/join")
    Object joinRewardCampaign(
            @Body RequestBody request,
            Continuation<Object> continuation
    );

    /**
     * The purchase request is also a caller-built RequestBody, while the reply is decoded into
     * DiscountPurchaseResponse.
     */
    @POST("marketing/api/v1/discountCode/purchase")
    Object purchase(
            @Body RequestBody request,
            Continuation<? super DiscountPurchaseResponse> continuation
    );
}
