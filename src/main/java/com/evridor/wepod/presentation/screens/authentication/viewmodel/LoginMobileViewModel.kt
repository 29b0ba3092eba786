/*
 * Holds the typed login mobile number and the authorize request made with it. updateMobile stores
 * the text and its validity. authorize reads that stored number from state, so it must follow
 * updateMobile, and it maps the Response values into status and result. resetStatus clears result
 * and status so that the guard in authorize lets a fresh request through without forceRefresh.
 */
package com.evridor.wepod.presentation.screens.authentication.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.SignUpResponse
import app.fetch.AuthorizeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class LoginMobileViewModel @Inject constructor(
    private val useCase: AuthorizeUseCase
) : ViewModel() {

    private val _uiState: MutableStateFlow<ScreenState> =
        MutableStateFlow(ScreenState())
    val uiState = _uiState

    /**
     * mobile holds only the digits after the "09" prefix that authorize adds.
     */
    data class ScreenState(
        val result: SignUpResponse? = null,
        val status: CallStatus = CallStatus.NOTHING,
        val mobile: String = "",
        val isMobileValid: Boolean = false,
    )

    fun authorize(
        forceRefresh: Boolean,
        authType: Int
    ) {
        val currentState = uiState.value
        // Runs after a failure, or when not loading and there is no result yet or a refresh is forced
        if (currentState.status == CallStatus.FAILURE ||
            (currentState.status != CallStatus.LOADING && (currentState.result == null || forceRefresh))
        ) {
            // Example: a stored mobile of "123456789" is sent as "09123456789", eleven characters,
            // together with authType.
            useCase.sendAuthorizeRequest(authType, "09${uiState.value.mobile}").onEach { result ->
                when (result) {
                    is Response.Success -> _uiState.value = _uiState.value.copy(
                        status = CallStatus.SUCCESS,
                        result = result.data
                    )
                    is Response.Failed -> _uiState.value = _uiState.value.copy(
                        status = CallStatus.FAILURE
                    )
                    is Response.Loading -> _uiState.value = _uiState.value.copy(
                        status = CallStatus.LOADING
                    )
                }
            }.launchIn(viewModelScope)
        }
    }

    fun resetStatus() {
        // After this, status is NOTHING and result null, so the next authorize call runs; mobile
        // and isMobileValid are kept.
        _uiState.value = _uiState.value.copy(result = null, status = CallStatus.NOTHING)
    }

    fun updateMobile(text: String) {
        // Only the character count is checked: eight or ten characters give false, and any nine
        // characters, digits or not, give true.
        val validMobile = text.length == 9
        _uiState.value =
            _uiState.value.copy(mobile = text, isMobileValid = validMobile)
    }
}
