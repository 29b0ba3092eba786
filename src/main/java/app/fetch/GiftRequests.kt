package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel
import com.evridor.feature.digitalgift.common.data.model.ShareCyberCardResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * The gift card confirm view model's request block (its `flow(...)` body): Loading, then the
 * created card from the cyber card service's createCyberGiftCard, or Failed. The readable form of
 * GiftRequestCoroutine.kt (kept out: it reaches the call through hidden strings and AppEventBus).
 */
class GiftRequestCoroutine(
    private val service: AccountService,
    private val text: String?,
    private val amount: Long?,
    private val imageId: Long?,
    private val receiverMobileNumber: String?,
    private val receiverFirstName: String?,
    private val receiverLastName: String?,
    private val giftCardCategoryId: Long?,
    private val depositNumber: String?,
    private val depositType: Int?,
) : suspend (FlowCollector<Response<CyberGiftSuccessResponseModel>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Response<CyberGiftSuccessResponseModel>>) {
        collector.emit(Response.Loading())
        val result = try {
            Response.Success(service.createCyberGiftCard(text, amount, imageId, receiverMobileNumber, receiverFirstName,
                receiverLastName, giftCardCategoryId, depositNumber, depositType))
        } catch (e: Exception) {
            Response.Failed()
        }
        collector.emit(result)
    }
}

/**
 * The gift card success view model's share block: Loading, then the share link for the card from
 * the cyber card service's getUrlShareCardViaSms, or Failed.
 */
class Fetcher(
    private val service: AccountService,
    private val cyberCardId: Long?,
) : suspend (FlowCollector<Response<ShareCyberCardResponse>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Response<ShareCyberCardResponse>>) {
        collector.emit(Response.Loading())
        val result = try {
            Response.Success(service.getUrlShareCardViaSms(cyberCardId))
        } catch (e: Exception) {
            Response.Failed()
        }
        collector.emit(result)
    }
}
