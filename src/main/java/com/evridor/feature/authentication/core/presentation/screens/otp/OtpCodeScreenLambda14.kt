/*
 * Holds the full argument set for the code screen. That set is four flags, the OTP, SMS handler
 * and authentication view models, the phone number and its masked form, title, attempt, a nullable
 * Boolean, six callbacks and five integers. Compose calls it with a Composer and an integer, and
 * it relays everything to otpCodeScreenLambda25 unchanged.
 */
package com.evridor.feature.authentication.core.presentation.screens.otp

import androidx.compose.runtime.Composer
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.OtpCodeViewModel

class OtpCodeScreenLambda14(
    val flag: Boolean,
    val viewModel: OtpCodeViewModel,
    val smsHandlerViewModel: SmsHandlerViewModel,
    val authViewModel: AuthenticationViewModel,
    val phoneNumber: String,
    val maskedNumber: String,
    val title: String,
    val attempt: Int,
    val value: Boolean?,
    val changed: Int,
    val changed1: Int,
    val flag1: Boolean,
    val onBack: Function0<Unit>,
    val onSubmit: Function0<Unit>,
    val onResend: Function0<Unit>,
    val onVerify: Function0<Unit>,
    val onPinChange: Function0<Unit>,
    val onClose: Function0<Unit>,
    val changed2: Int,
    val changed3: Int,
    val changed4: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Only changed is shadowed here. this.changed sends the captured field in its slot after
     * value, while the incoming changed is the final argument. changed1 through changed4 refer to
     * the fields directly.
     */
    override fun invoke(composer: Composer, changed: Int): Unit =
        otpCodeScreenLambda25(
            flag,
            viewModel,
            smsHandlerViewModel,
            authViewModel,
            phoneNumber,
            maskedNumber,
            title,
            attempt,
            value,
            this.changed,
            changed1,
            flag1,
            onBack,
            onSubmit,
            onResend,
            onVerify,
            onPinChange,
            onClose,
            changed2,
            changed3,
            changed4,
            composer,
            changed,
        )
}
