package repository

import com.evridor.wepod.data.model.CyberCardBalanceResponse
import com.evridor.wepod.data.model.GiftCardResponseModel
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.GiftCardsListFilterViewModel

/**
 * The repository CardBalanceRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface CardBalanceRepository {
    suspend fun getReceivedGiftCards(size: Int, cardId: Int, filter: GiftCardsListFilterViewModel.Filters): Any?
    suspend fun getSentGiftCards(size: Int, cardId: Int, filter: GiftCardsListFilterViewModel.Filters): Any?
    suspend fun getCyberGiftCardBalance(pan: String?): CyberCardBalanceResponse?
    suspend fun getShareCardUrlViaSms(cardId: Long?): Any?
    suspend fun createGiftCard(cardType: String?, amount: Long?, designId: Long?, message: String?, senderName: String?, receiverName: String?, expiryTime: Long?): GiftCardResponseModel?
    suspend fun activateCyberGiftCard(cardId: Long?): Any?
}
