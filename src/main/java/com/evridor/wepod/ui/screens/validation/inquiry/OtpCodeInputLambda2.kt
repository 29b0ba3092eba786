/*
 * Stateless singleton no-argument callback whose invoke does nothing when called.
 */
package com.evridor.wepod.ui.screens.validation.inquiry

internal object OtpCodeInputLambda2 : () -> Unit {
    override fun invoke() {}
}
