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

import x.b83;
import x.dr9;
import x.h31;
import x.pg6;
import x.uha;

/**
 * Marketing endpoints. Paths start with "marketing/" and query keys are lowercase camelCase
 * ("offset", "size"), unlike most other network interfaces here.
 */
public interface ClubApi {

    /**
     * Only this path omits "api/v1".
     */
    @pg6("marketing/club/getClubCampaigns")
    public Object getClubCampaigns(
            b83<? super ClubHomeResponse> continuation
    );

    /**
     * offset and size are primitives, so paging values are always sent.
     */
    @pg6("marketing/api/v1/rewardCampaign/getAll")
    public Object getRewardCampaigns(
            @uha("offset") int offset,
            @uha("size") int size,
            b83<? super ArrayList<RewardCampaignResponse>> continuation
    );

    /**
     * Coefficient and package campaigns use separate detail paths, and each returns its own model.
     */
    @pg6("marketing/api/v1/rewardCampaign/getCoefficientRewardCampaignDetails")
    public Object getCoefficientCampaignDetails(
            @uha("campaignId") long campaignId,
            b83<? super CoefficientCampaignDetailModel> continuation
    );

    @pg6("marketing/api/v1/rewardCampaign/getPackageRewardCampaignDetails")
    public Object getPackageCampaignDetails(
            @uha("campaignId") long campaignId,
            b83<? super PackageCampaignDetailModel> continuation
    );

    @dr9("marketing/api/v1/rewardCampaign/join")
    public Object joinRewardCampaign(
            @h31 RequestBody body,
            b83<Object> continuation
    );

    /**
     * status is boxed and may be null, but offset and size may not.
     */
    @pg6("marketing/api/v1/club/getClubCampaignByStatus")
    public Object getClubCampaignByStatus(
            @uha("status") Integer status,
            @uha("offset") int offset,
            @uha("size") int size,
            b83<? super ArrayList<ClubModel>> continuation
    );

    /**
     * This call uses the key "id", while the other detail calls use "campaignId".
     */
    @pg6("marketing/api/v1/discountCode/getCategoryDetail")
    public Object getCategoryDetail(
            @uha("id") long id,
            b83<? super CampaignDetailModel> continuation
    );

    @dr9("marketing/api/v1/discountCode/purchase")
    public Object purchase(
            @h31 RequestBody body,
            b83<? super DiscountPurchaseResponse> continuation
    );

    /**
     * The method name differs from the path "getCategories". tagId is boxed and may be null,
     * unlike the primitive paging values.
     */
    @pg6("marketing/api/v1/discountCode/getCategories")
    public Object discountCategories(
            @uha("tagId") Long tagId,
            @uha("offset") int offset,
            @uha("size") int size,
            b83<? super ArrayList<CampaignCategoryResponse>> continuation
    );

    @pg6("marketing/api/v1/discountCode/getTags")
    public Object getTags(
            b83<? super ArrayList<TagModel>> continuation
    );

    /**
     * The Java parameters tag and category go out under the keys "tagId" and "categoryId". Both
     * are boxed and may be null.
     */
    @pg6("marketing/api/v1/discountCode/getUserDiscountCodes")
    public Object getUserDiscountCodes(
            @uha("tagId") Long tag,
            @uha("categoryId") Long category,
            @uha("offset") int offset,
            @uha("size") int size,
            b83<? super ArrayList<DiscountModel>> continuation
    );

    @pg6("marketing/api/v1/club/getClubCampaignDetails")
    public Object getClubCampaignDetails(
            @uha("campaignId") long campaignId,
            b83<? super ClubModel> continuation
    );

    @pg6("marketing/api/v1/club/chipsGeneratedInquiry")
    public Object chipsGeneratedInquiry(
            @uha("campaignId") long campaignId,
            b83<? super ChipsGeneratedInquiryResponse> continuation
    );

    @dr9("marketing/api/v1/club/buyChips")
    public Object buyChips(
            @h31 RequestBody body,
            b83<Object> continuation
    );

    /**
     * campaignId, offset and size are primitives and always sent. code is a String and may be
     * null.
     */
    @pg6("marketing/api/v1/club/getMyClubChips")
    public Object getMyClubChips(
            @uha("campaignId") long campaignId,
            @uha("offset") int offset,
            @uha("size") int size,
            @uha("code") String code,
            b83<? super ArrayList<ClubChipsModel>> continuation
    );

    @pg6("marketing/api/v1/club/getScoreAccount")
    public Object getScoreAccount(
            b83<? super ScoreAccountResponse> continuation
    );

    /**
     * This path is under "giftCode", not "club" or "rewardCampaign", even though it is grouped
     * with the club calls.
     */
    @dr9("marketing/api/v1/giftCode/submit")
    public Object submitGiftCode(
            @h31 RequestBody body,
            b83<? super SubmitClubGiftCodeResponse> continuation
    );

    @pg6("marketing/api/v1/club/getUserClubCampaigns")
    public Object getUserClubCampaigns(
            @uha("offset") int offset,
            @uha("size") int size,
            b83<? super ArrayList<ClubModel>> continuation
    );

    @pg6("marketing/api/v1/club/getScoreHistory")
    public Object getScoreHistory(
            @uha("offset") int offset,
            @uha("size") int size,
            b83<? super ArrayList<ClubScoreHistoryModel>> continuation
    );
}
