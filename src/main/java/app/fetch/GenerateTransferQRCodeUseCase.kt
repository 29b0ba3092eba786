/*
 * Exposes the transfer QR code lookup as a flow that emits Loading, then Success with the service
 * result, or Failed on any exception.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class GenerateTransferQRCodeUseCase @Inject constructor(
    private val service: TransferQRApi
) {
    fun lookup(argument: Long?) = flow {
        try {
            emit(Response.Loading())
            val response = service.getUserTransferQRCode(argument)
            emit(Response.Success(response))
        } catch (ex: Exception) {
            emit(Response.Failed())
        }
    }
}
