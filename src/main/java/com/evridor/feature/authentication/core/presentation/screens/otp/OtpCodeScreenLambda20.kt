/*
 * Forwards captured flags, screen state, attempt, title, the OtpCodeScreenEvents handler and two
 * integers to contentSectionLambda1 each time Compose invokes it.
 */
package com.evridor.feature.authentication.core.presentation.screens.otp

import androidx.compose.runtime.Composer
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.OtpCodeViewModel

class OtpCodeScreenLambda20(
    val flag: Boolean,
    val screenState: OtpCodeViewModel.ScreenState,
    val flag1: Boolean,
    val attempt: Int,
    val title: String,
    val flag2: Boolean,
    val flag3: Boolean,
    val flag4: Boolean,
    val onDismiss: Function1<OtpCodeScreenEvents, Unit>,
    val changed: Int,
    val changed1: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The argument order differs from OtpCodeScreenLambda19: screenState comes second and
     * onDismiss ninth. this.changed is the captured field, and the trailing changed is the call's
     * own.
     */
    override fun invoke(composer: Composer, changed: Int): Unit =
        contentSectionLambda1(
            flag,
            screenState,
            flag1,
            attempt,
            title,
            flag2,
            flag3,
            flag4,
            onDismiss,
            this.changed,
            changed1,
            composer,
            changed,
        )
}
