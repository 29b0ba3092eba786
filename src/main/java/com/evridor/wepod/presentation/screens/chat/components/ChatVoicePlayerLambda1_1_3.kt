/*
 * Singleton no-argument callback; calling it does nothing and returns Unit.
 */
package com.evridor.wepod.presentation.screens.chat.components

internal object ChatVoicePlayerLambda1_1_3 : () -> Unit {
    override fun invoke() {
    }
}
