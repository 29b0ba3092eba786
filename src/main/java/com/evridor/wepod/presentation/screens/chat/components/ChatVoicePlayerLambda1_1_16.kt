/*
 * Singleton no-argument callback; invoking it has no effect at all.
 */
package com.evridor.wepod.presentation.screens.chat.components

internal object ChatVoicePlayerLambda1_1_16 : () -> Unit {
    override fun invoke() {
    }
}
