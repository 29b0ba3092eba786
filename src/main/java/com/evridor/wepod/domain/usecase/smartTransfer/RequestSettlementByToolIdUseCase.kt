/*
 * Turns one settlement request into a cold Flow of PagedResult: collecting it emits Loading, calls
 * the repository, then emits Success with the response or an Error mapped from whatever was
 * thrown. Under the beta flags it can instead mutate the request or simulate a timeout, and those
 * paths end in the same catch blocks.
 */
package com.evridor.wepod.domain.usecase.smartTransfer

import com.evridor.wepod.common.enums.RequestSettlementToolCode
import com.evridor.wepod.common.util.PagedResult
import com.evridor.wepod.data.model.CashWithDrawalRequestModel
import com.evridor.wepod.data.model.CashWithdrawalResponseModel
import com.evridor.wepod.data.model.ServerErrorEvent
import com.evridor.wepod.presentation.screens.smarttransfer.util.MockFlags
import com.evridor.wepod.presentation.util.UiEvents
import com.evridor.wepod.view.fragments.smarttransfer.SmartTransferFlags
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.ContactTransferRepository
import retrofit2.HttpException
import org.greenrobot.eventbus.EventBus

class RequestSettlementByToolIdUseCase(
    private val repository: ContactTransferRepository
) {

    /**
     * Nothing runs until the returned flow is collected, and each collection sends the request
     * again.
     */
    operator fun invoke(
        request: CashWithDrawalRequestModel
    ): Flow<PagedResult<CashWithdrawalResponseModel>> = flow {

        try {

            // Test hooks that only apply to beta version names
            if ("4.5.2".contains("beta")) {
                if (MockFlags.isMockEnabled() && request.toolCode == RequestSettlementToolCode.SETTLEMENT_TOOL_SATNA.requestSettlementToolCode) {
                    // Mutates the caller's request object, so the mock status stays on it after
                    // this flow ends.
                    request.mockStatus = MockFlags.mockStatus()
                }
            }

            if ("4.5.2".contains("beta")) {
                if (SmartTransferFlags.isEnabled()) {

                    if (SmartTransferFlags.isPrimary()) {
                        //Loading State
                        emit(PagedResult.Loading())
                        //throw error after 5 seconds
                        kotlinx.coroutines.delay(5000)
                        //Error State
                        EventBus.getDefault().post(UiEvents.ShowErrorEvent)
                        // Caught by the SocketTimeoutException branch below, so the collector sees
                        // Loading and then an Error carrying a ServerErrorEvent, after the UI
                        // error event has already been posted.
                        throw SocketTimeoutException()
                    }


                    if (SmartTransferFlags.isSecondary()) {
                        //Loading State
                        emit(PagedResult.Loading())
                        //Make full network request
                        repository.requestSettlement(request)
                        //throw error after 5 seconds
                        kotlinx.coroutines.delay(5000)
                        EventBus.getDefault().post(UiEvents.ShowErrorEvent)
                        throw SocketTimeoutException()
                    }

                    // Reached when the flags are enabled but neither mode matches, so the flow
                    // completes without emitting anything.
                    return@flow
                }
            }

            emit(PagedResult.Loading())
            emit(PagedResult.Success(repository.requestSettlement(request)))

        } catch (e: HttpException) {
            when (e.code()) {
                // Only a 500 wraps the exception in a ServerErrorEvent; for example, a 404 falls
                // to the bare Error below.
                500 -> {
                    emit(PagedResult.Error(ServerErrorEvent(e)))
                }
                else -> {
                    emit(PagedResult.Error())
                }
            }
        } catch (e: SocketTimeoutException) {
            emit(PagedResult.Error(ServerErrorEvent(e)))
        } catch (e: ConnectException) {
            emit(PagedResult.Error(ServerErrorEvent(e)))
        } catch (e: Exception) {
            // Any other exception from the repository or the flag checks yields a bare Error with
            // no event.
            emit(PagedResult.Error())
        }

    }

}
