/*
 * Loads an address for a postal code through the repository and keeps the outcome in Compose state
 * that the screen observes. Each call to call launches a coroutine that reads the current status
 * and result, then either starts a request or does nothing. A request sets the status to LOADING,
 * then to SUCCESS with the emitted address, or to FAILURE if the flow throws.
 */
package com.evridor.wepod.ui.screens.card.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.Address
import com.evridor.wepod.ui.screens.card.repository.AddressByPostalCodeRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AddressByPostalCodeViewModel(
    application: Application,
    private val repository: AddressByPostalCodeRepository
) : AndroidViewModel(application) {

    /**
     * Each change assigns a new copy, so result and status are updated together; a FAILURE copy
     * keeps the previous address.
     */
    var state by mutableStateOf(ScreenState())

    /**
     * The call is ignored while LOADING, and also when an address is cached and forceRefresh is
     * false; for example, status SUCCESS with an address and forceRefresh false starts no request.
     */
    fun call(forceRefresh: Boolean, postalCode: String) {

        viewModelScope.launch {

            // if the status is FAILURE we should reload the data.
            when {

                // A failed request is retried even when forceRefresh is false.
                state.status == CallStatus.FAILURE -> {

                    state = state.copy(
                        status = CallStatus.LOADING
                    )

                    // LOADING is set before collecting, so calls that arrive during the request
                    // match neither branch.
                    repository.getAddress(postalCode)

                        .catch {

                            // Only exceptions from the repository flow reach here; resetting to
                            // FAILURE lets the next call retry.
                            state = state.copy(
                                status = CallStatus.FAILURE
                            )
                        }

                        .collectLatest {

                            // Each emitted address overwrites the stored result.
                            state = state.copy(
                                result = it,
                                status = CallStatus.SUCCESS
                            )
                        }
                }

                // Only NOTHING and SUCCESS reach this branch, since FAILURE is handled above.
                state.status != CallStatus.LOADING -> {

                    // if force refresh requested or there is no cached data we should reload
                    when {

                        forceRefresh || state.result == null -> {

                            state = state.copy(
                                status = CallStatus.LOADING
                            )

                            repository.getAddress(postalCode)

                                .catch {

                                    state = state.copy(
                                        status = CallStatus.FAILURE
                                    )
                                }

                                .collectLatest {

                                    state = state.copy(
                                        result = it,
                                        status = CallStatus.SUCCESS
                                    )
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * used for displaying relative data on the ui
     */
    data class ScreenState(
        val result: Address? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
