package com.evridor.feature.authentication.core.presentation.screens.profilewizard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.UserProfileModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.fetch.UpdateProfileUseCase

/**
 * ViewModel responsible for managing the state and logic of the Profile Wizard screen.
 *
 * This ViewModel handles:
 * - Updating the current step of the profile wizard
 * - Entering data for each step (Video, Profile, Personality, Location, Hobbies)
 * - Navigating to the next enabled step
 * - Validating input fields
 * - Handling business logic like server communication for updating the profile
 *
 * It uses a `MutableStateFlow` to manage and expose UI state changes to the composable.
 */
class ProfileWizardViewModel(
    private val updateProfileUseCase: UpdateProfileUseCase
) : ViewModel() {

    //region MutableStateFlow
    /**
     * MutableStateFlow that holds the current state data to display on the ProfileWizardScreen.
     * It is observed by the screen, and the screen recomposes when the state changes.
     */
    var state = MutableStateFlow(ScreenState())
        private set
    //endregion

    /**
     * Data class representing the screen's state.
     * Includes all profile data and UI flags required for displaying the wizard.
     */
    data class ScreenState(
        // screen content
        val videoHash: String? = null,
        val nameInput: String? = null,
        val surnameInput: String? = null,
        val maritalStatusInput: Boolean? = null,
        val genderInput: Int = 0,
        val age: String? = null,
        val countryList: MutableList<String> = mutableListOf(),
        val selectedCountry: String? = null,
        val provinceList: MutableList<String> = mutableListOf(),
        val selectedProvince: String? = null,
        val city: String? = null,
        val introduceYourselfInput: String? = null,
        val hobbyList: MutableList<HobbyModel> = mutableListOf(),

        // UI logic
        val updateProfileStatus: CallStatus? = null,
        val fetchCountryStatus: CallStatus? = null,
        val fetchProvinceStatus: CallStatus? = null,
        val uploadVideoStatus: CallStatus? = null,
        val fetchHobbiesStatus: CallStatus? = null,
        val updateProfileMessage: String? = null,
        val fetchCountryMessage: String? = null,
        val fetchProvinceMessage: String? = null,
        val uploadVideoMessage: String? = null,
        val updateProfileEvent: Event<Any?>? = null,
        val uploadVideoEvent: Event<Any?>? = null,
        val isUnderAged: Boolean = false,

        )

    //region Video Step
    /**
     * Sends the profile update to the server and tracks its status in the screen state.
     * Ignored while a previous update is still loading.
     *
     * @param name The name to store and send, if any.
     * @param surname The surname to send.
     * @param endPointUrl The server endpoint URL.
     */
    fun updateProfile(
        name: String?,
        surname: String?,
        endPointUrl: String?
    ) {

        if (state.value.updateProfileStatus == CallStatus.LOADING) {
            return
        }
        if (name != null) {
            state.value = state.value.copy(nameInput = name)
        }
        val responseFlow = updateProfileUseCase.fetchDetails(
            endPointUrl = endPointUrl,
            name = name,
            surname = surname
        )
        // collect the response
        viewModelScope.launch {
            responseFlow.collect { response: Response<UserProfileModel> ->
                when (response) {
                    is Response.Success -> {
                        state.value = state.value.copy(
                            updateProfileStatus = CallStatus.SUCCESS,
                            updateProfileEvent = Event(Any())
                        )
                    }

                    is Response.Failed -> {
                        state.value = state.value.copy(
                            updateProfileStatus = CallStatus.FAILURE
                        )
                    }

                    is Response.Loading -> {
                        state.value = state.value.copy(
                            updateProfileStatus = CallStatus.LOADING
                        )
                    }
                }
            }
        }
    }

    fun setVideoHash(videoHash: String) {
        state.value = state.value.copy(videoHash = videoHash)
    }

    //endregion
}
