/*
 * Turns one bank card lookup into a cold flow of Response states; nothing runs until it is
 * collected, and every collection repeats the lookup.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class EditDestinationCardUseCase @Inject constructor(
    private val service: BankCardDataSource,
) {
    // Emits Loading, then Success with the result, or Failed if any step throws
    fun TRFDataFetchFlow(
        cardKey: Long,
        userContext: String,
        sessionToken: String,
    ): Flow<Response<Any?>> = flow {
        try {
            emit(Response.Loading())
            val result = service.getBankCard(cardKey, userContext, sessionToken)
            emit(Response.Success(result))
        } catch (e: Exception) {
            // The caught exception is dropped, so Failed carries no cause.
            emit(Response.Failed())
        }
    }
}
