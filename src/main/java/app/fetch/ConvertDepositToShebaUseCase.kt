/*
 * Turns one deposit-to-Sheba API call into a flow of Loading, then Success or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class ConvertDepositToShebaUseCase @Inject constructor(
    private val source: DepositToShebaApi
) {
    fun fetchDetail(code: String, type: String) = flow {
        try {
            emit(Response.Loading())
            val result = source.depositToSheba(code, type)
            emit(Response.Success(result))
        } catch (e: Exception) {
            // Every exception becomes a Failed with no detail, after Loading has already been
            // emitted.
            emit(Response.Failed())
        }
    }
}
