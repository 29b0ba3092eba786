/*
 * Runs the profile-update use case and mirrors each Response it emits into one StateFlow of
 * ScreenState for the signature confirmation sheet. createSignature starts collection in
 * viewModelScope, and each Loading, Success or Failed emission replaces state with a copy, so
 * fields not set by that branch carry over from earlier runs.
 */
package com.evridor.feature.profile.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.CreateSignatureResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import usecase.UpdateProfileUseCase

@HiltViewModel
class ConfirmSignatureBottomSheetViewModel @Inject constructor(
    private val updateProfileUseCase: UpdateProfileUseCase,
) : ViewModel() {

    data class ScreenState(
        val result: Event<CreateSignatureResponse>? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    )

    var state = MutableStateFlow(ScreenState())
        private set

    fun createSignature(force: Boolean) {
        // A call goes ahead whenever the last run failed; otherwise it stops while loading, or
        // when a result exists and force is false. Example: with a result set, isError false and
        // force false it returns; the same state with force true starts a new request.
        if (!state.value.isError && (state.value.isLoading || (state.value.result != null && !force))) return

        updateProfileUseCase()
            .onEach {
                when (it) {
                    is Response.Loading -> {
                        state.value = state.value.copy(
                            isLoading = true,
                            isError = false,
                        )
                    }

                    is Response.Success -> {
                        state.value = state.value.copy(
                            result = Event(it.data),
                            isLoading = false,
                            isError = false
                        )
                    }

                    is Response.Failed -> {
                        // Only Success writes result, so a failure keeps any earlier result next
                        // to isError true.
                        state.value = state.value.copy(
                            isLoading = false,
                            isError = true,
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }
}
