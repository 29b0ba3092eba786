/*
 * Serves club campaigns, chips, discounts, scores, gift codes and tags from ClubApi. Reads forward
 * ids and paging values as separate arguments, while the four write actions (buying chips, joining
 * a campaign, buying a discount, submitting a gift code) build a small org.json body and send it
 * through NetworkUtils.toRequestBody. The class holds only the injected API, and each method
 * returns that API's result unchanged.
 */
package app.fetch;

import com.evridor.core.data.model.TagModel;
import com.evridor.feature.weclub.common.data.api.ClubApi;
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

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public final class ClubRemoteSource implements ClubDataSource {
    private final ClubApi clubApi;

    @Inject
    public ClubRemoteSource(ClubApi clubApi) {
        Intrinsics.checkNotNullParameter(clubApi, "");
        this.clubApi = clubApi;
    }

    /**
     * Sends the campaign and requested chip count under campaignId and chipsCount to the API's
     * buyChips method; both are primitives, so both keys are always present.
     */
    @Override
    public Object requestChipsGeneration(long campaignId, long chips, Continuation<Object> $completion) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("campaignId", campaignId);
        jsonObject.put("chipsCount", chips);
        ClubApi clubApi = this.clubApi;
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        return clubApi.buyChips(NetworkUtils.toRequestBody(jsonObject), $completion);
    }

    /**
     * Campaign detail comes from the API's getCategoryDetail method, while the package and
     * coefficient detail calls below each use their own method for the same campaign id.
     */
    @Override
    public Object getCampaignDetail(long campaignId, Continuation<? super CampaignDetailModel> $completion) {
        return clubApi.getCategoryDetail(campaignId, $completion);
    }

    @Override
    public Object getPackageCampaignDetail(long campaignId, Continuation<? super PackageCampaignDetailModel> $completion) {
        return clubApi.getPackageCampaignDetails(campaignId, $completion);
    }

    @Override
    public Object getCoefficientCampaignDetail(long campaignId, Continuation<? super CoefficientCampaignDetailModel> $completion) {
        return clubApi.getCoefficientCampaignDetails(campaignId, $completion);
    }

    /**
     * Joining sends only the campaign id, to the API's joinRewardCampaign method.
     */
    @Override
    public Object submitCampaignJoin(long campaignId, Continuation<Object> $completion) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("campaignId", campaignId);
        ClubApi clubApi = this.clubApi;
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        return clubApi.joinRewardCampaign(NetworkUtils.toRequestBody(jsonObject), $completion);
    }

    @Override
    public Object getChipsGeneratedInquiry(long chipId, Continuation<? super ChipsGeneratedInquiryResponse> $completion) {
        return clubApi.chipsGeneratedInquiry(chipId, $completion);
    }

    /**
     * A null status is forwarded as is; offset comes before size, matching this method's own
     * order.
     */
    @Override
    public Object searchClubs(Integer status, int offset, int size, Continuation<? super ArrayList<ClubModel>> $completion) {
        return clubApi.getClubCampaignByStatus(status, offset, size, $completion);
    }

    @Override
    public Object getClubHome(Continuation<? super ClubHomeResponse> $completion) {
        return clubApi.getClubCampaigns($completion);
    }

    /**
     * Takes no paging values: every call passes the same fixed arguments 0 and 10.
     */
    @Override
    public Object getRewardCampaigns(Continuation<? super ArrayList<RewardCampaignResponse>> $completion) {
        return clubApi.getRewardCampaigns(0, 10, $completion);
    }

    /**
     * The token string is forwarded with the club id and paging values unchanged.
     */
    @Override
    public Object getClubChips(long clubId, int offset, int size, String token, Continuation<? super ArrayList<ClubChipsModel>> $completion) {
        return clubApi.getMyClubChips(clubId, offset, size, token, $completion);
    }

    @Override
    public Object getClub(long clubId, Continuation<? super ClubModel> $completion) {
        return clubApi.getClubCampaignDetails(clubId, $completion);
    }

    /**
     * The nullable ids value is forwarded as the first argument of discountCategories, ahead of
     * offset and size.
     */
    @Override
    public Object getCampaignCategories(Long ids, int offset, int size, Continuation<? super ArrayList<CampaignCategoryResponse>> $completion) {
        return clubApi.discountCategories(ids, offset, size, $completion);
    }

    /**
     * Buying a discount sends the campaign id alone to the API's purchase method.
     */
    @Override
    public Object purchaseDiscount(long campaignId, Continuation<? super DiscountPurchaseResponse> $completion) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("campaignId", campaignId);
        ClubApi clubApi = this.clubApi;
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        return clubApi.purchase(NetworkUtils.toRequestBody(jsonObject), $completion);
    }

    @Override
    public Object getScoreAccount(Continuation<? super ScoreAccountResponse> $completion) {
        return clubApi.getScoreAccount($completion);
    }

    /**
     * Offset precedes size, as in every caller-paged call of this class.
     */
    @Override
    public Object getClubScoreHistory(int offset,
                               int size,
                               Continuation<? super ArrayList<ClubScoreHistoryModel>> $completion) {
        return clubApi.getScoreHistory(offset, size, $completion);
    }

    /**
     * A null gift code is dropped by org.json, leaving an empty body.
     */
    @Override
    public Object submitGiftCode(String giftCode, Continuation<? super SubmitClubGiftCodeResponse> $completion) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("giftCode", giftCode);
        ClubApi clubApi = this.clubApi;
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        return clubApi.submitGiftCode(NetworkUtils.toRequestBody(jsonObject), $completion);
    }

    @Override
    public Object getTags(Continuation<? super ArrayList<TagModel>> $completion) {
        return clubApi.getTags($completion);
    }

    /**
     * Lists the user's club campaigns through getUserClubCampaigns, whereas searchClubs filters by
     * status through another method.
     */
    @Override
    public Object getClubs(int offset, int size, Continuation<? super ArrayList<ClubModel>> $completion) {
        return clubApi.getUserClubCampaigns(offset, size, $completion);
    }

    /**
     * Both clubId and categoryId may be null and are forwarded unchanged before offset and size.
     */
    @Override
    public Object getDiscounts(Long clubId,
                               Long categoryId,
                               int offset,
                               int size,
                               Continuation<? super ArrayList<DiscountModel>> $completion) {
        return clubApi.getUserDiscountCodes(clubId, categoryId, offset, size, $completion);
    }
}
