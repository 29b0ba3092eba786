/*
 * Confirms a Wepod transfer through the repository as a cold Flow: Loading is emitted before the
 * call, then Success with its WepodTransferResponse, or a single Error. Catch order matters: HTTP
 * status 500, SocketTimeoutException and ConnectException become Error with a ServerErrorEvent,
 * and the closing Exception catch turns anything else into an empty Error.
 */
package com.evridor.wepod.domain.usecase.smartTransfer

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ConfirmWepodTransferRequestModel
import com.evridor.wepod.data.model.ServerErrorEvent
import com.evridor.wepod.data.model.WepodTransferResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.PolTransferRepository
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException

class ConfirmWepodTransferUseCase(
    private val repository: PolTransferRepository
) {
    operator fun invoke(
        confirmWepodTransferRequestModel: ConfirmWepodTransferRequestModel
    ): Flow<Resource<WepodTransferResponse>> = flow {
        try {
            emit(Resource.Loading())
            emit(
                Resource.Success(
                    data =
                    repository.confirmWepodTransfer(confirmWepodTransferRequestModel)
                )
            )
        } catch (e: HttpException) {
            // A 503 or 400, say, falls to the else branch and loses the exception.
            if (e.code() == 500)
                emit(Resource.Error(ServerErrorEvent(e)))
            else
                emit(Resource.Error())
        } catch (e: SocketTimeoutException) {
            emit(Resource.Error(ServerErrorEvent(e)))
        } catch (e: ConnectException) {
            emit(Resource.Error(ServerErrorEvent(e)))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
