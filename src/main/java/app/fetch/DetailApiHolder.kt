/*
 * Wraps the detail lookup on AuthApi in a cold flow that emits Loading first, then Success with
 * the service result, or Failed if the call throws.
 */
package app.fetch

import com.evridor.core.common.util.PersianUtil
import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.flow

class DetailApiHolder @Inject constructor(
    private val service: AuthApi
) {
    fun fetchDetails(
        firstArg: String? = null,
        secondArg: String? = null,
        thirdArg: String? = null,
        fourthArg: String? = null,
        fifthArg: String? = null,
        sixthArg: String? = null,
    ) = flow {
        emit(Response.Loading())
        val response = try {
            // Only firstArg goes through convertToEnglishNumber; the other five arguments pass
            // unchanged, null included.
            service.fetchDetailsInfo(
                PersianUtil.convertToEnglishNumber(firstArg),
                secondArg,
                thirdArg,
                fourthArg,
                fifthArg,
                sixthArg
            )
        } catch (ex: Exception) {
            // Cancellation is rethrown so that a cancelled collector stops instead of receiving
            // Failed.
            if (ex is CancellationException) throw ex
            emit(Response.Failed())
            return@flow
        }
        emit(Response.Success(response))
    }
}
