/*
 * Turns one gift card request by card number and national code into a status flow.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class DetailSource @Inject constructor(
    private val source: DigitalGiftApi,
) {
    /**
     * Nothing runs until the flow is collected, and each collection emits Loading first and then
     * makes the request again.
     */
    fun fetch(giftCardNumber: String?, userNationalCode: String?) = flow {
        try {
            emit(Response.Loading())
            val result = source.getGiftCardByNumber(giftCardNumber, userNationalCode)
            emit(Response.Success(result))
        } catch (exception: Exception) {
            emit(Response.Failed())
        }
    }
}
