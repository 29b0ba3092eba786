/*
 * Turns an OtpCodeScreenEvents callback into a call to otpCodeScreenLambda. It passes the captured
 * view models, phone strings, attempt count, back callback, screen state, title and four
 * MutableState holders.
 */
package com.evridor.feature.authentication.core.presentation.screens.otp

import androidx.compose.runtime.MutableState
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.OtpCodeViewModel

class OtpCodeScreenLambda13(
    val viewModel: OtpCodeViewModel,
    val phoneNumber: String,
    val maskedNumber: String,
    val attempt: Int,
    val onBack: Function0<Unit>,
    val screenState: OtpCodeViewModel.ScreenState,
    val title: String,
    val authViewModel: AuthenticationViewModel,
    val pin: MutableState<String>,
    val error: MutableState<String?>,
    val loading: MutableState<Boolean>,
    val timerVisible: MutableState<Boolean>,
) : Function1<OtpCodeScreenEvents, Unit> {
    /**
     * The event is appended after every captured value, so the capture order must match
     * otpCodeScreenLambda's parameters. The MutableState holders are passed as the same objects,
     * so writes through them reach their owners.
     */
    override fun invoke(event: OtpCodeScreenEvents): Unit =
        otpCodeScreenLambda(
            viewModel,
            phoneNumber,
            maskedNumber,
            attempt,
            onBack,
            screenState,
            title,
            authViewModel,
            pin,
            error,
            loading,
            timerVisible,
            event,
        )
}
