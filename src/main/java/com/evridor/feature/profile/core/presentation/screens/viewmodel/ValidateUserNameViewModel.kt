/*
 * Tracks username availability checks for a screen in one StateFlow fed by a validation use case.
 * validateUserName collects the use case's flow in viewModelScope and records which name each
 * finished check was for, so the same name is not checked twice. reset returns everything to
 * defaults. The debounce flag is only stored and toggled here.
 */
package com.evridor.feature.profile.core.presentation.screens.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.ValidateUserNameResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import usecase.ValidateUsernameUseCase

@HiltViewModel
class ValidateUserNameViewModel @Inject constructor(
    application: Application,
    private val validateUsernameUseCase: ValidateUsernameUseCase
) : AndroidViewModel(application) {

    val state = MutableStateFlow(ScreenState())

    fun validateUserName(force: Boolean, userName: String) {

        // Skip while a request is running, or when this name was already checked and no refresh is forced
        if (
            !state.value.isError && (
                    state.value.isLoading ||
                            (state.value.result != null && !force &&
                                    state.value.lastCheckedUsername == userName))
        ) return

        validateUsernameUseCase(userName).onEach {
            // Loading does not record the name. lastCheckedUsername changes only when a check
            // fails or succeeds.
            when (it) {
                is Response.Failed -> state.value = state.value.copy(
                    isError = true,
                    isLoading = false,
                    lastCheckedUsername = userName
                )

                is Response.Loading -> state.value =
                    state.value.copy(isError = false, isLoading = true)

                is Response.Success -> state.value = state.value.copy(
                    result = it.data, isError = false, isLoading = false,
                    lastCheckedUsername = userName
                )
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Clears result, lastCheckedUsername and debounceTime together, so the next call with any name
     * passes the guard.
     */
    fun reset() {
        state.value = ScreenState()
    }

    /**
     * Only this flag changes here, and nothing in this class reads it.
     */
    fun enableDebounceTime() {
        state.value = state.value.copy(
            debounceTime = true
        )
    }

    fun disableDebounceTime() {
        state.value = state.value.copy(
            debounceTime = false
        )
    }

    /**
     * result keeps the answer for the previous name until a later success replaces it.
     */
    data class ScreenState(
        val result: ValidateUserNameResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val lastCheckedUsername: String? = null,
        val debounceTime: Boolean = false,
    )
}
