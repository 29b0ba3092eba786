/*
 * Wraps one detectInput call in a cold flow, and each collection runs it again, emitting Loading,
 * then Success with the result or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.smarttransfer.common.data.model.SmartTransferDetectInputModel
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class CustomerDepositDetectInputUseCase @Inject constructor(
    private val source: SmartTransferApi2,
) {
    fun keyedFetchFlow(key: String?) = flow<Response<SmartTransferDetectInputModel>> {
        try {
            emit(Response.Loading())

            // Actual action
            val data = source.detectInput(key)

            emit(Response.Success(data))
        } catch (e: Exception) {
            // Failed drops the caught exception, so collectors cannot tell failures apart.
            emit(Response.Failed())
        }
    }
}
