package repository

import com.evridor.wepod.data.model.DiscountPurchaseResponse
import com.evridor.core.data.model.TagModel
import com.evridor.wepod.data.model.CampaignCategoryResponse
import com.evridor.wepod.data.model.CampaignDetailModel
import com.evridor.wepod.data.model.ClubChipsModel
import com.evridor.wepod.data.model.ClubHomeResponse
import com.evridor.wepod.data.model.ClubModel
import com.evridor.wepod.data.model.ClubScoreHistoryModel
import com.evridor.wepod.data.model.CoefficientCampaignDetailModel
import com.evridor.wepod.data.model.DiscountModel
import com.evridor.wepod.data.model.PackageCampaignDetailModel
import com.evridor.wepod.data.model.RewardCampaignResponse
import com.evridor.wepod.data.model.SubmitClubGiftCodeResponse
import com.evridor.wepod.data.model.response.ChipsGeneratedInquiryResponse
import com.evridor.wepod.data.model.response.ScoreAccountResponse

/**
 * The calls the use cases in wepod/domain/usecase make on the WeClubRepository.
 */
interface WeClubRepository {
    suspend fun getClubCampaigns(): ClubHomeResponse?
    suspend fun getMyClubChips(clubId: Long, pageIndex: Int, pageSize: Int, expandNames: String): ArrayList<ClubChipsModel>
    suspend fun getRewardCampaigns(): ArrayList<RewardCampaignResponse>
    suspend fun joinRewardCampaign(campaignId: Long): Any?
    suspend fun chipsGeneratedInquiry(reqID: Long): ChipsGeneratedInquiryResponse?
    suspend fun purchaseDiscount(discountId: Long): DiscountPurchaseResponse
    suspend fun getClubCampaignByStatus(chipsId: Int?, pageNo: Int, pageSize: Int): ArrayList<ClubModel>
    suspend fun submitGiftCode(code: String): SubmitClubGiftCodeResponse
    suspend fun getClubCampaignDetails(campaignId: Long): ClubModel?
    suspend fun getUserDiscountCodes(from: Long?, to: Long?, page: Int, size: Int): ArrayList<DiscountModel>
    suspend fun getCoefficientCampaignDetails(campaignId: Long): CoefficientCampaignDetailModel
    suspend fun getScoreAccount(): ScoreAccountResponse
    suspend fun getScoreHistory(page: Int, size: Int): ArrayList<ClubScoreHistoryModel>
    suspend fun getTags(): ArrayList<TagModel>
    suspend fun getUserClubCampaigns(page: Int, size: Int): ArrayList<ClubModel>
    suspend fun discountCategories(limit: Long?, offset: Int, numberPerPage: Int): ArrayList<CampaignCategoryResponse>?
    suspend fun getPackageCampaignDetails(campaignId: Long): PackageCampaignDetailModel
    suspend fun getCategoryDetail(wePayMerchantId: Long): CampaignDetailModel?
    suspend fun buyChips(chipsType: Long, count: Long): Any?
}
