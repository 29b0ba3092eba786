/*
 * Runs one repository call that confirms a Sheba transfer and reports it as a cold Flow of
 * Resource states: Loading, then Success holding the response, or Error. Server 500 responses,
 * socket timeouts and refused connections carry the exception inside a ServerErrorEvent, while
 * other HTTP codes and any other exception give an empty Error.
 */
package com.evridor.wepod.domain.usecase.smartTransfer

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ServerErrorEvent
import com.evridor.wepod.data.model.ConfirmShebaTransferRequestModel
import com.evridor.core.data.model.ShebaTransferResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.PolTransferRepository
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException

class ConfirmShebaTransferUseCase(
    private val repository: PolTransferRepository
) {
    operator fun invoke(request: ConfirmShebaTransferRequestModel): Flow<Resource<ShebaTransferResponse>> = flow {
        try {
            emit(Resource.Loading())
            emit(
                Resource.Success(
                    data =
                    repository.confirmShebaTransfer(request)
                )
            )
        } catch (e: HttpException) {
            // Only code 500 keeps the exception; a 404, for example, ends as the bare Error below.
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
