package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.UserAccountService
import app.fetch.responseFlow
import com.evridor.core.common.util.Response
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Activates the registered TOTP authenticator with a code the user reads from it (written from its
 * screen, TotpEnterNewCodeScreen; no file held it): the account service's totpActivate.
 */
@HiltViewModel
class TotpActivateViewModel
@Inject
constructor(
    private val userAccountService: UserAccountService,
) : ViewModel() {

    data class ScreenState(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val isSuccess: Boolean = false,
    )

    val state = MutableStateFlow(ScreenState())

    fun activate(totp: String) {
        if (state.value.isLoading) return
        viewModelScope.launch {
            responseFlow { userAccountService.totpActivate(totp) }.collect {
                state.value = when (it) {
                    is Response.Loading -> ScreenState(isLoading = true)
                    is Response.Failed -> ScreenState(isError = true)
                    is Response.Success -> ScreenState(isSuccess = true)
                }
            }
        }
    }
}
