/*
 * Looks up destination card info from two tokens and a deposit id, in a cold flow of Loading, then
 * Success or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class ParamSource @Inject constructor(
    private val source: ShaparakApi2,
) {
    fun paramFetchFlow(data1: String, data2: String, data3: Long) = flow {
        try {
            emit(Response.Loading())

            // Actual action
            val data = source.getDestinationCardInfo(token1 = data1, token2 = data2, depId = data3)

            emit(Response.Success(data))
        } catch (e: Exception) {
            // Any thrown exception ends the flow with one Failed that carries no detail.
            emit(Response.Failed<CardInfoData>())
        }
    }
}
