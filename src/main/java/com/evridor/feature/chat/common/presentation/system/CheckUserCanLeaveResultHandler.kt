/*
 * Routes a boolean leave-check response to one of three callbacks, treating only an explicit false
 * as refusal, while a loading response skips the callbacks and marks the shared threads state as
 * loading.
 */
package com.evridor.feature.chat.common.presentation.system

import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response

internal class CheckUserCanLeaveResultHandler(
    private val canNotLeave: () -> Unit,
    private val canLeave: () -> Unit,
    private val onFailed: () -> Unit,
    private val viewModel: ChatThreadsViewModel,
) {

    suspend operator fun invoke(response: Response<Boolean>) {
        when (response) {
            is Response.Success -> {
                // Null data falls into the else branch, so a success with no value still calls
                // canLeave.
                when (response.data) {
                    false -> canNotLeave()

                    else -> canLeave()
                }
            }

            is Response.Failed -> {
                onFailed()
            }

            is Response.Loading -> {
                viewModel.state.value = viewModel.state.value.copy(
                    getThreadsCallStatus = CallStatus.LOADING,
                )
            }
        }
    }
}
