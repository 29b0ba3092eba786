package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.qrcode.common.data.model.UserTransferQRCode
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class GetUserTransferQRCodeUseCase @Inject constructor(
    private val service: TransferQRApi,
) {
    fun qrCode() = flow {
        emit(Response.Loading())

        val response = try {
            service.getUserTransferQRCodeResponse()
        } catch (ex: Exception) {
            emit(Response.Failed())
            return@flow
        }

        // 204 No Content: emit an empty QR code
        if (response.code() == 204) {
            emit(Response.Success(UserTransferQRCode(null, null)))
            // A 204 also counts as isSuccessful, so returning here stops the check below from
            // emitting a second Success with a null body.
            return@flow
        }

        // Other non-2xx codes throw nothing, so they are reported as Failed here.
        if (response.isSuccessful) {
            emit(Response.Success(response.body()))
        } else {
            emit(Response.Failed())
        }
    }
}
