/*
 * Holds the profile edit screen's state in one StateFlow and drives it from a profile update use
 * case. updateProfile collects the use case's flow in viewModelScope and maps Loading, Failed and
 * Success onto the loading and error flags and the returned profile. Each success also carries a
 * new one-shot event. changeEditMode toggles edit mode apart from any request.
 */
package com.evridor.feature.profile.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.UserProfileModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import usecase.PostProfileInfoUseCase

@HiltViewModel
class UpdateProfileViewModel @Inject constructor(
    private val updateProfileUseCase: PostProfileInfoUseCase
) : ViewModel() {

    val state = MutableStateFlow(ScreenState())

    fun updateProfile(
        force: Boolean = false,
        firstName: String? = null,
        lastName: String? = null,
        nationalId: String? = null
    ) {
        // Skip while a request is running, or when a result exists and no refresh is forced
        if (
            !state.value.isError && (
                    state.value.isLoading ||
                            (state.value.result != null && !force))
        ) return

        // Each accepted call starts a new collection. The names are passed on unchanged, nulls
        // included.
        updateProfileUseCase(
            firstName = firstName,
            lastName = lastName,
            nationalId = nationalId
        )
            .onEach { response ->
                when (response) {
                    is Response.Failed -> state.value =
                        state.value.copy(isError = true, isLoading = false)

                    is Response.Loading -> state.value =
                        state.value.copy(isError = false, isLoading = true)

                    is Response.Success -> state.value = state.value.copy(
                        result = response.data,
                        isError = false,
                        isLoading = false,
                        profileUpdatedEvent = Event(Any())
                    )
                }
            }.launchIn(viewModelScope)
    }

    /**
     * The reset event is created only when leaving edit mode, because the check reads the old flag
     * before the toggle. Entering edit mode clears the reset event to null.
     */
    fun changeEditMode() {
        state.value = state.value.copy(
            isEditMode = !state.value.isEditMode,
            resetValuesEvent = if (state.value.isEditMode) Event(Any()) else null
        )
    }

    /**
     * A failure does not clear result, so the last successful profile stays after a later error.
     */
    data class ScreenState(
        val result: UserProfileModel? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val profileUpdatedEvent: Event<Any>? = null,
        val isEditMode: Boolean = false,
        val resetValuesEvent: Event<Any>? = null
    )
}
