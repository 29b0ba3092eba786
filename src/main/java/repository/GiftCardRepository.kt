package repository

import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import com.evridor.wepod.data.model.GetDigitalGiftItemsResponse
import com.evridor.feature.digitalgift.common.data.model.GiftCardCategoryModel
import com.evridor.wepod.data.model.GiftCategoryModel
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.GiftCreditsListFilterViewModel

/**
 * The calls the use cases in wepod/domain/usecase make on the GiftCardRepository.
 */
interface GiftCardRepository {
    suspend fun getGiftTypesList(): GetDigitalGiftItemsResponse
    suspend fun sendGiftCredit(mobile: Long?, typeId: String?, amount: String?): Any?
    suspend fun giftTypeStatusInquiry(typeId: Int): Any?
    suspend fun getGiftCardCategories(categoryId: Int): ArrayList<GiftCategoryModel>?
    suspend fun getGiftCardCategory(categoryId: Long, isRefresh: Boolean): GiftCardCategoryModel
    suspend fun getGiftCredits(page: Int, size: Int, typeId: Int, filter: GiftCreditsListFilterViewModel.Filters): ArrayList<*>
    suspend fun getGiftCard(giftCardId: String): GiftCardResponseModel
    suspend fun activateGiftCredit(cardNumber: String?, cardPin: String?): Any?
    suspend fun createGiftCredit(senderId: Long?, senderName: String?, receiverId: Long?, amount: Long?, fee: Long?, cardNumber: String?, receiverName: String?, message: String?, cardId: Long?, date: String?, isScheduled: Boolean?, trackId: String?): Any?
}
