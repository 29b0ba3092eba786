package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.core.data.model.SmartTransferDepositResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SmartTransferRepository @Inject constructor(

    private val service: DepositApiService
) {

    /**
     * The amount string is passed on unchanged. Any exception of the call becomes Failed, which
     * carries no error detail.
     */
    fun submitSmartTransfer(
        fromToolId: String,
        toToolId: String,
        amount: String
    ): Flow<Response<SmartTransferDepositResponse>> = flow {
        emit(Response.Loading())
        val response = try {
            service.addDepositNumber(fromToolId, toToolId, amount)
        } catch (e: Exception) {
            emit(Response.Failed())
            return@flow
        }
        emit(Response.Success(response))
    }
}
