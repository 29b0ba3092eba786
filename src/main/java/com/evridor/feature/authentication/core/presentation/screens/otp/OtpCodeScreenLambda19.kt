/*
 * Serves as the ColumnScope content lambda of a column. It passes captured flags, the event
 * handler, title, screen state and attempt to contentSectionLambda0, together with the receiver
 * scope, Composer and integer that Compose supplies.
 */
package com.evridor.feature.authentication.core.presentation.screens.otp

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.OtpCodeViewModel

class OtpCodeScreenLambda19(
    val flag: Boolean,
    val onDismiss: Function1<OtpCodeScreenEvents, Unit>,
    val flag1: Boolean,
    val title: String,
    val flag2: Boolean,
    val screenState: OtpCodeViewModel.ScreenState,
    val flag3: Boolean,
    val attempt: Int,
    val flag4: Boolean,
    val flag5: Boolean,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * No field is named changed here, so changed is simply this call's argument, passed last after
     * columnScope and composer.
     */
    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        changed: Int,
    ): Unit =
        contentSectionLambda0(
            flag,
            onDismiss,
            flag1,
            title,
            flag2,
            screenState,
            flag3,
            attempt,
            flag4,
            flag5,
            columnScope,
            composer,
            changed,
        )
}
