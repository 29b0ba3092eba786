/*
 * A no-argument callback that does nothing when invoked and returns Unit.
 */
package com.evridor.wepod.presentation.screens.validation.inquiry

object OtpCodeInputEmptyAction15 : Function0<Unit> {
    override fun invoke() {
    }
}
