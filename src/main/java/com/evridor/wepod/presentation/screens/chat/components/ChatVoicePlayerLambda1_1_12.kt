/*
 * Singleton no-argument callback; invoking it does nothing and returns Unit.
 */
package com.evridor.wepod.presentation.screens.chat.components

internal object ChatVoicePlayerLambda1_1_12 : () -> Unit {
    override fun invoke() {
    }
}
