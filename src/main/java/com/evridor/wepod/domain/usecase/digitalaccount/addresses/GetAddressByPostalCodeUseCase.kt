/*
 * Fetches the address for a postal code as a cold flow that emits Loading, then either Success
 * with the address or Error. Every final emission is held back until at least minDuration
 * milliseconds have passed since collection began, on both success and failure paths.
 * awaitMinimumDuration works out how much of that time is left from the start timestamp. An HTTP
 * 429 response yields an Error carrying a ServerErrorEvent built from the exception; any other
 * failure yields Error() with no arguments.
 */
package com.evridor.wepod.domain.usecase.digitalaccount.addresses

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.ServerErrorEvent
import com.evridor.core.data.model.Address
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferFlags
import com.evridor.wepod.presentation.util.UiEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.AddressRepository
import retrofit2.HttpException
import java.net.SocketTimeoutException
import org.greenrobot.eventbus.EventBus

class GetAddressByPostalCodeUseCase(private val repository: AddressRepository) {
    operator fun invoke(postalCode: String, minDuration: Long)
    : Flow<Resource2<Address>> = flow {
        // Taken inside the flow builder, so each collection measures its minimum duration from its
        // own start, not from the call to invoke.
        val startTime = System.currentTimeMillis()
        try {
            // Beta builds can simulate a server timeout
            if ("4.7.2".contains("beta")) {
                if (SmartTransferFlags.isEnabled()) {
                    if (SmartTransferFlags.shouldTimeoutBeforeRequest()) {
                        emit(Resource2.Loading())
                        delay(5000)
                        EventBus.getDefault().post(UiEvent.ErrorState)
                        throw SocketTimeoutException()
                    } else if (SmartTransferFlags.shouldTimeoutAfterRequest()) {
                        emit(Resource2.Loading())
                        repository.getAddressByPostalCode(postalCode)
                        delay(5000)
                        EventBus.getDefault().post(UiEvent.ErrorState)
                        throw SocketTimeoutException()
                    }
                    return@flow
                }
            }

            emit(Resource2.Loading())
            val address = repository.getAddressByPostalCode(postalCode)
            // Example: with minDuration 800 and a 300 ms request, this waits 500 ms before
            // Success; a 1000 ms request adds no wait.
            awaitMinimumDuration(startTime, minDuration)
            emit(Resource2.Success(address))
        } catch (e: HttpException) {
            // HttpException is caught before the general Exception handler, so HTTP failures take
            // this branch and are padded the same way.
            awaitMinimumDuration(startTime, minDuration)
            if (e.code() == 429)
                emit(Resource2.Error(ServerErrorEvent(e)))
            else
                emit(Resource2.Error())
        } catch (e: Exception) {
            awaitMinimumDuration(startTime, minDuration)
            emit(Resource2.Error())
        }
    }

    private suspend fun awaitMinimumDuration(startTime: Long, minDuration: Long) {
        // Zero or negative when the elapsed time already reaches minDuration, so no delay follows.
        val remainingDuration = minDuration - (System.currentTimeMillis() - startTime)
        if (remainingDuration > 0) delay(remainingDuration)
    }
}
