package repository

import com.evridor.wepod.data.model.CyberCardBalanceResponse
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.GiftCardsListFilterViewModel

/**
 * The calls the use cases in wepod/domain/usecase make on the CardBalanceRepository.
 */
interface CardBalanceRepository {
    suspend fun getReceivedGiftCards(size: Int, cardId: Int, filter: GiftCardsListFilterViewModel.Filters): Any?
    suspend fun getSentGiftCards(size: Int, cardId: Int, filter: GiftCardsListFilterViewModel.Filters): Any?
    suspend fun getCyberGiftCardBalance(pan: String?): CyberCardBalanceResponse?
    suspend fun getShareCardUrlViaSms(cardId: Long?): Any?
    suspend fun createGiftCard(cardType: String?, amount: Long?, designId: Long?, message: String?, senderName: String?, receiverName: String?, expiryTime: Long?): Any?
    suspend fun activateCyberGiftCard(cardId: Long?): Any?
}
