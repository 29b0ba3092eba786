/*
 * Sends profile field updates and exposes their progress. updateProfile passes the given names and
 * email to UpdateProfileUseCase, collects the returned Resource2 flow in viewModelScope and copies
 * each emission into the ScreenState held by state. The guard reads that same state, so once a
 * UserProfileModel has arrived, further calls do nothing unless force is true or the last emission
 * was an error.
 */
package com.evridor.wepod.presentation.screens.profile.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.domain.usecase.profile.UpdateProfileUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UpdateProfileViewModel(
    private val useCase: UpdateProfileUseCase
) : ViewModel() {

    data class ScreenState(
        val result: UserProfileModel? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        /**
         * Example: after Success, result holds the profile and both flags are false, so this is
         * true; during a later Loading it reads false.
         */
        val isSuccess: Boolean
            get() = !isLoading && !isError && result != null
    }

    var state = MutableStateFlow(ScreenState())
        private set

    /**
     * Every parameter has a default, so a bare call sends null for each field and runs only when
     * nothing is loading and no result is held, or after an error.
     */
    fun updateProfile(
        force: Boolean = false,
        firstName: String? = null,
        lastName: String? = null,
        email: String? = null
    ) {
        // Retry after an error; otherwise skip while loading or when a result exists and no refresh is forced
        if (!state.value.isError) {
            if (state.value.isLoading || (state.value.result != null && !force)) {
                return
            }
        }
        // The fields are handed over unchanged, nulls included; what a null means is left to the
        // use case.
        useCase(
            firstName = firstName,
            lastName = lastName,
            email = email
        ).onEach { resource ->
                when (resource) {
                    is Resource2.Success -> {
                        state.value = state.value.copy(
                            result = resource.data, isLoading = false, isError = false
                        )
                    }

                    is Resource2.Error -> {
                        // The previous profile stays in result and only the flags change, so
                        // readers of result still see the old data after a failed refresh.
                        state.value = state.value.copy(
                            isLoading = false, isError = true
                        )
                    }

                    is Resource2.Loading -> {
                        // Clearing isError re-arms the guard, so calls made while this request
                        // runs are skipped.
                        state.value = state.value.copy(
                            isLoading = true, isError = false
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }

}
