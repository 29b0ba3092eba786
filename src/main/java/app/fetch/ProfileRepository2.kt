/*
 * Fetches a bank card by number and captcha as a cold flow that emits Loading, then Success with
 * the reply, or Failed when the call throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class ProfileRepository2 @Inject constructor(private val service: BankCardDataSource) {

    fun fetchBankCard(cardNumber: String, captcha: String) = flow {
        try {
            emit(Response.Loading())
            val response = service.getBankCardByNumber(cardNumber, captcha)
            emit(Response.Success(response))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
