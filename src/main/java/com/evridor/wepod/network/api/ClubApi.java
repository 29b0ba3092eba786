/*
 * Declares Retrofit suspending calls for the club and discount codes: score account and history,
 * campaigns and their chips, discount tags and categories, user discount codes, purchases and
 * gift-code submission. Unlike the other interfaces here, paths start with marketing/, resolved
 * against the same base URL. Paged lists take offset and size as primitive ints that are always
 * sent. Filters such as tagId, categoryId, status and code are reference types that Retrofit omits
 * when null.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.CampaignCategoryResponse;
import com.evridor.wepod.model.CampaignDetailModel;
import com.evridor.wepod.model.ClubChipsModel;
import com.evridor.wepod.model.ClubModel;
import com.evridor.wepod.model.ClubScoreHistoryModel;
import com.evridor.wepod.model.DiscountModel;
import com.evridor.wepod.model.SubmitClubGiftCodeResponse;
import com.evridor.wepod.model.TagModel;
import com.evridor.wepod.model.response.ChipsGeneratedInquiryResponse;
import com.evridor.wepod.model.response.ClubHomeResponse;
import com.evridor.wepod.model.response.DiscountPurchaseResponse;
import com.evridor.wepod.model.response.ScoreAccountResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ClubApi {

    /**
     * Posts a body the caller builds and returns an untyped result, so no parsed model comes back
     * from buying chips.
     */
    @POST("marketing/api/v1/club/buyChips")
    Object buyChips(@Body RequestBody requestBody, kotlin.coroutines.Continuation<java.lang.Object> $completion);

    /**
     * campaignId is a primitive long, so it is always present in the query.
     */
    @GET("marketing/api/v1/club/chipsGeneratedInquiry")
    Object chipsGeneratedInquiry(@Query("campaignId") long campaignId, kotlin.coroutines.Continuation<? super ChipsGeneratedInquiryResponse> $completion);

    /**
     * A null tagId is omitted, leaving only offset and size in the query.
     */
    @GET("marketing/api/v1/discountCode/getCategories")
    Object discountCategories(@Query("tagId") Long tagId, @Query("offset") int offset, @Query("size") int size, kotlin.coroutines.Continuation<? super java.util.ArrayList<CampaignCategoryResponse>> $completion);

    @GET("marketing/api/v1/discountCode/getCategoryDetail")
    Object getCategoryDetail(@Query("id") long id, kotlin.coroutines.Continuation<? super CampaignDetailModel> $completion);

    /**
     * status is boxed so that it can be left out. offset and size are always sent.
     */
    @GET("marketing/api/v1/club/getClubCampaignByStatus")
    Object getClubCampaignByStatus(@Query("status") Integer status, @Query("offset") int offset, @Query("size") int size, kotlin.coroutines.Continuation<? super java.util.ArrayList<ClubModel>> $completion);

    @GET("marketing/api/v1/club/getClubCampaignDetails")
    Object getClubCampaignDetails(@Query("campaignId") long campaignId, kotlin.coroutines.Continuation<? super ClubModel> $completion);

    /**
     * This path is marketing/club/ without the api/v1 segment that the other club calls carry.
     */
    @GET("marketing/club/getClubCampaigns")
    Object getClubCampaigns(kotlin.coroutines.Continuation<? super ClubHomeResponse> $completion);

    /**
     * campaignId, offset and size are always sent. code is dropped from the query when null.
     */
    @GET("marketing/api/v1/club/getMyClubChips")
    Object getMyClubChips(@Query("campaignId") long campaignId, @Query("offset") int offset, @Query("size") int size, @Query("code") String code, kotlin.coroutines.Continuation<? super java.util.ArrayList<ClubChipsModel>> $completion);

    @GET("marketing/api/v1/club/getScoreAccount")
    Object getScoreAccount(kotlin.coroutines.Continuation<? super ScoreAccountResponse> $completion);

    @GET("marketing/api/v1/club/getScoreHistory")
    Object getScoreHistory(@Query("offset") int offset, @Query("size") int size, kotlin.coroutines.Continuation<? super java.util.ArrayList<ClubScoreHistoryModel>> $completion);

    @GET("marketing/api/v1/discountCode/getTags")
    Object getTags(kotlin.coroutines.Continuation<? super java.util.ArrayList<TagModel>> $completion);

    @GET("marketing/api/v1/club/getUserClubCampaigns")
    Object getUserClubCampaigns(@Query("offset") int offset, @Query("size") int size, kotlin.coroutines.Continuation<? super java.util.ArrayList<ClubModel>> $completion);

    /**
     * tagId and catId are dropped independently when null. For example, tagId 2, a null catId,
     * offset 0 and size 10 send tagId=2&offset=0&size=10.
     */
    @GET("marketing/api/v1/discountCode/getUserDiscountCodes")
    Object getUserDiscountCodes(@Query("tagId") Long tagId, @Query("categoryId") Long catId, @Query("offset") int offset, @Query("size") int size, kotlin.coroutines.Continuation<? super java.util.ArrayList<DiscountModel>> $completion);

    @POST("marketing/api/v1/discountCode/purchase")
    Object purchase(@Body RequestBody requestBody, kotlin.coroutines.Continuation<? super DiscountPurchaseResponse> $completion);

    @POST("marketing/api/v1/giftCode/submit")
    Object submitGiftCode(@Body RequestBody requestBody, kotlin.coroutines.Continuation<? super SubmitClubGiftCodeResponse> $completion);


}
