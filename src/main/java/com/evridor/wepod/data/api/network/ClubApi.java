/*
 * Declares the club, reward campaign, discount code and gift code endpoints as Retrofit suspend
 * calls. Every path sits under marketing/api/v1 except getClubCampaigns, which uses marketing/club
 * without the api/v1 segment. List calls page with primitive offset and size, which are always
 * sent. Optional filters use boxed types, which Retrofit omits from the URL when null. Calls such
 * as joinRewardCampaign and buyChips return an untyped result through Continuation<Object>.
 */
package com.evridor.wepod.data.api.network;

import com.evridor.core.data.model.TagModel;
import com.evridor.wepod.data.model.CampaignCategoryResponse;
import com.evridor.wepod.data.model.CampaignDetailModel;
import com.evridor.wepod.data.model.ChipsGeneratedInquiryResponse;
import com.evridor.wepod.data.model.ClubChipsModel;
import com.evridor.wepod.data.model.ClubHomeResponse;
import com.evridor.wepod.data.model.ClubModel;
import com.evridor.wepod.data.model.ClubScoreHistoryModel;
import com.evridor.wepod.data.model.CoefficientCampaignDetailModel;
import com.evridor.wepod.data.model.DiscountModel;
import com.evridor.wepod.data.model.DiscountPurchaseResponse;
import com.evridor.wepod.data.model.PackageCampaignDetailModel;
import com.evridor.wepod.data.model.RewardCampaignResponse;
import com.evridor.wepod.data.model.ScoreAccountResponse;
import com.evridor.wepod.data.model.SubmitClubGiftCodeResponse;

import java.util.ArrayList;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ClubApi {

    @GET("marketing/club/getClubCampaigns")
    public Object getClubCampaigns(
            Continuation<? super ClubHomeResponse> continuation
    );

    /**
     * offset and size are primitives, so every request carries both. For example, offset=0 and
     * size=10 sends offset=0&size=10.
     */
    @GET("marketing/api/v1/rewardCampaign/getAll")
    public Object getRewardCampaigns(
            @Query("offset") int offset,
            @Query("size") int size,
            Continuation<? super ArrayList<RewardCampaignResponse>> continuation
    );

    /**
     * Coefficient and package campaigns share the campaignId query but have separate endpoints and
     * result models. The caller therefore has to know which kind a campaign is before choosing the
     * detail call.
     */
    @GET("marketing/api/v1/rewardCampaign/getCoefficientRewardCampaignDetails")
    public Object getCoefficientCampaignDetails(
            @Query("campaignId") long campaignId,
            Continuation<? super CoefficientCampaignDetailModel> continuation
    );

    @GET("marketing/api/v1/rewardCampaign/getPackageRewardCampaignDetails")
    public Object getPackageCampaignDetails(
            @Query("campaignId") long campaignId,
            Continuation<? super PackageCampaignDetailModel> continuation
    );

    /**
     * The result arrives as a plain Object, so success is signalled only by the call completing
     * without an exception.
     */
    @POST("marketing/api/v1/rewardCampaign/join")
    public Object joinRewardCampaign(
            @Body RequestBody body,
            Continuation<Object> continuation
    );

    /**
     * status is a boxed Integer, so passing null leaves the status key out of the URL. offset and
     * size are still sent.
     */
    @GET("marketing/api/v1/club/getClubCampaignByStatus")
    public Object getClubCampaignByStatus(
            @Query("status") Integer status,
            @Query("offset") int offset,
            @Query("size") int size,
            Continuation<? super ArrayList<ClubModel>> continuation
    );

    @GET("marketing/api/v1/discountCode/getCategoryDetail")
    public Object getCategoryDetail(
            @Query("id") long id,
            Continuation<? super CampaignDetailModel> continuation
    );

    /**
     * The purchase body is prebuilt by the caller. The decoded DiscountPurchaseResponse is the
     * only typed result among the discount code calls that post.
     */
    @POST("marketing/api/v1/discountCode/purchase")
    public Object purchase(
            @Body RequestBody body,
            Continuation<? super DiscountPurchaseResponse> continuation
    );

    /**
     * tagId is boxed and disappears from the query when null. Paging stays mandatory because
     * offset and size are primitive.
     */
    @GET("marketing/api/v1/discountCode/getCategories")
    public Object discountCategories(
            @Query("tagId") Long tagId,
            @Query("offset") int offset,
            @Query("size") int size,
            Continuation<? super ArrayList<CampaignCategoryResponse>> continuation
    );

    @GET("marketing/api/v1/discountCode/getTags")
    public Object getTags(
            Continuation<? super ArrayList<TagModel>> continuation
    );

    /**
     * The Java parameter names tag and category differ from the query keys tagId and categoryId;
     * only the annotation values are sent. Either filter may be null independently.
     */
    @GET("marketing/api/v1/discountCode/getUserDiscountCodes")
    public Object getUserDiscountCodes(
            @Query("tagId") Long tag,
            @Query("categoryId") Long category,
            @Query("offset") int offset,
            @Query("size") int size,
            Continuation<? super ArrayList<DiscountModel>> continuation
    );

    @GET("marketing/api/v1/club/getClubCampaignDetails")
    public Object getClubCampaignDetails(
            @Query("campaignId") long campaignId,
            Continuation<? super ClubModel> continuation
    );

    /**
     * Keyed only by campaignId. Its ChipsGeneratedInquiryResponse model is separate from the
     * ClubChipsModel list that getMyClubChips returns.
     */
    @GET("marketing/api/v1/club/chipsGeneratedInquiry")
    public Object chipsGeneratedInquiry(
            @Query("campaignId") long campaignId,
            Continuation<? super ChipsGeneratedInquiryResponse> continuation
    );

    /**
     * Like joinRewardCampaign, this uses Continuation<Object>, so the converter's output is not
     * given a model type.
     */
    @POST("marketing/api/v1/club/buyChips")
    public Object buyChips(
            @Body RequestBody body,
            Continuation<Object> continuation
    );

    /**
     * code is a String filter and is dropped when null. campaignId, offset and size are primitive
     * and always present, giving for example campaignId=7&offset=0&size=20.
     */
    @GET("marketing/api/v1/club/getMyClubChips")
    public Object getMyClubChips(
            @Query("campaignId") long campaignId,
            @Query("offset") int offset,
            @Query("size") int size,
            @Query("code") String code,
            Continuation<? super ArrayList<ClubChipsModel>> continuation
    );

    @GET("marketing/api/v1/club/getScoreAccount")
    public Object getScoreAccount(
            Continuation<? super ScoreAccountResponse> continuation
    );

    /**
     * Unlike the other club calls, this path sits under giftCode rather than club, and it returns
     * a typed SubmitClubGiftCodeResponse.
     */
    @POST("marketing/api/v1/giftCode/submit")
    public Object submitGiftCode(
            @Body RequestBody body,
            Continuation<? super SubmitClubGiftCodeResponse> continuation
    );

    @GET("marketing/api/v1/club/getUserClubCampaigns")
    public Object getUserClubCampaigns(
            @Query("offset") int offset,
            @Query("size") int size,
            Continuation<? super ArrayList<ClubModel>> continuation
    );

    /**
     * Pages the score history with the same always-sent offset and size pair as the other list
     * calls in this interface.
     */
    @GET("marketing/api/v1/club/getScoreHistory")
    public Object getScoreHistory(
            @Query("offset") int offset,
            @Query("size") int size,
            Continuation<? super ArrayList<ClubScoreHistoryModel>> continuation
    );
}
