package repository

import com.evridor.wepod.data.model.GetDigitalGiftItemsResponse
import com.evridor.wepod.data.model.GiftCardCategoryModel
import com.evridor.wepod.data.model.GiftCardResponseModel
import com.evridor.wepod.data.model.GiftCategoryModel
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.GiftCreditsListFilterViewModel

/**
 * The repository GiftCardRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface GiftCardRepository {
    suspend fun getGiftTypesList(): GetDigitalGiftItemsResponse?
    suspend fun sendGiftCredit(mobile: Long?, typeId: String?, amount: String?): Any?
    suspend fun giftTypeStatusInquiry(typeId: Int): Any?
    suspend fun getGiftCardCategories(categoryId: Int): ArrayList<GiftCategoryModel>?
    suspend fun getGiftCardCategory(categoryId: Long, isRefresh: Boolean): GiftCardCategoryModel?
    suspend fun getGiftCredits(page: Int, size: Int, typeId: Int, filter: GiftCreditsListFilterViewModel.Filters): Any?
    suspend fun getGiftCard(giftCardId: String): GiftCardResponseModel?
    suspend fun activateGiftCredit(cardNumber: String?, cardPin: String?): Any?
    suspend fun createGiftCredit(senderId: Long?, senderName: String?, receiverId: Long?, amount: Long?, fee: Long?, cardNumber: String?, receiverName: String?, message: String?, cardId: Long?, date: String?, isScheduled: Boolean?, trackId: String?): Any?
}
