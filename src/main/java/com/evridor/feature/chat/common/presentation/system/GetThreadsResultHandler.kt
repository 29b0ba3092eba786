/*
 * Applies each thread page response to the shared view model state and, on success or failure,
 * sends a Unit on the result channel so the timeout block's receive resumes. Loading only updates
 * the call status and sends nothing, so that waiter keeps suspending.
 */
package com.evridor.feature.chat.common.presentation.system

import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.fennolin.podchat.mainmodel.Thread
import kotlinx.coroutines.channels.Channel

internal class GetThreadsResultHandler(private val viewModel: ChatThreadsViewModel, private val resultChannel: Channel<Unit>) {

    suspend operator fun invoke(response: Response<ArrayList<Thread>>) {
        when (response) {
            is Response.Success -> {
                viewModel.log("get threads page (${viewModel.state.value.offset}) success, size: ${response.data?.size}")

                viewModel.updateFirstSyncIfRequired()

                viewModel.state.value = viewModel.state.value.copy(
                    hasLoadedFirstPage = true,
                    getThreadsCallStatus = CallStatus.SUCCESS,
                    islastPage = (response.data?.size ?: 0) < viewModel.state.value.pageSize,
                    offset = viewModel.state.value.offset.plus(viewModel.state.value.pageSize),
                )

                // Signals the waiting timeout block that a page result arrived
                resultChannel.trySend(Unit)
            }

            is Response.Failed -> {
                viewModel.state.value =
                    viewModel.state.value.copy(getThreadsCallStatus = CallStatus.FAILURE)

                resultChannel.trySend(Unit)
            }

            is Response.Loading -> {
                viewModel.state.value =
                    viewModel.state.value.copy(getThreadsCallStatus = CallStatus.LOADING)
            }
        }
    }
}
