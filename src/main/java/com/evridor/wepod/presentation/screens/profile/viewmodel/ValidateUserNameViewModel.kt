/*
 * Checks a username and remembers which name was checked. validateUserName sends the name to
 * ValidateUsernameUseCase, collects the Resource2 flow in viewModelScope and records each emission
 * in the ScreenState held by state. The skip rule also compares lastCheckedUsername, so a stored
 * result only suppresses calls for that same name.
 */
package com.evridor.wepod.presentation.screens.profile.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.ValidateUserNameResponse
import com.evridor.wepod.domain.usecase.profile.ValidateUsernameUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ValidateUserNameViewModel(
    application: Application, private val useCase: ValidateUsernameUseCase,
) : AndroidViewModel(application) {

    /**
     * lastCheckedUsername names the username whose request last finished, by success or error; it
     * stays null until the first request ends.
     */
    data class ScreenState(
        val result: ValidateUserNameResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val lastCheckedUsername: String? = null,
    )

    var state = MutableStateFlow(ScreenState())
        private set

    fun validateUserName(force: Boolean, userName: String) {
        // Retry after an error; otherwise skip while loading or when this name was already checked and no refresh is forced
        if (!state.value.isError) {
            // Example: after "anna" succeeds, a call with "anna" and force false returns here,
            // while "anne" passes because the names differ.
            if (state.value.isLoading || (state.value.result != null && !force && state.value.lastCheckedUsername == userName)) {
                return
            }
        }
        useCase(username = userName)
            .onEach { resource ->
                when (resource) {
                    is Resource2.Success -> {
                        // result and lastCheckedUsername are set together here so the stored
                        // response matches the name the guard compares.
                        state.value = state.value.copy(
                            result = resource.data,
                            isLoading = false,
                            isError = false,
                            lastCheckedUsername = userName
                        )
                    }

                    is Resource2.Error -> {
                        // The failed name is recorded but result keeps the previous response;
                        // isError makes the next call bypass the guard anyway.
                        state.value = state.value.copy(
                            isLoading = false,
                            isError = true,
                            lastCheckedUsername = userName
                        )
                    }

                    is Resource2.Loading -> {
                        // Loading leaves lastCheckedUsername at the previous name, so while a new
                        // request runs the state still names the last finished check.
                        state.value = state.value.copy(isLoading = true, isError = false)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

}
