/*
 * Turns each response from a security check flow into an update of the view model's shared state
 * and logs it under the given tag. Loading only raises the in-progress flag. Success and Failed
 * both clear that flag and record the current time as the last check.
 */
package com.evridor.core.presentation.viewmodel

import com.evridor.core.common.util.Response
import com.evridor.core.common.util.atdds
import kotlinx.coroutines.flow.FlowCollector

internal class SecurityCheckCollector<T>(
    private val viewModel: AppViewModel,
    private val tag: String
) : FlowCollector<Response<atdds.scr>> {

    override suspend fun emit(response: Response<atdds.scr>) {
        when (response) {
            is Response.Success -> {
                viewModel.log(tag, "performSecurityCheck Success ${response.data}")
                // A success with null data counts as not restricted.
                viewModel.state.value = viewModel.state.value.copy(
                    securityLastCheckTimeMs = System.currentTimeMillis(),
                    isRestricted = response.data?.itd ?: false,
                    securityCheckInProgress = false,
                )
            }

            is Response.Failed -> {
                viewModel.log(tag, "performSecurityCheck Failed", isFailure = true)
                // A failed check also records a time and leaves the state unrestricted, the same
                // as a success with null data.
                viewModel.state.value = viewModel.state.value.copy(
                    securityCheckInProgress = false,
                    securityLastCheckTimeMs = System.currentTimeMillis(),
                    isRestricted = false,
                )
            }

            is Response.Loading -> {
                viewModel.log(tag, "performSecurityCheck Loading")
                viewModel.state.value = viewModel.state.value.copy(securityCheckInProgress = true)
            }
        }
    }
}
