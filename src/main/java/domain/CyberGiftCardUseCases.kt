package domain

import app.fetch.AccountService
import com.evridor.core.common.util.Response
import com.evridor.feature.digitalgift.common.data.model.CyberCardBalanceResponse
import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel
import com.evridor.feature.digitalgift.common.data.model.ShareCyberCardResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The gift card details' three calls on the cyber card service (app.fetch.AccountService): Loading, then Success with the reply, or Failed.
 */
private fun <T> call(block: suspend () -> T): Flow<Response<T>> = flow {
    try {
        emit(Response.Loading())
        emit(Response.Success(block()))
    } catch (e: Exception) {
        emit(Response.Failed())
    }
}

class ShareGiftCardWithSmsUseCase @Inject constructor(private val repository: AccountService) {
    operator fun invoke(giftCardId: Long?): Flow<Response<ShareCyberCardResponse>> =
        call { repository.getUrlShareCardViaSms(giftCardId) }
}

class GetCardBalanceUseCase @Inject constructor(private val repository: AccountService) {
    operator fun invoke(cardNumber: String?): Flow<Response<CyberCardBalanceResponse>> =
        call { repository.getCyberGiftCardBalance(cardNumber) }
}

class ActivateCyberGiftCardUseCase @Inject constructor(private val repository: AccountService) {
    operator fun invoke(giftCardId: Long?): Flow<Response<CyberGiftSuccessResponseModel>> =
        call { repository.activateCyberGiftCard(giftCardId) }
}
