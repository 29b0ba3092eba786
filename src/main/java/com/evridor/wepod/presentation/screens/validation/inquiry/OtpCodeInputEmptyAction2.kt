/*
 * Invoking this no-argument action has no effect; it only returns Unit.
 */
package com.evridor.wepod.presentation.screens.validation.inquiry

object OtpCodeInputEmptyAction2 : Function0<Unit> {
    override fun invoke() {

    }
}
