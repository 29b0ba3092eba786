/*
 * Drives a profile-image update for the UI. updateProfileImage asks UpdateProfileImageUseCase for
 * a flow of Resource2 emissions, collects it in viewModelScope and copies each emission into the
 * ScreenState held by state. The guard at the top reads that same state, so the latest emission
 * decides whether a later call starts a new request.
 */
package com.evridor.wepod.presentation.screens.profile.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.domain.usecase.profile.UpdateProfileImageUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UpdateProfileImageViewModel(
    private val useCase: UpdateProfileImageUseCase
) : ViewModel() {

    data class ScreenState(
        val result: Any? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        /**
         * Computed on each read, never stored. With result set and both flags false it is true; a
         * later Loading emission keeps result but turns it false.
         */
        val isSuccess: Boolean
            get() = !isLoading && !isError && result != null
    }

    /**
     * Only this class can assign the reference; observers read state.value, which each emission
     * replaces with a copy.
     */
    var state = MutableStateFlow(ScreenState())
        private set

    fun updateProfileImage(force: Boolean, imagePath: String) {
        // Retry after an error; otherwise skip while loading or when a result exists and no refresh is forced
        if (!state.value.isError) {
            if (state.value.isLoading || (state.value.result != null && !force)) {
                return
            }
        }
        // Each accepted call starts its own collection in viewModelScope, which stops when the
        // ViewModel is cleared.
        useCase.updateProfileImage(imagePath)
            .onEach { resource ->
                when (resource) {
                    is Resource2.Success -> {
                        state.value = state.value.copy(
                            result = resource.data, isLoading = false, isError = false
                        )
                    }

                    is Resource2.Error -> {
                        // Error leaves result untouched, so an earlier success stays readable
                        // while isError blocks isSuccess and lets the next call through.
                        state.value = state.value.copy(
                            isLoading = false, isError = true
                        )
                    }

                    is Resource2.Loading -> {
                        state.value = state.value.copy(
                            isLoading = true, isError = false
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }

}
