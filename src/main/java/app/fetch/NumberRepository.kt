/*
 * Looks up bank card info as a cold flow that emits Loading, then Success with the service reply,
 * or Failed on any exception.
 */
package app.fetch

import com.evridor.core.common.util.PersianUtil
import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class NumberRepository @Inject constructor(private val service: BankCardDataSource) {

    fun fetchBankCardInfo(bankCardNumber: String) = flow {
        try {
            emit(Response.Loading())

            // The service receives the converted string, not the raw input.
            val englishNumber = PersianUtil.convertToEnglishNumber(bankCardNumber)

            val response = service.getBankCardInfo(englishNumber)

            emit(Response.Success(response))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
