/*
 * Fetches delivery options for an id from the repository and holds them in Compose state that the
 * screen observes. Each call launches a coroutine that uses the current status and result to
 * decide whether to fetch. A fetch moves the status through LOADING to SUCCESS with the list, or
 * to FAILURE if the flow throws.
 */
package com.evridor.wepod.ui.screens.card.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.card.repository.DeliveryOptionsRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DeliveryOptionsViewModel(
    application: Application,
    private val repository: DeliveryOptionsRepository
) : AndroidViewModel(application) {

    /**
     * Each update assigns a new copy, so result and status change together; on FAILURE the last
     * list stays in result.
     */
    var state by mutableStateOf(ScreenState())

    /**
     * For example, status NOTHING with no list fetches; status SUCCESS with a list and
     * forceRefresh false does nothing; any call during LOADING does nothing.
     */
    fun call(forceRefresh: Boolean, id: Long) {

        viewModelScope.launch {

            // if the status is FAILURE we should reload the data.
            when {

                // An earlier failed fetch is retried here whatever forceRefresh says.
                state.status == CallStatus.FAILURE -> {

                    state = state.copy(
                        status = CallStatus.LOADING
                    )

                    repository.getDeliveryOptions(id)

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

                // Only NOTHING and SUCCESS reach this branch, since FAILURE is taken above and
                // LOADING skips the call.
                state.status != CallStatus.LOADING -> {

                    // if force refresh requested or there is no cached data we should reload
                    when {

                        forceRefresh || state.result == null -> {

                            state = state.copy(
                                status = CallStatus.LOADING
                            )

                            // Because LOADING is set first, overlapping calls do not start a
                            // second fetch.
                            repository.getDeliveryOptions(id)

                                .catch {

                                    // Only exceptions thrown by the repository flow are caught
                                    // here, and the next call will retry.
                                    state = state.copy(
                                        status = CallStatus.FAILURE
                                    )
                                }

                                .collectLatest {

                                    // Each emitted list replaces the stored one.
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
        val result: ArrayList<*>? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
