/*
 * Declares the asynchronous club operations: club lists, campaigns, chips, discounts and score
 * history, plus gift-code, join and purchase submissions. Every method takes a Kotlin Continuation
 * as its last parameter and returns Object, which is the compiled form of a suspend function. The
 * result either arrives through the continuation or is returned directly when no suspension
 * happens. Every method with page and size parameters delivers an ArrayList. Four methods declare
 * JSONException, so Java callers must handle that checked exception.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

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

import org.json.JSONException;

public interface ClubDataSource {
    Object getClubs(int page, int size, Continuation<? super ArrayList<ClubModel>> continuation);

    Object getPackageCampaignDetail(long campaignId, Continuation<? super PackageCampaignDetailModel> continuation);

    Object getRewardCampaigns(Continuation<? super ArrayList<RewardCampaignResponse>> continuation);

    Object getClubChips(long campaignId, int page, int size, String query, Continuation<? super ArrayList<ClubChipsModel>> continuation);

    Object getCoefficientCampaignDetail(long campaignId, Continuation<? super CoefficientCampaignDetailModel> continuation);

    Object getTags(Continuation<? super ArrayList<TagModel>> continuation);

    Object getClubScoreHistory(int page, int size, Continuation<? super ArrayList<ClubScoreHistoryModel>> continuation);

    /**
     * Completes with an untyped Object, as submitCampaignJoin does, so the caller must cast
     * whatever result arrives.
     */
    Object requestChipsGeneration(long campaignId, long packageId, Continuation<Object> continuation) throws JSONException;

    Object getChipsGeneratedInquiry(long requestId, Continuation<? super ChipsGeneratedInquiryResponse> continuation);

    Object submitCampaignJoin(long campaignId, Continuation<Object> continuation) throws JSONException;

    Object getCampaignDetail(long campaignId, Continuation<? super CampaignDetailModel> continuation);

    /**
     * fromDate and toDate are boxed, so either may be passed as null; the implementation decides
     * what a null bound does.
     */
    Object getDiscounts(Long fromDate, Long toDate, int page, int size, Continuation<? super ArrayList<DiscountModel>> continuation);

    Object submitGiftCode(String giftCode, Continuation<? super SubmitClubGiftCodeResponse> continuation) throws JSONException;

    Object getClubHome(Continuation<? super ClubHomeResponse> continuation);

    Object purchaseDiscount(long discountId, Continuation<? super DiscountPurchaseResponse> continuation) throws JSONException;

    Object getClub(long clubId, Continuation<? super ClubModel> continuation);

    /**
     * status is a boxed Integer and may be null, unlike the primitive page and size.
     */
    Object searchClubs(Integer status, int page, int size, Continuation<? super ArrayList<ClubModel>> continuation);

    /**
     * categoryId is a boxed Long and may be passed as null.
     */
    Object getCampaignCategories(Long categoryId, int page, int size, Continuation<? super ArrayList<CampaignCategoryResponse>> continuation);

    Object getScoreAccount(Continuation<? super ScoreAccountResponse> continuation);
}
