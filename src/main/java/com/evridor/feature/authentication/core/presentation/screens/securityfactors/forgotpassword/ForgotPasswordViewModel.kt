package com.evridor.feature.authentication.core.presentation.screens.securityfactors.forgotpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.UserAccountService
import app.fetch.responseFlow
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.InquiryChangePasswordResponse
import com.evridor.wepod.presentation.screens.authentication.enums.FlowType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The forgot-password home's model (written from its screen; no current file held it): it asks the
 * server where the user's identity checks stand (`inquiryChangePassword`) before a video is recorded.
 */
@HiltViewModel
class ForgotPasswordViewModel
@Inject
constructor(
    private val userAccountService: UserAccountService,
) : ViewModel() {

    data class ScreenState(
        val inquiry: InquiryChangePasswordResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        val isWaiting: Boolean get() = inquiry?.isWaiting() == true
    }

    val state = MutableStateFlow(ScreenState())

    fun inquiryChangePassword() {
        if (state.value.isLoading) return
        viewModelScope.launch {
            responseFlow { userAccountService.inquiryChangePassword(FlowType.RESET_PASSWORD.get()) }.collect {
                state.value = when (it) {
                    is Response.Loading -> state.value.copy(isLoading = true, isError = false)
                    is Response.Failed -> state.value.copy(isLoading = false, isError = true)
                    is Response.Success -> ScreenState(inquiry = it.data)
                }
            }
        }
    }
}
